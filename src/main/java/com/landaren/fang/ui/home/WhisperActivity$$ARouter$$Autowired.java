/*
 * When inject is called with a WhisperActivity, copies its launch Intent's extras into the
 * activity's projectId, whisperModel and edit fields.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landaren.fang.net.bean.WhisperModel;

public class WhisperActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WhisperActivity substitute = (WhisperActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    // A missing extra leaves whisperModel null, which WhisperActivity takes to mean a new memo.
    substitute.whisperModel = (WhisperModel) substitute.getIntent().getSerializableExtra("whisperModel");
    // If there is no "edit" extra, the field keeps its current value.
    substitute.edit = substitute.getIntent().getBooleanExtra("edit", substitute.edit);
  }
}
