package permissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Small list helpers for permission names. */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static ArrayList<String> asArrayList(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /** Whether the list already holds the permission (names compared ignoring case). */
    public static boolean containsPermission(String permission, List<String> permissions) {
        for (String p : permissions) {
            if (p.equalsIgnoreCase(permission)) {
                return true;
            }
        }
        return false;
    }
}
