/*
 * Resolves the views of a trend list item (title, image list, icon, label and time) from an
 * inflated root and runs a bind pass with no variables. The six layout ids fill slots 1 to 6, and
 * the private constructor casts them into the parent's fields in its own order. It clears the root
 * layout's tag and then registers the binding. invalidateAll and executeBindings only set and
 * clear one dirty bit.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class TrendsChildItemBindingImpl extends TrendsChildItemBinding{

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 6 in layout order; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.trends_title, 1);
        sViewsWithIds.put(R.id.trends_recl_img, 2);
        sViewsWithIds.put(R.id.ll_ly, 3);
        sViewsWithIds.put(R.id.ivg_ly, 4);
        sViewsWithIds.put(R.id.tv_ly, 5);
        sViewsWithIds.put(R.id.trends_time, 6);
    }

    public TrendsChildItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 covers slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TrendsChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the root, then the icon (slot 4), the list (slot 2), the time (slot 6),
        // the title (slot 1) and the label (slot 5), so the slot order and the field order differ.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the root layout's tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks a full rebind; the value is non-zero until executeBindings resets
                // it.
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
        boolean variableSet = true;
        // Any variable id is reported as set, though this layout defines none.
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
     * Every bit set at start makes hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
