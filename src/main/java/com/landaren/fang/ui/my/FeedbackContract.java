/*
 * Declares the feedback screen's two roles: the presenter sends content, name and mobile, and the
 * view receives the result.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BaseContract;

public class FeedbackContract {
    interface View extends BaseContract.View {
        void feedbackResp(boolean aBoolean);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void feedback(String content, String name,String mobile);
    }
}
