/*
 * Copies projectId and originPrice from the launching Intent's string extras into
 * DisCountActivity.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DisCountActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DisCountActivity substitute = (DisCountActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    // originPrice arrives as text and may contain comma separators, which initView strips.
    substitute.originPrice = substitute.getIntent().getStringExtra("originPrice");
  }
}
