/*
 * Exposes one shared instance through INSTANCE; it carries no state.
 */
package app.ui;

public final class SharedInstanceHolder5 {
    public static final SharedInstanceHolder5 INSTANCE = new SharedInstanceHolder5();
}
