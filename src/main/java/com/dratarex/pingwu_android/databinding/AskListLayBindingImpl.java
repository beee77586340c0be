/*
 * Binds a screen layout's views to a binding object without evaluating any expressions. The static
 * id table tells mapBindings which array slot each view with an id fills, and the private
 * constructor casts those slots to their widget types and hands them to the superclass. A single
 * dirty-flag field, always read and written under the object's lock, tracks whether a rebind is
 * pending. With no variables bound, invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear that flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dratarex.pingwu_android.widget.loadinglayout.LoadingLayout;

public class AskListLayBindingImpl extends AskListLayBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, so numbering starts at 1; each number here must match the cast
        // applied to bindings[n] in the private constructor, e.g. R.id.et_search goes to slot 4
        // and is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.img_clean, 5);
        sViewsWithIds.put(R.id.tv_qx_sear, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_search, 10);
        sViewsWithIds.put(R.id.tv_my_answer, 11);
        sViewsWithIds.put(R.id.loadingLayout, 12);
        sViewsWithIds.put(R.id.ll_cont, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.iv_question, 15);
    }

    /**
     * Starts with every bit set, so a rebind is already pending at creation; the constructor's
     * call to invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AskListLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks for 16 slots: index 0 for the root plus indexes 1 to 15 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private AskListLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (EditText) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[15]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[13]
            , (LoadingLayout) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // invalidateAll runs last, so the binding starts with a pending rebind only after every
        // view has been handed to the superclass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class ever sets; any non-zero value means
                // hasPendingBindings reports true.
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
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: with no expressions to evaluate,
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
