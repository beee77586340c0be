/*
 * Binds the price trend layout and toggles the priceLoading view from one Boolean variable,
 * visible. mapBindings fills 18 slots from the id table and from the binding tags on slots 0 and
 * 1, and fourteen of the views go to the base class. setVisible marks bit 0x1 and invalidateAll
 * marks bit 0x2, each requesting a rebind. executeBindings takes and clears those bits under the
 * lock, then shows priceLoading when visible unboxes to true and sets it to View.GONE otherwise.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.CustomBgButton;
import com.dratarex.pingwu_android.widget.CustomLineChart;
import com.dratarex.pingwu_android.widget.VerticalNestedScrollView;

public class ActivityPriceTrendBindingImpl extends ActivityPriceTrendBinding {

    /**
     * Ids map to slots 2–17; slots 0 and 1 are not listed and are filled from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.all_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.iv_brand_logo, 6);
        sViewsWithIds.put(R.id.tv_toggle, 7);
        sViewsWithIds.put(R.id.constraintLayout16, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.iv_tips, 10);
        sViewsWithIds.put(R.id.cbb_high, 11);
        sViewsWithIds.put(R.id.cbb_low, 12);
        sViewsWithIds.put(R.id.rl_ld, 13);
        sViewsWithIds.put(R.id.lc_line_chart, 14);
        sViewsWithIds.put(R.id.recyclersx, 15);
        sViewsWithIds.put(R.id.tv2, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    public long mDirtyFlags = -1L;
    public ActivityPriceTrendBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }


    private ActivityPriceTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (VerticalNestedScrollView) bindings[3]
                , (CustomBgButton) bindings[11]
                , (CustomBgButton) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (CustomLineChart) bindings[14]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[15]
                , (TitleLayout) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        // These views are only type-checked; no field keeps them.
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
        RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
        TextView textView9 = (TextView) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // priceLoading and the root carried binding tags; both are cleared before setRootTag
        // attaches this binding to the root.
        this.priceLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x2, which the 0x3
            // mask in executeBindings treats as a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        // The value is stored before bit 0x1 is set and the rebind is requested, so the resulting
        // pass reads it; 13 matches the id in setVariable.
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted: the cast throws ClassCastException for a value that is not a
        // Boolean, and other ids return false.
        if (13 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field zeroed in one locked step, so bits set later by
            // another thread survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        int visibleViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null unboxes to false. For example, after invalidateAll alone dirtyFlags is 0x2, the
            // mask matches, and a null visible makes visibleViewGONE View.GONE, while true leaves
            // it 0, which is View.VISIBLE.
            boolean safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= safeUnboxVisible ? 0x8L : 0x4L;
            }
            if (!safeUnboxVisible) {
                visibleViewGONE = View.GONE;
            }
        }
        // Visibility is written only when bit 0x1 or 0x2 was pending, so a pass with no change
        // leaves priceLoading untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.priceLoading.setVisibility(visibleViewGONE);
        }
    }
}
