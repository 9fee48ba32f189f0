/*
 * Fills ArrangeWorkerLeaderActivity.projectId from the "projectId" string extra of its launching
 * Intent when ARouter injection runs for that activity.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArrangeWorkerLeaderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only ever given an ArrangeWorkerLeaderActivity.
    ArrangeWorkerLeaderActivity substitute = (ArrangeWorkerLeaderActivity)target;
    // With no such extra, getStringExtra returns null and projectId stays null.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
