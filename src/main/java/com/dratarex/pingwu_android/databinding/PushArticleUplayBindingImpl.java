/*
 * Drives one view from data: a ProgressBar whose visibility follows the Boolean loading variable.
 * The public constructor collects views into a 60-slot array through mapBindings, and the private
 * one casts them for the parent constructor and keeps the progress bar itself. setVariable stores
 * the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock, then shows the bar when loading is true
 * and hides it otherwise. Every read and write of the flags happens inside synchronized(this).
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.push.WangRichEditor;

public class PushArticleUplayBindingImpl extends PushArticleUplayBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Mapped slots start at 2. Slot 0 holds the root ConstraintLayout and slot 1 the progress
        // bar, which the constructor reads by index without an entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout8, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.img_ts, 4);
        sViewsWithIds.put(R.id.nestedScrollView2, 5);
        sViewsWithIds.put(R.id.et_title, 6);
        sViewsWithIds.put(R.id.richeditor, 7);
        sViewsWithIds.put(R.id.rl_fl, 8);
        sViewsWithIds.put(R.id.type_recylse, 9);
        sViewsWithIds.put(R.id.rl_bq, 10);
        sViewsWithIds.put(R.id.tag_recylse, 11);
        sViewsWithIds.put(R.id.rl_more_setting, 12);
        sViewsWithIds.put(R.id.recyler_img, 13);
        sViewsWithIds.put(R.id.ll_bottoms, 14);
        sViewsWithIds.put(R.id.view11, 15);
        sViewsWithIds.put(R.id.linearLayoutCompat7, 16);
        sViewsWithIds.put(R.id.tv_save, 17);
        sViewsWithIds.put(R.id.tv_push, 18);
        sViewsWithIds.put(R.id.ll_key_all, 19);
        sViewsWithIds.put(R.id.rl_img, 20);
        sViewsWithIds.put(R.id.iv_img, 21);
        sViewsWithIds.put(R.id.iv_font, 22);
        sViewsWithIds.put(R.id.rl_lj, 23);
        sViewsWithIds.put(R.id.iv_lj, 24);
        sViewsWithIds.put(R.id.rl_hs, 25);
        sViewsWithIds.put(R.id.iv_hs, 26);
        sViewsWithIds.put(R.id.rl_qx, 27);
        sViewsWithIds.put(R.id.iv_qx, 28);
        sViewsWithIds.put(R.id.iv_hind_key, 29);
        sViewsWithIds.put(R.id.ll_setting, 30);
        sViewsWithIds.put(R.id.ll_font, 31);
        sViewsWithIds.put(R.id.rl_font1, 32);
        sViewsWithIds.put(R.id.img_font_b, 33);
        sViewsWithIds.put(R.id.rl_font2, 34);
        sViewsWithIds.put(R.id.img_font_xt, 35);
        sViewsWithIds.put(R.id.rl_font3, 36);
        sViewsWithIds.put(R.id.img_font_xhx, 37);
        sViewsWithIds.put(R.id.rl_style1, 38);
        sViewsWithIds.put(R.id.img_style_wx, 39);
        sViewsWithIds.put(R.id.rl_style2, 40);
        sViewsWithIds.put(R.id.img_style_yx, 41);
        sViewsWithIds.put(R.id.rl_h1, 42);
        sViewsWithIds.put(R.id.tv_h1, 43);
        sViewsWithIds.put(R.id.rl_h2, 44);
        sViewsWithIds.put(R.id.tv_h2, 45);
        sViewsWithIds.put(R.id.rl_h3, 46);
        sViewsWithIds.put(R.id.tv_h3, 47);
        sViewsWithIds.put(R.id.rl_h4, 48);
        sViewsWithIds.put(R.id.tv_h4, 49);
        sViewsWithIds.put(R.id.rl_lagin1, 50);
        sViewsWithIds.put(R.id.img_lagin1, 51);
        sViewsWithIds.put(R.id.rl_lagin2, 52);
        sViewsWithIds.put(R.id.img_lagin2, 53);
        sViewsWithIds.put(R.id.rl_lagin3, 54);
        sViewsWithIds.put(R.id.img_lagin3, 55);
        sViewsWithIds.put(R.id.rl_lagin4, 56);
        sViewsWithIds.put(R.id.img_lagin4, 57);
        sViewsWithIds.put(R.id.ll_clj, 58);
        sViewsWithIds.put(R.id.ll_add_lj, 59);
    }

    /**
     * Bit 0x1 means the loading value changed and bit 0x2 means everything must be rebound. The
     * initial -1 sets all bits, so the binding reads as pending until the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class rather than passed to the parent, and it is the only view this binding
     * writes to.
     */
    public final ProgressBar progressBar;

    public PushArticleUplayBindingImpl(View view, DataBindingComponent component) {
        // The largest mapped slot is 59, so 60 slots are requested. Using a slot number above 59
        // would need a larger size here.
        this(component, view, ViewDataBinding.mapBindings(component, view, 60, null, sViewsWithIds));
    }

    private PushArticleUplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order. For example, slot 6, mapped
        // from R.id.et_title, becomes the EditText argument. A view of the wrong type fails with
        // ClassCastException at this call.
        super(bindingComponent, root
                , (EditText) bindings[6]
                , (ImageView) bindings[33]
                , (ImageView) bindings[37]
                , (ImageView) bindings[35]
                , (ImageView) bindings[51]
                , (ImageView) bindings[53]
                , (ImageView) bindings[55]
                , (ImageView) bindings[57]
                , (ImageView) bindings[39]
                , (ImageView) bindings[41]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[22]
                , (ImageView) bindings[29]
                , (ImageView) bindings[26]
                , (ImageView) bindings[24]
                , (ImageView) bindings[28]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[58]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[30]
                , (RecyclerView) bindings[13]
                , (WangRichEditor) bindings[7]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[36]
                , (RelativeLayout) bindings[42]
                , (RelativeLayout) bindings[44]
                , (RelativeLayout) bindings[46]
                , (RelativeLayout) bindings[48]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[20]
                , (RelativeLayout) bindings[50]
                , (RelativeLayout) bindings[52]
                , (RelativeLayout) bindings[54]
                , (RelativeLayout) bindings[56]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[38]
                , (RelativeLayout) bindings[40]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[43]
                , (TextView) bindings[45]
                , (TextView) bindings[47]
                , (TextView) bindings[49]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (RecyclerView) bindings[9]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned only after super returns, because Java allows this class's final field to be
        // set only once the parent constructor has run.
        this.progressBar = (ProgressBar) bindings[1];
        // The tags on the root ConstraintLayout and the progress bar are cleared before
        // setRootTag(root) records this binding on the root view.
        this.progressBar.setTag(null);
        setRootTag(root);

        // With loading still unset, safeUnbox turns null into false, so the first pass hides the
        // bar.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which falls inside the 0x3 mask that executeBindings
            // tests, so the next pass rewrites the progress bar's visibility.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // The value is stored before the flag is raised, so a pass that sees bit 0x1 also
            // reads this value. The cast throws ClassCastException if the caller passes a
            // non-Boolean.
            this.mLoading = (java.lang.Boolean) variable;
            synchronized (this) {
                // Uses OR so that any full-rebind bit already set is kept.
                mDirtyFlags |= 0x1L;
            }
            // Notifies property listeners registered on this binding with id 13 before the rebind
            // is scheduled.
            notifyPropertyChanged(13);
            super.requestRebind();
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
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setVariable that arrives
            // during the pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so both uses below see the same value.
        java.lang.Boolean loading = mLoading;
        // is mLoading ? View.VISIBLE : View.GONE
        int mLoadingViewVISIBLEViewGONE = 0;
        boolean mLoadingBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox maps null to false. For example, setVariable(13, null) leads to View.GONE,
            // while Boolean.TRUE leads to View.VISIBLE.
            mLoadingBoolean = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= mLoadingBoolean ? 0x8L : 0x4L;
            }
            mLoadingViewVISIBLEViewGONE = (mLoadingBoolean) ? (View.VISIBLE) : (View.GONE);
        }

        // setVisibility runs only when bit 0x1 or 0x2 was set, and a pass with neither bit leaves
        // the bar untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(mLoadingViewVISIBLEViewGONE);
        }
    }
}
