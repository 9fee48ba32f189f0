package com.landaren.fang.base;

import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * Common parts of every screen contract: a View whose requests end with its lifecycle, and a
 * Presenter that is attached to and detached from that View.
 */
public interface BaseContract {

    interface View {
        /**
         * Used in .compose(...) so that a request is disposed when the screen goes away.
         */
        <T> LifecycleTransformer<T> bindToLife();
    }

    interface Presenter<V extends BaseContract.View> {
        void attachView(V view);

        void detachView();
    }
}
