/*
 * Removes the captured child view from its host ViewPost when run, so the removal can be deferred
 * as a task.
 */
package app.ui;

public final class ViewRemover implements Runnable {
    public final ViewPost host;
    public final ChildView view;

    public ViewRemover(ViewPost container, ChildView view2) {
        host = container;
        view = view2;
    }

    @Override
    public final void run() {
		host.removeView(view);
    }
}
