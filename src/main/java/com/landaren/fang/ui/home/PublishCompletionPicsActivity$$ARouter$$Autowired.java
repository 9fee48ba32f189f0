/*
 * Fills the activity's fields from its launch Intent. inject casts the target to
 * PublishCompletionPicsActivity and copies the string extras "projectId" and "projectName" into
 * its fields, leaving either null when that extra is absent.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublishCompletionPicsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishCompletionPicsActivity substitute = (PublishCompletionPicsActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    substitute.projectName = substitute.getIntent().getStringExtra("projectName");
  }
}
