/*
 * Passes the stored int to owner.listener.onIntValue when run. The listener is fetched at run
 * time, and a null listener makes the run a no-op.
 */
package app.ui;

public final class OwnerIntRunnable implements Runnable {
    public final ListenerHolder5 owner;
    public final int value;

    public OwnerIntRunnable(ListenerHolder5 owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        var controller = owner.listener;
        if (controller != null) {
            controller.onIntValue(value);
        }
    }
}
