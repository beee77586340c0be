package panel;

/** Marks a handler that the chat input panels call back into. */
public interface Callback {
}
