/*
 * Adapts a stream of Retrofit Response objects so that each response and any terminal error reach
 * the downstream observer as kind-0 TaggedHolder items: a response goes in the holder's state
 * slot, an error in its owner slot, and an error is followed by completion instead of being passed
 * on as an error.
 */
package app.bridge;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;

import reactive.StreamObserver;

import disposal.DisposableHandle;

import checks.Preconditions;

public final class ResponseObserver implements StreamObserver {
    public final StreamObserver downstream;

    public ResponseObserver(StreamObserver observer) {
        this.downstream = observer;
    }

    @Override
    public void onNext(Object obj) {
        Response response = (Response) obj;
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        this.downstream.onNext(new TaggedHolder(response, null,0));
    }

    @Override
    public void onSubscribe(DisposableHandle disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (error == null) {
                throw new NullPointerException("error == null");
            }
            // Because the error travels as an item, downstream sees onNext then onComplete; only a
            // failure thrown while delivering it goes to onError.
            this.downstream.onNext(new TaggedHolder(null, error, 0));
        } catch (Throwable failure) {
            try {
                this.downstream.onError(failure);
            } catch (Throwable secondFailure) {
                com.bumptech.glide.d_2.r(secondFailure);
                // If downstream onError also throws, both failures are combined and handed to
                // Preconditions.reportError so neither is lost.
                Preconditions.reportError(new io.reactivex.exceptions.CompositeException(failure, secondFailure));
            }
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }
}
