/*
 * Fills DescriptionActivity's title and desc fields from the launching Intent's "title" and "desc"
 * string extras.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DescriptionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DescriptionActivity substitute = (DescriptionActivity)target;
    // getStringExtra returns null for a missing extra, so the field is then null.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.desc = substitute.getIntent().getStringExtra("desc");
  }
}
