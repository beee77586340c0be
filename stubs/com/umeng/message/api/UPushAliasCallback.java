// Stand-in for UMeng push's alias callback, which can't be had here.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
