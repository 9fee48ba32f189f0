/*
 * Contract for the guest home screen: the presenter loads home data, service info and a member
 * user signature, and asks for a city's open status by two city ids. Each result comes through a
 * matching view method, with the city status given as a status code plus message.
 */
package com.landaren.fang.ui.guester.home.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.home.model.home.GuesterHomeBean;
import com.landaren.fang.ui.guester.my.model.GuesterServiceInfo;

public class GuesterHomeContract {

    public interface Presenter extends BaseContract.Presenter<View> {
        void getGuesterHomeInfo();
        void getServiceInfo();

        void queryCityOpenStatus(String fcityId,String xcityId);
        void getMemberUserSig();
    }

    public interface View extends BaseContract.View {

        void showGuesterHome(GuesterHomeBean data);
        void showCityOpenStatus(Integer status, String msg);

        void showServiceInfo(GuesterServiceInfo data);
        void showMemberUserSig(String userSig);
    }
}
