// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib.listener;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;

/** Told which item the viewer pages to. */
public interface OnSelectMediaListener {
    void onSelect(OpenImageUrl openImageUrl, int position);
}
