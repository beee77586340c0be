// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

/** One item the viewer shows: an image, or a video with its cover. */
public interface OpenImageUrl {
    String getImageUrl();

    String getVideoUrl();

    String getCoverImageUrl();

    MediaType getType();
}
