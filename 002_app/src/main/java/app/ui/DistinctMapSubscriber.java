/*
 * Has two paths. In normal mode onNext computes each key and drops repeats before forwarding. Once
 * fusion is granted, onNext forwards untouched and poll does the filtering as the downstream
 * drains the fused queue. last and hasValue carry the previous key across both paths.
 */
package app.ui;

/**
 * Filters out subsequent events that have the same mapped key value as the immediately preceding event.
 */
public final class DistinctMapSubscriber extends FuseableObserverBase {
    public MapperFn mapper;
    public KeyComparer comparer;
    /**
     * Key of the most recently seen item, updated even when that item is dropped.
     */
    public Object last;
    public boolean hasValue;

    @Override
    public final void onNext(Object t) {
        if (!done) {
            // sourceMode 0 means no fusion. In a fused mode the item goes straight downstream and
            // poll filters instead.
            if (super.sourceMode == 0) {
                try {
                    Object k = mapper.apply(t);
                    if (hasValue) {
                        Object previous = last;
                        // Keys equal by reference or by equals count as a repeat. For example,
                        // keys a, a, b forward the first and third items only.
                        boolean same = previous == k || (previous != null && previous.equals(k));
                        last = k;
                        if (same) {
                            return;
                        }
                    } else {
                        hasValue = true;
                        last = k;
                    }
                } catch (Throwable ex) {
                    ErrorProtectUtil.throwIfFatal(ex);
                    // A throwing mapper cancels upstream before the error goes downstream, so no
                    // further items arrive.
                    super.upstream.dispose();
                    onError(ex);
                    return;
                }
            }
            super.downstream.onNext(t);
        }
    }

    @Override
    public final int requestFusion(int mode) {
        FusedQueue fusedQueue = super.queue;
        // Fusion is refused when there is no upstream queue or the request has bit 4 set.
        // Otherwise the upstream's answer is returned and any nonzero answer becomes sourceMode.
        if (fusedQueue != null && (mode & 4) == 0) {
            int requestFusion = fusedQueue.requestFusion(mode);
            if (requestFusion != 0) {
                super.sourceMode = requestFusion;
            }
            return requestFusion;
        }
        return 0;
    }

    @Override
    public final Object poll() {
        Object v;
        Object k;
        // Skips items whose key repeats the last one and returns null once the queue is empty. The
        // first item always passes and sets hasValue.
        while (true) {
            v = super.queue.poll();
            if (v == null) {
                return null;
            }
            k = mapper.apply(v);
            if (!hasValue) {
                hasValue = true;
                break;
            }
            Object previous = last;
            if (previous != k && (previous == null || !previous.equals(k))) {
                break;
            }
            last = k;
        }
        last = k;
        return v;
    }
}
