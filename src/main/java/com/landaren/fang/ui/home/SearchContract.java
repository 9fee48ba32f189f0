/*
 * Pairs a search view, which receives a page of OrderInfo together with a load status, with a
 * presenter that refreshes or loads more results for a query string.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.OrderInfo;

import java.util.List;

public class SearchContract {
    interface View extends BaseContract.View{
        void setSearchList(List<OrderInfo> data, int status);
    }

    interface Presenter extends BaseContract.Presenter<View>{
        void refresh(String search);
        void loadMore(String search);
    }
}
