/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package app.ui;

public final class InsetsHolder {
    public InsetsHolder() {
    }

    public InsetsHolder(int i) {
    }
}
