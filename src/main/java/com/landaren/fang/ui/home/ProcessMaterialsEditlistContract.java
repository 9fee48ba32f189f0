/*
 * Pairs a presenter that saves a new order of selected materials with a view that learns through
 * onSortResp whether the save succeeded.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;

/**
 * <p>Description: 已选材料编辑契约类</p>
 *
 */

public class ProcessMaterialsEditlistContract {
    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 保存材料排序
         * @param type
         * @param indexs
         */
        void getProcessMaterialsSort(String type, Integer[] indexs);
    }

    interface View extends BaseContract.View {

        void onSortResp(boolean isSuccess);
    }
}
