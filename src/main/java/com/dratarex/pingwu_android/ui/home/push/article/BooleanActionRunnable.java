/*
 * Runnable that carries an untyped payload and a boolean to one of three static methods, chosen by
 * a code. Cases 0 and 1 treat the payload as a DraftPushArticleAty and run its size-change or
 * scroll-to-input handler. Every other code treats the payload as a Media3
 * AudioRendererEventListener.EventDispatcher and calls its static method d.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class BooleanActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    /**
     * The payload must match the code. Nothing is checked here, so a mismatch surfaces only when
     * run() casts it.
     */
    public BooleanActionRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        Object obj = this.payload;
        switch (i) {
            // Each cast throws ClassCastException at run time if the payload is the wrong type.
            // For example, kind 0 with an EventDispatcher fails when the runnable executes, not
            // when it is created.
            case 0:
                DraftPushArticleAty$initSettings$3.runSizeChange((DraftPushArticleAty) obj, z);
                return;
            case 1:
                DraftPushArticleAty$initSettings$3.scrollToInput((DraftPushArticleAty) obj, z);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) obj, z);
                return;
        }
    }

    /**
     * Shorthand for the scroll-to-input path. It fixes kind at 1 and stores the draft activity as
     * the payload.
     */
    public BooleanActionRunnable(DraftPushArticleAty draftPushArticleAty, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.payload = draftPushArticleAty;
    }
}
