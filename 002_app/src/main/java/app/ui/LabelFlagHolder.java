/*
 * Callback object that carries a mutable enabled flag and a label string.
 */
package app.ui;

public final class LabelFlagHolder implements CallbackInterface {
    public boolean enabled;
    public String label;
}
