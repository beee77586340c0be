/*
 * Receives status changes with a reset flag, plus a separate completion signal.
 */
package app.chat;

public interface StatusCallback {
    void onStatusChanged(final int status, final boolean needReset);
    void onDone();
}
