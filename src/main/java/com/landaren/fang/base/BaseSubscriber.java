package com.landaren.fang.base;

import com.google.gson.JsonParseException;
import com.landaren.fang.net.HttpResponse;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one request. A reply with code 200 hands its data to onSuccess; any other code,
 * and any error on the way, goes to onFailure with a code and a message.
 */
public abstract class BaseSubscriber<T> implements Observer<HttpResponse<T>> {
    /**
     * 请求成功
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * 网络连接失败
     */
    public static final int CODE_NETWORK_ERROR = -1;
    /**
     * 数据解析失败
     */
    public static final int CODE_PARSE_ERROR = -2;
    /**
     * 其他错误
     */
    public static final int CODE_UNKNOWN_ERROR = -3;

    public BaseSubscriber(BasePresenter presenter) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResponse<T> response) {
        if (response.code == CODE_SUCCESS) {
            onSuccess(response.data);
        } else {
            onFailure(response.code, response.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onFailure(((HttpException) e).code(), "服务器异常，请稍后重试");
        } else if (e instanceof IOException) {
            onFailure(CODE_NETWORK_ERROR, "网络连接失败，请检查网络");
        } else if (e instanceof JsonParseException) {
            onFailure(CODE_PARSE_ERROR, "数据解析错误");
        } else {
            onFailure(CODE_UNKNOWN_ERROR, e.getMessage() == null ? "请求失败" : e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * @param data HttpResponse.data of a reply with code 200
     */
    protected abstract void onSuccess(T data);

    protected abstract void onFailure(int code, String msg);
}
