/*
 * Binds a product option row so that nameText shows the spec parameter name of the current
 * SpecDataBean. setSpec, or setVariable with id 10, stores the bean, sets bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 for a full refresh. executeBindings snapshots and clears the
 * flags under the lock, reads the name from a non-null spec and writes it when either bit is set.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.home.sku.SpecDataBean;

public class ListItemProductSkuStyleBindingImpl extends ListItemProductSkuStyleBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Only nrv_recycler has an id entry. Slot 1, nameText, has none, and slot 0 is the root,
        // giving 3 slots.
        sViewsWithIds.put(R.id.nrv_recycler, 2);
    }

    public ListItemProductSkuStyleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListItemProductSkuStyleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.layout.setTag(null);
        // Both the root layout and nameText have their tags cleared, so each is left without a tag
        // after construction.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything dirty and replaces any pending 0x1, which executeBindings
            // treats the same way.
            mDirtyFlags = 0x2L;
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
        // 10 is the spec variable id. Any other id returns false and changes nothing.
        if (10 == variableId) {
            setSpec((SpecDataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSpec(SpecDataBean Spec) {
        this.spec = Spec;
        synchronized(this) {
            // OR keeps a pending 0x2, so an early setSpec still leads to a full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the same lock as the read means a setSpec during the pass
            // sets 0x1 again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String specSpecParamName = null;
        SpecDataBean spec = this.spec;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null spec leaves specSpecParamName null, so setText receives null.
                if (spec != null) {
                    // read spec.specParamName
                    specSpecParamName = spec.getSpecParamName();
                }
        }
        // For example, flags 0x1 after setSpec give 0x1 & 0x3 = 1 and the name is written. Flags
        // of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, specSpecParamName);
        }
    }
}
