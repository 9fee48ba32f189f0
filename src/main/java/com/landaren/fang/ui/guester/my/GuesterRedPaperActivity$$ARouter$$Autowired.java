/*
 * Copies the sourceFrom and projectId extras of the activity's launch intent into its fields when
 * ARouter injects it. A missing projectId extra leaves that field at its current value, 0 unless
 * it was set earlier. A missing sourceFrom extra sets that field to null.
 */
package com.landaren.fang.ui.guester.my;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuesterRedPaperActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuesterRedPaperActivity substitute = (GuesterRedPaperActivity)target;
    substitute.sourceFrom = substitute.getIntent().getStringExtra("sourceFrom");
    substitute.projectId = substitute.getIntent().getIntExtra("projectId", substitute.projectId);
  }
}
