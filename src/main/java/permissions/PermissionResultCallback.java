package permissions;

import java.util.List;

public interface PermissionResultCallback {

    /**
     * onDenied is a no-op by default, so implementers only have to handle grants.
     */
    void onGranted(List list, boolean isLegacy);

    default void onDenied(List list, boolean isLegacy) {
    }

}
