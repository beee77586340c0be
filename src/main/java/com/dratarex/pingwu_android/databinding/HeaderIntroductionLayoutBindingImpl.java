/*
 * Binds a user-introduction header by mapping fourteen view slots and passing twelve of them,
 * including the root, to the superclass constructor. Slots 9 and 13 are only cast to check their
 * types. There are no variables: invalidateAll in the constructor sets one dirty bit, and
 * executeBindings clears it without touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.FlowContentLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeaderIntroductionLayoutBindingImpl extends HeaderIntroductionLayoutBinding {

    /**
     * Slots 1 to 13 are found by view id. The root at slot 0 is found through its layout tag, so
     * the array needs 14 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_user_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ll_gz, 3);
        sViewsWithIds.put(R.id.iv_follow_icon, 4);
        sViewsWithIds.put(R.id.tv_follow_text, 5);
        sViewsWithIds.put(R.id.tv_title_view, 6);
        sViewsWithIds.put(R.id.iv_show_text_zk_sq, 7);
        sViewsWithIds.put(R.id.tv_content_view, 8);
        sViewsWithIds.put(R.id.ll_ts, 9);
        sViewsWithIds.put(R.id.tv_amount_play, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.tag_recycler, 12);
        sViewsWithIds.put(R.id.tv1, 13);
    }

    public HeaderIntroductionLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count of 14 must stay one more than the highest slot, or mapping slot 13 would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private HeaderIntroductionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the superclass constructor's parameter order. That
        // is why the slots appear out of sequence, for example slot 1 before slot 0.
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (FlowContentLayout) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // type-checked only, not kept
        LinearLayout boundView9 = (LinearLayout) bindings[9];
        TextView boundView13 = (TextView) bindings[13];
        // rootLayout is the slot-0 view. Its mapping tag is cleared once the view is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit stands for the whole layout. It keeps hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x1L;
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
        // No variable is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
