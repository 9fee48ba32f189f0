/*
 * Fills a WhisperListActivity's projectId from the intent string extra with the same key. inject
 * receives the target as Object and casts it, so it must only be called with that activity.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WhisperListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WhisperListActivity substitute = (WhisperListActivity)target;
    // Stays null when the launching intent carries no such extra.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
