/*
 * Builds the binding for a layout whose ConstraintLayout root holds 43 id-tagged views, none of
 * which are kept or filled with data. The public constructor has mapBindings put the root in slot
 * 0 and each listed id in its own slot. The private constructor then casts each slot to its
 * expected type, tags the root with this binding and schedules a rebind. The only mutable state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.widget.FlowContentLayout;
import com.dratarex.pingwu_android.widget.divider.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemUserReviewsBindingImpl extends ItemUserReviewsBinding {

    /**
     * Maps each view id to its slot, 1 to 43; the root takes slot 0 and has no entry here. This
     * table and the casts in the private constructor must agree slot for slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_check, 1);
        sViewsWithIds.put(R.id.constraintLayout18, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.constraintLayout19, 4);
        sViewsWithIds.put(R.id.constraintLayout12, 5);
        sViewsWithIds.put(R.id.circleImageView, 6);
        sViewsWithIds.put(R.id.dds, 7);
        sViewsWithIds.put(R.id.textView19, 8);
        sViewsWithIds.put(R.id.tv_push_time, 9);
        sViewsWithIds.put(R.id.ll_fan, 10);
        sViewsWithIds.put(R.id.img_add, 11);
        sViewsWithIds.put(R.id.tv_follow_text, 12);
        sViewsWithIds.put(R.id.cl_brand, 13);
        sViewsWithIds.put(R.id.iv_brand_logo, 14);
        sViewsWithIds.put(R.id.tv_brand_name, 15);
        sViewsWithIds.put(R.id.tv_brand_content, 16);
        sViewsWithIds.put(R.id.iv_brand_right, 17);
        sViewsWithIds.put(R.id.cpf_five, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.tv1_value, 20);
        sViewsWithIds.put(R.id.tv2, 21);
        sViewsWithIds.put(R.id.tv2_value, 22);
        sViewsWithIds.put(R.id.tv3, 23);
        sViewsWithIds.put(R.id.tv3_value, 24);
        sViewsWithIds.put(R.id.tv4, 25);
        sViewsWithIds.put(R.id.tv4_value, 26);
        sViewsWithIds.put(R.id.tv5, 27);
        sViewsWithIds.put(R.id.tv5_value, 28);
        sViewsWithIds.put(R.id.tv12, 29);
        sViewsWithIds.put(R.id.tv23, 30);
        sViewsWithIds.put(R.id.tv34, 31);
        sViewsWithIds.put(R.id.tv45, 32);
        // Example: R.id.tv_content goes to slot 33, which the constructor casts to TagTextView, so
        // moving it means changing that cast as well.
        sViewsWithIds.put(R.id.tv_content, 33);
        sViewsWithIds.put(R.id.media_gridview, 34);
        sViewsWithIds.put(R.id.tag_recycler, 35);
        sViewsWithIds.put(R.id.relativeLayout2, 36);
        sViewsWithIds.put(R.id.tv_like_favorites, 37);
        sViewsWithIds.put(R.id.tv_date, 38);
        sViewsWithIds.put(R.id.tv_edit, 39);
        sViewsWithIds.put(R.id.cc_oth_zhan, 40);
        sViewsWithIds.put(R.id.tv_share, 41);
        sViewsWithIds.put(R.id.tv_like, 42);
        sViewsWithIds.put(R.id.tv_msg, 43);
    }

    /**
     * 44 is the array size, 43 mapped ids plus the root; null is passed where included layouts
     * would be described.
     */
    public ItemUserReviewsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    /**
     * super must run before any cast, and the mDirtyFlags initializer runs right after super
     * returns, so its all-ones value is in place before invalidateAll replaces it.
     */
    private ItemUserReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // mapped views are type-checked but not kept
        RelativeLayout relativeLayout40 = (RelativeLayout) bindings[40];
        CircleImageView circleImageView6 = (CircleImageView) bindings[6];
        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        LinearLayout linearLayout4 = (LinearLayout) bindings[4];
        ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
        ImageView imageView11 = (ImageView) bindings[11];
        ImageView imageView1 = (ImageView) bindings[1];
        ImageView imageView14 = (ImageView) bindings[14];
        ImageView imageView17 = (ImageView) bindings[17];
        ImageView imageView3 = (ImageView) bindings[3];
        LinearLayout linearLayout10 = (LinearLayout) bindings[10];
        RecyclerView recyclerView34 = (RecyclerView) bindings[34];
        RelativeLayout relativeLayout36 = (RelativeLayout) bindings[36];
        FlowContentLayout flowContentLayout35 = (FlowContentLayout) bindings[35];
        TextView textView8 = (TextView) bindings[8];
        TextView textView19 = (TextView) bindings[19];
        // Slots 29 to 32 (tv12, tv23, tv34, tv45) are cast only to View, so any view type there
        // passes.
        View childView29 = (View) bindings[29];
        TextView textView20 = (TextView) bindings[20];
        TextView textView21 = (TextView) bindings[21];
        View childView30 = (View) bindings[30];
        TextView textView22 = (TextView) bindings[22];
        TextView textView23 = (TextView) bindings[23];
        View childView31 = (View) bindings[31];
        TextView textView24 = (TextView) bindings[24];
        TextView textView25 = (TextView) bindings[25];
        View childView32 = (View) bindings[32];
        TextView textView26 = (TextView) bindings[26];
        TextView textView27 = (TextView) bindings[27];
        TextView textView28 = (TextView) bindings[28];
        TextView textView16 = (TextView) bindings[16];
        TextView textView15 = (TextView) bindings[15];
        TagTextView tagTextView33 = (TagTextView) bindings[33];
        TextView textView38 = (TextView) bindings[38];
        TextView textView39 = (TextView) bindings[39];
        TextView textView12 = (TextView) bindings[12];
        TextView textView42 = (TextView) bindings[42];
        TextView textView37 = (TextView) bindings[37];
        TextView textView43 = (TextView) bindings[43];
        TextView textView9 = (TextView) bindings[9];
        TextView textView41 = (TextView) bindings[41];

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first and setRootTag then ties the root to this binding;
        // invalidateAll marks it dirty and requests a rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to 0 under the object lock and writes to no view, so a rebind only ends the
     * pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Replaces every flag with bit 0, then calls requestRebind after releasing the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 1 after invalidateAll; false once executeBindings has
     * cleared it to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and value and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no field change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
