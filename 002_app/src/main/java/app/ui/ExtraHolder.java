/*
 * BaseHolder subclass with one mutable extra slot, null after either constructor.
 */
package app.ui;

public final class ExtraHolder extends BaseHolder {
    public ExtraData extra;

    public ExtraHolder() {}

    public ExtraHolder(int ignored) {}
}
