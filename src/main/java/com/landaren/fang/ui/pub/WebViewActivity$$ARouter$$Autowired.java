/*
 * Fills WebViewActivity's @Autowired fields from the starting Intent's extras. An absent string
 * extra leaves its field null. productId falls back to its current value when the "productId"
 * extra is absent. The serialization service is fetched from ARouter on every inject call.
 */
package com.landaren.fang.ui.pub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.html = substitute.getIntent().getStringExtra("html");
    substitute.productId = substitute.getIntent().getIntExtra("productId", substitute.productId);
    substitute.productName = substitute.getIntent().getStringExtra("productName");
  }
}
