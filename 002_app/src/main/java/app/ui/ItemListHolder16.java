/*
 * Holds one final list from CollectionUtils4 whose contents callers change.
 */
package app.ui;

import java.util.List;

public final class ItemListHolder16 {
    public final List items = CollectionUtils4.newList();
}
