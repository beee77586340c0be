/*
 * Binds an editing layout whose views are located by id into a 56-slot array; nine go to the
 * parent binding and this class keeps the progress bar. A Boolean variable with id 13 controls
 * only that bar. setVariable stores it and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock, then shows the bar for true and sets
 * it GONE for false or null. The constructor ends with invalidateAll, so the first bind applies
 * the stored value.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class PushTrendsUpdatelayBindingImpl extends PushTrendsUpdatelayBinding {

    /**
     * Maps resource ids to slot indexes 2 through 55 for the 54 views found by id. Slot 0 (root)
     * and slot 1 (progress bar) are not listed, so they are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout8, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.img_ts, 4);
        sViewsWithIds.put(R.id.nestedScrollView2, 5);
        sViewsWithIds.put(R.id.et_title, 6);
        sViewsWithIds.put(R.id.recyler_img, 7);
        sViewsWithIds.put(R.id.rl_bq, 8);
        sViewsWithIds.put(R.id.tag_recylse, 9);
        sViewsWithIds.put(R.id.ll_bottoms, 10);
        sViewsWithIds.put(R.id.view11, 11);
        sViewsWithIds.put(R.id.linearLayoutCompat7, 12);
        sViewsWithIds.put(R.id.tv_save, 13);
        sViewsWithIds.put(R.id.tv_push, 14);
        sViewsWithIds.put(R.id.ll_key_all, 15);
        sViewsWithIds.put(R.id.rl_img, 16);
        sViewsWithIds.put(R.id.iv_img, 17);
        sViewsWithIds.put(R.id.iv_font, 18);
        sViewsWithIds.put(R.id.rl_lj, 19);
        sViewsWithIds.put(R.id.iv_lj, 20);
        sViewsWithIds.put(R.id.rl_hs, 21);
        sViewsWithIds.put(R.id.iv_hs, 22);
        sViewsWithIds.put(R.id.rl_qx, 23);
        sViewsWithIds.put(R.id.iv_qx, 24);
        sViewsWithIds.put(R.id.iv_hind_key, 25);
        sViewsWithIds.put(R.id.ll_setting, 26);
        sViewsWithIds.put(R.id.ll_font, 27);
        sViewsWithIds.put(R.id.rl_font1, 28);
        sViewsWithIds.put(R.id.img_font_b, 29);
        sViewsWithIds.put(R.id.rl_font2, 30);
        sViewsWithIds.put(R.id.img_font_xt, 31);
        sViewsWithIds.put(R.id.rl_font3, 32);
        sViewsWithIds.put(R.id.img_font_xhx, 33);
        sViewsWithIds.put(R.id.rl_style1, 34);
        sViewsWithIds.put(R.id.img_style_wx, 35);
        sViewsWithIds.put(R.id.rl_style2, 36);
        sViewsWithIds.put(R.id.img_style_yx, 37);
        sViewsWithIds.put(R.id.rl_h1, 38);
        sViewsWithIds.put(R.id.tv_h1, 39);
        sViewsWithIds.put(R.id.rl_h2, 40);
        sViewsWithIds.put(R.id.tv_h2, 41);
        sViewsWithIds.put(R.id.rl_h3, 42);
        sViewsWithIds.put(R.id.tv_h3, 43);
        sViewsWithIds.put(R.id.rl_h4, 44);
        sViewsWithIds.put(R.id.tv_h4, 45);
        sViewsWithIds.put(R.id.rl_lagin1, 46);
        sViewsWithIds.put(R.id.img_lagin1, 47);
        sViewsWithIds.put(R.id.rl_lagin2, 48);
        sViewsWithIds.put(R.id.img_lagin2, 49);
        sViewsWithIds.put(R.id.rl_lagin3, 50);
        sViewsWithIds.put(R.id.img_lagin3, 51);
        sViewsWithIds.put(R.id.rl_lagin4, 52);
        sViewsWithIds.put(R.id.img_lagin4, 53);
        sViewsWithIds.put(R.id.ll_clj, 54);
        sViewsWithIds.put(R.id.ll_add_lj, 55);
    }
    public final ProgressBar progressBar;

    public PushTrendsUpdatelayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 56 is one past the largest slot index, 55. The private constructor then picks views
        // out of the filled array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }
    private PushTrendsUpdatelayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 6, 4, 3, 7, 2, 8, 9, 14 and 13 in the order of the parent constructor's
        // parameters, not slot order, so 14 comes before 13. Slots 10 to 12 and 15 to 55 are
        // located but neither passed on nor stored here. A view whose type differs from its cast
        // throws ClassCastException.
        super(bindingComponent, root
            , (EditText) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the progress bar found by its tag. Its tag is cleared once found, as is the
        // root's.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // The field initializer left every dirty bit set; this replaces them with 0x2 and requests
        // the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the full-invalidate bit 0x2, which the 0x3 mask in
            // executeBindings treats the same as a changed variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setVariable or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Writes the field directly and sets bit 0x1. notifyPropertyChanged(13) informs observers
        // registered for id 13, and requestRebind schedules executeBindings. Other ids return
        // false and change nothing.
        if (13 == variableId) {
            this.visible = (Boolean) variable;
            synchronized(this) {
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
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a concurrent setVariable set a
            // new bit and trigger its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean Visible = visible;
        int visibleViewVISIBLEViewGONE = 0;

        // Either 0x1 or 0x2 triggers the update. For example, after construction only 0x2 is set,
        // 0x2 & 0x3 = 2, and with visible still null the bar is set GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null value counts as false
            boolean VisibleBoolean = safeUnbox(Visible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (VisibleBoolean) {
                    // Marks the chosen branch in the local copy only, per the flag mapping below.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read Visible == true ? View.VISIBLE : View.GONE
            visibleViewVISIBLEViewGONE = VisibleBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the progress bar depends on the variable; none of the views passed to the
            // parent is touched here.
            this.progressBar.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): View.GONE
        flag 3 (0x8L): View.VISIBLE
    flag mapping end*/
}
