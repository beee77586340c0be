/*
 * Binds the hot-article screen layout and keeps the empty image shown or hidden according to the
 * visible flag. A set through setVisible or setVariable stores the flag, raises dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and writes
 * VISIBLE or GONE to the image. The root and the image are found by tag, and the four other views
 * by id.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dratarex.pingwu_android.R;

public class HotArticleLayBindingImpl extends HotArticleLayBinding {

    /**
     * Ids fill slots 2 to 5. Slots 0 and 1, the root ConstraintLayout and the empty image, are
     * found through their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_lat, 2);
        sViewsWithIds.put(R.id.content_viws, 3);
        sViewsWithIds.put(R.id.tabLayout_host, 4);
        sViewsWithIds.put(R.id.viewpagers, 5);
    }

    public HotArticleLayBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots, matching the highest index 5 used in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HotArticleLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout receives slot 3, a view found by id, while the real root in slot 0 is only
        // used for clearing its tag. The arguments follow the superclass parameter order, not slot
        // order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.garlator.lib_base.widgets.TitleLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the binding tags of the two tagged views after they are mapped.
        this.emptyImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value left by the field initializer with 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, which executeBindings accepts through its 0x3 mask just
                // like a value change.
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
        // Only id 13 is accepted. Other ids return false, and a non-Boolean value for id 13 throws
        // ClassCastException.
        if (13 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 13 are notified on every call, with no check for an unchanged value.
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
        synchronized(this) {
            // Reading and zeroing under one lock lets a setter that runs during this pass set a
            // fresh bit and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Visible = mVisible;
        int VisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;

        // Either dirty bit 0x1 or 0x2 is enough to recompute the visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                    androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(Visible);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? View.VISIBLE : View.GONE
                    VisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: mVisible null or Boolean.FALSE gives GONE, while Boolean.TRUE gives
            // VISIBLE.
            this.emptyImage.setVisibility(VisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
