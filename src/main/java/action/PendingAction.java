package action;

/** An action queued to run later. */
public interface PendingAction {
    void execute();
}
