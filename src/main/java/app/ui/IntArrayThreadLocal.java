package app.ui;

// ThreadLocal whose initial value is a fresh 1-element int[].
public final class IntArrayThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        // Each thread gets its own array, so element 0 can be changed without affecting other
        // threads.
        return new int[1];
    }
}
