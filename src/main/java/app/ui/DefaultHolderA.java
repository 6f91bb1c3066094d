/*
 * Stateless class with two empty constructors, one ignoring its int argument.
 */
package app.ui;

public final class DefaultHolderA {
    public DefaultHolderA() {
    }

    public DefaultHolderA(int i) {
    }
}
