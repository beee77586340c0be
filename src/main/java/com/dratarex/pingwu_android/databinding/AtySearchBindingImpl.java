/*
 * Binds a search layout to a binding object and drives one image's visibility from a nullable
 * Boolean. The static id table places views in slots 2 to 14 for mapBindings; slot 1 is the image
 * handed to the superclass first and updated on rebind. setVariable routes variable id 13 to
 * setVisible, which stores the value, marks bit 0x1 dirty and requests a rebind. executeBindings
 * then copies and clears the flags under the lock and, if bit 0x1 or the full-invalidate bit 0x4
 * is set, shows or hides the image.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.search.SearchViewModel;
import com.dratarex.pingwu_android.widget.ExpandableFlowLayout;

public class AtySearchBindingImpl extends AtySearchBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 2: slot 0 is the root and slot 1, absent from this table, is the
        // ImageView passed first to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.et_searchs, 3);
        sViewsWithIds.put(R.id.img_clear, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.llc_history_all, 6);
        sViewsWithIds.put(R.id.ll_delete_all, 7);
        sViewsWithIds.put(R.id.tv_delete_all, 8);
        sViewsWithIds.put(R.id.tv_wc, 9);
        sViewsWithIds.put(R.id.iv_delete_history, 10);
        sViewsWithIds.put(R.id.expandable_flow, 11);
        sViewsWithIds.put(R.id.horizontal_recyl, 12);
        sViewsWithIds.put(R.id.search_list_vsb, 13);
        sViewsWithIds.put(R.id.recycle_key_sear, 14);
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x4, so the first
     * rebind still updates the image.
     */
    public long mDirtyFlags = -1L;

    public AtySearchBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 15 slots: the root at 0, the image at 1, and ids 2 to 14 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private AtySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (ExpandableFlowLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Both the image and the root get a null tag before the first invalidateAll.
        this.visibleImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; executeBindings tests it with mask 0x5 together with
                // the visibility bit 0x1.
                mDirtyFlags = 0x4L;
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
        // Id 13 is the id setVisible reports to notifyPropertyChanged, so both routes update the
        // same value.
        if (13 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (15 == variableId) {
            // the view model is accepted but not bound to any view
            SearchViewModel layoutViewModel = (SearchViewModel) variable;
        }
        else {
            // Unknown ids return false so the caller can tell the variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Marks only the visibility bit; executeBindings picks it up through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 13 are told before the rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setVisible arriving mid-pass sets a
            // fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.mVisible;
        // Non-zero when either bit 0x1 (setVisible) or 0x4 (invalidateAll) is set; e.g. right
        // after construction dirtyFlags is 0x4, so 0x4 & 0x5 = 0x4.
        long visibleDirty = dirtyFlags & 0x5L;
        // Kept as VISIBLE unless a false or null value changes it below.
        int visibility = View.VISIBLE;

        if (visibleDirty != 0) {
            // safeUnbox gives false for null, so an unset value counts as not visible.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0) {
                dirtyFlags |= isVisible ? 0x10L : 0x8L;
            }
            // a false or null value hides the image
            if (!isVisible) {
                visibility = View.GONE;
            }
        }
        // With neither bit set, the image is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.visibleImage.setVisibility(visibility);
        }
    }
}
