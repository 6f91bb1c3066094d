/*
 * Forwards upstream items that pass the predicate. Without fusion the test is in onNext. With
 * fusion, poll skips rejected items until one passes or the queue is empty.
 */
package app.ui;

public final class FilterSubscriber extends FuseableObserverBase {
    public PredicateFn predicate;

    @Override
    public final void onNext(Object obj) {
        // In a fused mode, onNext(null) only tells the downstream to drain through poll, which
        // applies the predicate.
        if (super.sourceMode == 0) {
            try {
                if (!predicate.test(obj)) {
                    return;
                }
            } catch (Throwable th) {
                ErrorProtectUtil.throwIfFatal(th);
                // A throwing predicate cancels upstream and ends the stream with that error.
                upstream.dispose();
                onError(th);
                return;
            }
            downstream.onNext(obj);
            return;
        }
        downstream.onNext(null);
    }

    @Override
    public final int requestFusion(int i) {
        FusedQueue fusedQueue = queue;
        // Refuses fusion when there is no upstream queue or bit 4 is requested. Otherwise the
        // upstream decides and any nonzero answer is stored as sourceMode.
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
        Object obj;
        do {
            obj = queue.poll();
        } while (obj != null && !predicate.test(obj));
        return obj;
    }
}
