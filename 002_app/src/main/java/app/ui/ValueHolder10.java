/*
 * Mutable holder for one ComponentHandleMap; both constructors leave it null.
 */
package app.ui;

public final class ValueHolder10 {
    public ComponentHandleMap value;

    public ValueHolder10() {
    }

    public ValueHolder10(int i) {
    }
}
