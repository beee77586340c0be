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

import com.dratarex.pingwu_android.widget.push.WangRichEditor;

/**
 * Binding for this layout. Besides the base views, it shows or hides a progress bar according to
 * the loading variable.
 */
public class PushArticleUplayBindingImpl extends PushArticleUplayBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 59 map by id. Slot 0 (the ConstraintLayout root) and slot 1 (the progress
        // bar) are absent here and are filled from their layout tags.
        sViewsWithIds.put(2131363378, 2);
        sViewsWithIds.put(2131362732, 3);
        sViewsWithIds.put(2131362687, 4);
        sViewsWithIds.put(2131363187, 5);
        sViewsWithIds.put(2131362420, 6);
        sViewsWithIds.put(2131363405, 7);
        sViewsWithIds.put(2131363423, 8);
        sViewsWithIds.put(2131364143, 9);
        sViewsWithIds.put(2131363416, 10);
        sViewsWithIds.put(2131363638, 11);
        sViewsWithIds.put(2131363444, 12);
        sViewsWithIds.put(2131363360, 13);
        sViewsWithIds.put(2131362907, 14);
        sViewsWithIds.put(2131364203, 15);
        sViewsWithIds.put(2131362882, 16);
        sViewsWithIds.put(2131364037, 17);
        sViewsWithIds.put(2131364005, 18);
        sViewsWithIds.put(2131362939, 19);
        sViewsWithIds.put(2131363435, 20);
        sViewsWithIds.put(2131362766, 21);
        sViewsWithIds.put(2131362759, 22);
        sViewsWithIds.put(2131363443, 23);
        sViewsWithIds.put(2131362770, 24);
        sViewsWithIds.put(2131363434, 25);
        sViewsWithIds.put(2131362764, 26);
        sViewsWithIds.put(2131363445, 27);
        sViewsWithIds.put(2131362793, 28);
        sViewsWithIds.put(2131362762, 29);
        sViewsWithIds.put(2131362959, 30);
        sViewsWithIds.put(2131362929, 31);
        sViewsWithIds.put(2131363425, 32);
        sViewsWithIds.put(2131362660, 33);
        sViewsWithIds.put(2131363426, 34);
        sViewsWithIds.put(2131362662, 35);
        sViewsWithIds.put(2131363427, 36);
        sViewsWithIds.put(2131362661, 37);
        sViewsWithIds.put(2131363449, 38);
        sViewsWithIds.put(2131362684, 39);
        sViewsWithIds.put(2131363450, 40);
        sViewsWithIds.put(2131362685, 41);
        sViewsWithIds.put(2131363429, 42);
        sViewsWithIds.put(2131363913, 43);
        sViewsWithIds.put(2131363430, 44);
        sViewsWithIds.put(2131363914, 45);
        sViewsWithIds.put(2131363431, 46);
        sViewsWithIds.put(2131363915, 47);
        sViewsWithIds.put(2131363432, 48);
        sViewsWithIds.put(2131363916, 49);
        sViewsWithIds.put(2131363437, 50);
        sViewsWithIds.put(2131362665, 51);
        sViewsWithIds.put(2131363438, 52);
        sViewsWithIds.put(2131362666, 53);
        sViewsWithIds.put(2131363439, 54);
        sViewsWithIds.put(2131362667, 55);
        sViewsWithIds.put(2131363440, 56);
        sViewsWithIds.put(2131362668, 57);
        sViewsWithIds.put(2131362913, 58);
        sViewsWithIds.put(2131362899, 59);
    }

    /**
     * Bit 0x1 marks a loading change and 0x2 a full invalidate. Starting at -1 reports pending
     * work until the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar progressBar;

    public PushArticleUplayBindingImpl(View view, DataBindingComponent component) {
        // 60 slots: one more than the highest index, 59.
        this(component, view, ViewDataBinding.mapBindings(component, view, 60, null, sViewsWithIds));
    }

    private PushArticleUplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);

        // Sets 0x2 so the first pass applies the current loading value even if setLoading is never
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            // A non-Boolean value throws ClassCastException here. Null is accepted and later reads
            // as false.
            this.mLoading = (java.lang.Boolean) variable;
            synchronized (this) {
                // The bit is set under the lock, so a concurrent executeBindings either sees it or
                // runs again after requestRebind.
                mDirtyFlags |= 0x1L;
            }
            // Notifies property callbacks with the same id, 13, that selects this variable.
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
            // Copy and clear in one locked step. A change arriving during the pass then sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        // is mLoading ? View.VISIBLE : View.GONE
        int mLoadingViewVISIBLEViewGONE = 0;
        boolean mLoadingBoolean = false;

        // Either a loading change (0x1) or a full invalidate (0x2) recomputes the visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset loading hides the bar.
            mLoadingBoolean = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x4 record which branch was taken. Nothing later in this pass reads
                // them.
                dirtyFlags |= mLoadingBoolean ? 0x8L : 0x4L;
            }
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            mLoadingViewVISIBLEViewGONE = (mLoadingBoolean) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Whenever 0x1 or 0x2 was pending, the bar is updated. For example, loading true gives
            // VISIBLE, while false or null gives GONE.
            this.progressBar.setVisibility(mLoadingViewVISIBLEViewGONE);
        }
    }
}
