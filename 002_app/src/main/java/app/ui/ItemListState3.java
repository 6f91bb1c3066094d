/*
 * Holds a list from CollectionUtils4 that callers may replace.
 */
package app.ui;

import java.util.List;

public final class ItemListState3 {
    public List items = CollectionUtils4.newList();
}
