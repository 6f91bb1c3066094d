/*
 * Passes two strings and an int code to the holder's listener, but only if a listener is set when
 * the task runs.
 */
package app.ui;

public final class StringEventRunnable implements Runnable {
    public final ListenerHolder5 owner;
    public final String first;
    public final int code;
    public final String second;

    /**
     * The constructor order is first, second, code, but the listener receives first, code, second.
     */
    public StringEventRunnable(ListenerHolder5 listenerHolder5, String str, String str2, int i) {
        this.owner = listenerHolder5;
        this.first = str;
        this.code = i;
        this.second = str2;
    }

    @Override
    public final void run() {
        ListenerHolder5 listenerHolder5 = this.owner;
        Listener3 listener3 = listenerHolder5.listener;

        if (listener3 != null) {
            String str = this.first;
            int i = this.code;
            String str2 = this.second;

            listener3.onCodedEvent(str, i, str2);
        }
    }
}
