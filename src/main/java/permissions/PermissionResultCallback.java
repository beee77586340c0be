/*
 * Receives the granted permission names. Handling denials is optional because onDenied defaults to
 * doing nothing.
 */
package permissions;

import java.util.List;

public interface PermissionResultCallback {

    void onGranted(List<String> list, boolean isLegacy);

    default void onDenied(List<String> list, boolean isLegacy) {
    }

}
