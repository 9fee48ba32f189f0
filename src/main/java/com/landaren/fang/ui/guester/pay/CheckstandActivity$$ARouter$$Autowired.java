/*
 * Copies the route arguments from the launching Intent into a CheckstandActivity's annotated
 * fields when inject is called with that activity.
 */
package com.landaren.fang.ui.guester.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckstandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckstandActivity substitute = (CheckstandActivity)target;
    // If the extra is absent, projectId keeps its current value (0 for a new instance). Each
    // missing string extra becomes null.
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
    substitute.payfee = substitute.getIntent().getStringExtra("payfee");
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
    substitute.projectName = substitute.getIntent().getStringExtra("projectName");
  }
}
