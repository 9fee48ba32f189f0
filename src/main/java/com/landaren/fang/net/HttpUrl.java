/*
 * Constant page addresses, kept together so callers refer to them by name.
 */
package com.landaren.fang.net;

public class HttpUrl {

    public static final String PROTOCOL_GUIDE_URL = "https://m.app.example/static/faq.html";   //使用帮助

    public static final String REGISTER_STATIC_URL = "https://m.app.example/static/register-protocol.html";   //注册协议

    public static final String PROTOCOL_STATIC_URL = "https://m.app.example/static/privacy-protocol.html";   //隐私协议
}
