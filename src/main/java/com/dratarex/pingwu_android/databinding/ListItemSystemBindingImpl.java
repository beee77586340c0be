/*
 * Binds one content string to the text view of a card layout and renders it as HTML. setVariable
 * stores the string, sets bit 0 of mDirtyFlags and schedules a rebind, while invalidateAll sets
 * bit 1. executeBindings copies and clears the flags under the lock, then parses and applies the
 * text if either bit is set. Any other variable id is rejected.
 */
package com.dratarex.pingwu_android.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dratarex.pingwu_android.R;

public class ListItemSystemBindingImpl extends ListItemSystemBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.recyclerView, 2);
    }

    public ListItemSystemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: slot 0 is cast to the CardView root, slot 1 to the text view, and slot 2 is
        // the recycler view found through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ListItemSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[1]
            , bindingComponent
            );
        ((CardView) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any content bit set earlier is replaced, and that loses
                // nothing because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the generated id of the content variable
        if (14 == variableId) {
            this.mContent = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setVariable that lands during the
        // rest of this method sets a fresh bit and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        Spanned htmlContent = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the
        // text is applied even though setVariable has not been called.
        if ((dirtyFlags & 0x3L) != 0) {
            htmlContent = Html.fromHtml(content);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, htmlContent);
        }
    }
    // dirty flag: bit 0 content changed, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
