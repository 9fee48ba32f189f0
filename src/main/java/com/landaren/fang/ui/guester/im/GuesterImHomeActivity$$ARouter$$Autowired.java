/*
 * Copies the userId and isImMain Intent extras into the IM home activity's @Autowired fields
 * during ARouter injection. A missing extra keeps the field's current value, which is passed as
 * the default.
 */
package com.landaren.fang.ui.guester.im;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuesterImHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuesterImHomeActivity substitute = (GuesterImHomeActivity)target;
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    substitute.isImMain = substitute.getIntent().getBooleanExtra("isImMain", substitute.isImMain);
  }
}
