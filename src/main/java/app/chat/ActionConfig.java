/*
 * Holds one action's position, label and click listener in public fields; setActionClickListener
 * only assigns the listener.
 */
package app.chat;

import chat.ActionClickListener;

public final class ActionConfig {
    public int position;
    public String label;

    public void setActionClickListener(ActionClickListener listener) {
        this.actionListener = listener;
    }

    public ActionClickListener actionListener;
}
