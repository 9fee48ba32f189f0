/*
 * Fills the activity's projectSubPlanInfoModel from the Serializable intent extra of the same
 * name; without that extra the field is set to null, and it cannot be private because this
 * separate class assigns it.
 */
package com.landaren.fang.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.landaren.fang.net.bean.ProjectSubPlanInfoModel;

public class ProcessMaterialsEditlistActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProcessMaterialsEditlistActivity substitute = (ProcessMaterialsEditlistActivity)target;
    substitute.projectSubPlanInfoModel = (ProjectSubPlanInfoModel) substitute.getIntent().getSerializableExtra("projectSubPlanInfoModel");
  }
}
