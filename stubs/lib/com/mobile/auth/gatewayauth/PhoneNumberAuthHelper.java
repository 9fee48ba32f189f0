/* Stand-in for Aliyun number authentication (not served): the one-key login helper; the app only releases it. */
package com.mobile.auth.gatewayauth;

public class PhoneNumberAuthHelper {

    public void onDestroy() {
    }
}
