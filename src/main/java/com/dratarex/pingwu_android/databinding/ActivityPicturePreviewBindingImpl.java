/*
 * Wires the picture preview layout to a binding that has no variables. A static table maps
 * thirteen view ids to slots 1–13, mapBindings fills a 14-slot array from the root, and slot 0,
 * the root ConstraintLayout, becomes rootLayout. After construction its only state is a dirty flag
 * that invalidateAll sets, hasPendingBindings tests and executeBindings clears without touching
 * any view.
 */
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

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.widgets.TitleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPicturePreviewBindingImpl extends ActivityPicturePreviewBinding {

    /**
     * Maps each view id to its index in the bindings array; every index must stay below the 14
     * passed to mapBindings, so adding an id here means raising that count too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.fm_center_progress_container, 3);
        sViewsWithIds.put(R.id.tv_indicator, 4);
        sViewsWithIds.put(R.id.imgCloseButton, 5);
        sViewsWithIds.put(R.id.fm_image_show_origin_container, 6);
        sViewsWithIds.put(R.id.btn_show_origin, 7);
        sViewsWithIds.put(R.id.img_download, 8);
        sViewsWithIds.put(R.id.cl_user, 9);
        sViewsWithIds.put(R.id.civ_user, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.tv_to_details, 13);
    }
    public long mDirtyFlags = -1L;
    public ActivityPicturePreviewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and puts each view whose id appears in
        // sViewsWithIds at its mapped index, while slot 0 is filled from the root's binding tag;
        // an id not found in the tree leaves its slot null, and casting null does not fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ActivityPicturePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
        );
        // These views are only type-checked; no field keeps them.
        Button button = (Button) bindings[7];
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
        // Clearing the root's tag drops the layout marker mapBindings read, setRootTag then stores
        // this binding on the root so it can be looked up from the view, and invalidateAll
        // requests a first pass that changes nothing.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
}
