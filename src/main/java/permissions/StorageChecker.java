/*
 * Abstract subclass of StoragePermissionChecker that adds no members, so checkPermission still
 * needs a concrete implementation.
 */
package permissions;

public abstract class StorageChecker extends StoragePermissionChecker {
}
