/*
 * Re-exports the HATCH fill style as a static constant in this package.
 */
package app.ui;

public abstract class FillStyles {
    public static final FillStyle HATCH = FillStyle.HATCH;
}
