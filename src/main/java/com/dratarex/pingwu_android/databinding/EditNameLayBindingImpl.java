/*
 * Binds its layout: an ID table sends seven views into slots 1 to 7 of the array mapBindings
 * builds, and the constructor passes five of those views to the base class. The binding keeps only
 * a dirty-flag word. invalidateAll marks that word and schedules a pass, and executeBindings
 * clears it without touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class EditNameLayBindingImpl extends EditNameLayBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextLayout, 1);
        sViewsWithIds.put(R.id.view5, 2);
        sViewsWithIds.put(R.id.textView23, 3);
        sViewsWithIds.put(R.id.textView24, 4);
        sViewsWithIds.put(R.id.view7, 5);
        sViewsWithIds.put(R.id.tv_zcnr, 6);
        sViewsWithIds.put(R.id.tv_numb, 7);
    }

    public EditNameLayBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private EditNameLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: slot 3, then 4, 1, 7
        // and 6.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.dratarex.pingwu_android.widget.TitleTextLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        // Takes the same lock that invalidateAll and hasPendingBindings use for this word, so a
        // reset and a concurrent mark do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
