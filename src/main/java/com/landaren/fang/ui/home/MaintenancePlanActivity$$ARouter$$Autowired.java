/*
 * Copies the launching intent's extras into the activity's routed fields, so it must run before
 * initView reads them. Each int and boolean extra falls back to the field's current value when it
 * is absent. Each string field is overwritten and becomes null when its extra is missing.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MaintenancePlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MaintenancePlanActivity substitute = (MaintenancePlanActivity)target;
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.edit = substitute.getIntent().getBooleanExtra("edit", substitute.edit);
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    substitute.planId = substitute.getIntent().getIntExtra("planId", substitute.planId);
    substitute.positionPlanId = substitute.getIntent().getStringExtra("positionPlanId");
  }
}
