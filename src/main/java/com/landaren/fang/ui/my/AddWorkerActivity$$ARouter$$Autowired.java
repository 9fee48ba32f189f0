/*
 * Copies the extras of the Intent that opened AddWorkerActivity into its fields. A missing "show"
 * extra leaves show at its current value, while a missing "workerUserId" extra sets workerUserId
 * to null.
 */
package com.landaren.fang.ui.my;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddWorkerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject call, before any extra is read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddWorkerActivity substitute = (AddWorkerActivity)target;
    substitute.show = substitute.getIntent().getBooleanExtra("show", substitute.show);
    substitute.workerUserId = substitute.getIntent().getStringExtra("workerUserId");
  }
}
