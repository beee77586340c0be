/*
 * A LinearLayout base class that forwards host lifecycle calls into a LifecycleSubject and then to
 * subclass hooks. Each final onX method publishes the matching Lifecycle.Event before calling the
 * matching afterX method. getLifecycleTransformer wraps the subject in a LifecycleBindTransformer,
 * first publishing ON_CREATE if nothing has been published yet. initView runs from the
 * constructors, before any subclass field initialisers or constructor bodies execute.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.dratarex.pingwu_android.ui.im.listener.IBaseViewModel;

import subject.LifecycleSubject;
import transformer.LifecycleBindTransformer;

public abstract class BaseLinearLayout extends LinearLayout implements IBaseViewModel {

    /**
     * Shared by every onX method and by getLifecycleTransformer. It is final and created along
     * with the view.
     */
    public final LifecycleSubject lifecycleSubject = new LifecycleSubject();

    /**
     * The context passed to the constructor, kept for subclasses.
     */
    public final Context context;

    public BaseLinearLayout(Context context) {
        super(context);
        this.context = context;
        // This runs before subclass fields are initialised, so initView cannot rely on any of
        // them.
        initView();
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public abstract void initView();

    public abstract void afterCreate();

    public abstract void afterStart();

    public abstract void afterResume();

    public abstract void afterPause();

    public abstract void afterStop();

    public abstract void afterDestroy();

    private LifecycleSubject getLifecycleSubject() {
        LifecycleSubject subject = lifecycleSubject;
        // The subject's current value is read to detect whether any event has been published yet.
        Object value = subject.value.get();
        // 尚无任何值时补发 ON_CREATE
        if (value == null) {
            // Publishing ON_CREATE here gives a binding made before onCreate an initial event to
            // start from.
            subject.onNext(Lifecycle.Event.ON_CREATE);
        }
        return subject;
    }


    /**
     * Each call returns a new transformer, and all of them are bound to the same subject.
     */
    public <T> LifecycleBindTransformer getLifecycleTransformer() {
        LifecycleSubject subject = getLifecycleSubject();
        if (subject != null) {
            return new LifecycleBindTransformer(subject);
        } else {
            throw new NullPointerException("lifecycle mast not be null");
        }
    }

    /**
     * The event is published before the subclass hook runs. These methods are final, so a subclass
     * cannot skip the publication.
     */
    @Override
    public final void onCreate() {
        LifecycleSubject subject = lifecycleSubject;
        if (subject != null) {
            subject.onNext(Lifecycle.Event.ON_CREATE);
        }
        afterCreate();
    }

    @Override
    public final void onStart() {
        LifecycleSubject subject = lifecycleSubject;
        if (subject != null) {
            subject.onNext(Lifecycle.Event.ON_START);
        }
        afterStart();
    }

    @Override
    public final void onResume() {
        LifecycleSubject subject = lifecycleSubject;
        if (subject != null) {
            subject.onNext(Lifecycle.Event.ON_RESUME);
        }
        afterResume();
    }

    @Override
    public final void onPause() {
        LifecycleSubject subject = lifecycleSubject;
        if (subject != null) {
            subject.onNext(Lifecycle.Event.ON_PAUSE);
        }
        afterPause();
    }

    @Override
    public final void onStop() {
        LifecycleSubject subject = lifecycleSubject;
        if (subject != null) {
            subject.onNext(Lifecycle.Event.ON_STOP);
        }
        afterStop();
    }

    /**
     * ON_DESTROY reaches the subject before afterDestroy runs.
     */
    @Override
    public final void onDestroy() {
        LifecycleSubject subject = lifecycleSubject;
        if (subject != null) {
            subject.onNext(Lifecycle.Event.ON_DESTROY);
        }
        afterDestroy();
    }

}
