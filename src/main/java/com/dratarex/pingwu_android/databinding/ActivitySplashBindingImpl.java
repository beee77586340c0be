/*
 * Binds the splash layout to a SplashViewModel, so the banner is visible only while isFirstUse()
 * holds true. Setting the model marks bit 0x2. A change of the isFirstUse ObservableBoolean
 * reaches onFieldChange as local field 0 and marks bit 0x1, and invalidateAll marks 0x4. Each of
 * these makes executeBindings read the flag again, register the observable again and update the
 * banner visibility.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the enter button is reached by id; the banner (slot 1) and the root container (slot
        // 0) are found by their binding tags.
        sViewsWithIds.put(R.id.btn_enter, 2);
    }

    public ActivitySplashBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.youth.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Both tagged views have their tags cleared after mapping; the container is also the root
        // view.
        this.banner.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starting with bit 0x4 makes the first pass run without a model and set the
                // banner to GONE.
                mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.isFirstUse()
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 marks bit 0x1 and returns true, so a rebind follows; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The model goes into the base field mViewModel and is flagged with bit 0x2; any other id
        // returns false.
        if (15 == variableId) {
            this.mViewModel = (com.dratarex.pingwu_android.ui.splash.SplashViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change that arrives mid-pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.dratarex.pingwu_android.ui.splash.SplashViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsFirstUseGet = null;
        int viewModelIsFirstUseGetViewGONE0 = 0;
        boolean viewModelIsFirstUseGet1 = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.isFirstUse()
                    viewModelIsFirstUseGet = ((viewModel != null) ? viewModel.isFirstUse() : null);
            }

            // Keeps the listener on the current observable, so after a model swap the old model's
            // flag no longer triggers rebinds.
            updateRegistration(0, viewModelIsFirstUseGet);


                if (viewModelIsFirstUseGet != null) {
                    // read viewModel.isFirstUse().get()
                    viewModelIsFirstUseGet1 = viewModelIsFirstUseGet.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsFirstUseGet1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isFirstUse().get() ? View.VISIBLE : View.GONE
                viewModelIsFirstUseGetViewGONE0 = ((viewModelIsFirstUseGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With isFirstUse true, the banner gets View.VISIBLE; after set(false), bit 0x1 starts
            // a pass that sets View.GONE.
            this.banner.setVisibility(viewModelIsFirstUseGetViewGONE0);
        }
    }
    // dirty flags: 0x1 viewModel.isFirstUse, 0x2 viewModel, 0x4 invalidate all,
    // 0x8/0x10 banner hidden/visible
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
