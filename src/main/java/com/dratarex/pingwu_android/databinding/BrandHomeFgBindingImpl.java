/*
 * Binds the brand home fragment layout, whose root is a VerticalNestedScrollView. mapBindings
 * walks the tree into a 14-slot array, and the constructor hands eleven of those views to
 * BrandHomeFgBinding, among them a Banner, two RecyclerViews and a RoundImageView. Slots 2 and 3
 * are read into locals instead. After setup the only state is mDirtyFlags, which moves through the
 * usual set, report and clear cycle; executeBindings writes no view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.RoundImageView;
import com.dratarex.pingwu_android.widget.VerticalNestedScrollView;
import com.youth.banner.Banner;

public class BrandHomeFgBindingImpl extends BrandHomeFgBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        // The 13 ids fill slots 1 to 13, so with the root at slot 0 the array holds 14.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.not_data, 1);
        viewIndexMap.put(R.id.iv, 2);
        viewIndexMap.put(R.id.tv_empty, 3);
        viewIndexMap.put(R.id.brand_logo, 4);
        viewIndexMap.put(R.id.brand_name, 5);
        viewIndexMap.put(R.id.brand_gz, 6);
        viewIndexMap.put(R.id.ll_banner, 7);
        viewIndexMap.put(R.id.banner2, 8);
        viewIndexMap.put(R.id.llbanner_indicator, 9);
        viewIndexMap.put(R.id.textView3, 10);
        viewIndexMap.put(R.id.brand_recycl_in, 11);
        viewIndexMap.put(R.id.textView4, 12);
        viewIndexMap.put(R.id.brand_hot_recycle, 13);
    }

    public long mDirtyFlags = -1L;

    public BrandHomeFgBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIndexMap));
    }

    private BrandHomeFgBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments go in base-constructor order: the Banner from slot 8, then slots 6, 13, 4, 5,
        // 11, 7, 9, 1, 10 and 12, so slot 1 (not_data) is the ninth argument.
        super(component, view, (Banner) bindings[8],
                    (TextView) bindings[6],
                    (RecyclerView) bindings[13],
                    (RoundImageView) bindings[4],
                    (TextView) bindings[5],
                    (RecyclerView) bindings[11],
                    (LinearLayout) bindings[7],
                    (LinearLayoutCompat) bindings[9],
                    (LinearLayout) bindings[1],
                    (TextView) bindings[10],
                    (TextView) bindings[12]);
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[3];
        ((VerticalNestedScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            if (mDirtyFlags != 0) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
