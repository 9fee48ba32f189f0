/*
 * ARouter injector for the sign-in activity. It looks up the SerializationService and then copies
 * the launching intent's "projectId" string extra into the activity's projectId field.
 */
package com.landaren.fang.ui.signin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkerSignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkerSignInActivity substitute = (WorkerSignInActivity)target;
    // The field becomes null when the intent carries no such extra; a target of any other class
    // fails on the cast above.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
