/*
 * Presenter and view contract for city selection: the presenter has a request for the city list,
 * and the view receives the list as one GuesterCityListBean.
 */
package com.landaren.fang.ui.guester.home.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.home.model.GuesterCityListBean;

public class GuesterCitySelectContract {

    public interface Presenter extends BaseContract.Presenter<View> {

        void getCityList();
    }

    public interface View extends BaseContract.View {

        void showCityList(GuesterCityListBean list);
    }
}
