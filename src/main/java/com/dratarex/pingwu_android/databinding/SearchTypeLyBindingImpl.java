/*
 * Binds a ten-slot layout whose views are all found by id. It passes five of them to the
 * superclass: an edit text, two image views, a recycler view and a constraint layout. With no
 * variables, the dirty flag only records that a pass is due, and executeBindings clears it without
 * touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class SearchTypeLyBindingImpl extends SearchTypeLyBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 9; slot 0 is the root and needs no entry.
        sViewsWithIds.put(R.id.titleTextLayout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.textView22, 3);
        sViewsWithIds.put(R.id.linearLayout5, 4);
        sViewsWithIds.put(R.id.seii, 5);
        sViewsWithIds.put(R.id.edt_sear, 6);
        sViewsWithIds.put(R.id.img_delet, 7);
        sViewsWithIds.put(R.id.view_clik, 8);
        sViewsWithIds.put(R.id.search_recycle, 9);
    }

    public SearchTypeLyBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SearchTypeLyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the layout's views, or construction fails with
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the constructor's call replaces the all-ones initial value
                // with it.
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
        // Any id and value are ignored and the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
