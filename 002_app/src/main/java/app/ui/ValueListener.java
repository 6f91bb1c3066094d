package app.ui;

/**
 * Plain holder pairing an arbitrary value with a NamedMapAdapter listener.
 */
public final class ValueListener {
    public Object value;
    public NamedMapAdapter listener;
}
