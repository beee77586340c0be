// Stand-in for OpenImage (com.flyjingfish.openimagelib), not served here: own code, only what the app calls.
package com.flyjingfish.openimagelib;

import android.content.Context;

/** Entry point of the viewer: with(context) gives the builder. */
public class OpenImage extends c0_2 {
    protected OpenImage(Context context) {
        super(context);
    }

    public static OpenImage with(Context context) { return new OpenImage(context); }

    public static OpenImage p(Context context) { return new OpenImage(context); }

    public static OpenImage q(Context context) { return new OpenImage(context); }
}
