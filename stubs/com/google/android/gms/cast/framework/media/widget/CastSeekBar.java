/* Stand-in for a Google Play services cast internal (not on Maven Central): only the members the app's merged code calls. */
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.view.View;

/** The cast seek bar view. */
public class CastSeekBar extends View {
    public CastSeekBar(Context context) {
        super(context);
    }
}
