/*
 * Binds the refreshable list screen and drives the status image's visibility from the Boolean
 * visible variable. setVariable and setVisible store the value, set dirty bit 0x1 and request a
 * rebind. executeBindings later copies and clears the flags under the lock. If bit 0x1 or the
 * invalidate-all bit 0x2 is set, it shows the image for true and sets GONE for false or null. The
 * other views are only looked up and handed to NetworkWideDycsBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;

public class NetworkWideDycsBindingImpl extends NetworkWideDycsBinding  {

    /**
     * Slots 0 and 1 are not in this table; the constructor reads them as the root layout and the
     * status image.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nwd_flush, 2);
        sViewsWithIds.put(R.id.trends_recycle, 3);
        sViewsWithIds.put(R.id.nwd_titleLayout, 4);
        sViewsWithIds.put(R.id.nwd_tv_trends_time, 5);
    }

    public NetworkWideDycsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NetworkWideDycsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes statusImage and slot 0 rootLayout, while slots 2 to 5 go to the refresh,
        // title, text and list fields in the parent's parameter order.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[2]
            , (ImageView) bindings[1]
            , (TitleLayout) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[3]
            );
        // The root and the status image are the two slots outside sViewsWithIds, and both have
        // their tags cleared here.
        this.rootLayout.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies visibility even if setVisible was
        // never called. With mVisible still null, the image ends up GONE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 13 is handled, the same id that setVisible reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (13 == variableId) {
            // A non-Boolean value for this id throws ClassCastException, while null is accepted.
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both bits can be set at once.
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
        // Reading and clearing the flags together under the lock means a setVisible arriving after
        // this block sets 0x1 again and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        int visibleViewVISIBLEGONE = 0;

        // The 0x3 mask covers both the visible bit and the invalidate-all bit. For example, flags
        // of 0x1 after setVisible(true) pass this test and the image becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset variable hides the image.
                boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= visibleUnboxed ? 0x8L : 0x4L;
                }
                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEGONE = visibleUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusImage.setVisibility(visibleViewVISIBLEGONE);
        }
    }
    // dirty flag: 0x1L visible changed, 0x2L invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
