/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package app.ui;

public final class NoArgHolder {
    public NoArgHolder() {
    }

    public NoArgHolder(int i) {
    }
}
