/*
 * Pairs the skills screen's interfaces: the presenter's getWorkerSkills starts a fetch, and the
 * view's setWorkerSkills receives the resulting list.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseContract;
import com.landaren.fang.net.bean.SkillsModel;

import java.util.List;

public class SkillsContract {

    interface View extends BaseContract.View {
        void setWorkerSkills(List<SkillsModel> skills);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getWorkerSkills();
    }
}
