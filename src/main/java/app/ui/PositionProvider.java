/*
 * Contract exposing float x, y and scale values.
 */
package app.ui;

public interface PositionProvider {
    float getX();

    float getY();

    float getScale();
}
