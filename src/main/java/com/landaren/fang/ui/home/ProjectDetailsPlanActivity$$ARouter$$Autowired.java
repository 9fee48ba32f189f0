/*
 * Fills the routed activity's projectId field from the launching Intent's "projectId" string extra
 * when ARouter injection runs on that activity.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectDetailsPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectDetailsPlanActivity substitute = (ProjectDetailsPlanActivity)target;
    // projectId stays null when the Intent carries no String extra under that key.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
