/*
 * Calls onReady on every element of a list, in index order.
 */
package app.ui;

import java.util.List;

public final class ListDispatchRunnable implements Runnable {
    public final List items;
    public final ReadyDispatcher dispatcher;

    public ListDispatchRunnable(final ReadyDispatcher dispatcher, final List items) {
        this.items = items;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        final List items = this.items;
        // Size is read once, so elements appended during a callback are skipped; each element must
        // be a ReadyListener or the cast throws.
        for (int i = 0, size = items.size(); i < size; ++i) {
            ((ReadyListener)items.get(i)).onReady();
        }
    }
}
