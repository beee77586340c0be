/*
 * Dispatches a click on the forward selection screen using an owner and an item whose types depend
 * on the code. Code 0 sends from the activity with the given EditText. Any other code passes a
 * ForwardSelectBean to the adapter's item click handler.
 */
package com.dratarex.pingwu_android.ui.im;

import android.view.View;
import android.widget.EditText;

import com.dratarex.pingwu_android.entity.im.ForwardSelectBean;

public final class ForwardItemClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object owner;
    public final Object item;

    public ForwardItemClickListener(Object owner, Object item, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object item = this.item;
        Object owner = this.owner;
        // Owner and item are cast on every click, so their types must match the code given at
        // construction.
        switch (actionId) {
            case 0:
                ForwardSelectActivity$bottomSheetDialog$2.onSendClick((ForwardSelectActivity) owner, (EditText) item, view);
                return;
            default:
                ForwardSelectAdapter.handleItemClick((ForwardSelectAdapter) owner, (ForwardSelectBean) item, view);
                return;
        }
    }
}
