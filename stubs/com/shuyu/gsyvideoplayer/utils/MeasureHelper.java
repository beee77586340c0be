// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served here: own code, only what the app calls.
package com.shuyu.gsyvideoplayer.utils;

/** Measures a render view against the video size it is told about. */
public final class MeasureHelper {
    private MeasureHelper() {
    }

    /** Where a render view reads the current video's size from. */
    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();
    }
}
