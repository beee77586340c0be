/*
 * Binds the ask-everyone screen, where a single Boolean set through setVisible (variable id 13)
 * controls the visibility of the imageBack view. The constructor collects 20 view slots with
 * mapBindings, passes them to the base class by position and ends with invalidateAll. setVisible
 * records the value and sets dirty bit 0x1. executeBindings copies and clears the bits under the
 * lock and writes the visibility only when bit 0x1 or the all-dirty bit 0x2 is present.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActivityAskEveryoneBindingImpl extends ActivityAskEveryoneBinding  {

    /**
     * Slot 0 is the root and slot 1 is the single view with a binding expression; the ids below
     * fill slots 2 to 19. The highest slot, 19, is why the array size is 20.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 4);
        sViewsWithIds.put(R.id.ctl_iv_logo, 5);
        sViewsWithIds.put(R.id.ctl_tv_title, 6);
        sViewsWithIds.put(R.id.ctl_tv_content, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.img_clean, 9);
        sViewsWithIds.put(R.id.tv_qx_sear, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.iv_search, 15);
        sViewsWithIds.put(R.id.tv_my_answer, 16);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.iv_question, 19);
    }

    public ActivityAskEveryoneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Walks the root once to fill the 20 slots, then passes them to the private constructor.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityAskEveryoneBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed by position, so field names do not follow view ids. For example,
        // imageSend receives slot 12 (id iv_back), imageEmoji slot 13 (id iv_logo), textAction
        // slot 14 (id tv_title) and imageBack the tagged slot 1.
        super(bindingComponent, root
            , (AppBarLayout) bindings[3]
            , (ImageView) bindings[1]
            , (CollapsingToolbarLayout) bindings[4]
            , (CoordinatorLayout) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (EditText) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[19]
            , (ImageView) bindings[15]
            , (RecyclerView) bindings[18]
            , (SwipeRefreshLayout) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        // Removes the binding markers from the tagged view and the root so their tags are free for
        // other use.
        this.imageBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, then marks everything dirty so the first pass
        // sets imageBack's visibility.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit; it falls inside mask 0x3, so the first pass always
                // writes the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled; any other id leaves the binding untouched and returns false.
        if (13 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(@Nullable java.lang.Boolean ImageBack) {
        // The value is stored before bit 0x1 is set so the scheduled pass reads it. Listeners
        // learn of variable 13 changing before the rebind is requested.
        this.mImageBack = ImageBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setVisible arriving mid-pass sets fresh
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean imageBack = mImageBack;
        int imageBackAndroidViewVisibilityImageBackAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxImageBack = false;

        // safeUnbox turns null into false, so only true yields VISIBLE; false and null both yield
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(imageBack)
                    androidxDatabindingViewDataBindingSafeUnboxImageBack = ViewDataBinding.safeUnbox(imageBack);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxImageBack) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(imageBack) ? View.VISIBLE : View.GONE
                imageBackAndroidViewVisibilityImageBackAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxImageBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: right after construction the flags are 0x2 and mImageBack is null, so imageBack
        // is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageBack.setVisibility(imageBackAndroidViewVisibilityImageBackAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): visible is false
        flag 3 (0x8L): visible is true
    flag mapping end*/
}
