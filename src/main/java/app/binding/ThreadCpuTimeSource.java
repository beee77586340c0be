package app.binding;

/** CPU time of threads, as a thread management bean reports it. */
public interface ThreadCpuTimeSource {
    long getThreadCpuTime(long id);

    boolean isCpuTimeEnabled();
}
