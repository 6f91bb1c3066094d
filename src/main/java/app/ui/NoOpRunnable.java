/*
 * A single shared Runnable instance whose run method does nothing.
 */
package app.ui;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
