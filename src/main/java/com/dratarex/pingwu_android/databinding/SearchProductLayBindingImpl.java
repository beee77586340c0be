/*
 * Binds a search layout of eighteen view slots and uses one Boolean loading value to show or hide
 * a progress bar. The constructor maps the inflated tree into an array, passes fifteen views to
 * the superclass, keeps the bar itself and marks the binding dirty. setLoading and setVariable
 * store the value and set a dirty bit. executeBindings reads and clears the bits under the
 * object's lock, then applies the bar's visibility.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;

public class SearchProductLayBindingImpl extends SearchProductLayBinding  {

    /**
     * Maps layout view ids to slots 2 to 17; the root in slot 0 and the progress bar in slot 1
     * have no entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout9, 2);
        sViewsWithIds.put(R.id.ivseac, 3);
        sViewsWithIds.put(R.id.et_comment, 4);
        sViewsWithIds.put(R.id.img_clear, 5);
        sViewsWithIds.put(R.id.tv_qx, 6);
        sViewsWithIds.put(R.id.ll_empty, 7);
        sViewsWithIds.put(R.id.loadings, 8);
        sViewsWithIds.put(R.id.llc_zjdp, 9);
        sViewsWithIds.put(R.id.ll_delete_all, 10);
        sViewsWithIds.put(R.id.tv_delete_all, 11);
        sViewsWithIds.put(R.id.tv_wc, 12);
        sViewsWithIds.put(R.id.iv_delete_history, 13);
        sViewsWithIds.put(R.id.expandable_flow, 14);
        sViewsWithIds.put(R.id.ll_rdcp, 15);
        sViewsWithIds.put(R.id.hostprod_recyl, 16);
        sViewsWithIds.put(R.id.search_recyl, 17);
    }
    // views
    public final android.widget.ProgressBar mboundView1;

    public SearchProductLayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 18 holds slots 0 through 17, the highest slot in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private SearchProductLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so a layout view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[4]
            , (com.dratarex.pingwu_android.widget.ExpandableFlowLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Slot 1 is the bar whose visibility executeBindings sets.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, but its initializer runs before the constructor
                // body, so this call leaves just 0x2, the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock makes bits set by setters on other threads visible here.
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
        // Only id 13 is handled and goes through setLoading; any other id returns false, so the
        // caller knows the variable was not set.
        if (13 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoading(java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 marks the loading value as changed and is merged with pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a bit set during this pass for the next
        // pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        // 0 is View.VISIBLE, kept unless loading is false or null.
        int loadingVmGoneBooleanViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset value hides the bar.
                boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);

                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // the progress bar is shown only while loading
                if (!safeUnboxLoading) {
                    loadingVmGoneBooleanViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        // Example: right after construction the flags are 0x2, mLoading is null, so the bar goes
        // GONE; after setLoading(true) the flags are 0x1 and it becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(loadingVmGoneBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
