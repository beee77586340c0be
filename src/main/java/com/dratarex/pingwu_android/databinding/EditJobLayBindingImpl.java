/*
 * Connects its layout to the views: a nine-entry ID table lets mapBindings fill ten slots, and the
 * constructor forwards six of them, from the RecyclerView in slot 9 to the plain View in slot 6,
 * to the base class. A single dirty-flag word tracks rebinds, and because no variables or observed
 * fields exist, executeBindings only resets it.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class EditJobLayBindingImpl extends EditJobLayBinding  {

    /**
     * Maps IDs to slots 1 to 9, with slot 0 kept for the root ConstraintLayout; the base
     * constructor takes them in its own parameter order, not in slot order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextLayout, 1);
        sViewsWithIds.put(R.id.view8, 2);
        sViewsWithIds.put(R.id.linearLayout5, 3);
        sViewsWithIds.put(R.id.edt_sear, 4);
        sViewsWithIds.put(R.id.img_delet, 5);
        sViewsWithIds.put(R.id.view_clik, 6);
        sViewsWithIds.put(R.id.fragm_lyt, 7);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 8);
        sViewsWithIds.put(R.id.check_job_recy, 9);
    }

    public EditJobLayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private EditJobLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.dratarex.pingwu_android.widget.TitleTextLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Any nonzero bit, including the 0x1 set by invalidateAll, means a pass is still due.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
