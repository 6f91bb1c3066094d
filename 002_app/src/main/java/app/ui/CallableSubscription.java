/*
 * Runs the held Callable once per subscriber and delivers its result and then completion, or its
 * exception, to the observer. A SingleValueQueue keeps the state as an int and is given to the
 * observer before the call runs. This lets the observer dispose it or ask for fusion first. call()
 * runs the same Callable directly and applies the same null check.
 */
package app.ui;

import java.util.concurrent.Callable;

import redex.$StoreFenceHelper;

/**
 * Calls a Callable and emits its value or exception.
 */
public final class CallableSubscription extends BaseObservable implements Callable {
    public Callable callable;

    @Override
    public final void subscribeActual(StreamObserver observer) {
        SingleValueQueue sqs = new SingleValueQueue();
        sqs.downstream = observer;
        // Volatile write between setting the queue's downstream and handing the queue to
        // onSubscribe.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        observer.onSubscribe(sqs);
        // State 4 means disposed.
        if (sqs.get() != 4) {
            Object value;
            try {
                value = callable.call();
                // A null result becomes an exception and takes the same path as any other failure
                // from the Callable.
                PreconditionsUtils.checkNotNull(value, "Callable returned null");
            } catch (Throwable ex) {
                ErrorProtectUtil.throwIfFatal(ex);
                // If the observer disposed during the call, it no longer takes signals, so the
                // error goes to the global hook instead.
                if (sqs.get() == 4) {
                    RxJavaPlugin.onError(ex);
                    return;
                }
                observer.onError(ex);
                return;
            }
            int state = sqs.get();
            // 0x36 covers states 2, 4, 16 and 32, so emission happens only in state 0 or 8. For
            // example, 8 & 0x36 is 0 and passes, while 4 & 0x36 is 4 and stops.
            if ((state & 0x36) == 0) {
                StreamObserver downstream = sqs.downstream;
                // In fused mode (8) the value is handed over through poll().
                if (state == 8) {
                    sqs.value = value;
                    sqs.lazySet(16);
                    value = null;
                } else {
                    sqs.lazySet(2);
                }
                downstream.onNext(value);
                // onNext may dispose the queue, and then completion is not sent.
                if (sqs.get() != 4) {
                    downstream.onComplete();
                    return;
                }
            }
        }
    }

    @Override
    public final Object call() throws Exception {
        Object value = callable.call();
        PreconditionsUtils.checkNotNull(value, "The callable returned a null value");
        return value;
    }
}
