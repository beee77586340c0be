/*
 * Binds a list row made of a CircleImageView, three TextViews and a ConstraintLayout root, with no
 * data variables. The constructor maps six view slots, hands the typed views to the superclass,
 * clears the root tag and calls invalidateAll. executeBindings only clears mDirtyFlags, so
 * hasPendingBindings turns false after the first pass. Nothing is ever written into the views
 * here.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ListItemNetworkEvaluationBindingImpl extends ListItemNetworkEvaluationBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root layout and the ids fill slots 1 to 5, which is why mapBindings
        // allocates 6 slots.
        sViewsWithIds.put(R.id.civ_user, 1);
        sViewsWithIds.put(R.id.tv_user, 2);
        sViewsWithIds.put(R.id.view_userinfo, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    public ListItemNetworkEvaluationBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListItemNetworkEvaluationBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With no variables, the single bit 0x1 stands for the whole row being dirty.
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
        // Returns true for every id even though nothing is stored, so a caller cannot tell that a
        // variable was not accepted.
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
            // There are no expressions to evaluate, so clearing the flags is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
}
