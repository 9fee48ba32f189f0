/*
 * Sends callback content for a project through HttpApi and reports the outcome to the view as a
 * single boolean.
 */
package com.landaren.fang.ui.home;

import com.landaren.fang.base.BasePresenter;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.net.HttpApi;
import com.landaren.fang.net.HttpResponse;
import com.landaren.fang.utils.RxSchedulers;

import javax.inject.Inject;

public class ProjectCallbackPresenter extends BasePresenter<ProjectCallbackContract.View> implements ProjectCallbackContract.Presenter {

  @Inject
  public ProjectCallbackPresenter() {
  }

  @Override
  public void projectBack(int id, String content) {
    // Any response that reaches onSuccess becomes true, and any failure becomes false, with its
    // code and message dropped.
    BaseSubscriber baseSubscriber = new BaseSubscriber<Object>(this) {
      @Override
      protected void onSuccess(Object response) {
        mView.projectBackResult(true);
      }

      @Override
      protected void onFailure(int code, String msg) {
        mView.projectBackResult(false);
      }
    };

    // Schedulers are applied before bindToLife, and subscribe starts the request. mView is read
    // here, so the view must be attached when projectBack is called.
    HttpApi.api().projectBack(id,content)
        .compose(RxSchedulers.applySchedulers())
        .compose(mView.bindToLife())
        .subscribe(baseSubscriber);

  }
}
