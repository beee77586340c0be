/*
 * Finds six child views of a RelativeLayout-rooted item by id (four ImageViews, a LinearLayout and
 * a TextView) and passes them, together with the root itself, to ProductchekImgItemLyBinding.
 * Nothing is bound afterwards: executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.dratarex.pingwu_android.R;

public class ProductchekImgItemLyBindingImpl extends ProductchekImgItemLyBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.ll_ms, 2);
        sViewsWithIds.put(R.id.iv_ms_img, 3);
        sViewsWithIds.put(R.id.tv_ms, 4);
        sViewsWithIds.put(R.id.iv_delet_img, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
    }

    public ProductchekImgItemLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // There are seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProductchekImgItemLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the superclass in the order 5, 1, 3, 6, 2, 0, 4; the root RelativeLayout
        // from slot 0 is passed in sixth position.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the plain tag on rootLayout; setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
