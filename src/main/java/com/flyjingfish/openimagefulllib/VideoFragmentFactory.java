/*
 * Creates a new VideoPlayerFragment each time a video fragment is requested.
 */
package com.flyjingfish.openimagefulllib;

import com.flyjingfish.openimagelib.BaseImageFragment;
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate;

public final class VideoFragmentFactory implements VideoFragmentCreate {

    @Override
    public final BaseImageFragment createVideoFragment() {
        return new VideoPlayerFragment();
    }
}
