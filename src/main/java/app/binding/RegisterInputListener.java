/*
 * Copies text typed into a register-screen edit field into the matching string field of the
 * binding's current view model, each time data binding reports an edit through onChange. The kind,
 * fixed when the listener is built, picks which edit field and view-model field are used.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.databinding.ActivityRegisterBindingImpl;
import com.dratarex.pingwu_android.ui.login.register.RegisterViewModel;

/**
 * Two-way binding listener for the register screen. Kind 0 copies the user name text. Any other
 * kind copies the confirm-password text.
 */
public final class RegisterInputListener implements InverseBindingListener{
    /**
     * The view model is read from the binding on every change, so one set after construction is
     * still picked up.
     */
    public final ActivityRegisterBindingImpl binding;
    public final int kind;

    public RegisterInputListener(ActivityRegisterBindingImpl vm, int kind) {
        this.kind = kind;
        binding = vm;
    }

    @Override
    public void onChange(
    ) {
        switch (kind){
            case 0:
                String string = TextViewBindingAdapter.getTextString(
                        binding.userNameInput);
                RegisterViewModel viewModel = binding.viewModel;
                // Until a view model and its field exist, edits are not stored anywhere.
                if (viewModel != null) {
                    ObservableField<String> p = viewModel.getUserName();
                    if (p != null) {
                        p.set(string);
                    }
                }
                break;

            default:
                String s = TextViewBindingAdapter.getTextString(
                        binding.userPwdSureInput);
                RegisterViewModel u = binding.viewModel;
                if (u != null) {
                    // ObservableField.set notifies observers only when the value differs, so
                    // unchanged text causes no further update.
                    ObservableField<String> p = u.getUserPwdSure();
                    if (p != null) {
                        p.set(s);
                    }
                }
                break;
        }

    }


}
