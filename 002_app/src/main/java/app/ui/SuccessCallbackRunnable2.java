/*
 * Runnable that calls onSuccess on the notifier's callback each time it runs.
 */
package app.ui;

public final class SuccessCallbackRunnable2 implements Runnable {
    public final SuccessNotifier listener;
    
    public SuccessCallbackRunnable2(SuccessNotifier listener) {
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        listener.callback.onSuccess();
    }
}
