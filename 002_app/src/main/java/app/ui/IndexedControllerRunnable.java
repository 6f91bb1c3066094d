/*
 * Turns one deferred step into another: when run, it posts a new IndexedControllerTask for the
 * stored index through the controller's own post method.
 */
package app.ui;

public final class IndexedControllerRunnable implements Runnable {
    public final int index;
    public final IndexedController target;

    public IndexedControllerRunnable(final IndexedController target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        IndexedController controller = this.target;
        int i = this.index;
        controller.post(new IndexedControllerTask(controller, i));
    }
}
