/*
 * Binds a LinearLayout root and ten id-mapped children to the superclass: text views, three
 * SwitchButtons, a CircleImageView and a TitleTextLayout. There are no variables and no observed
 * fields, so callers read and drive these views directly. The constructor maps the tree, clears
 * the root's tag and marks the binding dirty. executeBindings then only clears the flags.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.im.widgets.SwitchButton;
import com.dratarex.pingwu_android.widget.TitleTextLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityC2cChatDetailsBindingImpl extends ActivityC2cChatDetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.chat_details_user_info, 2);
        sViewsWithIds.put(R.id.chat_details_photo, 3);
        sViewsWithIds.put(R.id.chat_details_name, 4);
        sViewsWithIds.put(R.id.chat_details_attention_button, 5);
        sViewsWithIds.put(R.id.chat_details_msg_notify, 6);
        sViewsWithIds.put(R.id.chat_details_topping, 7);
        sViewsWithIds.put(R.id.chat_details_blacklist, 8);
        sViewsWithIds.put(R.id.chat_details_report, 9);
        sViewsWithIds.put(R.id.chat_details_clear_history, 10);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityC2cChatDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven slots: index 0 is the root LinearLayout, and indexes 1 to 10 come from the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityC2cChatDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 is first and
        // slot 1 is last. Each cast must match both its slot and its parameter position.
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (SwitchButton) bindings[8]
            , (TextView) bindings[10]
            , (SwitchButton) bindings[6]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[9]
            , (SwitchButton) bindings[7]
            , (TitleTextLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the initial all-ones value and the 0x1 from
            // invalidateAll both qualify.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no change ever marks this binding dirty.
        return false;
    }
}
