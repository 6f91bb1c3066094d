/*
 * Mutable slot for an AttachableView, which both constructors leave null.
 */
package app.ui;

public final class OptionalHolder {
    public AttachableView value;

    public OptionalHolder() {}

    public OptionalHolder(int ignored) {}
}
