/*
 * Maps one permission name, or a group of names, to an Intent that opens the matching system
 * settings screen. When that screen cannot be resolved, it falls back step by step to the app
 * details page built by DpConverter. buildSettingsIntentForGroup narrows a group to a single
 * permission where it can and then delegates to buildSettingsIntent. hasAllPermissions checks a
 * list against the shared HELPER checker. Which intent is chosen depends on
 * PermissionUtils.isIntentAvailable, the DisplayUtils version checks and the results of b1_2's
 * methods.
 */
package permissions;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.text.TextUtils;

import com.xiaomi.push.b1_2;

import compat.DisplayUtils;
import hybrid.DpConverter;
import manifest.PermissionPackageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class PermissionIntents {
    /**
     * A single checker instance shared by every caller of hasAllPermissions.
     */
    public static final PermissionChecker HELPER = new PermissionChecker();

    /**
     * Compares the permission against each special permission in turn. The first match builds a
     * dedicated settings action, usually targeted at this package through a data URI or an extra,
     * and swaps it for the app details intent if nothing resolves it. A name matching no branch
     * reaches the final else and gets the app details intent with that permission as a one-element
     * list.
     */
    public static Intent buildSettingsIntent(Activity activity, String permission) {
        Intent result = null;
        if (PermissionUtils.equalsPermission(permission, "android.permission.POST_NOTIFICATIONS")) {
            // This action identifies the app through the APP_PACKAGE extra rather than through a
            // package URI in the data.
            result = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            result.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.SCHEDULE_EXACT_ALARM")) {
            // Below Android 12 there is no dedicated exact-alarm screen to try, so the app details
            // page is used directly.
            if (!DisplayUtils.isAndroid12()) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            } else {
                result = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                result.setData(PermissionUtils.getPackageUri(activity));
                if (!PermissionUtils.isIntentAvailable(activity, result)) {
                    result = DpConverter.getAppDetailsIntent(activity, null);
                }
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            if (!DisplayUtils.isAndroid11()) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            } else {
                result = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                result.setData(PermissionUtils.getPackageUri(activity));
                // Uses a three-step chain: the per-app all-files screen, then the general
                // all-files list without package data, then app details.
                if (!PermissionUtils.isIntentAvailable(activity, result)) {
                    result = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                }
                if (!PermissionUtils.isIntentAvailable(activity, result)) {
                    result = DpConverter.getAppDetailsIntent(activity, null);
                }
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.REQUEST_INSTALL_PACKAGES")) {
            result = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
            result.setData(PermissionUtils.getPackageUri(activity));
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.PICTURE_IN_PICTURE")) {
            result = new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS");
            result.setData(PermissionUtils.getPackageUri(activity));
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        } else if (PermissionUtils.equalsPermission(permission, "com.android.permission.GET_INSTALLED_APPS")) {
            // When b1_2.g() is false, the app details page is used. Otherwise intent stays null
            // unless b1_2.h() is true, and DisplayUtils.withFallback receives it with the app
            // details intent as the second argument.
            if (!b1_2.g()) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            } else {
                Intent intent = null;
                if (b1_2.h()) {
                    intent = DpConverter.getRomPermissionIntent(activity);
                }
                result = DisplayUtils.withFallback(intent, DpConverter.getAppDetailsIntent(activity, null));
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.SYSTEM_ALERT_WINDOW")) {
            // The standard overlay screen is used unless all three checks pass: Android 11 or
            // later, b1_2.g() and b1_2.h().
            if (!DisplayUtils.isAndroid11() || !b1_2.g() || !b1_2.h()) {
                result = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                result.setData(PermissionUtils.getPackageUri(activity));
                if (!PermissionUtils.isIntentAvailable(activity, result)) {
                    result = DpConverter.getAppDetailsIntent(activity, null);
                }
            } else {
                result = DisplayUtils.withFallback(DpConverter.getRomPermissionIntent(activity),
                        DpConverter.getAppDetailsIntent(activity, null));
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.WRITE_SETTINGS")) {
            result = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            result.setData(PermissionUtils.getPackageUri(activity));
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_NOTIFICATION_POLICY")) {
            // Below Android 10 the general policy-access list is used. From Android 10 the per-app
            // detail screen is used, but it is replaced by the general list when b1_2.f() is true
            // or when the lowercased brand or manufacturer contains b1_2.d[0].
            if (!DisplayUtils.isAndroid10()) {
                result = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
            } else {
                result = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_DETAIL_SETTINGS");
                result.setData(PermissionUtils.getPackageUri(activity));
                if (b1_2.f() || Build.BRAND.toLowerCase().contains(b1_2.d[0]) || Build.MANUFACTURER.toLowerCase().contains(b1_2.d[0])) {
                    result = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                }
            }
            // This check sits outside the inner branches so that it covers whichever of the two
            // actions was chosen.
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
            // Tries the per-app request screen first, then the general battery optimization list,
            // then app details.
            result = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            result.setData(PermissionUtils.getPackageUri(activity));
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
            }
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.PACKAGE_USAGE_STATS")) {
            result = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            // The package URI is attached only on Android 10 and later. On older releases the
            // plain usage-access list is opened.
            if (DisplayUtils.isAndroid10()) {
                result.setData(PermissionUtils.getPackageUri(activity));
            }
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.NOTIFICATION_SERVICE")) {
            // Handled the same way as POST_NOTIFICATIONS: the app notification settings screen
            // identified by the package extra.
            result = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            result.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        } else if (PermissionUtils.equalsPermission(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
            // The direct listener screen is only attempted on Android 11 and later. Otherwise
            // result stays null and the general listener list is used below.
            if (DisplayUtils.isAndroid11()) {
                PermissionPackageInfo permissionPackageInfo = PermissionUtils.getPermissionPackageInfo(activity);
                // Only a single declared listener service can be opened directly
                ComponentPermission componentPermission = null;
                if (permissionPackageInfo != null) {
                    // Keeps the component only when exactly one declared component carries this
                    // permission. With zero matches it stays null, with one it holds that
                    // component, and a second match resets it to null and stops the loop.
                    Iterator iterator = ((List) permissionPackageInfo.components).iterator();
                    while (iterator.hasNext()) {
                        ComponentPermission next = (ComponentPermission) iterator.next();
                        if (TextUtils.equals(next.permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                            if (componentPermission != null) {
                                componentPermission = null;
                                break;
                            }
                            componentPermission = next;
                        }
                    }
                }
                if (componentPermission != null) {
                    result = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                    // The extra carries the flattened ComponentName, in package/class form, of the
                    // single listener service found above.
                    result.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", new ComponentName(activity, componentPermission.componentClassName).flattenToString());
                    if (!PermissionUtils.isIntentAvailable(activity, result)) {
                        // Resetting to null rather than falling back to app details lets the
                        // general listener list below be tried first.
                        result = null;
                    }
                }
            }
            if (result == null) {
                // Reached on releases below Android 11, when there is not exactly one listener, or
                // when the detail screen cannot be resolved.
                result = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            }
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        } else if (!PermissionUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) {
            result = DpConverter.getAppDetailsIntent(activity, Collections.singletonList(permission));
        } else {
            // VpnService.prepare returns the system VPN consent intent, or null when this app is
            // already prepared.
            result = VpnService.prepare(activity);
            if (!PermissionUtils.isIntentAvailable(activity, result)) {
                result = DpConverter.getAppDetailsIntent(activity, null);
            }
        }
        return result;
    }

    /**
     * A null or empty list yields the app details page. With no special permission in the list
     * (per CastSessionState.isSpecialPermission), a single name is delegated and several names go
     * to app details with the whole list. With a special permission present, only a single name or
     * two recognized combinations get a dedicated screen, and every other case gets app details
     * without a list.
     */
    public static Intent buildSettingsIntentForGroup(Activity activity, ArrayList list) {
        if (list == null || list.isEmpty()) {
            return DpConverter.getAppDetailsIntent(activity, null);
        }
        boolean isForegroundServicePermission = false;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (CastSessionState.isSpecialPermission((String) iterator.next())) {
                    isForegroundServicePermission = true;
                    break;
                }
            }
        }
        if (!isForegroundServicePermission) {
            if (list.size() == 1) {
                return buildSettingsIntent(activity, (String) list.get(0));
            }
            return DpConverter.getAppDetailsIntent(activity, list);
        }
        int size = list.size();
        if (size != 1) {
            if (size == 2) {
                // Example: [NOTIFICATION_SERVICE, POST_NOTIFICATIONS] below Android 13 opens the
                // notification settings screen. On Android 13 or later, or with any other pair,
                // the result is app details.
                if (DisplayUtils.isAndroid13() || !PermissionUtils.containsPermission("android.permission.NOTIFICATION_SERVICE", list) || !PermissionUtils.containsPermission("android.permission.POST_NOTIFICATIONS", list)) {
                    return DpConverter.getAppDetailsIntent(activity, null);
                }
                return buildSettingsIntent(activity, "android.permission.NOTIFICATION_SERVICE");
            } else if (size == 3) {
                // Example: MANAGE_EXTERNAL_STORAGE with READ_ and WRITE_EXTERNAL_STORAGE on
                // Android 11 or later opens the all-files screen. Below Android 11, or with any
                // other triple, the result is app details.
                if (!DisplayUtils.isAndroid11() || !PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", list) || !PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", list) || !PermissionUtils.containsPermission("android.permission.WRITE_EXTERNAL_STORAGE", list)) {
                    return DpConverter.getAppDetailsIntent(activity, null);
                }
                return buildSettingsIntent(activity, "android.permission.MANAGE_EXTERNAL_STORAGE");
            } else {
                return DpConverter.getAppDetailsIntent(activity, null);
            }
        }
        return buildSettingsIntent(activity, (String) list.get(0));
    }

    /**
     * An empty list counts as not granted. Otherwise the check stops at the first permission
     * HELPER reports as missing.
     */
    public static boolean hasAllPermissions(Context ctx, ArrayList perms) {
        if (perms.isEmpty()) return false;
        Iterator it = perms.iterator();
        while (it.hasNext()) {
            if (!HELPER.checkPermission(ctx, (String) it.next())) {
                return false;
            }
        }
        return true;
    }

}
