/* Stand-in for an internal of the GSYVideoPlayer render layer (not on Maven Central): only the members the app's merged code calls. */
package renderview;

import android.view.Surface;

/** Told when a render view's surface can be drawn on. */
public interface SurfaceListener {
    void onSurfaceAvailable(Surface surface);
}
