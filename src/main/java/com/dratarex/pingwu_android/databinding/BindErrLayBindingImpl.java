package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.widgets.TitleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the error layout. It declares no variables, so only the 0x1 flag matters.
 */
public class BindErrLayBindingImpl extends BindErrLayBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363753, 1);
        sViewsWithIds.put(2131364081, 2);
        sViewsWithIds.put(2131362717, 3);
        sViewsWithIds.put(2131362279, 4);
        sViewsWithIds.put(2131363467, 5);
        sViewsWithIds.put(2131363844, 6);
        sViewsWithIds.put(2131363718, 7);
        sViewsWithIds.put(2131363843, 8);
        sViewsWithIds.put(2131362937, 9);
        sViewsWithIds.put(2131363383, 10);
        sViewsWithIds.put(2131363719, 11);
        sViewsWithIds.put(2131363468, 12);
        sViewsWithIds.put(2131363720, 13);
        sViewsWithIds.put(2131363748, 14);
        sViewsWithIds.put(2131364126, 15);
        sViewsWithIds.put(2131363666, 16);
        sViewsWithIds.put(2131363382, 17);
        sViewsWithIds.put(2131363667, 18);
        sViewsWithIds.put(2131363668, 19);
    }

    public long mDirtyFlags = -1L;

    public BindErrLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twenty slots: the root at 0 and nineteen mapped ids at 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private BindErrLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent parameter order. Slots 5 and 12 must stay CircleImageView, and
        // slots 10 and 17 must stay RecyclerView.
        super(bindingComponent, root
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[10]
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Forces the first rebind, since nothing else sets a dirty bit.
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
            // Read under the lock because invalidateAll may write from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so clearing the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
