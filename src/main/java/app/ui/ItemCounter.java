package app.ui;

/**
 * Reports a list's item count, first and last index, visible count and prefetch count.
 */
public interface ItemCounter {
    int getItemCount();
    int getFirstIndex();
    int getVisibleCount();
    int getLastIndex();
    int getPrefetchCount();
}
