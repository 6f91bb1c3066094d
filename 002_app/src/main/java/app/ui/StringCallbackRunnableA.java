/*
 * Passes one message string to the holder's listener through onMessage; the listener is read when
 * run executes, and if none is set nothing happens.
 */
package app.ui;

public final class StringCallbackRunnableA implements Runnable {
    public final ListenerHolder5 holder;
    public final String message;

    public StringCallbackRunnableA(ListenerHolder5 listenerHolder5, String str) {
        this.holder = listenerHolder5;
        this.message = str;
    }

    @Override
    public final void run() {
        Listener3 listener3 = this.holder.listener;
        if (listener3 != null) {
            String str = this.message;
            listener3.onMessage(str);
        }
    }
}
