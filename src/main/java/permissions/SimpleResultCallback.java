/*
 * A callback without arguments, with one method for grant and one for denial.
 */
package permissions;

public interface SimpleResultCallback {

    void onGranted();

    void onDenied();

}
