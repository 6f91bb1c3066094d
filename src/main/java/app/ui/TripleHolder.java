package app.ui;

/**
 * Mutable container of three untyped Object fields, with no behavior.
 */
public final class TripleHolder {
    public Object first;
    public Object second;
    public Object third;
}
