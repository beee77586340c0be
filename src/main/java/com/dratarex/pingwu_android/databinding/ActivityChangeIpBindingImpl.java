/*
 * Keeps a confirm button and an EditText in step with a string LiveData exposed by a
 * ChangeIpViewModel. setVariable stores the view model, and onFieldChange flags changes from the
 * observed LiveData; both set bits in mDirtyFlags, and a rebind follows. executeBindings then
 * snapshots those bits, re-registers the LiveData observer, and pushes the text, the enabled state
 * and the alpha. Bit 0x1 means the LiveData changed, 0x2 means the view model was replaced, and
 * 0x4 means a full invalidate; only 0x4 installs the text watcher.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.ip.ChangeIpViewModel;

import callback.IpAndPortTextListener;

public class ActivityChangeIpBindingImpl extends ActivityChangeIpBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. The EditText at slot 1, the button at slot 2 and the root
        // at slot 0 are matched by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.tv_ipHistory, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // text change listener for the ip input field
    public final IpAndPortTextListener mCallback3 = new IpAndPortTextListener(this, 29);
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangeIpBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityChangeIpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.confirmButton.setTag(null);
        this.ipEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 alone marks a full rebind, and executeBindings' 0x7 mask treats it as covering
            // the LiveData and view-model bits too.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted. It sets bit 0x2 and notifies observers of property 15 before
        // scheduling the rebind; any other id returns false.
        if (15 == variableId) {
            this.viewModel = (ChangeIpViewModel) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIpAndPort((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // local field 0 is the view model's ipAndPort live data
    private boolean onChangeViewModelIpAndPort(MutableLiveData<String> ViewModelIpAndPort, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; other field ids are ignored and report
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangeIpViewModel viewModel = this.viewModel;
        // Any of 0x1, 0x2 or 0x4 means the LiveData, its value or the views may be stale, so all
        // three outputs are recomputed together.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        boolean viewModelIsIpAndPortEmptyReverse = false;
        String viewModelGetIpAndPort;
        float ipEditViewModelIsIpAndPortEmptyViewDataBindingSafeUnboxFloat5Float10OnlyFloat5EmptyViewModelIsIpAndPortEmpty;

        if (viewModelDirtyFlags != 0L) {
            LiveData viewModelIpAndPort;
            if (viewModel != null) {
                viewModelIpAndPort = viewModel.getIpAndPort();
            } else {
                viewModelIpAndPort = null;
            }
            // Points slot 0's observer at the current LiveData, swapping it when the view model
            // supplies a different instance and dropping it when the reference is null. Without
            // this, onFieldChange would never fire.
            updateLiveDataRegistration(0, viewModelIpAndPort);

            if (viewModelIpAndPort != null) {
                viewModelGetIpAndPort = (String) viewModelIpAndPort.getValue();
            } else {
                viewModelGetIpAndPort = null;
            }

            boolean viewModelIsIpAndPortEmpty = false;
            // A null view model, LiveData or value counts as not empty. Example: value "" gives
            // alpha 0.5 and a disabled button, while "abc" or null gives alpha 1.0 and an enabled
            // button.
            if (viewModelGetIpAndPort != null) {
                viewModelIsIpAndPortEmpty = viewModelGetIpAndPort.isEmpty();
            }
            if (viewModelDirtyFlags != 0L) {
                dirtyFlags |= viewModelIsIpAndPortEmpty ? 0x10L : 0x8L;
            }

            ipEditViewModelIsIpAndPortEmptyViewDataBindingSafeUnboxFloat5Float10OnlyFloat5EmptyViewModelIsIpAndPortEmpty = ((viewModelIsIpAndPortEmpty) ? (0.5f) : (1.0f));
            viewModelIsIpAndPortEmptyReverse = !viewModelIsIpAndPortEmpty;
        } else {
            ipEditViewModelIsIpAndPortEmptyViewDataBindingSafeUnboxFloat5Float10OnlyFloat5EmptyViewModelIsIpAndPortEmpty = 0.0f;
            viewModelGetIpAndPort = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // setAlpha exists from API level 11, so older builds skip only the fade while still
            // toggling the enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.confirmButton.setAlpha(ipEditViewModelIsIpAndPortEmptyViewDataBindingSafeUnboxFloat5Float10OnlyFloat5EmptyViewModelIsIpAndPortEmpty);
            }

            this.confirmButton.setEnabled(viewModelIsIpAndPortEmptyReverse);
            // The adapter leaves the EditText untouched when the text already matches, so echoing
            // typed text back through the LiveData does not reset the cursor.
            TextViewBindingAdapter.setText(this.ipEditText, viewModelGetIpAndPort);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full invalidate, such as the one from the constructor, rather
            // than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.ipEditText, null, null, null, mCallback3);
        }
    }
}
