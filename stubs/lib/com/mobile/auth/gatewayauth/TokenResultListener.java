/* Stand-in for Aliyun number authentication (not served): the listener type for one-key login results; the app
   only declares a field of it. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
}
