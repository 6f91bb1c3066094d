/*
 * Provides one shared Object, created once at class load by ObjectHelpers.
 */
package app.ui;

public abstract class EmptySentinel3 {
    public static final Object LOCK = ObjectHelpers.newObject();
}
