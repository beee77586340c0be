/*
 * Declares an empty interface with no methods to implement.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

public interface ChatEventSource {
}
