package app.ui.task;

/** Loads more chat messages; state 0 pages back from the top, state 1 forward from the end. */
public interface FetchTask {
    void loadMore(int state);
}
