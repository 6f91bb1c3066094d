/*
 * Plain mutable holder of three float values, with no logic.
 */
package app.ui;

public final class FloatTriplet {
    public float first;
    public float second;
    public float third;
}
