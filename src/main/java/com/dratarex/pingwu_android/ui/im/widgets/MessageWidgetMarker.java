package com.dratarex.pingwu_android.ui.im.widgets;

/**
 * Marker type with no members. Implementing it adds no behaviour.
 */
public interface MessageWidgetMarker {
    // 标记接口，无方法
}
