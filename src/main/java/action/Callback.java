package action;

/** An action run on a tap: what ViewClickBinder calls when its view is clicked. */
public interface Callback {
    void onAction();
}
