/*
 * Mutable holder implementing CallbackInterface with a single public enabled flag.
 */
package app.ui;

public final class EnabledHolder implements CallbackInterface {
    public boolean enabled;
}
