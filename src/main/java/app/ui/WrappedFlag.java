package app.ui;

/**
 * Wraps a TypedFlag, which itself wraps a TagRecord, with an Object value and an enabled flag.
 */
public final class WrappedFlag {
    public TypedFlag flag;
    public Object value;
    public boolean enabled;
}
