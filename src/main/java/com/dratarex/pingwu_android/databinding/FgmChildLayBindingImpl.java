/*
 * Binds a layout holding an icon and a RecyclerView, and drives the icon's visibility from the
 * Boolean variable visible. Setting it, through setVisible or setVariable with id 13, marks bit
 * 0x1 and schedules a rebind, and invalidateAll marks bit 0x2. executeBindings then clears the
 * flags under the lock and maps visible to VISIBLE or GONE for the icon, treating null as false.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class FgmChildLayBindingImpl extends FgmChildLayBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by ID in slot 2; slot 1, the icon, is filled by
        // mapBindings without an entry here.
        sViewsWithIds.put(R.id.fgm_child_rv, 2);
    }

    public FgmChildLayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FgmChildLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the icon's tag after the root's; both happen before setRootTag and invalidateAll.
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, distinct from the 0x1 that setVisible raises.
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
        if (13 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        int visibleViewGone = 0;

        // Example: invalidateAll gives flags 0x2, 0x2 & 0x3 is nonzero, and with visible still
        // null safeUnbox yields false, so the icon is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(visible)
                boolean visible_boolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visible_boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (safeUnbox(visible)) ? (View.VISIBLE) : (View.GONE)
                visibleViewGone = ((visible_boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Skips the icon when neither bit was set, so unrelated rebinds leave its visibility as it
        // is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(visibleViewGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
