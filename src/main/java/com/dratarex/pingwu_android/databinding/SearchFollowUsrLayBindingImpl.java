/*
 * Binds a layout with a ConstraintLayout root, exposing a back image, a search EditText, a clear
 * image, a RecyclerView and a TextView. mapBindings collects seven slots from sViewsWithIds. The
 * private constructor forwards five of them, clears the root tag, registers the binding and calls
 * invalidateAll. Pending state lives in mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * tests it for nonzero, and executeBindings zeroes it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class SearchFollowUsrLayBindingImpl extends SearchFollowUsrLayBinding  {

    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is located during the walk but not passed to the base constructor.
        sViewsWithIds.put(R.id.relativeLayout5, 1);
        sViewsWithIds.put(R.id.back_im, 2);
        sViewsWithIds.put(R.id.et_sea, 3);
        sViewsWithIds.put(R.id.img_clear, 4);
        sViewsWithIds.put(R.id.tv_sear, 5);
        sViewsWithIds.put(R.id.recycl, 6);
    }

    public long mDirtyFlags = -1;

    public SearchFollowUsrLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots cover the root plus indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SearchFollowUsrLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parameter order, not slot order: the TextView in slot 5 goes last, after the
        // RecyclerView in slot 6.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observable fields, so this always declines a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
