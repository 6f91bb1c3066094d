/*
 * Tree model node that also exposes a text label.
 */
package app.ui;

public interface Labeled2 extends TreeModel {
    String getLabel();
}
