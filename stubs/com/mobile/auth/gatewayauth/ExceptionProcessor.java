// Stand-in for Aliyun number auth's exception sink, which can't be had here: logs the throwable.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class ExceptionProcessor {
    public static void processException(Throwable t) {
        Log.e("PhoneNumberAuth", "internal error", t);
    }
}
