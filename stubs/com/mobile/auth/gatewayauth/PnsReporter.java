// Stand-in for Aliyun number auth's log reporter, which can't be had here.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    boolean loggerEnabled;

    public void setLoggerEnable(boolean enabled) {
        loggerEnabled = enabled;
    }
}
