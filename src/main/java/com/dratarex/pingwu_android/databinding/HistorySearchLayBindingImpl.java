/*
 * Binds a search-history screen with a back button, search field, clear icon and three lists, all
 * handed to the superclass as plain view fields. The constructor maps fifteen slots, type-checks
 * three container views it does not keep, clears the root's tag and requests one rebind. No
 * variables exist, so executeBindings only resets the single dirty bit that hasPendingBindings
 * reports.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class HistorySearchLayBindingImpl extends HistorySearchLayBinding {

    /**
     * Slots 1 to 14 are found by view id. The root ConstraintLayout at slot 0 is found through its
     * layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout5, 1);
        sViewsWithIds.put(R.id.back_im, 2);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 3);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 4);
        sViewsWithIds.put(R.id.et_sear, 5);
        sViewsWithIds.put(R.id.img_clear, 6);
        sViewsWithIds.put(R.id.tv_qxs, 7);
        sViewsWithIds.put(R.id.scrollView3, 8);
        sViewsWithIds.put(R.id.ll_sear, 9);
        sViewsWithIds.put(R.id.sear_rels, 10);
        sViewsWithIds.put(R.id.tv_sear_all, 11);
        sViewsWithIds.put(R.id.view_lines, 12);
        sViewsWithIds.put(R.id.check_recy, 13);
        sViewsWithIds.put(R.id.recycle_result, 14);
    }

    public HistorySearchLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count of 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private HistorySearchLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so the slots appear out
        // of sequence (2, 13, 5, 6, ...).
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[13]
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[14]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        // type-checked only, not kept
        LinearLayout boundView3 = (LinearLayout) bindings[3];
        LinearLayoutCompat boundView4 = (LinearLayoutCompat) bindings[4];
        // The cast checks that slot 8 really is a ScrollView. The view is not kept.
        ScrollView scrollView = (ScrollView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces one binding pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, because there are no variables.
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
        // No variable is stored, but the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so a pass only clears the pending flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
