/*
 * Submits user feedback to the server and reports the outcome to the feedback view. feedback
 * builds a subscriber, then sends the three strings through HttpApi, passing the call through the
 * shared scheduler transformer and the view's bindToLife transformer before subscribing.
 */
package com.landaren.fang.ui.my;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class FeedbackPresenter
        extends BasePresenter<FeedbackContract.View>
        implements FeedbackContract.Presenter {

    @Inject
    public FeedbackPresenter() {
    }

    @Override
    public void feedback(String content, String name, String mobile) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                // Success always reports true and ignores the response body; failure never calls
                // feedbackResp and only shows the message.
                mView.feedbackResp(true);
            }

            @Override
            protected void onFailure(int errorCode, String message) {
                showMessage(message);
            }
        };

        HttpApi.api()
                .feedback(content,name,mobile)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
