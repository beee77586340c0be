package media.player;

/** Hears video size changes. The player casts it to the view listener that handles the event. */
public interface OnVideoSizeListener {
}
