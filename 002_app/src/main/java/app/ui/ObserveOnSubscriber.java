/*
 * Moves upstream signals onto a worker. onNext, onComplete and onError store the item or the
 * terminal state. The caller that raises the inherited atomic counter from 0 schedules run, which
 * drains on the worker. The counter records wake-ups missed while a drain runs, so one drain loop
 * serves them all. Items come from a ring queue or, when upstream grants fusion, from upstream's
 * own queue. The downstream may also fuse and pull items through poll.
 */
package app.ui;

public final class ObserveOnSubscriber extends AtomicIntBase implements Runnable, StreamObserver {
    /**
     * Capacity of the ring queue created when upstream does not fuse.
     */
    public int bufferSize;
    /**
     * 0 for no upstream fusion, 1 for synchronous and 2 for asynchronous fusion.
     */
    public int sourceMode;
    public StreamObserver downstream;
    public TaskWorker worker;
    public DisposableResource upstream;
    public ValueQueue queue;
    public Throwable error;
    /**
     * Set when the downstream fuses with this. run then only signals, and the downstream polls the
     * queue.
     */
    public boolean outputFused;
    /**
     * Set on dispose or once a terminal signal is delivered. It stops draining and leads to the
     * queue being cleared.
     */
    public volatile boolean cancelled;
    public volatile boolean done;

    /**
     * Returns true when draining must stop. On cancel the queue is cleared. When done with an
     * error, the error goes out at once even if items are still queued. When done with an empty
     * queue, completion goes out. When done but not empty it returns false, so queued items are
     * delivered first.
     */
    public final boolean checkTerminated(StreamObserver a, boolean isDone, boolean empty) {
        if (cancelled) {
            queue.clear();
            return true;
        }
        if (isDone) {
            Throwable ex = error;
            if (ex != null) {
                cancelled = true;
                queue.clear();
                a.onError(ex);
            } else {
                if (!empty) {
                    return false;
                }
                cancelled = true;
                a.onComplete();
            }
            worker.dispose();
            return true;
        }
        return false;
    }

    @Override
    public final void onNext(Object t) {
        if (!done) {
            // In asynchronous fusion the item already sits in upstream's queue, so only a drain is
            // triggered.
            if (sourceMode != 2) {
                queue.offer(t);
            }
            // Only the 0-to-1 step schedules a drain. Higher counts tell the running drain to loop
            // again.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }
    }

    @Override
    public final void onSubscribe(DisposableResource s) {
        if (!SubscriptionValidator.validate(upstream, s)) {
            return;
        }
        upstream = s;

        if (s instanceof FusionCapable) {
            FusedQueue qs = (FusedQueue) s;

            // 1: synchronous fusion, 2: asynchronous fusion
            int m = qs.requestFusion(7);
            // Synchronous fusion: upstream's queue already holds every item, so done is set and a
            // drain is scheduled right after onSubscribe.
            if (m == 1) {
                sourceMode = m;
                queue = qs;
                done = true;

                downstream.onSubscribe(this);

                if (getAndIncrement() == 0) {
                    worker.schedule(this);
                }
                return;
            }
            // Asynchronous fusion: items arrive through later onNext calls that only trigger
            // drains.
            if (m == 2) {
                sourceMode = m;
                queue = qs;

                downstream.onSubscribe(this);
                return;
            }
        }

        // No fusion: items are buffered in a ring queue of bufferSize.
        queue = new ArrayRingQueue(bufferSize);

        downstream.onSubscribe(this);
    }

    @Override
    public final int requestFusion(int mode) {
        // Accepts only mode bit 2 and answers 2, which switches run to signal-only mode.
        if ((mode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final void dispose() {
        if (!cancelled) {
            cancelled = true;

            upstream.dispose();
            worker.dispose();

            // If no drain is running the queue is cleared here. Otherwise the running drain sees
            // cancelled and clears it.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        // A second terminal error goes to the global hook because the stream has already ended.
        if (done) {
            RxJavaPlugin.onError(t);
        } else {
            error = t;
            done = true;
            if (getAndIncrement() == 0) {
                worker.schedule(this);
                return;
            }
        }
    }

    @Override
    public final Object poll() {
        return queue.poll();
    }

    @Override
    public final void run() {
        if (outputFused) {
            // The downstream pulls the values itself through poll().
            int missed = 1;
            while (!cancelled) {
                boolean isDone = done;
                Throwable ex = error;

                // An error ends the stream even if the downstream has not yet pulled queued items.
                if (isDone && ex != null) {
                    cancelled = true;
                    downstream.onError(error);
                } else {
                    downstream.onNext(null);
                    if (!isDone) {
                        // Subtracts the wake-ups just handled. Zero means nothing new arrived and
                        // the drain exits, otherwise it loops.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        continue;
                    }
                    cancelled = true;
                    ex = error;
                    if (ex == null) {
                        downstream.onComplete();
                    } else {
                        downstream.onError(ex);
                    }
                }
                worker.dispose();
                return;
            }
            return;
        }

        ValueQueue q = queue;
        StreamObserver a = downstream;
        int missed = 1;

        // The outer loop rechecks termination each pass, and the inner loop emits until the queue
        // is empty.
        while (!checkTerminated(a, done, q.isEmpty())) {
            while (true) {
                // done is read before poll, so an empty poll after done means no more items can
                // arrive.
                boolean isDone = done;
                Object v;
                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    // A failing poll cancels upstream and the worker, clears the queue and reports
                    // that error.
                    ErrorProtectUtil.throwIfFatal(ex);
                    cancelled = true;
                    upstream.dispose();
                    q.clear();
                    a.onError(ex);
                    worker.dispose();
                    return;
                }
                boolean empty = ObjectHelpers.isNull(v);

                if (checkTerminated(a, isDone, empty)) {
                    return;
                }

                if (empty) {
                    // Same missed-count step as the fused path: exit at zero, otherwise recheck
                    // and drain again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }

                a.onNext(v);
            }
        }
    }
}
