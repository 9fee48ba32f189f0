/*
 * Pairs the worker-leader screen's view and presenter: the presenter loads leaders by area and
 * keyword and assigns one to a worker, then answers through setLeaders and onArrangeResp.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.LeaderModel;

import java.util.List;

public class ArrangeWorkerLeaderContract {
    interface View extends BaseContract.View {
         void setLeaders(List<LeaderModel> models);
         void onArrangeResp(boolean success);
    }

    interface Presenter extends BaseContract.Presenter<View> {
         void getLeaders(String areaId, String keyword);
         void arrangeLeader(String leaderId, String workerId);
    }
}
