/*
 * Runnable that picks one of two jobs by mode: mode 0 calls MessageHandleService.a with the
 * context, and any other mode loads this package's own PackageInfo and passes it through three
 * MiscHelpers calls.
 */
package hybrid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.xiaomi.mipush.sdk.MessageHandleService;

public final class ManifestCheckTask implements Runnable {

    public final Context context;
    public final int mode;

    public ManifestCheckTask(final Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                try {
                    // Any failure here, such as an unknown package name or a helper throwing, is
                    // logged under the ManifestChecker tag and ends the task.
                    final PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 4612);
                    app.util.MiscHelpers.m(this.context);
                    app.util.MiscHelpers.f(this.context, packageInfo);
                    app.util.MiscHelpers.n(this.context, packageInfo);
                }
                catch (Throwable t) {
                    Log.e("ManifestChecker", "", t);
                }
                // Returning here keeps the default branch from falling through into case 0.
                return;

            case 0:
                MessageHandleService.a(this.context);
        }
    }
}
