// Stand-in for XXPermissions (com.hjq.permissions): not served here.
package com.hjq.permissions;

import java.util.List;

/** Result of a permission request. */
public interface OnPermissionCallback {
    /** The permissions granted; allGranted when every requested one is. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions refused; never when the user chose not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
