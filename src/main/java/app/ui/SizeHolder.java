/*
 * Stores nothing; both constructors are empty, and the int parameter goes unused.
 */
package app.ui;

public final class SizeHolder {
    public SizeHolder() {
    }

    public SizeHolder(int i) {
    }
}
