/*
 * Holds the confirm Button, the EditText and the RecyclerView handed in by the subclass
 * constructor. It also holds a ChangeIpViewModel reference that the subclass's setVariable
 * assigns.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.ui.ip.ChangeIpViewModel;

public abstract class ActivityChangeIpBinding extends ViewDataBinding {
    public ActivityChangeIpBinding(Object _bindingComponent, View _root
        , Button confirmButton, EditText ipEditText
        , RecyclerView recyclerView
        ) {
        // The 1 reserves one observed-field slot, which the subclass uses for the view model's
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.ipEditText = ipEditText;
        this.recyclerView = recyclerView;
    }
    public ChangeIpViewModel viewModel;
    public final Button confirmButton;
    public final EditText ipEditText;
    public final RecyclerView recyclerView;
}
