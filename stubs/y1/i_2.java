// Stand-in for OpenImage's video page factory under the shrunk name the app implements (y1.i_2): own code.
package y1;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;

/** Makes the page that shows a video item. */
public interface i_2 {
    BaseImageFragment<? extends View> createVideoFragment();
}
