/* Stand-in for a Google Play services internal (not on Maven Central): only the members the app's merged code calls. */
package apiclient;

import java.util.concurrent.ConcurrentHashMap;

import api.telemetry.ClientKey;
import api.telemetry.ClientRecord;

/** Tracks the connected API clients by key. */
public class ApiManager {
    public final ConcurrentHashMap<ClientKey, ClientRecord> clientRecords = new ConcurrentHashMap<>();
}
