package com.flyjingfish.openimagefulllib;

import com.flyjingfish.openimagelib.BaseImageFragment;

import creator.VideoFragmentCreator;

/**
 * Supplies a VideoPlayerFragment whenever a fragment for a video item is needed.
 */
public final class VideoFragmentFactory implements VideoFragmentCreator {

    @Override
    public final BaseImageFragment createVideoFragment() {
        return new VideoPlayerFragment();
    }
}
