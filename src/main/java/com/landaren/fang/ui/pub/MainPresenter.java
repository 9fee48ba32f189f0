/*
 * Requests version information and reports it to the view. checkVersion builds a subscriber: on
 * success it casts the response data to VersionModel and passes true with it, and on failure it
 * passes false with null. The request runs on the schedulers from RxSchedulers and is tied to the
 * view's lifecycle through bindToLife.
 */
package com.landaren.fang.ui.pub;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.net.bean.VersionModel;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

  @Inject
  public MainPresenter() {
  }

  @Override
  public void checkVersion() {
    BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(this) {

      @Override
      protected void onSuccess(Object data) {
        VersionModel model = (VersionModel) data;
        mView.checkVersionResp(true, model);
      }

      @Override
      protected void onFailure(int status_code, String msg) {
        mView.checkVersionResp(false, null);
      }
    };
    // The cast in onSuccess relies on this call delivering VersionModel data; the subscriber is
    // attached only after both transformers are applied.
    HttpApi.api().checkVersion().compose(RxSchedulers.applySchedulers()).compose(mView.<HttpResponse<VersionModel>>bindToLife())
            .subscribe(subscriber);
  }
}
