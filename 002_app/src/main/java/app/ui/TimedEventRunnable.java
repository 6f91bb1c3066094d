/*
 * Sends a name, a time and a flag to the holder's listener, but only if one is present when the
 * task runs.
 */
package app.ui;

public final class TimedEventRunnable implements Runnable {
    public final ListenerHolder5 owner;
    public final String name;
    public final boolean flag;
    public final long time;

    public TimedEventRunnable(ListenerHolder5 listenerHolder5, String str, long j, boolean flag) {
        this.owner = listenerHolder5;
        this.name = str;
        this.flag = flag;
        this.time = j;
    }

    @Override
    public final void run() {
        ListenerHolder5 listenerHolder5 = this.owner;
        Listener3 listener3 = listenerHolder5.listener;

        if (listener3 != null) {
            String str = this.name;
            boolean flag = this.flag;
            long j = this.time;

            // The listener receives the time first, then the name and the flag, while the
            // constructor order is name, time, flag.
            listener3.onTimedEvent(j, str, flag);
        }
    }
}
