package app.ui;

/** Holds a shared set behind a volatile field. */
public final class ThreadSafeSetHolder {
    public static final ThreadSafeSetHolder instance = new ThreadSafeSetHolder(0);
    /**
     * Volatile makes a replaced set visible to all threads, but it does not make operations on the
     * set atomic.
     */
    public static volatile java.util.Set sharedSet;

    static {
        sharedSet = ObjectHelpers.newLinkedHashSet();
    }

    public ThreadSafeSetHolder() {}

    public ThreadSafeSetHolder(int i) {}
}
