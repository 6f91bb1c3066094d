/*
 * Passes a value downstream unless the observer has been disposed; the observer field must hold an
 * AtomicObserver.
 */
package app.ui;

public final class ObserverDispatcher {
    public Observer2 observer;

    public final void dispatch(Object obj) {
        AtomicObserver atomicObserver = (AtomicObserver) this.observer;
        if (atomicObserver.get() != DisposableState.DISPOSED) {
            atomicObserver.downstream.onNext(obj);
        }
    }
}
