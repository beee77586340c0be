/*
 * Builds a row binding like the ask row but without the product block. Six id-mapped views and the
 * root fill a seven-slot array, and the constructor hands them to the base fields. With no
 * variables, a rebind only clears the dirty flag.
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

public class ListItemAskEveryoneBindingImpl extends ListItemAskEveryoneBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of the ids here. Slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.civ_twz, 1);
        sViewsWithIds.put(R.id.tv_twz_title, 2);
        sViewsWithIds.put(R.id.civ_hdz, 3);
        sViewsWithIds.put(R.id.tv_hdz_title, 4);
        sViewsWithIds.put(R.id.tv_ask_num, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
    }

    public ListItemAskEveryoneBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ListItemAskEveryoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields take slots 3, 1, 5, 4, 6 and 2: both avatars come first, with the hdz
        // avatar ahead of the twz one, followed by the four texts.
        super(bindingComponent, root
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, which here only resets the flags.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports any id as accepted and keeps nothing.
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
