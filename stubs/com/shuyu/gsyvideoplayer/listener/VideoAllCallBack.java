// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served here: own code, only what the app calls.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events. Shrunk names as the app calls them: d(url, objects...) entering full screen,
 * e() leaving full screen, j(url, objects...) prepared, q() play started by a click,
 * onComplete() playback finished.
 */
public interface VideoAllCallBack {
    void d(Object... objects);

    void e();

    void j(String url, Object... objects);

    void q();

    void onComplete();
}
