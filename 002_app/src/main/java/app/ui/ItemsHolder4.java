/*
 * Mutable holder for an ItemsHeader, an untyped item list and a key set.
 */
package app.ui;

import java.util.List;

public final class ItemsHolder4 {
    public ItemsHeader header;
    public List items;
    public java.util.Set keys;
}
