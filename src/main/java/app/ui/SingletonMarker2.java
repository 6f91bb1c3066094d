/*
 * Holds a single shared INSTANCE; the class has no fields or behavior.
 */
package app.ui;

public final class SingletonMarker2 {

    public static final SingletonMarker2 INSTANCE = new SingletonMarker2();
}
