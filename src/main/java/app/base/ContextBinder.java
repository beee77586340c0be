/*
 * Builds a ClickListener for a context, and a variant flag decides whether the inherited state is
 * then cleared.
 */
package app.base;

import android.content.Context;

import app.ui.ClickListener;

/**
 * 上下文绑定器
 */
public final class ContextBinder extends ClickListener {

    public ContextBinder(Context context, int variant) {
        super(context);
        // 变体 1 需要将状态重置为 0
        if (variant == 1) {
            state = 0;
        }
    }
}
