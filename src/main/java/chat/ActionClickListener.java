package chat;

/**
 * The action a message pop-menu entry (ActionConfig) runs when tapped; the pop-menu's click handler
 * reads it from the entry and runs it.
 */
public interface ActionClickListener {
}
