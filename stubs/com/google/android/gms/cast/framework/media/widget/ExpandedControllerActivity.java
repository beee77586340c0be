/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.view.View;

import app.media.MediaClient;

/**
 * The expanded cast controller screen; A refreshes its progress from the media client and keeps
 * it, y() gives it back. F is the play/pause button.
 */
public class ExpandedControllerActivity extends Activity {
    public long shownPositionMs;
    public View F;
    private MediaClient client;

    public void A(MediaClient client) {
        this.client = client;
        shownPositionMs = client.positionMs;
    }

    public MediaClient y() {
        return client;
    }
}
