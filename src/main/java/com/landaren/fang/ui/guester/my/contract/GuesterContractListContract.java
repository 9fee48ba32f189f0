/*
 * Pairs a view and presenter for a contract list that loads in pages, with a first-load call and a
 * load-more call.
 */
package com.landaren.fang.ui.guester.my.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.my.model.GuesterContractBean;

import java.util.List;

/**
 * 合同相关管理器
 *
 */
public class GuesterContractListContract {

    public interface View extends BaseContract.View {

        /**
         * totalNum is passed alongside each list and is separate from that list's size.
         */
        void showContractList(List<GuesterContractBean> contractBeanList, int totalNum);
    }

    public interface Presenter extends BaseContract.Presenter<GuesterContractListContract.View> {

        void loadContractList();

        void loadMoreContractList();
    }

}
