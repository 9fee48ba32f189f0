/*
 * Generic reply envelope holding a numeric code, a typed data payload and a message.
 */
package com.landaren.fang.net;

public class HttpResponse<T> {
    public int code;
    public T data;
    public String msg;
}
