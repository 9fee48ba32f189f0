/*
 * Sends either a new memo for a project or edited memo text for a memo id, and reports the outcome
 * through the view's onCommitResp. Both paths attach a BaseSubscriber to the HttpApi call after
 * the shared scheduler transformer and the view's bindToLife transformer. Success passes true.
 * Failure shows the server message first and then passes false.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class WhisperPresenter extends BasePresenter<WhisperContract.View> implements WhisperContract.Presenter {
    @Inject
    public WhisperPresenter() {

    }

    @Override
    public void commitMemo(String projectId, String memo) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.onCommitResp(true);
            }

            @Override
            protected void onFailure(int errcode, String errmsg) {
                showMessage(errmsg);
                // Unlike the list presenter, a failure here also notifies the view, with false.
                mView.onCommitResp(false);
            }
        };
        HttpApi.api().commitMemo(projectId, memo)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }

    @Override
    public void editMemo(String memoId, String memo) {
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {
            @Override
            protected void onSuccess(Object data) {
                mView.onCommitResp(true);
            }

            @Override
            protected void onFailure(int errcode, String errmsg) {
                showMessage(errmsg);
                mView.onCommitResp(false);
            }
        };
        // The api call takes the memo text first and the id second, the reverse of this method's
        // parameter order.
        HttpApi.api().editMemo(memo, memoId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(subscriber);
    }
}
