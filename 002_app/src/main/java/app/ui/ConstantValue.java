/*
 * Wraps one boolean as an ImageCache whose get returns it boxed; kind is stored but not read in
 * this class.
 */
package app.ui;

/** Supplies a fixed boolean value. */
public final class ConstantValue implements ImageCache {
    public final int kind;
    public final boolean value;

    public ConstantValue(boolean v, int k) {
        this.kind = k;
        this.value = v;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
