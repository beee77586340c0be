/*
 * Builds the object a Retrofit service method returns from a Call, driven by flags fixed at
 * construction. adapt starts from a stream over the call and may wrap it in a body or result
 * layer. It then may move subscription onto the configured scheduler. Last, it converts the stream
 * into a backpressure flow or one of three wrapper operators, or returns it as a plain stream.
 */
package app.bridge;

import com.xiaomi.push.service.PushContainers;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import reactive.FlowStream;
import reactive.Stream;
import reactive.TaskScheduler;

import flowops.BackpressureFlow;
import flowops.ObservableBackedFlow;

public final class RxCallAdapter implements CallAdapter {
    /**
     * When true, adapt wraps the stream with mode 1; it is checked before isResult, so it wins if
     * both are set.
     */
    public final boolean isBody;
    public final boolean isCompletable;
    /**
     * The return-shape flags are tested in the order flowable, single, maybe, completable; the
     * first true one decides what adapt returns and the later ones are ignored.
     */
    public final boolean isFlowable;
    public final boolean isMaybe;
    public final boolean isResult;
    public final boolean isSingle;
    public final Type responseType;
    /**
     * Optional; when null, adapt adds no subscribeOn step.
     */
    public final TaskScheduler transformer;

    public RxCallAdapter(Type responseType, TaskScheduler transformer, boolean isBody, boolean isResult, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.transformer = transformer;
        this.isBody = isBody;
        this.isResult = isResult;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type responseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(Call call) {
        // Each adapt call builds a fresh base stream from the given call; the layers below are
        // stacked on it in order, so the mapping wrapper sits inside the scheduler step.
        Stream observable = new CheckChangeListener(call);
        if (this.isBody) {
            observable = new ClickListener(observable, 1);
        } else if (this.isResult) {
            observable = new ClickListener(observable, 0);
        }
        TaskScheduler transformer = this.transformer;
        if (transformer != null) {
            observable = observable.subscribeOn(transformer);
        }
        if (this.isFlowable) {
            // With the LATEST strategy the switch wraps the observable-backed source in
            // BackpressureFlow before it is returned.
            BackpressureStrategy strategy = BackpressureStrategy.LATEST;
            ObservableBackedFlow source = new ObservableBackedFlow(observable);
            FlowStream flow = source;
            switch (strategy) {
                case DROP:
                    flow = new BackpressureFlow(source);
                    break;
                case LATEST:
                    flow = new BackpressureFlow(source);
                    break;
                case MISSING:
                    break;
                case ERROR:
                    flow = new BackpressureFlow(source);
                    break;
                default:
                    PushContainers.A(FlowStream.bufferSize);
                    flow = new BackpressureFlow(source);
                    break;
            }
            return flow;
        }
        if (this.isSingle) {
            return new io.reactivex.internal.operators.observable.g_2(observable);
        }
        if (this.isMaybe) {
            return new io.reactivex.internal.operators.observable.f_2(observable);
        }
        if (this.isCompletable) {
            return new io.reactivex.internal.operators.observable.d_2(observable);
        }
        // With no shape flag set, the stream is returned as built above.
        return observable;
    }
}
