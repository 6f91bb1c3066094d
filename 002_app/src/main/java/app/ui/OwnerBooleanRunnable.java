/*
 * Passes the stored boolean to owner.listener.onBooleanValue when run. The listener is read at run
 * time, and when it is null the run does nothing.
 */
package app.ui;

public final class OwnerBooleanRunnable implements Runnable {
    public final ListenerHolder5 owner;
    public final boolean value;

    public OwnerBooleanRunnable(ListenerHolder5 owner, boolean value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        var controller = owner.listener;
        if (controller != null) {
            controller.onBooleanValue(value);
        }
    }
}
