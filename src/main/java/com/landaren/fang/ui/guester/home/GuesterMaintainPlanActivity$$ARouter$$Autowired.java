/*
 * Copies the "projectId" int extra from the launching Intent into
 * GuesterMaintainPlanActivity.projectId when the router injects fields into that activity.
 */
package com.landaren.fang.ui.guester.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuesterMaintainPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuesterMaintainPlanActivity substitute = (GuesterMaintainPlanActivity)target;
    // Passing the field itself as the default keeps its current value, 0 on a fresh activity, when
    // the extra is missing.
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
  }
}
