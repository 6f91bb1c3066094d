/*
 * Holds a primary and a secondary list, each created empty per instance.
 */
package app.ui;

import java.util.List;

public final class ItemListPair2 {
    public final List primaryItems = CollectionUtils4.newArrayList();
    public final List secondaryItems = CollectionUtils4.newArrayList();
}
