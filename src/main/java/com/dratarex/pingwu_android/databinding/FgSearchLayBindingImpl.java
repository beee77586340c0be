/*
 * Binds a layout holding an icon, a SwipeRefreshLayout and a RecyclerView, and shows or hides the
 * icon from the Boolean variable visible. setVisible, reached directly or through setVariable with
 * id 13, stores the value, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then writes VISIBLE or GONE to
 * the icon only when one of those two bits was set.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class FgSearchLayBindingImpl extends FgSearchLayBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the icon, is not in this table; slot 2 is the SwipeRefreshLayout and slot 3 the
        // RecyclerView, and slot 0 is the root.
        sViewsWithIds.put(R.id.all_srfl, 2);
        sViewsWithIds.put(R.id.all_recycle, 3);
    }

    public FgSearchLayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FgSearchLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , bindingComponent
            );
        // Clears the icon's tag after mapBindings has placed it in slot 1.
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 here because 0x1 is reserved for the visible variable.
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
        // Notifies property observers of id 13 before the rebind is scheduled.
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

        // safeUnbox turns a null visible into false, so an unset variable hides the icon. For
        // example, setVisible(Boolean.TRUE) gives flags 0x1, and the icon becomes VISIBLE.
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
        // Writes the icon only when visible or invalidate-all was flagged, and otherwise leaves
        // its current visibility alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(visibleViewGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
