/*
 * Tree model exposing primary, secondary and accent colors as strings.
 */
package app.ui;

public interface ColorState extends TreeModel {
    String getPrimaryColor();

    String getSecondaryColor();

    String getAccentColor();
}
