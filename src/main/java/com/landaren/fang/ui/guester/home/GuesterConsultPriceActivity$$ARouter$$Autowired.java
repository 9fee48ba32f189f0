/*
 * Copies seven String extras from the launching Intent into the same-named fields of
 * GuesterConsultPriceActivity, reading each extra under the field's own name, whenever ARouter
 * injects into that activity.
 */
package com.landaren.fang.ui.guester.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GuesterConsultPriceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject, but all seven fields are plain
    // Strings read with getStringExtra, so none of them go through it. An extra that is absent
    // leaves its field null.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuesterConsultPriceActivity substitute = (GuesterConsultPriceActivity)target;
    substitute.address = substitute.getIntent().getStringExtra("address");
    substitute.detailAddress = substitute.getIntent().getStringExtra("detailAddress");
    substitute.adCode = substitute.getIntent().getStringExtra("adCode");
    substitute.latitude = substitute.getIntent().getStringExtra("latitude");
    substitute.longitude = substitute.getIntent().getStringExtra("longitude");
    substitute.consumerName = substitute.getIntent().getStringExtra("consumerName");
    substitute.consumerMobile = substitute.getIntent().getStringExtra("consumerMobile");
  }
}
