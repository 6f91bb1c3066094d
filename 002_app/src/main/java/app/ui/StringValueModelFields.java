/*
 * Read accessor for a single text value of a tree model.
 */
package app.ui;

public interface StringValueModelFields extends TreeModel {
    String getText();
}
