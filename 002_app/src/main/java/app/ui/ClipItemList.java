/*
 * Adds a raw, untyped list of clip items to the CrosspostUpsell base.
 */
package app.ui;

import java.util.List;

public final class ClipItemList extends CrosspostUpsell {
    public List items;
}
