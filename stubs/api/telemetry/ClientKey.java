/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package api.telemetry;

/** Identifies an API client in the manager. */
public final class ClientKey {
    public final String name;

    public ClientKey(String name) {
        this.name = name;
    }
}
