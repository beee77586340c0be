package la;

/** CPU time of threads, as a thread management bean reports it. */
public interface ClickListener2 {
    long getThreadCpuTime(long id);

    boolean isCpuTimeEnabled();
}
