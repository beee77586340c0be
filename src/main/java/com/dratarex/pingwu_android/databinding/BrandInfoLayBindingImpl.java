/*
 * Binds the brand info screen. mapBindings collects the root and four views with ids into a
 * five-slot array, and the constructor passes the navigation view, title layout, root and zgc view
 * up to BrandInfoLayBinding, while slot 4 goes to a local. With no variables, the only work is the
 * dirty-flag cycle, and executeBindings leaves every view untouched.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BrandInfoLayBindingImpl extends BrandInfoLayBinding  {

    // View id -> index in the bindings array
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.brand_titleLayout, 1);
        viewIndexMap.put(R.id.bottomNavigationView, 2);
        viewIndexMap.put(R.id.zgc, 3);
        viewIndexMap.put(R.id.frameLayout, 4);
    }

    public long mDirtyFlags = -1L;

    public BrandInfoLayBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndexMap));
    }

    private BrandInfoLayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout; slot 3 (zgc) is typed only as View, so any widget
        // type there passes the cast.
        super(component, view, (BottomNavigationView) bindings[2],
                    (TitleLayout) bindings[1],
                    (ConstraintLayout) bindings[0],
                    (View) bindings[3]);
        FrameLayout frameLayout = (FrameLayout) bindings[4];
        // Uses the rootLayout field, which is set only once the super call has returned.
        rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
