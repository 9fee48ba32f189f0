/*
 * Copies the "projectId" string extra from the launching intent into the projectId field of the
 * ProjectDetailsActivity passed as target; if the extra is missing, the field is set to null.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectDetailsActivity substitute = (ProjectDetailsActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
