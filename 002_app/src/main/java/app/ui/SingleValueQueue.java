/*
 * Uses the inherited atomic int as a state. It is 8 once fusion is granted, 16 while a value
 * waits, 32 after the value is taken or cleared, and 4 once disposed. Disposal uses a full set,
 * while the other changes are lazy sets.
 */
package app.ui;

/**
 * A fuseable disposable that is also a queue holding at most one value.
 */
public final class SingleValueQueue extends AtomicIntBase {
    public StreamObserver downstream;
    public Object value;

    @Override
    public final int requestFusion(int mode) {
        // Only asynchronous fusion (bit 2) is accepted, and that moves the state to 8.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final void dispose() {
        set(4);
        value = null;
    }

    @Override
    public final boolean isEmpty() {
        // Holds a value only in state 16, so every other state reads as empty.
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            Object v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }
}
