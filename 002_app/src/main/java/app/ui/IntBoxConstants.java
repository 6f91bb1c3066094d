/*
 * Holds a single shared IntBox constructed with 0, created once when the class loads.
 */
package app.ui;

public abstract class IntBoxConstants {
    public static final IntBox VALUE = new IntBox(0);
}
