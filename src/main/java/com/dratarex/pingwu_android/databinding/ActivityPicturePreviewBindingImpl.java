package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.shinichi.library.view.HackyViewPager;

import com.garlator.lib_base.widgets.TitleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPicturePreviewBindingImpl extends ActivityPicturePreviewBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry
     * here, so the slots run 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364235, 1);
        sViewsWithIds.put(2131363751, 2);
        sViewsWithIds.put(2131362526, 3);
        sViewsWithIds.put(2131363927, 4);
        sViewsWithIds.put(2131362644, 5);
        sViewsWithIds.put(2131362527, 6);
        sViewsWithIds.put(2131362039, 7);
        sViewsWithIds.put(2131362658, 8);
        sViewsWithIds.put(2131362212, 9);
        sViewsWithIds.put(2131362159, 10);
        sViewsWithIds.put(2131363968, 11);
        sViewsWithIds.put(2131363869, 12);
        sViewsWithIds.put(2131364085, 13);
    }
    public long mDirtyFlags = -1L;
    public ActivityPicturePreviewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 is slot 0 plus the 13 slots in the table. Adding a view to the table means raising
        // this count, or its index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityPicturePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
        );
        // These views are only type-checked; no field keeps them.
        Button button = (Button) bindings[7];
        // Each cast throws ClassCastException if the layout's view at that slot has a different
        // type.
        CircleImageView circleImageView = (CircleImageView) bindings[10];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[9];
        FrameLayout frameLayout3 = (FrameLayout) bindings[3];
        FrameLayout frameLayout6 = (FrameLayout) bindings[6];
        ImageView imageView5 = (ImageView) bindings[5];
        ImageView imageView8 = (ImageView) bindings[8];
        TitleLayout titleLayout = (TitleLayout) bindings[2];
        TextView textView12 = (TextView) bindings[12];
        TextView textView4 = (TextView) bindings[4];
        TextView textView11 = (TextView) bindings[11];
        TextView textView13 = (TextView) bindings[13];
        HackyViewPager viewPager = (HackyViewPager) bindings[1];
        // Clears the root's layout tag. setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind as soon as the object exists.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flags only makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
