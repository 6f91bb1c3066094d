/*
 * Holds a label and a list of items that starts as the shared empty list.
 */
package app.ui;

import java.util.List;

public final class ItemList14 extends ImmutableList2 {
    public List items = EmptyItems.INSTANCE;
    public String label;
}
