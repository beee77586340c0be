/*
 * Finds its views with mapBindings, passes them to PushEvaluationLayBinding, and drives one
 * data-bound view: a ProgressBar whose visibility follows the visible variable. setVariable stores
 * visible and sets dirty bit 0x1, and invalidateAll sets bit 0x2. requestRebind then leads to
 * executeBindings, which takes and clears the flags under the object lock and applies the
 * visibility when either bit was set. No other view is updated by bindings.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class PushEvaluationLayBindingImpl extends PushEvaluationLayBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slot 0 holds the root and
     * slot 1 the ProgressBar, and neither has an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout8, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.img_ts, 4);
        sViewsWithIds.put(R.id.nestedScrollView2, 5);
        sViewsWithIds.put(R.id.add_video, 6);
        sViewsWithIds.put(R.id.rl_check_video, 7);
        sViewsWithIds.put(R.id.iv_video, 8);
        sViewsWithIds.put(R.id.iv_video_delete, 9);
        sViewsWithIds.put(R.id.tv_add_fm, 10);
        sViewsWithIds.put(R.id.et_title, 11);
        sViewsWithIds.put(R.id.tv_title_num, 12);
        sViewsWithIds.put(R.id.et_content, 13);
        sViewsWithIds.put(R.id.rl_fl, 14);
        sViewsWithIds.put(R.id.type_recylse, 15);
        sViewsWithIds.put(R.id.rl_bq, 16);
        sViewsWithIds.put(R.id.tag_recylse, 17);
        sViewsWithIds.put(R.id.rl_more_setting, 18);
        sViewsWithIds.put(R.id.ll_bottoms, 19);
        sViewsWithIds.put(R.id.view11, 20);
        sViewsWithIds.put(R.id.linearLayoutCompat7, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
        sViewsWithIds.put(R.id.tv_push, 23);
    }
    public final ProgressBar mboundView1;

    public PushEvaluationLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 24 is the array size, one slot for each index from 0 to 23, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private PushEvaluationLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot and passed in the parent constructor's order; if a view's type in
        // the layout changes, the cast throws ClassCastException here.
        super(bindingComponent, root
            , (LinearLayout) bindings[6]
            , (EditText) bindings[13]
            , (EditText) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ScrollView) bindings[5]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[18]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[15]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the only view executeBindings updates; clearing its tag, as for the root
        // above, removes the marker mapBindings used to find it.
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flags to all ones; this replaces them with 0x2
        // so that the first executeBindings still applies the visibility.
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
        // Only variable id 13 is accepted; for any other id nothing is stored or marked and false
        // is returned.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setVariable that races with
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        int visibleViewVISIBLEViewGONE = 0;

        // 0x3 covers both the visible bit and the invalidate bit. Example: right after
        // construction the flags are 0x2 and visible is null, so safeUnbox gives false and the
        // ProgressBar becomes GONE; after setVariable(13, true) the flags are 0x1 and it becomes
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0x3L) != 0) {
                    // Records the chosen branch in the local copy: 0x8 for true, 0x4 for false.
                    dirtyFlags |= visibleUnboxed ? 0x8L : 0x4L;
                }
                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = visibleUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
