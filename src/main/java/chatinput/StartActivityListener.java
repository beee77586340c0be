package chatinput;

/** Asked by the chat input (InputLayout.setStartActivityListener) to open another screen. */
public interface StartActivityListener {
}
