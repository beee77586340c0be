// Stand-in for Xiaomi MiPush's notification-click activity, which can't be had here.
package com.xiaomi.mipush.sdk;

import android.app.Activity;

public class NotificationClickedActivity extends Activity {
}
