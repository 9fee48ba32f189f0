/*
 * ARouter injector: inject casts the target to RejectOrderActivity and copies the "projectId"
 * string extra from its launching intent into the projectId field.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RejectOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RejectOrderActivity substitute = (RejectOrderActivity)target;
    // Left null when the intent carries no "projectId" extra.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
