package app.chat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and package facts the push and media code branch on.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(getManufacturer()) || "oppo".equalsIgnoreCase(getBrand());
    }

    /**
     * The vendors whose offline push hands the payload over under the "entity" key: the other
     * vendors App.initUmengPush registers besides Xiaomi.
     */
    public static boolean isEntityPushDevice() {
        for (String vendor : new String[]{"huawei", "honor", "oppo", "vivo"}) {
            if (vendor.equalsIgnoreCase(getManufacturer()) || vendor.equalsIgnoreCase(getBrand())) {
                return true;
            }
        }
        return false;
    }

    /** From Android 10 on, captures go through MediaStore Uris instead of plain file paths. */
    public static boolean useScopedStorage() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /** The package's versionName, or "" when the package is unknown. */
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
