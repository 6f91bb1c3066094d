/*
 * LayoutScope that carries only a list of items, with no behaviour.
 */
package app.ui;

import java.util.List;

public final class ItemList implements LayoutScope {
    public List items;
}
