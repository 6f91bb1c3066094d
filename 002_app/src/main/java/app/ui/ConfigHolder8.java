/*
 * Holds one shared SimpleProvider instance, created once at class initialization.
 */
package app.ui;

public abstract class ConfigHolder8 {
    public static final SessionCache5 CONFIG;

    static {
        CONFIG = new SimpleProvider(213081);
    }
}
