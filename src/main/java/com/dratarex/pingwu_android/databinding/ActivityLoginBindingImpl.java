/*
 * Connects the login layout to a LoginViewModel. Views are located once through a slot table. The
 * view model's three observable fields (user name, login-button flag, password) are watched, so a
 * change in any of them sets a dirty bit. executeBindings later reads and clears those bits under
 * the object lock. It fetches only the values whose bits are set and pushes them into the phone
 * field, password field and login button. Text watchers are attached only on a full rebind. Until
 * setVariable supplies a view model, both texts are set to null and the button is disabled at
 * alpha 0.7.
 */
package com.dratarex.pingwu_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.dratarex.pingwu_android.ui.login.LoginViewModel;

import app.binding.MultiTypeListener;
import app.listener.CallbackDispatcher;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Maps layout view ids to slots 4–8 of the bindings array. Slots 0–3 (root, phone field,
     * password field, login button) are not listed here and are read by position.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners pushing edited text back into the view model
    public final CallbackDispatcher userNameWatcher = new CallbackDispatcher(this, 3);
    /**
     * Both watchers are passed as the last argument of TextViewBindingAdapter.setTextWatcher in
     * executeBindings, and only when the full-rebind bit is set.
     */
    public final MultiTypeListener userPwdWatcher = new MultiTypeListener(this, 0);
    // dirty flags: 0x1 userName, 0x2 loginBtnEnable, 0x4 userPwd, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = -1L;

    static {
        // Slots 4, 6 and 7 are mapped but not passed to the superclass, so no field is kept for
        // them; only slots 5 and 8 are exposed.
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.textInputLayout_name, 6);
        sViewsWithIds.put(R.id.textInputLayout_password, 7);
        sViewsWithIds.put(R.id.tv_register, 8);
    }

    public ActivityLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: 0 is the root LinearLayout, 1–3 the two input fields and the button, 4–8 the
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            );
        // Clears the binding markers left on the captured views once they have been picked up.
        this.loginBtn.setTag(null);
        this.etPhone.setTag(null);
        this.passwordInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so the views get their initial values
        // and the watchers get installed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x10 is part of every mask tested in
                // executeBindings and so already forces all of the work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from an invalidation or from a field change not
            // yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted. Storing the model sets 0x8, which each value
        // mask in executeBindings includes, so all three fields are re-read and re-registered from
        // the new model. Any other id returns false and changes nothing.
        if (15 == variableId) {
            this.viewModel = (LoginViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot given to updateRegistration: 0 user name, 1 button flag, 2
        // password. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoginBtnEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUserPwd((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        // Only a fieldId of 0 marks the user name dirty; any other id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginBtnEnable(ObservableBoolean ViewModelLoginBtnEnable, int fieldId) {
        // Same rule as the user name handler, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPwd(ObservableField<String> ViewModelUserPwd, int fieldId) {
        // Same rule again, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock. A change that arrives during the
        // rest of this method sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserNameGet = null;
        String userPwdViewModelUserPwdGet = null;
        ObservableField<String> viewModelUserPwd = null;
        float innerLoginBtnViewModelLoginBtnEnableAlphaOnFalse = 0;
        ObservableBoolean viewModelLoginBtnEnable = null;
        ObservableField<String> viewModelUserName = null;
        boolean innerLoginBtnViewModelLoginBtnEnableGet = false;
        LoginViewModel viewModel = this.viewModel;

        // 0x1f is the union of the three value masks below; with none of those bits set, nothing
        // is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = full rebind (0x10) | new model (0x8) | user name changed (0x1). Example:
                // if only the password changed (0x4), 0x4 & 0x19 = 0, so the user name is neither
                // re-read nor written to etPhone.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Registering after the fetch keeps slot 0 attached to whichever
                    // ObservableField the current model returns; with a null model it passes null.
                    updateRegistration(0, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
                }
                // 0x1a = full rebind, new model, or button flag changed (0x2).
                if((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginBtnEnable
                        viewModelLoginBtnEnable = viewModel.getLoginBtnEnable();
                    }
                    updateRegistration(1, viewModelLoginBtnEnable);

                    if(viewModelLoginBtnEnable != null) {
                        // read viewModel.loginBtnEnable.get()
                        innerLoginBtnViewModelLoginBtnEnableGet = viewModelLoginBtnEnable.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(innerLoginBtnViewModelLoginBtnEnableGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read viewModel.loginBtnEnable.get() ? 1.0f : 0.7f
                        innerLoginBtnViewModelLoginBtnEnableAlphaOnFalse = ((innerLoginBtnViewModelLoginBtnEnableGet) ? (1.0f) : (0.7f));
                }
                // 0x1c = full rebind, new model, or password changed (0x4).
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userPwd
                        viewModelUserPwd = viewModel.getUserPwd();
                    }
                    updateRegistration(2, viewModelUserPwd);

                    if (viewModelUserPwd != null) {
                        // read viewModel.userPwd.get()
                        userPwdViewModelUserPwdGet = viewModelUserPwd.get();
                    }
                }
        }
        // Writes under the same 0x1a mask that guarded the read, so only freshly computed values
        // reach the button. Example: a false flag gives alpha 0.7 and setEnabled(false); a true
        // flag gives alpha 1.0 and enabled.
        if ((dirtyFlags & 0x1aL) != 0) {
            // setAlpha only exists from API level 11; below that the button is only enabled or
            // disabled.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.loginBtn.setAlpha(innerLoginBtnViewModelLoginBtnEnableAlphaOnFalse);
            }
            this.loginBtn.setEnabled(innerLoginBtnViewModelLoginBtnEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelUserNameGet);
        }
        // Bit 0x10 comes only from invalidateAll, so ordinary field changes do not reinstall the
        // watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, userNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, userPwdWatcher);
        }
        // The password text is written under the same 0x1c mask that guarded its read.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, userPwdViewModelUserPwdGet);
        }
    }
}
