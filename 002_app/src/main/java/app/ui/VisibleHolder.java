/*
 * Mutable holder implementing CallbackInterface with a single public visible flag.
 */
package app.ui;

public final class VisibleHolder implements CallbackInterface {
    public boolean visible;
}
