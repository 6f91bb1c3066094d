/*
 * Mutable holder for a single boolean flag, typed as a CallbackInterface.
 */
package app.ui;

public final class BooleanStateHolder implements CallbackInterface {
    public boolean flag;
}
