/*
 * Hides the thumbnail of the page a VideoPreparedListener was built for; that listener posts this
 * 300 ms after the video is prepared.
 */
package com.dratarex.pingwu_android.ui.im.imagevideoscan;

import android.view.View;

public final class HideCoverRunnable implements Runnable {
    public final VideoPreparedListener listener;

    public HideCoverRunnable(VideoPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.holder.thumbnail.setVisibility(View.GONE);
    }
}
