// Stand-in for the ACCS network library's statistics sink (anet.channel), which can't be had here:
// committed statistics go to logcat, nothing is uploaded.
package anet.channel.appmonitor;

import android.util.Log;

public class AppMonitor {
    private static final AppMonitor INSTANCE = new AppMonitor();

    public static AppMonitor getInstance() {
        return INSTANCE;
    }

    public void commitStat(Object stat) {
        Log.i("AppMonitor", String.valueOf(stat));
    }
}
