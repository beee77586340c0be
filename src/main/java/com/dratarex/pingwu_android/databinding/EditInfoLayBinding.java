/*
 * Declares the binding's public view references, namely the text input, the title bar and the
 * label, each set once in the constructor and final after that.
 */
package com.dratarex.pingwu_android.databinding;

public abstract class EditInfoLayBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.EditText infoInput;
    public final com.dratarex.pingwu_android.widget.TitleTextLayout titleLayout;
    public final android.widget.TextView infoLabel;
    public EditInfoLayBinding(Object _bindingComponent, android.view.View _root
        , android.widget.EditText infoInput
        , com.dratarex.pingwu_android.widget.TitleTextLayout titleLayout
        , android.widget.TextView infoLabel
        ) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.infoInput = infoInput;
        this.titleLayout = titleLayout;
        this.infoLabel = infoLabel;
    }
}
