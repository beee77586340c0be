/*
 * Base binding type for the login screen. It exposes the login button, the phone and password
 * inputs, the icon and the action text as final fields, plus a LoginViewModel field for a subclass
 * to bind from.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dratarex.pingwu_android.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final Button loginBtn;

    public final TextInputEditText etPhone;

    public final TextInputEditText passwordInput;

    public final ImageView iconImage;

    public final TextView actionText;

    public LoginViewModel viewModel;

    public ActivityLoginBinding(Object _bindingComponent, View _root,
        Button loginBtn, TextInputEditText etPhone, TextInputEditText passwordInput,
        ImageView iconImage, TextView actionText) {
        // The 3 reserves three observed-field slots for the subclass's observable data.
        super(_bindingComponent, _root, 3);
        this.loginBtn = loginBtn;
        this.etPhone = etPhone;
        this.passwordInput = passwordInput;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }
}
