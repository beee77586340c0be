/*
 * Forwards item-child clicks and keyboard visibility changes to static handlers on
 * PushEvaluationAty, passing the stored activity first. The mapping is the reverse of the draft
 * variant: index 0 reaches the type handler and any other index the label handler. Keyboard
 * changes ignore the index.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class PushEvaluationAdapterListener implements OnItemChildClickListener, KeyboardVisibilityEventListener {
    // Selects which activity callback this instance forwards to.
    public final int index;
    /**
     * Target activity for every forwarded call.
     */
    public final PushEvaluationAty owner;

    public PushEvaluationAdapterListener(PushEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        // Runs for every instance whatever its index, so the same object can serve as both
        // keyboard and click listener.
        PushEvaluationAty.onInputVisibilityChanged$lambda$38(this.owner, isOpen);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int index = this.index;
        PushEvaluationAty owner = this.owner;
        switch (index) {
            case 0:
                PushEvaluationAty.onTypeChildClick$lambda$33(owner, adapter, view, position);
                return;
            // Any index except 0 lands here, the label handler.
            default:
                PushEvaluationAty.onLabelChildClick$lambda$34(owner, adapter, view, position);
                return;
        }
    }
}
