/* Stand-in for part of Google's datatransport runtime (not on Maven Central): only the members this app's merged code calls. */
package transport;

import java.util.Map;

public final class EventInternalBuilder {
    public Map<String, String> metadata;
    public Integer code;
    public long eventMillis;
    public long uptimeMillis;
    private String transportName;
    private EncodedPayload encodedPayload;

    public EventInternalBuilder(int kind) {
    }

    public EventInternalBuilder setTransportName(String transportName) {
        this.transportName = transportName;
        return this;
    }

    public EventInternalBuilder setEncodedPayload(EncodedPayload encodedPayload) {
        this.encodedPayload = encodedPayload;
        return this;
    }

    public EventInternal build() {
        // Unset eventMillis or uptimeMillis stay 0 here, while the real builder throws for them.
        if (transportName == null || encodedPayload == null || metadata == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new EventInternal(transportName, code, encodedPayload, eventMillis, uptimeMillis, metadata);
    }
}
