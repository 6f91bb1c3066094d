/*
 * Holds one shared TwuConfig, built with argument 0 when the class loads.
 */
package app.ui;

public abstract class SharedTwuDefaults {
    public static final TwuConfig DEFAULT_TWU = new TwuConfig(0);
}
