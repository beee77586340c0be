/*
 * Declares the four register-screen views and the RegisterViewModel variable that the subclass
 * binds to them. The constructor only stores the views; viewModel is filled in by setVariable.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dratarex.pingwu_android.ui.login.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  public final Button loginButton;

  public final TextInputEditText userNameInput;

  public final TextInputEditText userPwdInput;

  public final TextInputEditText userPwdSureInput;

  public RegisterViewModel viewModel;

  public ActivityRegisterBinding(Object _bindingComponent, View _root,
      Button loginButton, TextInputEditText userNameInput, TextInputEditText userPwdInput,
      TextInputEditText userPwdSureInput) {
    // The 4 reserves four local observable slots. The subclass fills them with the button-enable
    // flag and the three text fields.
    super(_bindingComponent, _root, 4);
    this.loginButton = loginButton;
    this.userNameInput = userNameInput;
    this.userPwdInput = userPwdInput;
    this.userPwdSureInput = userPwdSureInput;
  }
}
