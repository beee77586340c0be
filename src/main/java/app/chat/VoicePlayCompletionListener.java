/*
 * When a voice clip finishes, releases the manager's player, then resets the playing bubble and
 * audio mode through stopPlayback.
 */
package app.chat;

import android.media.MediaPlayer;

public final class VoicePlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VoiceManager manager;

    public VoicePlayCompletionListener(VoiceManager self) {
        this.manager = self;
    }

    public void onCompletion(MediaPlayer mp) {
        VoiceManager self = this.manager;
        // Release comes first because stopPlayback only clears the reference.
        if (self.player != null) {
            self.player.release();
            self.player = null;
        }
        self.stopPlayback();
    }
}
