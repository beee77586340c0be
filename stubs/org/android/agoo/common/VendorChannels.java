// Helper of the vendor-push stand-ins (org.android.agoo.*, com.vivo.push), which stand in for SDKs
// that can't be had here: a registered vendor gets a token made once per install and kept in
// SharedPreferences, and tokens go to the app's components of a given base class that the manifest
// declares, as the vendor service would deliver them.
package org.android.agoo.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class VendorChannels {
    private VendorChannels() {
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("agoo_vendor_stub", Context.MODE_PRIVATE);
    }

    /** Registers the vendor (once) and returns its token. */
    public static synchronized String register(Context context, String vendor) {
        String token = prefs(context).getString(vendor, null);
        if (token == null) {
            token = vendor + "_" + UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(vendor, token).apply();
        }
        return token;
    }

    /** The vendor's token, or null while it is not registered. */
    public static synchronized String token(Context context, String vendor) {
        return prefs(context).getString(vendor, null);
    }

    /** New instances of the manifest's services (or receivers) that extend base. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> components(Context context, Class<T> base, boolean receivers) {
        List<T> found = new ArrayList<>();
        try {
            int flags = receivers ? PackageManager.GET_RECEIVERS : PackageManager.GET_SERVICES;
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
            ComponentInfo[] list = receivers ? info.receivers : info.services;
            if (list == null) return found;
            for (ComponentInfo ci : list) {
                String name = new ComponentName(ci.packageName, ci.name).getClassName();
                try {
                    Class<?> c = Class.forName(name, true, context.getClassLoader());
                    if (base.isAssignableFrom(c)) found.add((T) c.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException | LinkageError e) {
                    Log.w("VendorChannels", "cannot load " + name, e);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("VendorChannels", "no package info", e);
        }
        return found;
    }
}
