/*
 * Binds the portrait details layout and drives one variable, visible, which shows or hides
 * ivLoading. mapBindings collects the views into a 17-slot array once, most go to the base class,
 * and the two included line layouts get their own bindings. setVisible sets dirty bit 0x1 and
 * invalidateAll sets 0x2, each requesting a rebind; executeBindings then takes and clears those
 * bits under the lock and applies the visibility.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;
import androidx.recyclerview.widget.RecyclerView;

import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.CustomBarChart;
import com.dratarex.pingwu_android.widget.CustomPieChart;
import com.dratarex.pingwu_android.widget.VerticalNestedScrollView;

public class ActivityPortraitDetailsBindingImpl extends ActivityPortraitDetailsBinding {

    /**
     * Only slots 3–16 are mapped by id; slots 0–2 come from binding tags in the layout, and those
     * are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.line2, 4);
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.all, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_brand_logo, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.pie_chart, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.bar_chart, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    public long mDirtyFlags = -1L;
    public ActivityPortraitDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }


    private ActivityPortraitDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (VerticalNestedScrollView) bindings[6]
                , (CustomBarChart) bindings[15]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (CustomPieChart) bindings[10]
                , (RecyclerView) bindings[16]
                , (TitleLayout) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
        );
        // These views are only type-checked; no field keeps them.
        ImageView imageView11 = (ImageView) bindings[11];
        // Each included line layout gets its own IncludeLineBinding bound to its root; the null
        // check skips an include whose id was not found.
        Object lineRoot3 = bindings[3];
        if (lineRoot3 != null) {
            IncludeLineBinding.bind((View) lineRoot3);
        }
        Object lineRoot4 = bindings[4];
        if (lineRoot4 != null) {
            IncludeLineBinding.bind((View) lineRoot4);
        }
        TextView textView14 = (TextView) bindings[14];
        View view9 = (View) bindings[9];
        this.ivLoading.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind; executeBindings tests the mask 0x3, so either this
            // bit or bit 0x1 from setVisible reapplies the visibility.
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
        // The value is stored before bit 0x1 is set and the rebind is requested, so the pass this
        // triggers reads it; 13 is the id setVariable matches.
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
        // Only id 13 is handled: a value that is not a Boolean throws ClassCastException at the
        // cast, and any other id returns false.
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
            // Copying and clearing in one locked step means a setVisible that arrives after this
            // point keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        int visibleViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so a null visible hides the view. For example,
            // setVisible(true) leaves 0x1, the mask matches and the visibility stays 0, which is
            // View.VISIBLE, while false gives View.GONE.
            boolean safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= safeUnboxVisible ? 0x8L : 0x4L;
            }
            if (!safeUnboxVisible) {
                visibleViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLoading.setVisibility(visibleViewGONE);
        }
    }
}
