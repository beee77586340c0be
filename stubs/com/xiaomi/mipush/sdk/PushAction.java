// Stand-in for a Xiaomi MiPush internal enum (its own name is obfuscated by the SDK), which can't be had here:
// the push switches and vendor-token uploads whose state the files keep under these names.
package com.xiaomi.mipush.sdk;

public enum PushAction {
    DISABLE_PUSH,
    ENABLE_PUSH,
    UPLOAD_HUAWEI_TOKEN,
    UPLOAD_FCM_TOKEN,
    UPLOAD_COS_TOKEN,
    UPLOAD_FTOS_TOKEN
}
