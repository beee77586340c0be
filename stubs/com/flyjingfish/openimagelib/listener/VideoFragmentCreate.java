// Stand-in for OpenImage's video page factory (com.flyjingfish.openimagelib.listener.VideoFragmentCreate):
// own code.
package com.flyjingfish.openimagelib.listener;

import android.view.View;

import com.flyjingfish.openimagelib.BaseImageFragment;

/** Makes the page that shows a video item. */
public interface VideoFragmentCreate {
    BaseImageFragment<? extends View> createVideoFragment();
}
