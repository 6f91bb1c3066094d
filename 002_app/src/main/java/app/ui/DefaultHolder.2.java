/*
 * A HolderBase subclass with two empty constructors; the int argument is ignored.
 */
package app.ui;

public final class DefaultHolder extends HolderBase {
    public DefaultHolder() {
    }

    public DefaultHolder(int ignored) {
    }
}
