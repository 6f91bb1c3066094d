/*
 * Holds one color scheme, obtained once at class load from a default helper.
 */
package app.ui;

public abstract class SharedExecutorHolder2 {
    public static final ColorScheme4 sharedExecutor;

    static {
        sharedExecutor = ColorHelper2.defaultScheme();
    }
}
