/*
 * Holds a mutable list field that starts as a fresh empty list.
 */
package app.ui;

import java.util.List;

public final class ItemListHolder {

    public List items = CollectionUtils4.newEmptyList();
}
