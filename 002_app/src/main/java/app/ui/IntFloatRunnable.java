/*
 * Sends two ints and a float to the holder's listener, but only if a listener is set when the task
 * runs.
 */
package app.ui;

public final class IntFloatRunnable implements Runnable {
    public final ListenerHolder5 owner;
    public final int second;
    public final int first;
    public final float value;

    /**
     * The constructor takes the float first, then first and second.
     */
    public IntFloatRunnable(ListenerHolder5 listenerHolder5, float f, int i, int i1) {
        this.owner = listenerHolder5;
        this.second = i1;
        this.first = i;
        this.value = f;
    }

    @Override
    public final void run() {
        ListenerHolder5 listenerHolder5 = this.owner;
        Listener3 listener3 = listenerHolder5.listener;

        if (listener3 != null) {
            int i = this.second;
            int i1 = this.first;
            float f = this.value;

            // The listener receives first, then second, then the float.
            listener3.onIntsAndFloat(i1, i, f);
        }
    }
}
