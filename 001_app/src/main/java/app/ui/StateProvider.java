/*
 * Supplies a Painter3 value through a single getter.
 */
package app.ui;

public interface StateProvider {
    Painter3 getState();
}
