/*
 * Binds a search-style layout with a ConstraintLayout root, exposing an EditText, two ImageViews,
 * a LinearLayout and a RecyclerView. mapBindings fills an eight-slot array from sViewsWithIds. The
 * private constructor passes five of those slots to the base class, then clears the root tag,
 * registers this binding on the root and marks it dirty. mDirtyFlags is set by invalidateAll, read
 * by hasPendingBindings and reset by executeBindings, each step under the object lock.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class SearchBrandLyBindingImpl extends SearchBrandLyBinding  {

    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slots in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // Slots 3 and 4 are found but not given to the base constructor, so no field refers to
        // them.
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.ivse, 4);
        sViewsWithIds.put(R.id.et_search_pr, 5);
        sViewsWithIds.put(R.id.img_clear, 6);
        sViewsWithIds.put(R.id.reylc, 7);
    }

    public long mDirtyFlags = -1;

    public SearchBrandLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots hold the root at 0 and indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchBrandLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use the base constructor's parameter order: the EditText in slot 5 comes first
        // and the LinearLayout in slot 1 comes fourth.
        super(bindingComponent, root
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so that the first rebind runs executeBindings.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
