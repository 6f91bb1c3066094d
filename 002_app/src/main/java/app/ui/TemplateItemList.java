/*
 * Adds a raw, untyped list of template items to the CrosspostUpsell base.
 */
package app.ui;

import java.util.List;

public final class TemplateItemList extends CrosspostUpsell {
    public List items;
}
