/*
 * Runnable that calls LayoutHelper.prepare and then passes a new PendingEvent(0) to listener,
 * which must be set.
 */
package app.ui;

public final class ReleaseRunnable4 implements Runnable {
    public Consumer2 listener;

    @Override
    public final void run() {
        Consumer2 consumer2 = this.listener;
        int i = LifecycleFlags.DEFAULT;
        LayoutHelper.prepare();
        consumer2.accept(new PendingEvent(0));
    }
}
