/*
 * Binds a product list layout with one expression: the progress bar's visibility follows visible.
 * mapBindings fills 22 slots: the root at 0, the progress bar at 1 by its tag, and ids at 2 to 21.
 * Seventeen views go to the base class and four are only cast. setVariable stores visible
 * directly, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * then shows the bar for true and sets it GONE for false or null.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dratarex.pingwu_android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductPkLyBindingImpl extends ProductPkLyBinding  {

    /**
     * Each id's slot is the index the constructor reads. For example, iv_back is slot 3 and
     * reaches the base as leftImage, and ll_search is slot 4 and becomes thirdLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout5, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_search, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.fragm_lyt, 7);
        sViewsWithIds.put(R.id.left_recycler, 8);
        sViewsWithIds.put(R.id.fgm_list, 9);
        sViewsWithIds.put(R.id.ll_not_date, 10);
        sViewsWithIds.put(R.id.iv, 11);
        sViewsWithIds.put(R.id.tv_empty, 12);
        sViewsWithIds.put(R.id.tv_other, 13);
        sViewsWithIds.put(R.id.bottoms, 14);
        sViewsWithIds.put(R.id.rl_formly, 15);
        sViewsWithIds.put(R.id.from_img, 16);
        sViewsWithIds.put(R.id.rl_deletz_one, 17);
        sViewsWithIds.put(R.id.img_pk, 18);
        sViewsWithIds.put(R.id.rl_toly, 19);
        sViewsWithIds.put(R.id.to_img, 20);
        sViewsWithIds.put(R.id.rl_delet, 21);
    }

    public ProductPkLyBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ProductPkLyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so each slot must sit at the
        // matching position: slot 5 (id content) is second and becomes content, and slot 1 is
        // eleventh and becomes progressBar.
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[9]
            , (CircleImageView) bindings[16]
            , (ImageView) bindings[18]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[19]
            , (TabLayout) bindings[6]
            , (CircleImageView) bindings[20]
            );
        // Views with ids that the base class does not keep; only type-checked here.
        LinearLayout unboundLayout = (LinearLayout) bindings[7];
        ImageView unboundImage = (ImageView) bindings[11];
        TextView unboundText = (TextView) bindings[12];
        TextView unboundText2 = (TextView) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Cleared because the bar was placed by its binding tag; this runs after super, so the
        // base field is already set.
        this.progressBar.setTag(null);
        setRootTag(root);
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
        // 13 is the binding id of the "visible" variable
        if (13 == variableId) {
            // Stored directly because the base declares no setVisible. A non-Boolean argument
            // throws ClassCastException, while null is kept and later shown as GONE.
            this.visible = (Boolean) variable;
            synchronized(this) {
                // The bit is set before requestRebind so the scheduled pass applies it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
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
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a change made during this
        // pass sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        boolean visibleBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxVisible = 0;

        // Example: right after construction the flags are 0x2 and visible is null; 0x2 & 0x3 is
        // nonzero and safeUnbox gives false, so the bar is set GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                    visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVisible = ((visibleBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
