/*
 * ARouter autowiring for GuesterMessageCenterActivity: inject copies the projectId string extra
 * from the launching intent into the activity's field.
 */
package com.landaren.fang.ui.guester.my;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuesterMessageCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuesterMessageCenterActivity substitute = (GuesterMessageCenterActivity)target;
    // Because this uses getStringExtra, an extra that is missing or was put as a non-String type
    // leaves projectId null.
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
  }
}
