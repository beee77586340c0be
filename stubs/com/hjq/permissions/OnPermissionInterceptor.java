// Stand-in for XXPermissions (com.hjq.permissions): not served here.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Sees a request's outcome before the callback does; the defaults pass it on unchanged. An app
 * class given to XXPermissions.interceptor implements this.
 */
public interface OnPermissionInterceptor {
    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean never, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, never);
    }
}
