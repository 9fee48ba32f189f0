/*
 * Copies the route's Intent extras into ProcessMaterialsSummaryActivity's @Autowired fields when
 * ARouter injection runs on it. The integer extras fall back to the field's current value, so a
 * missing from or planId keeps 0. A missing string extra leaves its field null.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProcessMaterialsSummaryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProcessMaterialsSummaryActivity substitute = (ProcessMaterialsSummaryActivity)target;
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.positionPlanId = substitute.getIntent().getStringExtra("positionPlanId");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    substitute.planId = substitute.getIntent().getIntExtra("planId", substitute.planId);
  }
}
