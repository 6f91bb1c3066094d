/*
 * Tree model exposing radius, width, height and stroke color as strings.
 */
package app.ui;

public interface ShapeState extends TreeModel {
    String getRadius();

    String getWidth();

    String getHeight();

    String getStrokeColor();
}
