/*
 * Pairs a permission name with whether it is granted; both fields stay mutable.
 */
package permissions;

public final class PermissionState {
    public String name;
    public boolean granted;

    public PermissionState() {

    }

    public PermissionState(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
