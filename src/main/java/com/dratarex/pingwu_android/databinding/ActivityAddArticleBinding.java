/*
 * Abstract binding for the ActivityAddArticle layout that stores the share button, the three edit
 * texts and the title bar, plus the AddArticleViewModel that the generated subclass reads from.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.garlator.lib_base.widgets.TitleLayout;
import com.dratarex.pingwu_android.ui.share.add.AddArticleViewModel;

public abstract class ActivityAddArticleBinding extends ViewDataBinding {
    /**
     * Set by setVariable in the subclass; when it is null every bound value falls back to null or
     * false.
     */
    public AddArticleViewModel viewModel;
    public final AppCompatButton shareButton;
    public final EditText titleEditText;
    public final EditText articleLinkEditText;
    public final EditText shareUserNameEditText;
    public final TitleLayout titleLayout;

    public ActivityAddArticleBinding(Object bindingComponent, View view, AppCompatButton shareButton, EditText titleEditText, EditText articleLinkEditText, EditText shareUserNameEditText, TitleLayout titleLayout) {
        // The 4 is the number of observable fields the subclass registers, local IDs 0 to 3 in
        // ActivityAddArticleBindingImpl.
        super(bindingComponent, view, 4);
        this.shareButton = shareButton;
        this.titleEditText = titleEditText;
        this.articleLinkEditText = articleLinkEditText;
        this.shareUserNameEditText = shareUserNameEditText;
        this.titleLayout = titleLayout;
    }
}
