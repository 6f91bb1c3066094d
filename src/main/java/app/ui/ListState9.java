/*
 * Mutable holder of an untyped item list together with loading, paging, refreshing, empty and
 * error flags.
 */
package app.ui;

import java.util.List;

public final class ListState9 {
    public List items;
    public boolean isLoading;
    public boolean hasMore;
    public boolean isRefreshing;
    public boolean isEmpty;
    public boolean hasError;
}
