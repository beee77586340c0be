// Stand-in for OpenImage full library (com.flyjingfish.openimagefulllib, the part not in the tree), not served here: own code, only what the app calls.
package com.flyjingfish.openimagefulllib;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The viewer's video player; a(player) is a click on its start button. */
public class GSYVideoPlayer extends StandardGSYVideoPlayer {
    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(GSYVideoPlayer player) {
        player.clickStartIcon();
    }
}
