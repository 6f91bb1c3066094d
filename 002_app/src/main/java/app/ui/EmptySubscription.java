package app.ui;

/**
 * Completes right away without emitting a value.
 */
public final class EmptySubscription extends BaseObservable implements ValueCallable {
    /**
     * Shared instance. The class has no state, so one object serves all subscribers.
     */
    public static final BaseObservable EMPTY = new EmptySubscription(0);

    public EmptySubscription() {}

    /**
     * onSubscribe comes before onComplete, as the observer protocol requires.
     */
    @Override
    public final void subscribeActual(StreamObserver observer) {
        observer.onSubscribe(NoOpDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override
    public final Object call() {
        // There is no value, so the synchronous read gives null.
        return null;
    }

    public EmptySubscription(int i) {}
}
