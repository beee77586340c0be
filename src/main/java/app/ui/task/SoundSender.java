package app.ui.task;

/** The chat input's message handler: the controller that sends what the input layout produces. */
public interface SoundSender {
}
