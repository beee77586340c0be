package imageviewer;

import com.flyjingfish.openimagelib.OpenImage;

/**
 * Common set-up of an image viewer opened from a list.
 */
public final class ViewerHelper {
    private ViewerHelper() {
    }

    /**
     * The list scrolls along to the image being viewed, so closing the viewer returns to it.
     */
    public static void prepare(OpenImage builder) {
        builder.isAutoScrollScanPosition = true;
    }
}
