package app.ui;

/**
 * Stateless sentinel subtype exposing one shared static instance.
 */
public final class UnknownValue extends SentinelBase {
    public static final UnknownValue instance = new UnknownValue(0);

    public UnknownValue() {}

    public UnknownValue(int i) {}
}
