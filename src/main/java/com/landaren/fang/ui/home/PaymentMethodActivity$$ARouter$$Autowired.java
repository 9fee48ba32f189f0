/*
 * Copies the "projectId" string extra from the launching Intent into PaymentMethodActivity's
 * @Autowired field when ARouter injects that activity; if the extra is missing, the field is set
 * to null.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentMethodActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentMethodActivity substitute = (PaymentMethodActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
