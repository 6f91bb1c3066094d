/*
 * Describes int arrays to a generic array pool: the size is the array length, each element counts
 * four bytes, and create allocates a fresh zero-filled array.
 */
package app.ui;

public final class IntArrayPoolType implements ArrayPoolAdapter {
    public IntArrayPoolType() {}

    @Override
    public final int sizeOf(Object array) {
        return ((int[]) array).length;
    }

    @Override
    public final int elementSize() {
        return 4;
    }

    @Override
    public final String poolName() {
        return "IntegerArrayPool";
    }

    @Override
    public final Object create(int expectedSize) {
        return new int[expectedSize];
    }

    public IntArrayPoolType(int ignored) {}
}
