/*
 * Fills ScheduleActivity's routed fields from the Intent that started it. show keeps its current
 * value when its extra is absent, while projectId becomes null. The target must be a
 * ScheduleActivity, or the cast throws.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScheduleActivity substitute = (ScheduleActivity)target;
    substitute.show = substitute.getIntent().getBooleanExtra("show", substitute.show);
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
