/*
 * Binds the ask-posting layout without any variables or expressions. The constructor collects
 * fifteen id-mapped views plus the root into slots and passes them to the base class. Each rebind
 * does nothing but clear the single dirty bit.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class ActivityPushAskAtyBindingImpl extends ActivityPushAskAtyBinding {

    /**
     * Each id maps to its slot in the bindings array. Slot 0 holds the root layout, so the ids
     * fill slots 1 through 15.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view13, 1);
        sViewsWithIds.put(R.id.relativeLayout11, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_pushs, 4);
        sViewsWithIds.put(R.id.textView37, 5);
        sViewsWithIds.put(R.id.et_ask, 6);
        sViewsWithIds.put(R.id.ll_input, 7);
        sViewsWithIds.put(R.id.tv_counts, 8);
        sViewsWithIds.put(R.id.check_product, 9);
        sViewsWithIds.put(R.id.con_check_prod, 10);
        sViewsWithIds.put(R.id.img_prod, 11);
        sViewsWithIds.put(R.id.tv_pro_name, 12);
        sViewsWithIds.put(R.id.tv_mss, 13);
        sViewsWithIds.put(R.id.img_delets, 14);
        sViewsWithIds.put(R.id.tv_nimfb, 15);
    }
    public long mDirtyFlags = -1L;

    public ActivityPushAskAtyBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen slots are needed because the highest index used is 15.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityPushAskAtyBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts pick slots in the order of the base constructor's parameters, not in slot
        // order. A change to either side must keep the two aligned.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, since nothing in this binding depends on a variable.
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
            // Every variable id is reported as accepted, although nothing is stored.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
