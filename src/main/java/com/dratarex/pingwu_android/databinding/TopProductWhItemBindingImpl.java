/*
 * Creates the product item binding from an inflated root and runs a bind cycle with nothing to
 * bind. sViewsWithIds tells mapBindings which array slot each id-bearing view goes into, and the
 * private constructor casts the slots into the parent's fields. invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings clears the mark, which is the only state
 * hasPendingBindings reads.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class TopProductWhItemBindingImpl extends TopProductWhItemBinding{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image goes to slot 1 and the name text to slot 2; slot 0 stays for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.top_product_iv, 1);
        sViewsWithIds.put(R.id.top_product_name, 2);
    }

    public TopProductWhItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 3 is the array length: one root slot plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TopProductWhItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on the container; setRootTag then records this binding on the root so it
        // can be found from the view.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this binding uses, meaning rebind everything.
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
        // Returns true for any id even though no variable exists to set.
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
     * All bits set from the start keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
