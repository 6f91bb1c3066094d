/*
 * Creates a FactoryItem for a given integer id.
 */
package app.ui;

public interface ItemFactory3 {
    FactoryItem createItem(int id);
}
