/*
 * Tree model exposing an item's id, value, label and weight as strings.
 */
package app.ui;

public interface ItemState5 extends TreeModel {
    String getId();

    String getValue();

    String getLabel();

    String getWeight();
}
