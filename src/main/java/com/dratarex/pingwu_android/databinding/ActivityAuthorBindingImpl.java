/*
 * Binds the author screen to an AuthorViewModel whose two ObservableField strings supply the
 * collapsing toolbar title (name) and the info text (info). Setting the view model marks bit 0x4.
 * executeBindings re-reads the fields and registers listeners on them as observable slots 0 and 1.
 * A later change to either field comes back through onFieldChange, which marks only that field's
 * bit, so the next pass updates just the affected view.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dratarex.pingwu_android.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dratarex.pingwu_android.ui.author.AuthorViewModel;

public class ActivityAuthorBindingImpl extends ActivityAuthorBinding  {

    /**
     * Slot 0 is the root, slot 1 the collapsing toolbar and slot 2 the info text; the ids below
     * fill slots 3 to 7, which gives an array size of 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final CollapsingToolbarLayout mboundView1;

    public ActivityAuthorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * The root CoordinatorLayout and the collapsing toolbar in slot 1 have no base-class fields,
     * so the toolbar is kept here for its title binding.
     */
    private ActivityAuthorBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            , (Toolbar) bindings[5]
            , (TextView) bindings[2]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit, and it is included in both masks 0xd and 0xe.
                mDirtyFlags = 0x8L;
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
        // Id 15 stores the view model directly and sets bit 0x4, which both masks include, so both
        // the title and the info are re-read.
        if (15 == variableId) {
            this.mViewModel = (AuthorViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the slot passed to updateRegistration: 0 is name and 1 is
        // info.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports when set is called; any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
        // Same rule for info: a whole-value change sets bit 0x2, so only the info text is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so field changes reported during this pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthorViewModel viewModel = mViewModel;
        boolean viewModelNameJavaLangObjectNull = false;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelInfoGet = null;
        boolean viewModelInfoJavaLangObjectNull = false;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelInfo = null;

        // 0xf covers every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the name bit, the view-model bit and the all-dirty bit. Example:
            // name.set("A") sets 0x1; 0x1 & 0xd is non-zero while 0x1 & 0xe is zero, so only the
            // title is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelNameJavaLangObjectNull = (viewModel) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.name != null
                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                }
                // Registers a listener on the current name field; passing null drops the listener
                // from any previous field.
                updateRegistration(0, viewModelName);
                if (viewModelNameJavaLangObjectNull) {


                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0xe is the info bit, the view-model bit and the all-dirty bit.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    viewModelInfoJavaLangObjectNull = (viewModel) != (null);
                if (viewModelInfoJavaLangObjectNull) {
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                    // read viewModel.info != null
                    viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                }
                // Keeps slot 1 listening to the current info field, and unregisters it when the
                // view model or its info is null.
                updateRegistration(1, viewModelInfo);
                if (viewModelInfoJavaLangObjectNull) {


                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title becomes null when the view model, its name field or the field's value is
            // null.
            this.mboundView1.setTitle(viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The library text adapter skips the update when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvInfo, viewModelInfoGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.info
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
