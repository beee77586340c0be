/*
 * Binding for a layout with no bound variables: it finds views with mapBindings, passes six of
 * them to PushLayBinding and keeps no data state. Its dirty flags only record whether a pass is
 * pending, and executeBindings clears them without touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class PushLayBindingImpl extends PushLayBinding {

    /**
     * Maps view ids to slots 1 to 11 of the mapBindings array; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView16, 1);
        sViewsWithIds.put(R.id.linearLayout18, 2);
        sViewsWithIds.put(R.id.clt_fdt, 3);
        sViewsWithIds.put(R.id.imageView17, 4);
        sViewsWithIds.put(R.id.clt_fwz, 5);
        sViewsWithIds.put(R.id.imageView18, 6);
        sViewsWithIds.put(R.id.clt_wdj, 7);
        sViewsWithIds.put(R.id.imageView19, 8);
        sViewsWithIds.put(R.id.ll_dp, 9);
        sViewsWithIds.put(R.id.ll_cp, 10);
        sViewsWithIds.put(R.id.img_finish, 11);
    }

    public PushLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 12 slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PushLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot in the parent constructor's order; slots 1, 2, 4, 6 and 8 are
        // located but not passed on.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // Returns true for every id without storing the value or setting any flag.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags; no view depends on a variable.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
