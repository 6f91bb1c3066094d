/*
 * Equality here goes by type alone: any two NullSentinel3 objects are equal and hash to 0. The int
 * and no-argument constructors therefore give interchangeable instances, and the shared one is
 * usually enough.
 */
package app.ui;

/**
 * A sentinel [ReadableValue] that always reads null.
 */
public final class NullSentinel3 implements ReadableValue {
    public static final ReadableValue instance = new NullSentinel3(0);

    public NullSentinel3() {}

    @Override
    public Object getOrNull(int index) {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullSentinel3;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public NullSentinel3(int i) {}
}
