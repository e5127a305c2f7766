// Stand-in for Apollo's RxJava 2 support (com.apollographql.apollo.rx2, artifact apollo-rx2-support),
// which the registry doesn't serve at the Apollo version used: runs an Apollo call as an Observable.
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;

public final class Rx2Apollo {
    private Rx2Apollo() {
    }

    /**
     * Each subscription runs its own copy of the call: it emits each response (a cached one, then
     * the network's, as the call's policy has it), completes when the call does, and cancels the
     * call when disposed.
     */
    public static <T> Observable<Response<T>> from(final ApolloCall<T> originalCall) {
        return Observable.create(emitter -> {
            final ApolloCall<T> call = originalCall.clone();
            emitter.setCancellable(call::cancel);
            call.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(response);
                    }
                }

                @Override
                public void onFailure(ApolloException e) {
                    emitter.tryOnError(e);
                }

                @Override
                public void onStatusEvent(ApolloCall.StatusEvent event) {
                    if (event == ApolloCall.StatusEvent.COMPLETED && !emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                }
            });
        });
    }
}
