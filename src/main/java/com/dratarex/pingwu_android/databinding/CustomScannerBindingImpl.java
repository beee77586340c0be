/*
 * Binds the scanner layout. The static table places four view IDs in slots 1 to 4, mapBindings
 * fills a five-slot array from the root, and the private constructor casts each slot into
 * CustomScannerBinding's fields and clears the root ConstraintLayout's tag. With no variables or
 * expressions, the dirty flag only records that a rebind is pending, and executeBindings just
 * clears it.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.dratarex.pingwu_android.R;

public class CustomScannerBindingImpl extends CustomScannerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot order differs from field order: slot 1 (zxingview) becomes scannerView, slot 2
        // becomes scannerImage, slot 3 leftLayout and slot 4 rightLayout, as the casts below show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zxingview, 1);
        sViewsWithIds.put(R.id.iv_closes, 2);
        sViewsWithIds.put(R.id.ll_myewm, 3);
        sViewsWithIds.put(R.id.ll_xc, 4);
    }

    public CustomScannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CustomScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (ZXingView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, leaving flag 0x1 and a scheduled rebind.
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
            return true;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
