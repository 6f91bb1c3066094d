/*
 * Model interface for paged items: loaded items, a count, a has-more flag and pending items.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface PagedItemsState extends GraphQLModelInterface {
    ImmutableList getItems();

    int getCount();

    boolean hasMore();

    ImmutableList getPendingItems();
}
