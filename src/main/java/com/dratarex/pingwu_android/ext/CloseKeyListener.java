package com.dratarex.pingwu_android.ext;

/**
 * Told by TextEditTextView when the back key closes the soft keyboard.
 */
public interface CloseKeyListener {
    default void onKeyboardClosed() {
    }
}
