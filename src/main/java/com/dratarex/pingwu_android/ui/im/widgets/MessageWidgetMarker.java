package com.dratarex.pingwu_android.ui.im.widgets;

/**
 * Hears the letter chosen on AZWaveSideBarView.
 */
public interface MessageWidgetMarker {
    void onLetterChange(String letter);
}
