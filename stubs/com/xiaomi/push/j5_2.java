// Stand-in for GSYVideoPlayer's sample callback (every event ignored), under the shrunk name the app extends (com.xiaomi.push.j5_2): own code.
package com.xiaomi.push;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/** Does nothing on each event; subclasses override the ones they need. */
public class j5_2 implements VideoAllCallBack {
    @Override
    public void d(Object... objects) {
    }

    @Override
    public void e() {
    }

    @Override
    public void j(String url, Object... objects) {
    }

    @Override
    public void q() {
    }

    @Override
    public void onComplete() {
    }
}
