/*
 * Float holder whose toString prints only the boxed value, or "null" when it is unset.
 */
package app.ui;

public final class FloatBox {
    public float primitive;
    public Float wrapped;

    @Override
    public final String toString() {
        return String.valueOf(this.wrapped);
    }
}
