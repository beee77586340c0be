/*
 * Runs on each edit of the bound address field and writes the field's text into the view model,
 * which carries the two-way binding from the view back to the model.
 */
package callback;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.dratarex.pingwu_android.databinding.ActivityChangeIpBindingImpl;
import com.dratarex.pingwu_android.ui.ip.ChangeIpViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text watcher of ActivityChangeIpBindingImpl's address field: kind 29 copies the edited
 * address back into the view model's ipAndPort.
 */
public final class IpAndPortTextListener implements InverseBindingListener {

    public final Object target;
    public final int kind;

    public IpAndPortTextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        ActivityChangeIpBindingImpl impl = (ActivityChangeIpBindingImpl) target;
        String string = TextViewBindingAdapter.getTextString(impl.ipEditText);
        ChangeIpViewModel vm = impl.viewModel;
        // When the view model or its LiveData is null, the edit is dropped without error.
        if (vm != null) {
            MutableLiveData<String> p = vm.getIpAndPort();
            if (p != null) {
                // setValue must be called on the main thread, which is where text-change callbacks
                // arrive.
                p.setValue(string);
            }
        }
    }
}
