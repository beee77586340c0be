/*
 * Immutable holder for an ApiKey, an int quota-exceeded behaviour code and a callback, stored
 * exactly as passed to the constructor.
 */
package api.telemetry;

public final class ClientRequest {
    public final ApiKey apiKey;
    public final int quotaExceededBehavior;
    public final com.google.android.gms.common.api.j_2 callback;

    public ClientRequest(ApiKey apiKey, int quotaExceededBehavior, com.google.android.gms.common.api.j_2 callback) {
        this.apiKey = apiKey;
        this.quotaExceededBehavior = quotaExceededBehavior;
        this.callback = callback;
    }
}
