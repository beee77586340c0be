/*
 * Binds a HomeProductBean's name and description to two TextViews in a product list item; the
 * container, image, rating bar and price view are located and exposed but not written here.
 * setProduct marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings clears both under the
 * lock before writing the texts.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.jalvidex.widget.StarBar;
import com.dratarex.pingwu_android.entity.home.HomeProductBean;
import com.dratarex.pingwu_android.widget.RoundImageView;

public class ListHomeProductBindingImpl extends ListHomeProductBinding  {

    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, slots 1 and 2 are the title and description views, and slots 3 to 9
        // are id-only views; slots 7 to 9 are mapped but not passed to the superclass.
        sViewsWithIds.put(R.id.cl_item, 3);
        sViewsWithIds.put(R.id.iv_project, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.ll_long_click, 7);
        sViewsWithIds.put(R.id.tv_no_like, 8);
        sViewsWithIds.put(R.id.tv_zxs, 9);
    }
    public ListHomeProductBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null, sViewsWithIds)
                );
    }
    private ListHomeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // priceView comes from slot 6, the tv_score entry.
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (RoundImageView) bindings[4],
                (StarBar) bindings[5], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.productTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts id 10 only; a value that is not a HomeProductBean throws ClassCastException and
        // any other id returns false.
        if (10 == variableId) {
            setProduct((HomeProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(HomeProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productDescription = null;
        java.lang.String productName = null;
        com.dratarex.pingwu_android.entity.home.HomeProductBean product = mProduct;

        // A null product leaves both strings null, so the two views get null text rather than
        // keeping the previous item's text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (product != null) {
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.name
                    productName = product.getName();
                }
        }
        // Only runs when bit 0x1 or 0x2 is pending, so an unchanged binding skips the view writes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, productDescription);
            TextViewBindingAdapter.setText(this.productTitleView, productName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets rather than ORs, leaving only 0x2; the next executeBindings treats that like a
            // newly set product.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
