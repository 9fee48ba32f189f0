/*
 * Contract for a project's log screen, which has two kinds of project id: the presenter's
 * project-detail and all-log requests take an Integer id, and the service-detail request takes a
 * String. The view receives either project detail with its log entries or a list of daily models.
 */
package com.landaren.fang.ui.guester.home.contract;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.ProjectDetailDailyModel;
import com.landaren.fang.ui.guester.home.model.GuesterProjectDetailBean;
import com.landaren.fang.ui.guester.home.model.GuesterProjectLogBean;

import java.util.List;

public class GuesterViewLogContract {

    public interface Presenter extends BaseContract.Presenter<View> {
        void getProjectDetail(Integer projectId);
        void getAllViewLogs(Integer projectId);

        void getServiceProjectDetail(String projectId);
    }

    public interface View extends BaseContract.View {

        void showProjectLog(GuesterProjectDetailBean detail, List<GuesterProjectLogBean> data);
        void showServiceLog(List<ProjectDetailDailyModel> model);
    }
}
