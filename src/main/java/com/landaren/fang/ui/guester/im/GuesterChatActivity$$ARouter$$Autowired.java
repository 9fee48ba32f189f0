/*
 * Copies the launch Intent's extras into the chat activity's @Autowired fields when ARouter
 * injects it. Each int or boolean extra passes the field's current value as the default, so a
 * missing key leaves that field unchanged.
 */
package com.landaren.fang.ui.guester.im;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class GuesterChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuesterChatActivity substitute = (GuesterChatActivity)target;
    // The extra must be a ChatInfo or the cast throws, and if the key is missing chatInfo becomes
    // null.
    substitute.chatInfo = (ChatInfo) substitute.getIntent().getSerializableExtra("chatInfo");
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
    substitute.userId = substitute.getIntent().getIntExtra("userId", substitute.userId);
    substitute.isServer = substitute.getIntent().getBooleanExtra("isServer", substitute.isServer);
  }
}
