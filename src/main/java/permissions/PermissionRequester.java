/*
 * Provides default hooks for each stage of a permission request. Launching hands the activity, the
 * list and this requester to PermissionLauncher.launch. The denied and granted hooks forward their
 * second list and the legacy flag to the callback, and do nothing when the callback is null. The
 * finish hook does nothing unless overridden.
 */
package permissions;

import android.app.Activity;

import java.util.List;

public interface PermissionRequester {

    default void launchPermissionRequest(Activity activity, List list, PermissionResultCallback callback) {
        // Passes this requester along so that PermissionLauncher can call back into the hooks
        // below.
        PermissionLauncher.launch(activity, list, this, callback);
    }

    default void deniedPermissionRequest(Activity activity, List list, List list2, boolean isLegacy,
                                         PermissionResultCallback callback) {
        if (callback == null) return;
        // Forwards only list2, the second list, to onDenied; the first list is not passed on.
        callback.onDenied(list2, isLegacy);
    }

    /**
     * Empty by default; implementers override it to react once a request completes.
     */
    default void finishPermissionRequest(Activity activity, List list, boolean isLegacy,
                                         PermissionResultCallback callback) {
    }

    default void grantedPermissionRequest(Activity activity, List list, List list2, boolean isLegacy,
                                          PermissionResultCallback callback) {
        if (callback == null) return;
        // Like the denied hook, this forwards only list2 to the callback.
        callback.onGranted(list2, isLegacy);
    }

}
