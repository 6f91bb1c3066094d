/*
 * Mutable holder for two untyped lists, leftItems and rightItems.
 */
package app.ui;

import java.util.List;

public final class ItemListPair {
    public List leftItems;
    public List rightItems;
    public ItemListPair() {
    }
}
