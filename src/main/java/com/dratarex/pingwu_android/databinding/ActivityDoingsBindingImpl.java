/*
 * Drives the visibility of the left image from a Boolean variable and otherwise just maps views.
 * setVariable routes id 13 to setVisible, which stores the value, sets bit 0x1, notifies property
 * 13 and requests a rebind. executeBindings later reads the stored value and shows or hides the
 * image. Bit 0x2 is the full invalidate set by the constructor, so the image is also updated on
 * the first pass.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dratarex.pingwu_android.R;

public class ActivityDoingsBindingImpl extends ActivityDoingsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the left image, has no entry here. mapBindings finds it by its binding tag,
        // which the constructor clears once the superclass holds it.
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.tv_titleText, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recylcer_aty, 7);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDoingsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0, the tagged image at 1, and id-mapped views at 2 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDoingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            );
        this.leftImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 13 returns false; a non-Boolean value throws ClassCastException at the
        // cast.
        if (13 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.mVisible = Visible;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setVisible call made during binding is kept
            // for the next pass.
            mDirtyFlags = 0L;
        }
        int visibleViewDataBindingSafeUnbox1 = 0;
        Boolean visible = mVisible;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false. Example: null or FALSE gives View.GONE, and TRUE
            // gives View.VISIBLE.
            boolean visibleViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (visibleViewDataBindingSafeUnbox) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            visibleViewDataBindingSafeUnbox1 = ((visibleViewDataBindingSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x1 after setVisible or 0x2 after invalidateAll triggers the update; if neither is
        // set, the image keeps its current visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftImage.setVisibility(visibleViewDataBindingSafeUnbox1);
        }
    }
}
