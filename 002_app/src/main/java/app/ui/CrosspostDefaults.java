/*
 * Exposes one shared DefaultSpec, created with argument 0 when the class initializes.
 */
package app.ui;

public abstract class CrosspostDefaults {
    public static final DefaultSpec defaults = new DefaultSpec(0);
}
