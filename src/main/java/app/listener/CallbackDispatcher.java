package app.listener;

import android.util.Log;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratarex.pingwu_android.databinding.ActivityAddArticleBindingImpl;
import com.dratarex.pingwu_android.databinding.ActivityLoginBindingImpl;
import com.dratarex.pingwu_android.ui.login.LoginViewModel;
import com.dratarex.pingwu_android.ui.share.add.AddArticleViewModel;
import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * The app's multi-purpose callback: it holds one object (target) and a kind that says what it
 * answers for. Kind 9 answers the IM SDK's clearing of a conversation's unread count
 * (ChatPresenter.loadMessages); nothing waits on that clear, so success needs no action and a
 * failure is only logged. Kinds 2 and 3 are text watchers of bindings: kind 2 copies the article
 * link of ActivityAddArticleBindingImpl into its view model, kind 3 the phone number of
 * ActivityLoginBindingImpl into its view model's userName.
 */
public final class CallbackDispatcher implements V2TIMCallback, InverseBindingListener {

    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String desc) {
        Log.w("ChatCallback", "kind " + kind + " failed: " + code + " " + desc);
    }

    @Override
    public void onChange() {
        ObservableField<String> p = null;
        String string;
        if (kind == 2) {
            ActivityAddArticleBindingImpl impl = (ActivityAddArticleBindingImpl) target;
            string = TextViewBindingAdapter.getTextString(impl.articleLinkEditText);
            AddArticleViewModel vm = impl.viewModel;
            if (vm != null) {
                p = vm.getArticleLink();
            }
        } else {
            ActivityLoginBindingImpl impl = (ActivityLoginBindingImpl) target;
            string = TextViewBindingAdapter.getTextString(impl.etPhone);
            LoginViewModel vm = impl.viewModel;
            if (vm != null) {
                p = vm.getUserName();
            }
        }
        if (p != null) {
            p.set(string);
        }
    }
}
