package app.im.callback;

import android.view.View;

/**
 * 可点击通知的接口。
 * <p>
 * 该接口定义了设置通知点击事件监听器的方法，用于处理用户点击通知时的操作。
 */
public interface NoticeClickable {
    /**
     * 设置通知点击事件监听器。
     *
     * @param onNoticeClickListener 通知点击事件监听器
     */
    void setOnNoticeClickListener(View.OnClickListener onNoticeClickListener);
}
