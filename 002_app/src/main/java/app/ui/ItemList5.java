/*
 * Holds one final list field, created per instance by CollectionUtils4.newArrayList.
 */
package app.ui;

import java.util.List;

public final class ItemList5 {
    public final List items = CollectionUtils4.newArrayList();
}
