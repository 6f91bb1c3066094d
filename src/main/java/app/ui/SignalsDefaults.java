/*
 * Empty class whose two constructors, including the int one, set nothing.
 */
package app.ui;

public final class SignalsDefaults {
    public SignalsDefaults() {
    }

    public SignalsDefaults(int i) {
    }
}
