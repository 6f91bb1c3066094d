/*
 * Stateless class without fields; both constructors do nothing, ignoring the int.
 */
package app.ui;

public final class EmptyHolderC {
    public EmptyHolderC() {
    }

    public EmptyHolderC(int i) {
    }
}
