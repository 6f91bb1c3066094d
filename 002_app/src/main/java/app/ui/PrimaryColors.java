/*
 * Re-exports IntConstants.DEFAULT_COLOR as a final boxed Integer named defaultColor.
 */
package app.ui;

public abstract class PrimaryColors {
    public static final Integer defaultColor = IntConstants.DEFAULT_COLOR;
}
