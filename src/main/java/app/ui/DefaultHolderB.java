/*
 * Declares no fields; both constructors, the int one included, do nothing.
 */
package app.ui;

public final class DefaultHolderB {
    public DefaultHolderB() {
    }

    public DefaultHolderB(int i) {
    }
}
