/*
 * Pairs a view and presenter for the message center list: one fetch call on the presenter and one
 * list-display call on the view, with no paging and no count.
 */
package com.landaren.fang.ui.guester.my.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.my.model.GuesterCustMessageBean;

import java.util.List;

/**
 * 消息中心
 *
 */
public class GuesterMessageCenterContract {

    public interface View extends BaseContract.View {

        void showMessageCenterList(List<GuesterCustMessageBean> custMessageBeanList);
    }

    public interface Presenter extends BaseContract.Presenter<GuesterMessageCenterContract.View> {

        void getMessageCenterList();
    }

}
