/*
 * Copies the "target" and "type" string extras of the launching Intent into the matching
 * FragmentActivity fields. A missing extra leaves its field null, and inject casts its argument,
 * so it must receive a FragmentActivity.
 */
package com.landaren.fang.ui.pub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FragmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FragmentActivity substitute = (FragmentActivity)target;
    substitute.target = substitute.getIntent().getStringExtra("target");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
