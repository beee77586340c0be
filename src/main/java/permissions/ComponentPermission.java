/*
 * Pairs a component's class name with the permission that component declares.
 */
package permissions;

public final class ComponentPermission {
    public String componentClassName;
    public String permission;
}
