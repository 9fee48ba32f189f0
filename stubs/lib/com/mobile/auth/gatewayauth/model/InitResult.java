/* Stand-in for Aliyun number authentication (not served): the one-key login check result type; the app only
   declares a field of it. */
package com.mobile.auth.gatewayauth.model;

public class InitResult {
}
