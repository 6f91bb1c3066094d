/*
 * Runnable that selects the captured index in a SelectionTracker2, treating -1 as no selection and
 * doing nothing for it.
 */
package app.ui;

public final class ItemSelector3 implements Runnable {
    public final SelectionTracker2 index;
    public final int selector;

    public ItemSelector3(SelectionTracker2 tracker, int i) {
        selector = i;
        index = tracker;
    }

    @Override
    public final void run() {
		int i = selector;
        if (i != -1) {
			SelectionTracker2.select(index, i);
        }
    }
}
