package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dratarex.pingwu_android.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final Button loginButton;

    public final TextInputEditText usernameInput;

    public final TextInputEditText passwordInput;

    public final ImageView iconImage;

    public final TextView actionText;

    /**
     * Stays null until it is assigned.
     */
    public LoginViewModel mViewModel;

    public ActivityLoginBinding(Object _bindingComponent, View _root,
        Button loginButton, TextInputEditText usernameInput, TextInputEditText passwordInput,
        ImageView iconImage, TextView actionText) {
        // Three slots are reserved for observed fields.
        super(_bindingComponent, _root, 3);
        this.loginButton = loginButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }
}
