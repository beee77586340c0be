package app.chat;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An RxJava observer that only reacts to onNext and onError; subscription and completion need no
 * action.
 */
public abstract class TitleFetchSource implements Observer<Object> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
