// Stand-in for GSYVideoPlayer's sample callback (every event ignored), which the app extends: own code.
package com.shuyu.gsyvideoplayer.listener;

/** Does nothing on each event; subclasses override the ones they need. */
public class GSYSampleCallBack implements VideoAllCallBack {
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
