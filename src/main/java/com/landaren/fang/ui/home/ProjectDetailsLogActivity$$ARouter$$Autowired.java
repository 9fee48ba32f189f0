/*
 * Fills a ProjectDetailsLogActivity's projectId field from the "projectId" string extra of its
 * launching Intent, after fetching ARouter's SerializationService into a field.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectDetailsLogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectDetailsLogActivity substitute = (ProjectDetailsLogActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
