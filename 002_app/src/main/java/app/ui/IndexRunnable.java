/*
 * Runnable that hands the index captured at construction to the listener's onIndex each time it
 * runs.
 */
package app.ui;

public final class IndexRunnable implements Runnable {
    public final IndexListener listener;
    public final int index;

    public IndexRunnable(IndexListener listener, int i) {
        this.listener = listener;
        this.index = i;
    }

    @Override
    public final void run() {
        this.listener.onIndex(this.index);
    }
}
