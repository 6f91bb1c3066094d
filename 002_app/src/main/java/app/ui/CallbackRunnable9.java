/*
 * When run, notifies whatever listener the holder has at that moment, and does nothing if the
 * listener is null.
 */
package app.ui;

public final class CallbackRunnable9 implements Runnable {
    public final ListenerHolder5 holder;

    public CallbackRunnable9(ListenerHolder5 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        Listener3 listener = this.holder.listener;
        if (listener != null) {
            listener.notifyListener();
        }
    }
}
