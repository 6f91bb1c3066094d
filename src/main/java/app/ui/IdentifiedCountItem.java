/*
 * Exposes an item's string identifier alongside a boxed Integer count.
 */
package app.ui;

public interface IdentifiedCountItem {
    Integer getCount();

    String getId();
}
