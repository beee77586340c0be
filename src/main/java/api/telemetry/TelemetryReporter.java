/*
 * Reports the outcome of a finished task as a MethodInvocation record and posts it, wrapped in a
 * TelemetryMessage, to the ClientManager's main handler. Nothing is reported when the manager has
 * telemetry off, the root config is present but disabled, or no ClientRecord exists for the key.
 * For a connected client that has connection info, getTelemetryConfiguration must also approve the
 * method. Timing and error fields are filled from the constructor's start values and from the
 * task's result or exception.
 */
package api.telemetry;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

import internal.ApiClientImpl;
import internal.TelemetryConfigHolder;
import tasks.PendingTask;
import tasks.ResultTask;
import tasks.TaskCompleteCallback;

public final class TelemetryReporter implements TaskCompleteCallback {
    public final ClientManager manager;
    public final int methodId;
    public final ClientKey clientKey;
    public final long startTime;
    public final long startElapsedMs;

    public TelemetryReporter(ClientManager manager, int methodId, ClientKey clientKey, long elapsedRealtime,
            long startElapsedMs) {
        this.manager = manager;
        this.methodId = methodId;
        this.clientKey = clientKey;
        this.startTime = elapsedRealtime;
        this.startElapsedMs = startElapsedMs;
    }

    /**
     * Returns the per-connection config only if it exists and is enabled (b_3), the method passes
     * the lists, and the record's invocationCount is below cap e. The allow list d, when present,
     * decides alone; otherwise the exclusion list f is checked. Example: d = {5, 7} and methodId 7
     * matches; with invocationCount 3 and e 10 the config is returned.
     */
    public static ConnectionTelemetryConfiguration getTelemetryConfiguration(ClientRecord record,
            ApiClientImpl client, int methodId) {
        ConnectionTelemetryConfiguration configuration;
        zzj connectionInfo = client.connectionInfo;
        if (connectionInfo == null) {
            configuration = null;
        } else {
            configuration = connectionInfo.d;
        }
        // One flag serves both loops: in the allow-list loop it means allowed, in the exclusion
        // loop it means excluded.
        boolean found = false;
        if (configuration == null || !configuration.b_3) {
            return null;
        }

        int[] methodKeys = configuration.d;
        if (methodKeys != null) {
            for (int featureId : methodKeys) {
                if (featureId == methodId) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return null;
            }
        } else {
            // Without an allow list, the method must not be on the exclusion list
            int[] excludedKeys = configuration.f;
            if (excludedKeys != null) {
                for (int featureId : excludedKeys) {
                    if (featureId == methodId) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    return null;
                }
            }
        }
        // Strict comparison, so a count equal to the cap already drops the report.
        return record.invocationCount < configuration.e ? configuration : null;
    }

    @Override
    public final void onComplete(PendingTask task) {
        ClientManager clientManager = this.manager;
        if (!clientManager.isTelemetryEnabled()) {
            return;
        }
        RootTelemetryConfiguration config = TelemetryConfigHolder.getInstance().config;
        // A missing root config does not block reporting; the defaults further down are used
        // instead.
        if (config != null && !config.b_3) {
            return;
        }
        ClientRecord clientRecord = (ClientRecord) clientManager.mClientRecordMap.get(this.clientKey);
        if (clientRecord != null) {
            ApiClientImpl client = clientRecord.client;
            // The instanceof test also rejects a null client.
            if (client instanceof ApiClientImpl) {
                long startTime = this.startTime;
                int statusCode = 0;
                // A start time of zero or less turns timing off for this report.
                boolean timingEnabled = startTime > 0L;
                int serviceId = client.serviceId;
                int configVersion;
                int maxTelemetryEvent;
                int minTelemetryInterval;
                if (config != null) {
                    // The root config can only turn timing off here; c must also be true.
                    timingEnabled &= config.c;
                    boolean hasConnectionInfo = client.connectionInfo != null;
                    minTelemetryInterval = config.d;
                    configVersion = config.a;
                    // The per-connection config is consulted only when connection info exists and
                    // the client is connected. It then replaces the root timing flag outright
                    // rather than combining with it, and supplies the event cap. A null from it
                    // drops the report.
                    if (hasConnectionInfo && client.isConnected()) {
                        ConnectionTelemetryConfiguration telemetryConfiguration =
                                getTelemetryConfiguration(clientRecord, client, this.methodId);
                        if (telemetryConfiguration == null) {
                            return;
                        }
                        timingEnabled = telemetryConfiguration.c && startTime > 0L;
                        maxTelemetryEvent = telemetryConfiguration.e;
                    } else {
                        maxTelemetryEvent = config.e;
                    }
                } else {
                    // Defaults used when there is no root config: cap 100, interval 5000 and
                    // config version 0.
                    maxTelemetryEvent = 100;
                    minTelemetryInterval = 5000;
                    configVersion = 0;
                }

                int connectionResultCode;
                // Success reports both the status code and the connection result code as 0.
                if (task.isSuccessful()) {
                    connectionResultCode = 0;
                } else {
                    // A failed task is read as a ResultTask, and its exception is read under that
                    // task's lock.
                    ResultTask resultTask = (ResultTask) task;
                    Exception exception;
                    synchronized (resultTask.lock) {
                        exception = resultTask.exception;
                    }
                    if (exception instanceof ApiException) {
                        Status status = ((ApiException) exception).getStatus();
                        statusCode = status.b_3;
                        ConnectionResult connectionResult = status.e;
                        if (connectionResult != null) {
                            connectionResultCode = connectionResult.getErrorCode();
                        } else {
                            // -1 marks a failed ApiException whose Status carries no
                            // ConnectionResult.
                            connectionResultCode = -1;
                        }
                    } else {
                        // Any failure that is not an ApiException is reported as status 101 with
                        // connection code -1.
                        statusCode = 101;
                        connectionResultCode = -1;
                    }
                }

                long currentTimeMillis;
                int latencyMillis;
                if (timingEnabled) {
                    currentTimeMillis = System.currentTimeMillis();
                    // Latency is measured on the elapsed-realtime clock, so wall-clock changes do
                    // not affect it. Example: started at 10000 ms elapsed and completed at 10250
                    // gives 250.
                    latencyMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedMs);
                } else {
                    // With timing off, the start and end times are zeroed and the latency is -1.
                    latencyMillis = -1;
                    startTime = 0L;
                    currentTimeMillis = 0L;
                }
                MethodInvocation methodInvocation = new MethodInvocation(this.methodId, statusCode,
                        connectionResultCode, startTime, currentTimeMillis, null, null, serviceId, latencyMillis);
                Handler handler = clientManager.mMainHandler;
                // The message is posted with code 18, so it is handled on the handler's looper
                // thread rather than the thread that completed the task.
                handler.sendMessage(handler.obtainMessage(18,
                        new TelemetryMessage(methodInvocation, configVersion,
                                minTelemetryInterval, maxTelemetryEvent)));
            }
        }
    }
}
