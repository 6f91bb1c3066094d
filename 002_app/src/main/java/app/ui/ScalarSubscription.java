/*
 * Passes the held value to RxJavaEmitter.emit for each subscriber. call exposes the same value
 * directly, without subscribing.
 */
package app.ui;

/**
 * Emits a single held value and completes.
 */
public final class ScalarSubscription extends BaseObservable implements ValueCallable {
    public Object value;

    @Override
    public final void subscribeActual(StreamObserver observer) {
        RxJavaEmitter.emit(observer, value);
    }

    @Override
    public final Object call() {
        return value;
    }
}
