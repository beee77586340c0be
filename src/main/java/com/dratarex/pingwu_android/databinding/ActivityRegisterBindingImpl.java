/*
 * Two-way binds the register form to a RegisterViewModel. Three text inputs mirror the view
 * model's userName, userPwd and userPwdSure fields, and the login button's enabled state and alpha
 * follow loginBtnEnable. setVariable stores the view model and marks bit 0x10. executeBindings
 * reads each observable whose bit is dirty, registers it in local slots 0 to 3 with
 * updateRegistration, and pushes the values to the views. A later change to a registered
 * observable reaches onFieldChange, whose handler sets that field's bit so the next pass refreshes
 * only the matching view. Typing flows back through the three inverse listeners into the fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import com.dratarex.pingwu_android.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Ids map to slots 5 to 9. Slots 0 to 4 hold the root layout, the three inputs and the button,
     * which need no id entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.textInputLayout_name, 7);
        sViewsWithIds.put(R.id.textInputLayout_password, 8);
        sViewsWithIds.put(R.id.textInputLayout_passwordSure, 9);
    }
    // Inverse binding listeners: write the edited text back into the view model
    public final androidx.databinding.InverseBindingListener userNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameInput);
            // viewModel
            com.dratarex.pingwu_android.ui.login.register.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            if (viewModel != null) {
                // viewModel.userName
                androidx.databinding.ObservableField<java.lang.String> viewModelUserName = viewModel.getUserName();
                if (viewModelUserName != null) {
                    viewModelUserName.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back as the user name listener, from userPwdInput into viewModel.userPwd.
     */
    public final androidx.databinding.InverseBindingListener userPwdInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPwd.get()
            //         is viewModel.userPwd.set((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userPwdInput);
            // viewModel
            com.dratarex.pingwu_android.ui.login.register.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            if (viewModel != null) {
                // viewModel.userPwd
                androidx.databinding.ObservableField<java.lang.String> viewModelUserPwd = viewModel.getUserPwd();
                if (viewModelUserPwd != null) {
                    viewModelUserPwd.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Same write-back again, from userPwdSureInput into viewModel.userPwdSure.
     */
    public final androidx.databinding.InverseBindingListener userPwdSureInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPwdSure.get()
            //         is viewModel.userPwdSure.set((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userPwdSureInput);
            // viewModel
            com.dratarex.pingwu_android.ui.login.register.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            if (viewModel != null) {
                // viewModel.userPwdSure
                androidx.databinding.ObservableField<java.lang.String> viewModelUserPwdSure = viewModel.getUserPwdSure();
                if (viewModelUserPwdSure != null) {
                    viewModelUserPwdSure.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loginBtnEnable, 0x2 userName, 0x4 userPwd, 0x8 userPwdSure, 0x10 a new view model,
     * 0x20 a full refresh. 0x40 and 0x80 are only ever set on the local copy inside
     * executeBindings. Starting at -1 sets every bit until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots are used: root, three inputs and the button in 0 to 4, and the id-mapped views
        // in 5 to 9.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is the button and slots 1 to 3 are the name, password and confirmation inputs,
        // passed in the base constructor's parameter order.
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapping used to locate these views.
        this.loginButton.setTag(null);
        this.userNameInput.setTag(null);
        this.userPwdInput.setTag(null);
        this.userPwdSureInput.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x20. Every mask below includes that bit, so all four
                // observables are re-read and the text watchers are attached.
                mDirtyFlags = 0x20L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable id accepted. Any other id returns false and leaves viewModel
        // unchanged.
        if (15 == variableId) {
            this.viewModel = (com.dratarex.pingwu_android.ui.login.register.RegisterViewModel) variable;
            synchronized(this) {
                // Bit 0x10 is in every per-field mask, so a new view model makes the next pass
                // re-read and re-register all four observables.
                mDirtyFlags |= 0x10L;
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
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // loginBtnEnable, 1 userName, 2 userPwd, 3 userPwdSure. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserPwdSure((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelLoginBtnEnable(androidx.databinding.ObservableBoolean ViewModelLoginBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is picked up only by the userName mask 0x32, so only userNameInput is rewritten.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is matched only by mask 0x34, which touches userPwdInput alone.
     */
    private boolean onChangeViewModelUserPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is matched only by mask 0x38, which touches userPwdSureInput alone.
     */
    private boolean onChangeViewModelUserPwdSure(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPwdSure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clearing happen under one lock. A bit set while this pass runs
        // therefore survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.dratarex.pingwu_android.ui.login.register.RegisterViewModel viewModel = ActivityRegisterBindingImpl.this.viewModel;
            androidx.databinding.ObservableBoolean viewModelLoginBtnEnable = null;
            java.lang.String viewModelUserPwdGet = null;
            float loginButtonAndroidAlphaLoginButtonB0Date100 = 0.0f;
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPwdSure = null;
            java.lang.String viewModelUserPwdSureGet = null;
            boolean viewModelLoginBtnEnableGet = false;
            java.lang.String viewModelUserNameGet = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPwd = null;

        // 0x3f is the union of the six real bits. The locals keep their null, false or 0.0
        // defaults for any group whose bit did not match.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Re-reads loginBtnEnable when it changed, when the view model was replaced, or on a
            // full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginBtnEnable
                        viewModelLoginBtnEnable = viewModel.getLoginBtnEnable();
                    }
                    // Moves slot 0's listener to the current observable. With a null observable
                    // the call unregisters any old one, which is why it runs even without a view
                    // model.
                    updateRegistration(0, viewModelLoginBtnEnable);

                    // A null view model or field leaves the flag false, which gives alpha 0.5 and
                    // a disabled button; true gives 1.0 and an enabled one.
                    if (viewModelLoginBtnEnable != null) {
                        // read viewModel.loginBtnEnable.get()
                        viewModelLoginBtnEnableGet = viewModelLoginBtnEnable.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoginBtnEnableGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loginBtnEnable.get() ? 1.0f : 0.5f
                    loginButtonAndroidAlphaLoginButtonB0Date100 = ((viewModelLoginBtnEnableGet) ? (1.0f) : (0.5f));
            }
            // Same pattern for slot 1: the userName field is registered before its value is read,
            // so later sets on it are observed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserName);

                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // Slot 2 for userPwd, refreshed on bits 0x4, 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPwd
                        viewModelUserPwd = viewModel.getUserPwd();
                    }
                    updateRegistration(2, viewModelUserPwd);

                    if (viewModelUserPwd != null) {
                        // read viewModel.userPwd.get()
                        viewModelUserPwdGet = viewModelUserPwd.get();
                    }
            }
            // Slot 3 for userPwdSure, refreshed on bits 0x8, 0x10 or 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPwdSure
                        viewModelUserPwdSure = viewModel.getUserPwdSure();
                    }
                    updateRegistration(3, viewModelUserPwdSure);

                    if (viewModelUserPwdSure != null) {
                        // read viewModel.userPwdSure.get()
                        viewModelUserPwdSureGet = viewModelUserPwdSure.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Enabled state and alpha come from the same boolean in the same pass, so they always
            // agree.
            this.loginButton.setEnabled(viewModelLoginBtnEnableGet);
            // setAlpha exists only from API 11, so on older builds the button gets only the
            // enabled state.
            if (getBuildSdkInt() >= 11) {
                this.loginButton.setAlpha(loginButtonAndroidAlphaLoginButtonB0Date100);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Pushes the model value into the input. A null view model or field passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameInput, viewModelUserNameGet);
        }
        // The watchers are attached only when bit 0x20 is set. That bit comes from the initial -1
        // or from invalidateAll and from nowhere else.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each input gets only its own inverse listener. Through that listener, an edit
            // reaches the view model and comes back through onFieldChange as a dirty bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPwdInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPwdSureInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPwdSureInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs for bits 0x4, 0x10 or 0x20 and writes the current userPwd value, possibly null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPwdInput, viewModelUserPwdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs for bits 0x8, 0x10 or 0x20 and writes the current userPwdSure value, possibly
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPwdSureInput, viewModelUserPwdSureGet);
        }
    }
}
