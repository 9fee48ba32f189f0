/*
 * Declares the view and presenter roles of the additional-items screen; both interfaces are
 * package-private, so only this package can implement them.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ProcessMaterialsModel;

import java.util.List;

public class AdditionalContract {

    interface View extends BaseContract.View {

        /**
         * AdditionalFragment ignores a null list and otherwise replaces all its rows.
         */
        void setAdditional(List<ProcessMaterialsModel> additionalList);

    }

    interface Presenter extends BaseContract.Presenter<AdditionalContract.View> {

        /**
         * Loads the additional price-book groups; results come back through setAdditional.
         */
        void getAdditional(int projectId, String planType, String positionPlanId);

    }
}
