/*
 * Tree model exposing a font's family, weight and style as strings.
 */
package app.ui;

public interface FontState extends TreeModel {
    String getFamily();

    String getWeight();

    String getStyle();
}
