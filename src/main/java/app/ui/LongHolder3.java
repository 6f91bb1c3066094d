package app.ui;

// Mutable holder for a primitive long and a boxed Long.
public final class LongHolder3 {
    /**
     * Both start at their defaults: null and 0.
     */
    public Long boxedLongValue;
    public long longValue;

    public LongHolder3() {}

    // The argument is ignored.
    public LongHolder3(int i) {}
}
