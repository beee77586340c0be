/*
 * An empty type used as the parameter of CustomGridView.setOnTouchInvalidPositionListener.
 */
package com.dratarex.pingwu_android.widget;

public interface TouchInvalidPositionListener {
}
