/*
 * Passes the stored ValueItem to owner.listener.onValueItem when run, doing nothing if the
 * listener is null then. The constructor takes the value first and the owner second.
 */
package app.ui;

public final class OwnerValueRunnable implements Runnable {
    public final ListenerHolder5 owner;
    public final ValueItem value;

    public OwnerValueRunnable(ValueItem valueListener, ListenerHolder5 owner) {
        this.owner = owner;
        this.value = valueListener;
    }

    @Override
    public void run() {
        var controller = owner.listener;
        if (controller != null) {
            controller.onValueItem(value);
        }
    }
}
