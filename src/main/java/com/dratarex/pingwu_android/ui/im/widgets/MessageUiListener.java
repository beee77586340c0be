package com.dratarex.pingwu_android.ui.im.widgets;

/**
 * Declares no methods; CallbackRegistry holds instances only through weak references.
 */
public interface MessageUiListener {
}
