/*
 * Overlay model holding a mutable list of items, which starts out null.
 */
package app.ui;

import java.util.List;

public final class ItemList10 extends BaseOverlayModel {
    public List items;

    public ItemList10() {}

    public ItemList10(int i) {}
}
