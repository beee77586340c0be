// Stand-in for UMeng push's vendor-token callback, which can't be had here.
package com.umeng.message.api;

public interface UPushThirdTokenCallback {
    void onToken(String type, String token);
}
