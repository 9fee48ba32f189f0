/*
 * Declares what the employee list screen and its presenter exchange: the view receives a worker
 * list with a type code, and the presenter refreshes or pages by keyword.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.WorkerModel;

import java.util.List;

public class EmployeeManageContract {

    interface View extends BaseContract.View {
        /**
         * The type comes from the presenter: 1 refresh success, 2 refresh failure, 3 load-more
         * success, 4 load-more failure.
         */
        void setWorkLists(List<WorkerModel> lists, int type);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void refresh(String keyword);
        void loadMore(String keyword);
    }
}
