/*
 * Stateless DataHolderBase subclass with a shared EMPTY instance; the int constructor ignores its
 * argument.
 */
package app.ui;

public final class EmptyDataHolder extends DataHolderBase {
    public static final EmptyDataHolder EMPTY = new EmptyDataHolder(0);

    public EmptyDataHolder() {
    }

    public EmptyDataHolder(int i) {
    }
}
