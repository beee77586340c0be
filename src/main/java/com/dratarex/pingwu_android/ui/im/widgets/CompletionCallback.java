/*
 * Declares one method, onComplete, taking nothing and returning nothing.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

public interface CompletionCallback {
    void onComplete();
}
