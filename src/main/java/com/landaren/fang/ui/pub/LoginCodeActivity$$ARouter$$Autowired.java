/*
 * Copies the "phone" string extra of the launching Intent into LoginCodeActivity.phone; a missing
 * extra leaves it null. inject casts its argument, so it must receive a LoginCodeActivity.
 */
package com.landaren.fang.ui.pub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginCodeActivity substitute = (LoginCodeActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
  }
}
