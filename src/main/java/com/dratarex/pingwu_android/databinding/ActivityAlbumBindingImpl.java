/*
 * Data binding for the ActivityAlbum layout with no variables: it resolves eleven views plus the
 * root through mapBindings and the static ID table, hands them to the superclass constructor, and
 * keeps a single dirty flag. invalidateAll sets that flag and requests a rebind, executeBindings
 * only clears it, and onFieldChange and setVariable do no work.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Eleven IDs fill slots 1 to 11 after the root at slot 0, giving the count of 12 passed to
        // mapBindings.
        sparseIntArray.put(R.id.relativeLayout, 1);
        sparseIntArray.put(R.id.ll_title, 2);
        sparseIntArray.put(R.id.tv_title, 3);
        sparseIntArray.put(R.id.iv_change, 4);
        sparseIntArray.put(R.id.iv_close, 5);
        sparseIntArray.put(R.id.frameLayout, 6);
        sparseIntArray.put(R.id.relativeLayout2, 7);
        sparseIntArray.put(R.id.tv_take_phonto, 8);
        sparseIntArray.put(R.id.ll_check, 9);
        sparseIntArray.put(R.id.check_rely, 10);
        sparseIntArray.put(R.id.tv_chek_num, 11);
    }

    public ActivityAlbumBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private ActivityAlbumBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Each superclass slot receives a cast of a mapped entry, for example bindings[10], the
        // check_rely view, as a RecyclerView; a cast throws ClassCastException if the layout's
        // view at that ID has a different type.
        super(component, view, (RecyclerView) bindings[10], (FrameLayout) bindings[6], (ImageView) bindings[4],
                (ImageView) bindings[5], (LinearLayout) bindings[9], (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[1], (RelativeLayout) bindings[7], (TextView) bindings[11],
                (TextView) bindings[8], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 1 marks a pending pass, so hasPendingBindings returns true until
            // executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
