/*
 * Builds the answers row binding. mapBindings collects the row's views into a five-slot array, and
 * the constructor hands them to the base fields. No variables are bound, so a rebind only clears
 * the dirty flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListItemAnswersBindingImpl extends ListItemAnswersBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the array: the line include goes to slot 1, the avatar
        // to 2 and the two title texts to 3 and 4. Slot 0 holds the root layout.
        sViewsWithIds.put(R.id.line1, 1);
        sViewsWithIds.put(R.id.civ_user, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_reply_title, 4);
    }

    public ListItemAnswersBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ListItemAnswersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field order does not follow the id order: slot 4 (tv_reply_title) becomes firstText
        // and slot 3 (tv_title) becomes secondText.
        super(bindingComponent, root
            , (CircleImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // binds the included line layout
        if (bindings[1] != null) {
            // The include's binding is created but not kept. If the include is absent, slot 1 is
            // null and this step is skipped.
            IncludeLineBinding.bind((View) bindings[1]);
        }
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
