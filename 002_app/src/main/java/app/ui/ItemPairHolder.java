/*
 * Mutable holder with a primary ItemModel and a secondary AdsFreeStateHolder.
 */
package app.ui;

public final class ItemPairHolder {
    public AdsFreeStateHolder secondaryItem;
    public ItemModel primaryItem;
    public ItemPairHolder() {
    }
}
