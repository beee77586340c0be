/*
 * Copies the text of ActivityAddArticleBindingImpl's title field back into its view model's title
 * whenever the two-way binding reports an edit. The binding passes itself in as target. onChange
 * reads the field through TextViewBindingAdapter and writes the string into the view model's
 * ObservableField, which notifies the title's observers of the new value.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.databinding.ActivityAddArticleBindingImpl;
import com.dratarex.pingwu_android.ui.share.add.AddArticleViewModel;

/**
 * Two-way binding listener of ActivityAddArticleBindingImpl's title: kind 28 copies the edited
 * title back into the view model.
 */
public final class AddArticleTitleListener implements InverseBindingListener {

    public final Object target;
    public final int kind;

    public AddArticleTitleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        // target must be an ActivityAddArticleBindingImpl; any other object makes this cast throw
        // ClassCastException.
        ActivityAddArticleBindingImpl impl = (ActivityAddArticleBindingImpl) target;
        String string = TextViewBindingAdapter.getTextString(impl.titleEditText);
        AddArticleViewModel vm = impl.viewModel;
        // With no view model bound yet, or no title field on it, the edit is dropped instead of
        // stored.
        if (vm != null) {
            ObservableField<String> p = vm.getTitle();
            if (p != null) {
                p.set(string);
            }
        }
    }
}
