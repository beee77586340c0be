/*
 * Binds a layout with a title bar, two circular profile images, two lists and several text views
 * to a binding object. The static table gives mapBindings the slot for each of 19 view ids, and
 * the private constructor casts 13 of those slots and passes them to the superclass in its
 * parameter order. A dirty flag, under the object's lock, marks a pending rebind. No variables are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear that
 * flag.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class BindErrLayBindingImpl extends BindErrLayBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayoutCompat, so ids run from 1 to 19; e.g. R.id.relis fills
        // slot 17 and is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout3, 1);
        sViewsWithIds.put(R.id.tv_titles, 2);
        sViewsWithIds.put(R.id.itelse, 3);
        sViewsWithIds.put(R.id.constraintLayout9, 4);
        sViewsWithIds.put(R.id.roundImageView, 5);
        sViewsWithIds.put(R.id.tv_bing_name, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.tv_bind_zc_time, 8);
        sViewsWithIds.put(R.id.ll_joo, 9);
        sViewsWithIds.put(R.id.relis1, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.roundImageView1, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.times, 14);
        sViewsWithIds.put(R.id.tv_zctime, 15);
        sViewsWithIds.put(R.id.textView14, 16);
        sViewsWithIds.put(R.id.relis, 17);
        sViewsWithIds.put(R.id.textView15, 18);
        sViewsWithIds.put(R.id.textView16, 19);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public BindErrLayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 20 slots: the root at index 0 and the 19 ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private BindErrLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: bindings[9] comes first and
        // bindings[17] second, so swapping entries would mix up the fields.
        super(bindingComponent, root
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[10]
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind after the root tag is set and the views are stored.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; requestRebind asks the base class to schedule a rebind
                // pass.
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
        boolean variableSet = true;
            // Returns true for any id, keeping no value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flag so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
