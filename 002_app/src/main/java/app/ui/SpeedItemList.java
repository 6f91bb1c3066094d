/*
 * Adds a raw, untyped list of speed items to the CrosspostUpsell base.
 */
package app.ui;

import java.util.List;

public final class SpeedItemList extends CrosspostUpsell {
    public List items;
}
