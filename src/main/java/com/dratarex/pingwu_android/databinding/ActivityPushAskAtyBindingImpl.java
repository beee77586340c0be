package com.dratarex.pingwu_android.databinding;

import android.view.View;

public class ActivityPushAskAtyBindingImpl extends ActivityPushAskAtyBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fifteen ids fill slots 1 to 15; slot 0 is the root, which is why mapBindings is asked
        // for 16 slots.
        sViewsWithIds.put(2131364205, 1);
        sViewsWithIds.put(2131363364, 2);
        sViewsWithIds.put(2131362732, 3);
        sViewsWithIds.put(2131364007, 4);
        sViewsWithIds.put(2131363691, 5);
        sViewsWithIds.put(2131362402, 6);
        sViewsWithIds.put(2131362934, 7);
        sViewsWithIds.put(2131363875, 8);
        sViewsWithIds.put(2131362138, 9);
        sViewsWithIds.put(2131362257, 10);
        sViewsWithIds.put(2131362676, 11);
        sViewsWithIds.put(2131363998, 12);
        sViewsWithIds.put(2131363964, 13);
        sViewsWithIds.put(2131362657, 14);
        sViewsWithIds.put(2131363974, 15);
    }
    public long mDirtyFlags = -1L;

    public ActivityPushAskAtyBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityPushAskAtyBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot numbers
        // jump around.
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
                // A single bit. Nothing here reads observable data, so the bit only marks the
                // binding as pending until executeBindings runs.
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
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind. Clearing the flags is what lets hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
