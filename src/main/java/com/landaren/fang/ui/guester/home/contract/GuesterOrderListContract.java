/*
 * Contract for the paged order list: the presenter loads orders and loads more, cancels or removes
 * an order by id, and fetches a member user signature. The view shows each page with its number,
 * shows the signature, and can be told to refresh.
 */
package com.landaren.fang.ui.guester.home.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.home.model.GuesterOrderBean;

import java.util.List;

public class GuesterOrderListContract {

    public interface Presenter extends BaseContract.Presenter<View> {
        void loadOrder();
        void loadMoreOrder();

        void cancelOrder(Integer orderId);
        void removeOrder(Integer orderId);

        void getMemberUserSig();

    }

    public interface View extends BaseContract.View {

        void showOrderList(List<GuesterOrderBean> data,int pager);
        void showMemberUserSig(String userSig);
        void refreshOrderList();

    }
}
