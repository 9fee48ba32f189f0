/*
 * Defines the order list exchange. The presenter offers refresh and load-more for two listings,
 * one filtered by orderType, plus a user signature fetch. The view receives each page with a
 * refreshMode code, and receives the fetched signature.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.OrderInfo;

import java.util.List;

public class OrderContract {
    interface View extends BaseContract.View {
        void setOrderList(List<OrderInfo> orderInfoList, int refreshMode);

        void showMemberUserSig(int projectId, String userSig, String contactName, int identity);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void refresh(String key);

        void loadMore(String key);

        void imRefresh(int orderType, String key);

        void imLoadMore(int orderType, String key);

        void getMemberUserSig(int projectId, String contactName, int identity);
    }
}
