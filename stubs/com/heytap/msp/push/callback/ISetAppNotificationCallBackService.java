// Stand-in for OPPO/HeyTap push's notification-switch setting callback, which can't be had here.
package com.heytap.msp.push.callback;

public interface ISetAppNotificationCallBackService {
    void onSetAppNotificationSwitch(int responseCode);
}
