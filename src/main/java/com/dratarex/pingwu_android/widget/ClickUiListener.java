/*
 * Callbacks that ListJzvdStd sends on a fullscreen tap while its state is 5 or 6, and after a
 * video starts.
 */
package com.dratarex.pingwu_android.widget;

public interface ClickUiListener {

    void onClickUiToggle();

    void onClickStart();
}
