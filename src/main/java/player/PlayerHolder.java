package player;

import media.player.MediaPlayerWrapper;

/** The player a video view has open: present from opening a video until it is stopped. */
public final class PlayerHolder {
    public final MediaPlayerWrapper player;

    public PlayerHolder(MediaPlayerWrapper player) {
        this.player = player;
    }
}
