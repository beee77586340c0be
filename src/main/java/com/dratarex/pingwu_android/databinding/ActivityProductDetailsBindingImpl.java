/*
 * Binds the product details layout and collects 67 views in one mapBindings pass. 64 ids map to
 * slots 3–66, slots 0–2 come from binding tags, and slot 3 holds an included line layout with its
 * own binding. Most views go to the base class; progressBar is kept in a field declared here. One
 * Boolean variable, visible, shows or hides progressBar: setVisible sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings snapshots and clears the bits under the lock before
 * writing the visibility.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.widget.ListTitleBar;
import com.dratarex.pingwu_android.widget.RoundImageView;
import com.dratarex.pingwu_android.widget.loadmoerview.MakeUpView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding {

    /**
     * The static block below uses this map, and Java requires the declaration to come before that
     * use.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Being final, this field must be assigned exactly once in the constructor, and it is the only
     * view executeBindings changes.
     */
    public final ProgressBar progressBar;

    static {
        // Each id gets a fixed slot below the 67 passed to mapBindings; slots 0–2 are not listed
        // and are filled from binding tags.
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.makeis, 5);
        sViewsWithIds.put(R.id.tv_year, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_to_price_trend, 10);
        sViewsWithIds.put(R.id.cl_model, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv_model, 13);
        sViewsWithIds.put(R.id.iv_to_model, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.cl_brand, 18);
        sViewsWithIds.put(R.id.iv_product_logo, 19);
        sViewsWithIds.put(R.id.tv_product_name, 20);
        sViewsWithIds.put(R.id.tv_details, 21);
        sViewsWithIds.put(R.id.iv_brand_details, 22);
        sViewsWithIds.put(R.id.rl2, 23);
        sViewsWithIds.put(R.id.iv_to_xx, 24);
        sViewsWithIds.put(R.id.iv_xx_logo, 25);
        sViewsWithIds.put(R.id.cl_xx, 26);
        sViewsWithIds.put(R.id.tv_score, 27);
        sViewsWithIds.put(R.id.tv_zh, 28);
        sViewsWithIds.put(R.id.view_xx_1, 29);
        sViewsWithIds.put(R.id.tv_ranking, 30);
        sViewsWithIds.put(R.id.tv_pm, 31);
        sViewsWithIds.put(R.id.view_xx_2, 32);
        sViewsWithIds.put(R.id.tv_rate, 33);
        sViewsWithIds.put(R.id.tv_hp, 34);
        sViewsWithIds.put(R.id.tv_xx_content, 35);
        sViewsWithIds.put(R.id.xx_recycler, 36);
        sViewsWithIds.put(R.id.cl_cf, 37);
        sViewsWithIds.put(R.id.cf_ltb, 38);
        sViewsWithIds.put(R.id.tv_cf_title1, 39);
        sViewsWithIds.put(R.id.tv_cf_title2, 40);
        sViewsWithIds.put(R.id.tv_cf_title3, 41);
        sViewsWithIds.put(R.id.cf_recycler, 42);
        sViewsWithIds.put(R.id.cl_pj, 43);
        sViewsWithIds.put(R.id.pj_ltb, 44);
        sViewsWithIds.put(R.id.pj_recycler, 45);
        sViewsWithIds.put(R.id.line3, 46);
        sViewsWithIds.put(R.id.wdj_ltb, 47);
        sViewsWithIds.put(R.id.wdj_recycler, 48);
        sViewsWithIds.put(R.id.cl_dt, 49);
        sViewsWithIds.put(R.id.dt_ltb, 50);
        sViewsWithIds.put(R.id.dt_recycler, 51);
        sViewsWithIds.put(R.id.cl_cp, 52);
        sViewsWithIds.put(R.id.cp_ltb, 53);
        sViewsWithIds.put(R.id.iv_cp, 54);
        sViewsWithIds.put(R.id.tv_cp, 55);
        sViewsWithIds.put(R.id.civ_cp_user, 56);
        sViewsWithIds.put(R.id.tv_cp_user_name, 57);
        sViewsWithIds.put(R.id.vies_user, 58);
        sViewsWithIds.put(R.id.tv_cp_date, 59);
        sViewsWithIds.put(R.id.cl_hot, 60);
        sViewsWithIds.put(R.id.hot_ltb, 61);
        sViewsWithIds.put(R.id.hot_rey, 62);
        sViewsWithIds.put(R.id.cl_bottom, 63);
        sViewsWithIds.put(R.id.tv_collect, 64);
        sViewsWithIds.put(R.id.tv_pk, 65);
        sViewsWithIds.put(R.id.btn_comment, 66);
    }
    public ActivityProductDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and leaves null in any slot whose view was not found;
        // the casts that follow accept null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 67, null, sViewsWithIds));
    }


    private ActivityProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base-class constructor's parameters. A wrong index
        // throws ClassCastException at runtime, or binds the wrong view when the types agree.
        super(bindingComponent, root
                , (AppCompatButton) bindings[66]
                , (CircleImageView) bindings[56]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[52]
                , (ConstraintLayout) bindings[49]
                , (ConstraintLayout) bindings[60]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[43]
                , (ConstraintLayout) bindings[26]
                , (ListTitleBar) bindings[53]
                , (ListTitleBar) bindings[50]
                , (RecyclerView) bindings[51]
                , (ListTitleBar) bindings[61]
                , (RecyclerView) bindings[62]
                , (ImageView) bindings[22]
                , (RoundImageView) bindings[54]
                , (RoundImageView) bindings[19]
                , (ImageView) bindings[14]
                , (ImageView) bindings[24]
                , (ImageView) bindings[25]
                , (View) bindings[17]
                , (View) bindings[46]
                , (MakeUpView) bindings[5]
                , (ListTitleBar) bindings[44]
                , (RecyclerView) bindings[45]
                , (RecyclerView) bindings[15]
                , (ConstraintLayout) bindings[23]
                , (TitleLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[64]
                , (TextView) bindings[8]
                , (TextView) bindings[55]
                , (TextView) bindings[59]
                , (TextView) bindings[57]
                , (TextView) bindings[21]
                , (TextView) bindings[34]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[65]
                , (TextView) bindings[31]
                , (TextView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[30]
                , (TextView) bindings[33]
                , (TextView) bindings[27]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[35]
                , (TextView) bindings[6]
                , (TextView) bindings[28]
                , (View) bindings[58]
                , (ListTitleBar) bindings[47]
                , (RecyclerView) bindings[48]
                , (RecyclerView) bindings[36]
        );
        // These views are only type-checked; no field keeps them.
        ListTitleBar listTitleBar38 = (ListTitleBar) bindings[38];
        RecyclerView recyclerView42 = (RecyclerView) bindings[42];
        ConstraintLayout constraintLayout63 = (ConstraintLayout) bindings[63];
        ConstraintLayout constraintLayout37 = (ConstraintLayout) bindings[37];
        // The included line layout gets its own IncludeLineBinding; the null check skips it when
        // slot 3 was not filled.
        Object lineRoot3 = bindings[3];
        if (lineRoot3 != null) {
            IncludeLineBinding.bind((View) lineRoot3);
        }
        TextView textView39 = (TextView) bindings[39];
        TextView textView40 = (TextView) bindings[40];
        TextView textView41 = (TextView) bindings[41];
        View view29 = (View) bindings[29];
        View view32 = (View) bindings[32];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // progressBar is assigned before invalidateAll below, so it is set by the time any rebind
        // reads it in executeBindings.
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Clearing these tags drops the layout markers mapBindings read; setRootTag then stores
        // this binding on the root so it can be found from the view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x2 stands for a full rebind, and the 0x3 test in
            // executeBindings handles it the same as a visible change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as setVisible and invalidateAll, the answer stays true
            // from either call until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void setVisible(java.lang.Boolean Visible) {
        // The value is stored before bit 0x1 is set; notifyPropertyChanged(13) alerts property
        // listeners, and requestRebind schedules executeBindings.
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
        // cast, and other ids return false.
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
            // Snapshot and reset happen in one locked step, so a setVisible that arrives mid-pass
            // keeps its bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.mVisible;
        int visibleViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false. For example, setVisible(false) leaves 0x1, and 0x1 &
            // 0x3 is nonzero; the unboxed false makes visibleViewGONE View.GONE, so progressBar
            // disappears without keeping its space, while true keeps 0, View.VISIBLE.
            boolean safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= safeUnboxVisible ? 0x8L : 0x4L;
            }
            if (!safeUnboxVisible) {
                visibleViewGONE = View.GONE;
            }
        }
        // Visibility is written only when bit 0x1 or 0x2 was pending; otherwise the pass leaves
        // progressBar unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(visibleViewGONE);
        }
    }
}
