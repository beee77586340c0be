/*
 * Concrete data binding for a screen with many id-mapped views. It resolves 42 binding slots from
 * the inflated tree, binds one included layout on its own view, and hands the resolved views to
 * the base constructor in that constructor's parameter order. It then clears the tags and
 * schedules a first rebind. No variable or observable drives any view here, so executeBindings
 * only clears the dirty mask and changes no view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dratarex.pingwu_android.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.ui.mine.MineViewModel;
import com.dratarex.pingwu_android.widget.CustomMineItemStyle;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Maps each view id to a fixed slot from 2 to 41; slot 0 (the swipe-refresh root) and slot 1
     * (a LinearLayout) are found by binding tag, not by id. A new mapped view needs an unused slot
     * and a larger count than the 42 passed to mapBindings, since that count sizes the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_sys, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.civ_user, 6);
        sViewsWithIds.put(R.id.civ_user1, 7);
        sViewsWithIds.put(R.id.tv_to_login, 8);
        sViewsWithIds.put(R.id.cl_user, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_info, 11);
        sViewsWithIds.put(R.id.iv_qr_code, 12);
        sViewsWithIds.put(R.id.ll_qds, 13);
        sViewsWithIds.put(R.id.cl_total, 14);
        sViewsWithIds.put(R.id.cl_fb, 15);
        sViewsWithIds.put(R.id.tv_fb_number, 16);
        sViewsWithIds.put(R.id.cl_zsc, 17);
        sViewsWithIds.put(R.id.tv_sc_number, 18);
        sViewsWithIds.put(R.id.cl_gz, 19);
        sViewsWithIds.put(R.id.tv_gz_number, 20);
        sViewsWithIds.put(R.id.cl_fs, 21);
        sViewsWithIds.put(R.id.tv_fs_number, 22);
        sViewsWithIds.put(R.id.ll_cg, 23);
        sViewsWithIds.put(R.id.cmis_ls, 24);
        sViewsWithIds.put(R.id.ll_hd, 25);
        sViewsWithIds.put(R.id.ll_qb, 26);
        sViewsWithIds.put(R.id.ll_zysc, 27);
        sViewsWithIds.put(R.id.ll_jf, 28);
        sViewsWithIds.put(R.id.ll_czzx, 29);
        sViewsWithIds.put(R.id.ll_dj, 30);
        sViewsWithIds.put(R.id.ll_yjfk, 31);
        sViewsWithIds.put(R.id.ll_pwgy, 32);
        sViewsWithIds.put(R.id.ll_kf, 33);
        sViewsWithIds.put(R.id.ll_anqzx, 34);
        sViewsWithIds.put(R.id.ll_swhz, 35);
        sViewsWithIds.put(R.id.ll_addme, 36);
        sViewsWithIds.put(R.id.cmis_yq, 37);
        sViewsWithIds.put(R.id.cv1, 38);
        sViewsWithIds.put(R.id.cmis_cg, 39);
        sViewsWithIds.put(R.id.cmis_zy, 40);
        sViewsWithIds.put(R.id.cmis_yj, 41);
    }

    /**
     * Bit 0x2 is the only bit ever set, by invalidateAll; executeBindings resets the mask to zero.
     */
    public long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The slots are resolved and the include is bound in a static helper because a Java
        // constructor cannot run statements before its this(...) call.
        this(root, bindingComponent, FragmentMineBindingImpl.bindWithIncludes(bindingComponent, root));
    }

    private static Object[] bindWithIncludes(DataBindingComponent bindingComponent, View root) {
        // A slot stays null when no matching view is found in the tree, which the include check
        // below allows for.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds);
        LinearLayout linearLayout12 = (LinearLayout) bindings[14];
        CustomMineItemStyle llCustomFunctionTwo = (CustomMineItemStyle) bindings[39];
        CustomMineItemStyle llCustomRecorder = (CustomMineItemStyle) bindings[41];
        CardView llMessage = (CardView) bindings[38];
        // the included line layout is bound on its own view
        Object includeLine = bindings[2];
        // Slot 2 comes from the line1 id; skipping the bind when it is null avoids passing null to
        // IncludeLineBinding.bind.
        if (includeLine != null) {
            IncludeLineBinding.bind((View) includeLine);
        }
        return bindings;
    }

    private FragmentMineBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter list, not slot order. For example,
        // slot 6 (civ_user) comes first and slot 0, the SwipeRefreshLayout, comes near the end. A
        // wrong index gives a ClassCastException or puts the wrong view in a field.
        super(bindingComponent, root,
                (CardView) bindings[6],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[17],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[37],
                (CustomMineItemStyle) bindings[40],
                (ImageView) bindings[12],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[32],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[27],
                (SwipeRefreshLayout) bindings[0],
                (TextView) bindings[16],
                (TextView) bindings[22],
                (TextView) bindings[20],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[18],
                (TextView) bindings[8]);
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        // Clears the layout-time binding tags on slot 1 and on the root once both have been
        // resolved.
        mboundView1.setTag(null);
        this.topSwipeFresh.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 15 is the only accepted id; the value must be a MineViewModel or null, since the cast
        // throws ClassCastException otherwise. Other ids return false.
        if (15 == variableId) {
            MineViewModel model = (MineViewModel) variable;
        }
        else {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
