/*
 * Holds one mutable static boolean, which stays false until some caller sets it.
 */
package app.ui;

public final class DebugFlags {
    public static boolean enabled;
}
