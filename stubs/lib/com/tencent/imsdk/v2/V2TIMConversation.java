/* Stand-in for the Tencent IM SDK (served one needs a device's native library): conversation kinds. */
package com.tencent.imsdk.v2;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
}
