/*
 * Pairs view and presenter interfaces: the presenter is queried by project id, item code and file
 * name, and the view receives a ProcessMaterialsModel list.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ProcessMaterialsModel;

import java.util.List;

public class PersonnelRequirementContract {

    interface View extends BaseContract.View {

        void setPersonnelRequirement(List<ProcessMaterialsModel> processMaterialsList);

    }

    interface Presenter extends BaseContract.Presenter<PersonnelRequirementContract.View> {

        void getPersonnelRequirement(int projectId, String itemCode,String fileName);

    }
}
