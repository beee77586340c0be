/* Stand-in for the client-report internals of the Xiaomi push SDK (not on Maven Central): only the members the app's merged code calls. */
package reportjob;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import reportprocess.EventProcessor;
import reportprocess.PerfProcessor;

/** Collects events and performance samples and flushes them in batches. */
public class ClientReportManager {
    public static int processDelay = 30;
    public final Context context;
    public EventProcessor eventProcessor = new EventProcessor();
    public PerfProcessor perfProcessor = new PerfProcessor();
    public final List<Object> flushed = new ArrayList<>();

    public ClientReportManager(Context context) {
        this.context = context;
    }

    public int eventCount() {
        int count = 0;
        for (Object list : eventProcessor.events.values()) {
            count += ((List<?>) list).size();
        }
        return count;
    }

    public int perfCount() {
        int count = 0;
        for (Object map : perfProcessor.perfs.values()) {
            count += ((Map<?, ?>) map).size();
        }
        return count;
    }

    public void flushEvents() {
        flushed.addAll(eventProcessor.events.values());
        eventProcessor.events.clear();
    }

    public void flushPerfs() {
        flushed.addAll(perfProcessor.perfs.values());
        perfProcessor.perfs.clear();
    }
}
