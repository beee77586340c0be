/*
 * Maps nine views by id, plus the RelativeLayout root at slot 0, into a 10-slot array. The
 * constructor casts these slots and passes them to the superclass. No variables are bound, so
 * invalidateAll only sets mDirtyFlags and requests a rebind, and executeBindings only clears the
 * flags again.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class UploadImgItemLyBindingImpl extends UploadImgItemLyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.rl_upload, 2);
        sViewsWithIds.put(R.id.ll_ms, 3);
        sViewsWithIds.put(R.id.iv_ms_img, 4);
        sViewsWithIds.put(R.id.tv_ms, 5);
        sViewsWithIds.put(R.id.iv_delet_img, 6);
        sViewsWithIds.put(R.id.rl_video_time, 7);
        sViewsWithIds.put(R.id.tv_video_time, 8);
        // The highest index is 9, so the array holds 10 slots, with the root at 0.
        sViewsWithIds.put(R.id.img_vdpl, 9);
    }

    public UploadImgItemLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private UploadImgItemLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: img_vdpl at
        // slot 9 comes first, and the root at slot 0 is sixth. Each cast must match the real view
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[5]
            );
        // Clears the tag held by the superclass field rootLayout, then setRootTag records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind request does not hold this object's monitor.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
