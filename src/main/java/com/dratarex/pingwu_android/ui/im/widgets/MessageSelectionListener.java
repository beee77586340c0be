package com.dratarex.pingwu_android.ui.im.widgets;

/**
 * Declares no methods, so implementing it adds no behaviour here.
 */
public interface MessageSelectionListener {
}
