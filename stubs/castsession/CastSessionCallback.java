/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package castsession;

/** Receives a cast session's status updates into state. */
public class CastSessionCallback {
    public final CastSessionState state;

    public CastSessionCallback(CastSessionState state) {
        this.state = state;
    }
}
