/*
 * Binds a search layout. mapBindings locates seven views by id and the root by its tag, and six of
 * them go to the LikeCollectSearBinding constructor. There are no expressions or variables, so the
 * next executeBindings simply clears the dirty bit that invalidateAll set.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;

public class LikeCollectSearBindingImpl extends LikeCollectSearBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot number decides which cast each view gets: slot 4 must be an EditText, slot 7 a
        // RecyclerView, and so on. A mismatch throws ClassCastException during construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacePadding, 1);
        sViewsWithIds.put(R.id.back_im, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 3);
        sViewsWithIds.put(R.id.etContent, 4);
        sViewsWithIds.put(R.id.ivDeleteText, 5);
        sViewsWithIds.put(R.id.toCancel, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    public LikeCollectSearBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LikeCollectSearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            );
        // the search bar is only type-checked, the base binding keeps no field for it
        LinearLayoutCompat searchBar = (LinearLayoutCompat) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Marks one pass as pending, so hasPendingBindings is true until that pass runs.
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
        // Any variable id is reported as set, and nothing is kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
