/*
 * Loading this class runs ColorScheme.values() and Constants2.values(5), initialising both early.
 */
package app.ui;

public abstract class EnumInitializer {
    public static final EnumInitializer $redex_init_class = null;

    static {
        ColorScheme.values();
        Constants2.values(5);
    }
}
