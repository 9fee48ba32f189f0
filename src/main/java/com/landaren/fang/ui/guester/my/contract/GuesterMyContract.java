/*
 * Pairs a view and presenter for the profile section, which makes four separate requests: user
 * info, recommendation stats, the customer service contact and a member user signature. Each
 * presenter get method has a show method of the same name on the view, and that method takes the
 * matching model type or the signature string.
 */
package com.landaren.fang.ui.guester.my.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.my.model.GuesterPromotionStatBean;
import com.landaren.fang.ui.guester.my.model.GuesterServiceInfo;
import com.landaren.fang.ui.guester.my.model.GuesterUserInfo;

public class GuesterMyContract {

    public interface View extends BaseContract.View {

        void showCustUserInfo(GuesterUserInfo custUserInfo);

        void showPromotionInfo(GuesterPromotionStatBean promotionStatBean);

        void showServiceInfo(GuesterServiceInfo serviceInfo);

        void showMemberUserSig(String usersig);
    }

    public interface Presenter extends BaseContract.Presenter<GuesterMyContract.View> {

        void getCustUserInfo();

        void getPromotionInfo();

        void getServiceInfo();

        void getMemberUserSig();
    }

}
