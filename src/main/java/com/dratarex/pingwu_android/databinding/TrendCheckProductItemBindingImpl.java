/*
 * Resolves the row's image and name views from an inflated root and runs a bind pass with no
 * variables. mapBindings fills a three-slot array using sViewsWithIds, and the private constructor
 * casts slots 1 and 2 into the parent's fields. It clears the tag on the ConstraintLayout in slot
 * 0, then registers the binding on the root and invalidates. executeBindings only clears the dirty
 * flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class TrendCheckProductItemBindingImpl extends TrendCheckProductItemBinding{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // prd_img maps to slot 1 and tv_names to slot 2, the indices cast to ImageView and
        // TextView below.
        sViewsWithIds.put(R.id.prd_img, 1);
        sViewsWithIds.put(R.id.tv_names, 2);
    }

    public TrendCheckProductItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 3 covers the root at slot 0 plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TrendCheckProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root layout's tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The 0x1 bit stands for a full rebind; executeBindings resets it to 0.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id gets true, though this layout has nothing to bind.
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
    /**
     * Every bit is set at construction, so the binding reads as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
