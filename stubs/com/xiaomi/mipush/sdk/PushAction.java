// Stand-in for a Xiaomi MiPush internal enum (shrunk name v_2), which can't be had here: the push
// switches and vendor-token uploads whose state the files keep under these names.
package com.xiaomi.mipush.sdk;

public enum v_2 {
    DISABLE_PUSH,
    ENABLE_PUSH,
    UPLOAD_HUAWEI_TOKEN,
    UPLOAD_FCM_TOKEN,
    UPLOAD_COS_TOKEN,
    UPLOAD_FTOS_TOKEN
}
