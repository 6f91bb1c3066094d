/*
 * Applies the mapper to each upstream item and rejects null results. Without fusion this happens
 * in onNext. With fusion, poll maps each item as the downstream drains upstream's queue.
 */
package app.ui;

public final class MapSubscriber extends FuseableObserverBase {
    public MapperFn mapper;

    @Override
    public final void onNext(Object obj) {
        if (!done) {
            if (super.sourceMode == 0) {
                Object apply;
                try {
                    apply = mapper.apply(obj);
                    // A null mapped value becomes an exception, so it also cancels upstream and is
                    // reported through onError.
                    PreconditionsUtils.checkNotNull(apply, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    ErrorProtectUtil.throwIfFatal(th);
                    upstream.dispose();
                    onError(th);
                    return;
                }
                downstream.onNext(apply);
                return;
            }
            // Fused: null only tells the downstream to pull mapped values through poll.
            downstream.onNext(null);
        }
    }

    @Override
    public final int requestFusion(int i) {
        FusedQueue fusedQueue = queue;
        // Refuses fusion without an upstream queue or when bit 4 is requested. Otherwise any
        // nonzero upstream answer becomes sourceMode.
        if (fusedQueue != null && (i & 4) == 0) {
            int requestFusion = fusedQueue.requestFusion(i);
            if (requestFusion != 0) {
                super.sourceMode = requestFusion;
            }
            return requestFusion;
        }
        return 0;
    }

    @Override
    public final Object poll() {
        Object poll = queue.poll();
        if (poll != null) {
            // In poll, a throwing mapper or a null result propagates to the caller instead of
            // going through onError.
            Object apply = mapper.apply(poll);
            PreconditionsUtils.checkNotNull(apply, "The mapper function returned a null value.");
            return apply;
        }
        return null;
    }
}
