/*
 * Passes the stored ModelItem to owner.listener.onModelItem when run, doing nothing if the
 * listener is null then. The constructor takes the value first and the owner second.
 */
package app.ui;

public final class OwnerModelRunnable implements Runnable {
    public final ListenerHolder5 owner;
    public final ModelItem value;

    public OwnerModelRunnable(ModelItem valueListener, ListenerHolder5 owner) {
        this.owner = owner;
        this.value = valueListener;
    }

    @Override
    public void run() {
        var controller = owner.listener;
        if (controller != null) {
            controller.onModelItem(value);
        }
    }
}
