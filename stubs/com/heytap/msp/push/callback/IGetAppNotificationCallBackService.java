// Stand-in for OPPO/HeyTap push's notification-switch query callback, which can't be had here.
package com.heytap.msp.push.callback;

public interface IGetAppNotificationCallBackService {
    void onGetAppNotificationSwitch(int responseCode, int appSwitch);
}
