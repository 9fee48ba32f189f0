/*
 * Sets GuesterViewLogActivity.projectId from the launching intent's "projectId" int extra. If the
 * extra is absent, the field keeps its current value, which is 0 unless it was assigned earlier.
 */
package com.landaren.fang.ui.guester.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuesterViewLogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("ConstantConditions")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    GuesterViewLogActivity substitute = (GuesterViewLogActivity)target;
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
  }
}
