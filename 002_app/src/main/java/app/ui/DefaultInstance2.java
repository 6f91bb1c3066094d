/*
 * Exposes one shared EmptyInstance, created at class load, as this type's default.
 */
package app.ui;

public abstract class DefaultInstance2 {
    public static final DefaultInstance2 DEFAULT_INSTANCE = new EmptyInstance();
}
