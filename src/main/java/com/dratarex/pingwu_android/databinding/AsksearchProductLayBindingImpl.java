/*
 * Binds the views of a search layout, including a search box, history area, flow layout and two
 * lists, to a binding object. The static table gives mapBindings the array slot for each view id,
 * and the private constructor casts each slot and passes it to the superclass in that class's
 * parameter order. A dirty-flag field, guarded by the object's lock, records whether a rebind is
 * pending. No variables or expressions are bound, so the binding methods only set, test and clear
 * that flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.ExpandableFlowLayout;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public class AsksearchProductLayBindingImpl extends AsksearchProductLayBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 16 with no gaps because slot 0 is the root; a view's index here
        // decides which cast it receives, e.g. R.id.expandable_flow goes to slot 13 and becomes an
        // ExpandableFlowLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout9, 1);
        sViewsWithIds.put(R.id.ivseac, 2);
        sViewsWithIds.put(R.id.et_comment, 3);
        sViewsWithIds.put(R.id.img_clear, 4);
        sViewsWithIds.put(R.id.tv_qx, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
        sViewsWithIds.put(R.id.loadings, 7);
        sViewsWithIds.put(R.id.llc_zjdp, 8);
        sViewsWithIds.put(R.id.ll_delete_all, 9);
        sViewsWithIds.put(R.id.tv_delete_all, 10);
        sViewsWithIds.put(R.id.tv_wc, 11);
        sViewsWithIds.put(R.id.iv_delete_history, 12);
        sViewsWithIds.put(R.id.expandable_flow, 13);
        sViewsWithIds.put(R.id.ll_rdcp, 14);
        sViewsWithIds.put(R.id.hostprod_recyl, 15);
        sViewsWithIds.put(R.id.search_recyl, 16);
    }

    /**
     * All bits set at first, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public AsksearchProductLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 17 slots: the root at index 0 and the 16 ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private AsksearchProductLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: bindings[3] comes
        // first and bindings[13] second, so reordering them would hand the wrong views to the
        // wrong fields.
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (ExpandableFlowLayout) bindings[13]
            , (RecyclerView) bindings[15]
            , (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayoutCompat) bindings[8]
            , (LoadingLayout) bindings[7]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The first invalidateAll happens only after the root tag is set and all views are stored.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; requestRebind below asks the data binding base class
                // to schedule a rebind pass.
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
        boolean variableSet = true;
            // Accepts any variable id as set, storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so resetting the flag to 0 is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
