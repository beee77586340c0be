package media.player;

/** Hears player info events (e.g. a rotation change). The player casts it to the view listener that handles the event. */
public interface OnPreparedListener {
}
