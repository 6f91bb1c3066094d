/*
 * Re-exports IntConstants.FALLBACK_COLOR as a final boxed Integer named fallbackColor.
 */
package app.ui;

public abstract class SecondaryColors {
    public static final Integer fallbackColor = IntConstants.FALLBACK_COLOR;
}
