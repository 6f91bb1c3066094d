/*
 * Mutable holder pairing an ItemSource and a label with a raw List of items.
 */
package app.ui;

import java.util.List;

public final class TaggedListHolder {
    public ItemSource source;
    public String label;
    public List items;
}
