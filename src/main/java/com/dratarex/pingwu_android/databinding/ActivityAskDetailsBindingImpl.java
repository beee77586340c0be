/*
 * Binds the ask-details screen, where one Boolean set through setVisible (variable id 13) shows or
 * hides the askDesLoading view. setVisible records the value and sets dirty bit 0x1.
 * executeBindings copies and clears the bits under the lock and applies the visibility only when
 * that bit or the all-dirty bit 0x2 is set. The constructor ends with invalidateAll so the initial
 * state is always applied on the first pass.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dratarex.pingwu_android.R;

public class ActivityAskDetailsBindingImpl extends ActivityAskDetailsBinding  {

    /**
     * Slots 2 to 7 come from view ids, slot 0 is the root and slot 1 is the view with a binding
     * expression. The highest slot, 7, is why the constructor requests an array of 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tv_titleText, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_right_menu, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_write_ques, 7);
    }

    public ActivityAskDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAskDetailsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed by position, so field names and view ids do not line up. For example,
        // ivCancel receives slot 4 (id iv_back), ivShare slot 5 (id iv_right_menu) and rootView
        // slot 2 (id titleLayout).
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the binding markers on the two tagged views so their tags are free for other use.
        this.askDesLoading.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit, and it is included in mask 0x3, so the visibility is
                // reapplied.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false and changes nothing.
        if (13 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(@Nullable java.lang.Boolean ImageHeader) {
        // The value is stored before bit 0x1 is set so the next pass sees it.
        // notifyPropertyChanged informs this binding's listeners, and requestRebind schedules the
        // pass.
        this.mImageHeader = ImageHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVisible that runs during this pass
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean imageHeader = mImageHeader;
        int imageHeaderAndroidViewVisibilityImageHeaderAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxImageHeader = false;

        // safeUnbox maps null to false, so the view is VISIBLE only for true and GONE for false or
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(imageHeader)
                    androidxDatabindingViewDataBindingSafeUnboxImageHeader = ViewDataBinding.safeUnbox(imageHeader);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxImageHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(imageHeader) ? View.VISIBLE : View.GONE
                imageHeaderAndroidViewVisibilityImageHeaderAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxImageHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setVisible(true) sets 0x1; since 0x1 & 0x3 is non-zero, askDesLoading becomes
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.askDesLoading.setVisibility(imageHeaderAndroidViewVisibilityImageHeaderAndroidViewViewVISIBLEAndroidViewViewGONE);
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
