/*
 * Creates a custom view for a group notice, made up of a white background, vertical layout, 15 dp
 * side and 10 dp bottom padding, and a single notice text view. It starts hidden, so its owner
 * must show it. Clicks set through the NoticeClickable interface attach to the text view only.
 */
package com.dratarex.pingwu_android.ui.im.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.just.agentweb.R;

import display.DisplayUtils;

import app.im.callback.NoticeClickable;

public class NoticeLayout extends LinearLayout implements NoticeClickable {
    public TextView noticeText;

    public NoticeLayout(Context context) {
        super(context);
        init(context);
    }

    public NoticeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this; the white color comes from the agentweb library's R, while the
     * layout and id come from the app's R.
     */
    public final void init(Context context) {
        setBackground(ContextCompat.getDrawable(context, R.color.white));
        setOrientation(LinearLayout.VERTICAL);
        setPadding(DisplayUtils.dpToPx(context, 15f), 0, DisplayUtils.dpToPx(context, 15f), DisplayUtils.dpToPx(context, 10f));
        // Starts GONE; the owner must make it visible once there is a notice.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(com.dratarex.pingwu_android.R.layout.layout_group_notice_view, this);
        noticeText = findViewById(com.dratarex.pingwu_android.R.id.notice_text);
    }

    /**
     * Only taps on the notice text trigger the listener, not the padding around it.
     */
    @Override
    public void setOnNoticeClickListener(OnClickListener listener) {
        noticeText.setOnClickListener(listener);
    }
}
