/*
 * Marker type whose EMPTY constant is one shared EmptyCallback instance.
 */
package app.ui;

public interface Callback7 {
    public static final Callback7 EMPTY = new EmptyCallback();
}
