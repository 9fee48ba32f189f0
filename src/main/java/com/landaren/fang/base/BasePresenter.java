package com.landaren.fang.base;

import com.landaren.fang.utils.ToastUtil;

import javax.inject.Inject;

/**
 * Holds the attached view. mView is null before attachView and after detachView.
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {
    protected V mView;

    @Inject
    public BasePresenter() {
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 提示信息
     */
    public void showMessage(String msg) {
        ToastUtil.s(msg);
    }
}
