/*
 * Deferred dispatch: run reads the captured item's payload at run time and passes it to the
 * listener.
 */
package app.ui;

public final class DispatchTask4 implements Runnable {

    public final DispatchListener listener;
    public final DispatchItem item;

    public DispatchTask4(DispatchListener listener, DispatchItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void run() {
        listener.dispatch(item.payload);
    }
}
