/* Stand-in for the client-report internals of the Xiaomi push SDK (not on Maven Central): only the members the app's merged code calls. */
package reportjob;

import com.xiaomi.push.TinyDataBatchSender;

/** A delayed flush: kind 0 flushes events, 1 performance samples, 2 starts a data-item upload. */
public class ReportJob implements Runnable {
    private final Object owner;
    private final int kind;

    public ReportJob(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((ClientReportManager) owner).flushEvents();
                break;
            case 1:
                ((ClientReportManager) owner).flushPerfs();
                break;
            default:
                Object sender = ((TinyDataBatchSender) owner).sendTask;
                if (sender != null) {
                    ((Runnable) sender).run();
                }
        }
    }
}
