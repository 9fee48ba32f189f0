package com.landaren.fang.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the upstream on the io pool and delivers on the main thread. The transformer is raw on
 * purpose: callers subscribe a BaseSubscriber of the payload type to an Observable of
 * HttpResponse, which only compiles on a raw chain.
 */
public class RxSchedulers {

    @SuppressWarnings("unchecked")
    public static ObservableTransformer applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
