/*
 * Wraps an EventDispatcher so that each dispatch is bracketed by calls to the listeners held in
 * the shared ErrorListenerRegistry.listeners reference. onDispatchStart runs first, then
 * onDispatchEnd runs with the Throwable on failure or with null on success. The array is re-read
 * at each stage, so a change to the registry during dispatch changes who gets the later calls.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservedCallbackWrapper implements EventDispatcher {
    public final EventDispatcher delegate;

    public ObservedCallbackWrapper(EventDispatcher eventDispatcher) {
        this.delegate = eventDispatcher;
    }

    @Override
    public final void dispatchWithListeners(String key, int eventType) {
        EventDispatcher eventDispatcher = this.delegate;
        AtomicReference atomicReference = ErrorListenerRegistry.listeners;
        // A null array means no listeners are registered, and that stage is skipped.
        DispatchListener[] startListeners = (DispatchListener[]) atomicReference.get();
        if (startListeners != null) {
            for (DispatchListener dispatchListener : startListeners) {
                dispatchListener.onDispatchStart();
            }
        }
        try {
            eventDispatcher.dispatchWithListeners(key, eventType);
        } catch (Throwable e) {
            // Listeners see the failure before it propagates.
            DispatchListener[] failureListeners = (DispatchListener[]) atomicReference.get();
            if (failureListeners != null) {
                for (DispatchListener dispatchListener : failureListeners) {
                    dispatchListener.onDispatchEnd(e);
                }
            }
            // The same Throwable is rethrown after the listeners run, so the success callbacks
            // below are not reached.
            throw e;
        }
        DispatchListener[] endListeners = (DispatchListener[]) atomicReference.get();
        if (endListeners != null) {
            for (DispatchListener dispatchListener : endListeners) {
                dispatchListener.onDispatchEnd(null);
            }
        }
    }
}
