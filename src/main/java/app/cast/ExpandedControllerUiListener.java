/*
 * Drives an ExpandedControllerActivity from media UI events: it sets its loading text and calls
 * its C, B and D methods. It closes the activity once playback ends, but only when there is no
 * media session and L is not set. Back and toggle requests are accepted but ignored.
 */
package app.cast;

import com.google.android.gms.cast.framework.R$string;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import app.media.MediaClient;
import app.media.MediaUiListener;

/**
 * 电视播放页面监听
 */
public final class ExpandedControllerUiListener implements MediaUiListener {
    public final ExpandedControllerActivity activity;

    public ExpandedControllerUiListener(ExpandedControllerActivity androidxActivity) {
        this.activity = androidxActivity;
    }

    @Override
    public final void onError() {
        int i = ExpandedControllerActivity.P;
        this.activity.C();
    }

    @Override
    public final void onBackRequested() {
    }

    @Override
    public final void onLoadingStarted() {
        ExpandedControllerActivity androidxActivity = this.activity;
        androidxActivity.u.setText(androidxActivity.getResources().getString(R$string.cast_expanded_controller_loading));
    }

    @Override
    public final void onToggleRequested() {
    }

    @Override
    public final void onPlaybackEnded() {
        int i = ExpandedControllerActivity.P;
        MediaClient client = this.activity.y();
        // While the client still has a media session, L is cleared and B then D run instead of
        // closing, so the activity stays open.
        if (client != null && client.hasMediaSession()) {
            this.activity.L = false;
            this.activity.B();
            this.activity.D();
            return;
        }
        // With no session, a set L keeps the activity open; only a false L lets it finish.
        if (this.activity.L) {
            return;
        }
        this.activity.finish();
    }

    @Override
    public final void onMediaLoaded() {
        int i = ExpandedControllerActivity.P;
        ExpandedControllerActivity androidxActivity = this.activity;
        androidxActivity.D();
    }
}
