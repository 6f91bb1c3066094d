package app.ui;

import java.util.List;

/**
 * Mutable holder implementing CallbackInterface with one raw list of items.
 */
public final class ItemListHolder3 implements CallbackInterface {
    public List items;
}
