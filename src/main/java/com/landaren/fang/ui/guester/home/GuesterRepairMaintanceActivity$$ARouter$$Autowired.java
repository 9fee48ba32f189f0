/*
 * Injects router arguments into the repair-maintenance activity: it looks up the serialization
 * service, then copies the launching intent's int extra "projectId" into the activity's field.
 */
package com.landaren.fang.ui.guester.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuesterRepairMaintanceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuesterRepairMaintanceActivity substitute = (GuesterRepairMaintanceActivity)target;
    // If the intent has no "projectId" extra, the field keeps its current value, because that
    // value is passed as the default.
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
  }
}
