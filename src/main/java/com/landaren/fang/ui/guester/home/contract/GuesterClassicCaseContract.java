/*
 * Contract for a paged classic-case list: the presenter has a first-load and a load-more request,
 * and the view receives each batch of cases together with a page number.
 */
package com.landaren.fang.ui.guester.home.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.ui.guester.home.model.GuesterClassicCaseBean;

import java.util.List;

public class GuesterClassicCaseContract {

    public interface Presenter extends BaseContract.Presenter<View> {

        void loadClassicCase();
        void loadMoreClassicCase();
    }

    public interface View extends BaseContract.View {
        void showAllClassicCase(List<GuesterClassicCaseBean> data,int pager);
    }
}
