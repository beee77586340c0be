/* Stand-in for the remote media client of Google's cast framework (not on Maven Central): only what the app's merged timer task calls. */
package app.media;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class MediaClient {
    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";

    /** Told the playback position and duration at each progress tick. */
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public long positionMs;
    public long durationMs;

    /** Tells each listener of the set the current position and duration. */
    public void dispatchProgress(Set<?> listeners) {
        for (Object listener : listeners) {
            ((ProgressListener) listener).onProgressUpdated(positionMs, durationMs);
        }
    }

    /** The receiver's media session; none until a session is joined. */
    public Object mediaSession;
    public boolean playing;

    public boolean hasMediaSession() {
        return mediaSession != null;
    }

    /** Runs a request against its client's session (kind 0 toggles play/pause). */
    public static void execute(MediaRequest request) {
        if (request.kind == 0) request.client.playing = !request.client.playing;
    }

    /** The failed result of a request that found no session. */
    public static IllegalStateException createErrorResult() {
        return new IllegalStateException("No current media session");
    }
}
