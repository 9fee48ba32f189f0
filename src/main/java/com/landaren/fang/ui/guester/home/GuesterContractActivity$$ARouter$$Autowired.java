/*
 * When ARouter injects GuesterContractActivity, this fills its projectId field from the launching
 * intent's "projectId" int extra.
 */
package com.landaren.fang.ui.guester.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuesterContractActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuesterContractActivity substitute = (GuesterContractActivity)target;
    // If the extra is absent, the field keeps the value it already has, which is 0 for a fresh
    // activity.
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
  }
}
