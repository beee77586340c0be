/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package apiclient;

/** A queued API call. */
public class ApiCallback {
}
