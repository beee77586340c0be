// Stand-in for the Tencent IM SDK's error codes: only the one that ImLoginHelper reports, with the
// value that the stand-in's TimCore gives the same error.
package com.tencent.imsdk;

public final class BaseConstants {
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
}
