/*
 * Decides whether the app can read shared storage. It chooses which permission to test from both
 * the device release and the app's targetSdkVersion. Subclasses supply checkPermission, which is
 * consulted here only for MANAGE_EXTERNAL_STORAGE.
 */
package permissions;

import android.content.Context;
import android.os.Handler;

import compat.DisplayUtils;

public abstract class StoragePermissionChecker extends BasePermissionChecker {

    public abstract boolean checkPermission(Context context, String permission);

    public final boolean hasStorageAccess(Context ctx) {
        // Both conditions must hold. A device on Android 13 with targetSdkVersion 31 falls through
        // to the Android 11 branch and tests READ_EXTERNAL_STORAGE.
        if (DisplayUtils.isAndroid13() && ctx.getApplicationInfo().targetSdkVersion >= 33) {
            // Reading the field makes sure PermissionUtils is initialized
            Handler handler = PermissionUtils.mainHandler;
            // 0 is PackageManager.PERMISSION_GRANTED. Holding all-files access also counts as
            // having storage access.
            return ctx.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0
                    || this.checkPermission(ctx, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else if (DisplayUtils.isAndroid11() && ctx.getApplicationInfo().targetSdkVersion >= 30) {
            Handler handler = PermissionUtils.mainHandler;
            return ctx.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0
                    || this.checkPermission(ctx, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            Handler handler = PermissionUtils.mainHandler;
            // Below Android 11, or with a target below 30, only READ_EXTERNAL_STORAGE counts and
            // checkPermission is never consulted.
            return ctx.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0;
        }
    }

}
