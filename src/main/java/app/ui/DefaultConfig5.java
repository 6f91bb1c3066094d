/*
 * Holds no state. The int constructor ignores its argument and delegates to the no-argument one.
 */
package app.ui;

public final class DefaultConfig5 {
    public DefaultConfig5() {
    }

    public DefaultConfig5(int i) {
        this();
    }
}
