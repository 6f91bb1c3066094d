/*
 * A HolderBase subclass with two empty constructors; the int argument is ignored.
 */
package app.ui;

public final class DefaultHolderAlt extends HolderBase {
    public DefaultHolderAlt() {
    }

    public DefaultHolderAlt(int ignored) {
    }
}
