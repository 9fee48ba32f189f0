/*
 * Copies the "phone" string extra of the launching Intent into LoginActivity.phone; a missing
 * extra leaves it null. inject casts its argument, so it must receive a LoginActivity.
 */
package com.landaren.fang.ui.pub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
