/*
 * LongProvider whose getValue returns the value fixed at construction.
 */
package app.ui;

public final class ConstantLong extends LongProvider {
    public final long value;

    public ConstantLong(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
