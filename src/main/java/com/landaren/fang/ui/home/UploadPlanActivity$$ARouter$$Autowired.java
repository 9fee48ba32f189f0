/*
 * Copies the launching intent's extras into an UploadPlanActivity's autowired fields when inject
 * is called with it. "from" keeps its current value if that extra is absent, while "type" and
 * "projectId" become null. Any target that is not an UploadPlanActivity makes the cast throw.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UploadPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UploadPlanActivity substitute = (UploadPlanActivity)target;
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
