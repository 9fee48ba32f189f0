/*
 * Contract for preparing a service contract: the presenter fetches a server token and the user's
 * contract details, and builds a contract from a token, a user id and an order service id. Results
 * come back through the view's three show methods.
 */
package com.landaren.fang.ui.guester.home.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.home.model.GuesterContractIdBean;
import com.landaren.fang.ui.guester.home.model.GuesterContractUserBean;

public class GuesterContractContract {

    public interface Presenter extends BaseContract.Presenter<View> {
        void getServerContract();
        void getContractUserInfo();
        void buildContract(String utoken,int uuid,String orderServiceId);
    }

    public interface View extends BaseContract.View {

        void showServerContractToken(String token);

        void showContractId(GuesterContractIdBean token);
        void showContractUserInfo(GuesterContractUserBean token);
    }
}
