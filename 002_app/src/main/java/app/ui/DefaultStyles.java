/*
 * Holds one mutable default style, initialised to ErrorCategory.DEFAULT.
 */
package app.ui;

public abstract class DefaultStyles {
    public static ErrorCategory defaultStyle = ErrorCategory.DEFAULT;
}
