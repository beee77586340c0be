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

import com.dratarex.pingwu_android.widget.FlowContentLayout;
import com.dratarex.pingwu_android.widget.divider.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a layout with 44 mapped views and no variables. It never writes to any view, so each
 * binding pass only clears the dirty flag.
 */
public class ItemUserReviewsBindingImpl extends ItemUserReviewsBinding {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root, which is filled
     * without an entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot must be unique and below the array size passed to mapBindings, which is 44
        // here, so slots 1 to 43 fit.
        sViewsWithIds.put(2131362648, 1);
        sViewsWithIds.put(2131362269, 2);
        sViewsWithIds.put(2131362804, 3);
        sViewsWithIds.put(2131362270, 4);
        sViewsWithIds.put(2131362263, 5);
        sViewsWithIds.put(2131362151, 6);
        sViewsWithIds.put(2131362337, 7);
        sViewsWithIds.put(2131363671, 8);
        sViewsWithIds.put(2131364006, 9);
        sViewsWithIds.put(2131362927, 10);
        sViewsWithIds.put(2131362645, 11);
        sViewsWithIds.put(2131363901, 12);
        sViewsWithIds.put(2131362174, 13);
        sViewsWithIds.put(2131362738, 14);
        sViewsWithIds.put(2131363848, 15);
        sViewsWithIds.put(2131363847, 16);
        sViewsWithIds.put(2131362739, 17);
        sViewsWithIds.put(2131362317, 18);
        sViewsWithIds.put(2131363808, 19);
        sViewsWithIds.put(2131363810, 20);
        sViewsWithIds.put(2131363811, 21);
        sViewsWithIds.put(2131363813, 22);
        sViewsWithIds.put(2131363814, 23);
        sViewsWithIds.put(2131363816, 24);
        sViewsWithIds.put(2131363817, 25);
        sViewsWithIds.put(2131363819, 26);
        sViewsWithIds.put(2131363820, 27);
        sViewsWithIds.put(2131363821, 28);
        sViewsWithIds.put(2131363809, 29);
        sViewsWithIds.put(2131363812, 30);
        sViewsWithIds.put(2131363815, 31);
        sViewsWithIds.put(2131363818, 32);
        sViewsWithIds.put(2131363869, 33);
        sViewsWithIds.put(2131363059, 34);
        sViewsWithIds.put(2131363637, 35);
        sViewsWithIds.put(2131363372, 36);
        sViewsWithIds.put(2131363947, 37);
        sViewsWithIds.put(2131363880, 38);
        sViewsWithIds.put(2131363893, 39);
        sViewsWithIds.put(2131362094, 40);
        sViewsWithIds.put(2131364054, 41);
        sViewsWithIds.put(2131363946, 42);
        sViewsWithIds.put(2131363963, 43);
    }

    public ItemUserReviewsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 44 is the highest slot, 43, plus one. Adding a mapped view means raising it as
        // well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    private ItemUserReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // mapped views are type-checked but not kept
        RelativeLayout relativeLayout40 = (RelativeLayout) bindings[40];
        // Each cast here throws ClassCastException if the view at that id changes type in the
        // layout, so a mismatch fails at construction.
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
        // Stores this binding as the root's tag, right after the root's own tag is cleared.
        setRootTag(root);
        // The field initializer has already run by now, so this call moves mDirtyFlags from all
        // ones to 1 and leaves one rebind pending.
        invalidateAll();
    }

    /**
     * There are no expressions to apply, so a pass only marks the instance clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set while holding the lock, and requestRebind is called only after the lock
        // is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings runs.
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
     * Returns true for any id and any argument, including null, and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so no change ever schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
