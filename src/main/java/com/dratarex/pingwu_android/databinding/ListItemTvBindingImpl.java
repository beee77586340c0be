/*
 * Binds one string to a layout whose root is itself a text view and renders it as HTML. setText,
 * also reached through setVariable, stores the string, sets bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings applies the text when either bit is set and picks a
 * random text color only when bit 1 is set.
 */
package com.dratarex.pingwu_android.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlator.lib_base.utils.CommonUtil;

public class ListItemTvBindingImpl extends ListItemTvBinding  {

    public ListItemTvBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot and no id map: slot 0 is the root, which the private constructor casts to
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ListItemTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 14 is the generated id of the text variable
        if (14 == variableId) {
            // Routing through setText gives both entry points the same flag, notification and
            // rebind request.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        Spanned htmlText = null;

        // With only setText since the last rebind, dirtyFlags is 0x1: 0x1 & 0x3 is nonzero, so the
        // text updates, while 0x1 & 0x2 is zero, so the color stays. After invalidateAll it is
        // 0x2, and both steps run.
        if ((dirtyFlags & 0x3L) != 0) {
            htmlText = Html.fromHtml(text);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, htmlText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // a new random color is only picked on a full rebind
            this.textView.setTextColor(CommonUtil.INSTANCE.randomColor());
        }
    }
    // dirty flag: bit 0 text changed, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
