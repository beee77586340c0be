// Stand-in for the Tencent IM SDK: registers the device's vendor push token with the backend replacement.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        TimCore core = TimCore.get();
        core.async(() -> {
            core.requireLogin();
            return core.request("pushConfig", TimCore.json("businessID", config.businessID, "token", config.token));
        }, TimCore.plain(callback));
    }
}
