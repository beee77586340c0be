/*
 * Updates an ExpandedControllerActivity from two sources: loaded bitmaps and cast session events.
 * A non-null bitmap hides the activity's view D and shows the image view C with that bitmap. The
 * end of a session finishes the activity. Every other session callback only casts its session to
 * DeviceSession and does nothing more, so a session of another type fails there with a
 * ClassCastException.
 */
package app.cast;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import app.image.BitmapCallback;
import app.session.DeviceSession;
import app.session.Session;
import app.session.SessionListener;

/**
 * 电视监听器
 */
public final class ActivityCastListener implements BitmapCallback, SessionListener {
    public final ExpandedControllerActivity activity;

    public ActivityCastListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    /**
     * The variant argument is ignored, so this constructor behaves the same as the one-argument
     * form.
     */
    public ActivityCastListener(ExpandedControllerActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap leaves both views as they are, so a failed load keeps whatever was
        // showing.
        if (bitmap != null) {
            ExpandedControllerActivity activity = this.activity;
            View view = activity.D;
            // Either view may be absent, and each null check skips only its own step.
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            ImageView imageView = activity.C;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                activity.C.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public final void onSessionEnded(Session session, int i) {
        DeviceSession deviceSession = (DeviceSession) session;
        // The status code is not consulted, so any session end closes the activity.
        this.activity.finish();
    }

    @Override
    public final void onSessionEnding(Session session) {
        DeviceSession deviceSession = (DeviceSession) session;
    }

    @Override
    public final void onSessionResumeFailed(Session session, int i) {
        DeviceSession deviceSession = (DeviceSession) session;
    }

    @Override
    public final void onSessionResumed(Session session, boolean z) {
        DeviceSession deviceSession = (DeviceSession) session;
    }

    @Override
    public final void onSessionResuming(Session session, String str) {
        DeviceSession deviceSession = (DeviceSession) session;
    }

    @Override
    public final void onSessionStartFailed(Session session, int i) {
        DeviceSession deviceSession = (DeviceSession) session;
    }

    @Override
    public final void onSessionStarted(Session session, String str) {
        DeviceSession deviceSession = (DeviceSession) session;
    }

    @Override
    public final void onSessionStarting(Session session) {
        DeviceSession deviceSession = (DeviceSession) session;
    }

    @Override
    public final void onSessionSuspended(Session session, int i) {
        DeviceSession deviceSession = (DeviceSession) session;
    }
}
