/*
 * Binds the child row of a trend fragment, showing or hiding its image according to the checked
 * flag. setVariable passes id 13 to setChecked, which stores the Boolean, sets dirty bit 0x1,
 * sends a property-change notice and requests a rebind. invalidateAll sets 0x2 instead.
 * executeBindings swaps out the flags under the lock and, when either bit is set, writes VISIBLE
 * or GONE to the image.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class TrendFgmChildLayBindingImpl extends TrendFgmChildLayBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the RecyclerView gets an id slot (2); the root at slot 0 and the image at slot 1
        // are placed by mapBindings without an entry here.
        sViewsWithIds.put(R.id.fgm_child_rv, 2);
    }

    public TrendFgmChildLayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TrendFgmChildLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's constructor: root, image, list, then binding
        // component.
        super(root
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the image's tag, as it is the view whose visibility this binding sets.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; setChecked uses 0x1, and executeBindings tests both
                // with mask 0x3.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the checked flag; other ids return false, and a non-Boolean value for id 13
        // throws on the cast.
        if (13 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // OR-ing keeps bits already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 13 before the rebind is queued.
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
        // Swapping the flags under the lock makes a change set during the view update mark a later
        // pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        boolean checkedSafeUnbox = false;
        int checkedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null checked flag unboxes to false, which hides the image.
            checkedSafeUnbox = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x3L) != 0) {
                if (checkedSafeUnbox) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // For example, checked TRUE gives View.VISIBLE, and FALSE or null gives View.GONE.
            checkedViewVISIBLEViewGONE = ((checkedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is touched only when checked changed or the binding was fully invalidated.
            this.imageView.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }
    /**
     * Starting with all bits set keeps the binding pending until the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
