/*
 * Defers a scroll: when run, it passes the stored RecyclerView and position to
 * ViewVisibilityHelper.scrollToPosition, with 0 and a fixed integer as the other arguments.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;

    public ScrollToPositionRunnable(RecyclerView recyclerView, int i) {
        this.recyclerView = recyclerView;
        this.position = i;
    }

    @Override
    public final void run() {
        ViewVisibilityHelper.scrollToPosition(this.recyclerView, 0, this.position, 177516178);
    }
}
