/*
 * A mutable flag that starts false from either constructor; the int one relies on the boolean
 * default.
 */
package app.ui;

public final class FlagHolder10 {
    public boolean enabled;

    public FlagHolder10() {
        this.enabled = false;
    }

    public FlagHolder10(int unused) {}
}
