/*
 * Passes the stored long to owner.listener.onLongValue when run. The listener is read only at run
 * time, and the run is skipped when it is null.
 */
package app.ui;

public final class OwnerLongRunnable implements Runnable {
    public final ListenerHolder5 owner;
    public final long value;

    public OwnerLongRunnable(ListenerHolder5 owner, long value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        var controller = owner.listener;
        if (controller != null) {
            controller.onLongValue(value);
        }
    }
}
