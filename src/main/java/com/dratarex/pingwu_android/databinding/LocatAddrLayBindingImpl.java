/*
 * Binds no expressions. mapBindings fills six slots: slot 0 is the NestedScrollView root and slots
 * 1 to 5 are the views listed in viewIdMap. All six go to the parent in its own parameter order.
 * After clearing the root's layout tag and linking the root to this binding, the constructor calls
 * invalidateAll, and the rebind it schedules only resets mDirtyFlags.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class LocatAddrLayBindingImpl extends LocatAddrLayBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_gps, 1);
        viewIdMap.put(R.id.tv_address, 2);
        viewIdMap.put(R.id.img_location, 3);
        viewIdMap.put(R.id.tv_gps_ts, 4);
        viewIdMap.put(R.id.address_recycler, 5);
    }

    public LocatAddrLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private LocatAddrLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is slots 5, 3, 0, 2, 1, 4: the recycler, the image, the scroll root, then
        // the three text views.
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[3]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // scrollView is the root cast from slot 0, so this clears the root's layout tag after
        // mapping.
        this.scrollView.setTag(null);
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
            // Reports every id as set and stores nothing.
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
