/*
 * Binds a layout with no data expressions, so its views are only located. Twelve id-mapped views
 * fill slots 1 to 12 of a 13-slot array, nine are passed to the parent constructor, and the root
 * in slot 0 has its tag cleared. The single dirty bit 0x1 is set by invalidateAll and simply
 * cleared by executeBindings, so a bind pass writes nothing to any view. hasPendingBindings is
 * true from construction until the first executeBindings, and again after each invalidateAll.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dratarex.pingwu_android.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class QrCodeLyBindingImpl extends QrCodeLyBinding {

    /**
     * Slot 0 is not listed, so the root is found by its tag. Slots 3, 6 and 7 are located but not
     * passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root_qr, 1);
        sViewsWithIds.put(R.id.civ_user, 2);
        sViewsWithIds.put(R.id.cl_user, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.cl_qr_code, 6);
        sViewsWithIds.put(R.id.relativeLayout17, 7);
        sViewsWithIds.put(R.id.iv_qr_code, 8);
        sViewsWithIds.put(R.id.relativeLayout16, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.ll_sys, 11);
        sViewsWithIds.put(R.id.ll_save, 12);
    }

    public QrCodeLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 13 slots: index 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private QrCodeLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. A layout view
        // whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root
            , (CircleImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a bind, which only clears the flags.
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
    public final boolean setVariable(int variableId, Object variable) {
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
            // Zeroing the flags under the lock is the whole bind pass, since there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
