/*
 * ReplyPreviewBar is a RelativeLayout whose three constructors each inflate the reply preview
 * layout into it, so InputLayout can find its close button and text by id.
 */
package com.dratarex.pingwu_android.ui.im.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dratarex.pingwu_android.R;

public class ReplyPreviewBar extends RelativeLayout {
    public ReplyPreviewBar(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_reply_preview, this);
    }

    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_reply_preview, this);
    }

    public ReplyPreviewBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_reply_preview, this);
    }
}
