/*
 * Runnable wrapper whose run posts the wrapped task to MainThreadHost.mainHandler instead of
 * running it inline.
 */
package app.ui;

public final class MainThreadPoster2 implements Runnable {
    public final Runnable task;

    public MainThreadPoster2(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void run() {
        MainThreadHost.mainHandler.post(task);
    }
}
