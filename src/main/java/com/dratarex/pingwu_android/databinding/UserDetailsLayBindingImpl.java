/*
 * Maps a large screen of 36 id-tagged views, plus a RelativeLayout root, into a 37-slot array and
 * passes 31 of them to the superclass as typed fields. There are no bound variables: setVariable
 * keeps nothing, onFieldChange reports no change, and executeBindings only resets the dirty flags.
 * The constructor clears the root tag, stores this binding on the root and calls invalidateAll,
 * which sets one flag and requests a rebind.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dratarex.pingwu_android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratarex.pingwu_android.widget.zoomsuspension.CustomCoordinatorLayout;

public class UserDetailsLayBindingImpl extends UserDetailsLayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cuscoo, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.pybj, 4);
        sViewsWithIds.put(R.id.ll_bges, 5);
        sViewsWithIds.put(R.id.constraintLayout11, 6);
        sViewsWithIds.put(R.id.linearLayout4, 7);
        sViewsWithIds.put(R.id.tv_gz_num, 8);
        sViewsWithIds.put(R.id.linearLayoutCompat, 9);
        sViewsWithIds.put(R.id.tv_fans_nu, 10);
        sViewsWithIds.put(R.id.tv_like_nu, 11);
        sViewsWithIds.put(R.id.textView18, 12);
        sViewsWithIds.put(R.id.ll_sex_age, 13);
        sViewsWithIds.put(R.id.img_sex, 14);
        sViewsWithIds.put(R.id.tv_age, 15);
        sViewsWithIds.put(R.id.tv_ips, 16);
        sViewsWithIds.put(R.id.constraintLayout10, 17);
        sViewsWithIds.put(R.id.civ_users, 18);
        sViewsWithIds.put(R.id.civ_user, 19);
        sViewsWithIds.put(R.id.textView17, 20);
        sViewsWithIds.put(R.id.tv_pwnum, 21);
        sViewsWithIds.put(R.id.tv_bjzl, 22);
        sViewsWithIds.put(R.id.ccl_tablebar, 23);
        sViewsWithIds.put(R.id.iv_back, 24);
        sViewsWithIds.put(R.id.tv_name, 25);
        sViewsWithIds.put(R.id.user_search, 26);
        sViewsWithIds.put(R.id.iv_share_user, 27);
        sViewsWithIds.put(R.id.imageView7, 28);
        sViewsWithIds.put(R.id.pybj2, 29);
        sViewsWithIds.put(R.id.toolbar_tab, 30);
        sViewsWithIds.put(R.id.vp_content, 31);
        sViewsWithIds.put(R.id.tvbo, 32);
        sViewsWithIds.put(R.id.tv_sx, 33);
        sViewsWithIds.put(R.id.tv_gzuser, 34);
        sViewsWithIds.put(R.id.ll_contents, 35);
        // Indices run from 1 to 36 with no gaps, so with the root at 0 the array needs 37 slots.
        // Adding a view means giving it the next index and raising the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_back_de, 36);
    }

    public UserDetailsLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private UserDetailsLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass parameter order, not the slot order. The first
        // argument is slot 2 (app_bar, an AppBarLayout) and the last is slot 31 (vp_content, a
        // ViewPager2). Each cast must match the view class in the layout. For example, if pybj at
        // slot 4 stopped being a RelativeLayout, building the binding would throw
        // ClassCastException.
        super(bindingComponent, root
            , (AppBarLayout) bindings[2]
            , (Toolbar) bindings[23]
            , (ImageView) bindings[19]
            , (CustomCoordinatorLayout) bindings[1]
            , (ImageView) bindings[28]
            , (ImageView) bindings[14]
            , (ImageView) bindings[24]
            , (ImageView) bindings[36]
            , (ImageView) bindings[3]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TabLayout) bindings[30]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[34]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[33]
            , (ConstraintLayout) bindings[32]
            , (ImageView) bindings[26]
            , (ViewPager2) bindings[31]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind. executeBindings has nothing to apply, so
        // the first pass only clears the flag.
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
            // Any nonzero flag counts as pending, including the all-ones starting value if it were
            // ever read before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses to set it, so the two calls do
            // not interleave on the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 in the constructor, because field initializers run after super(...) and
     * before invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
