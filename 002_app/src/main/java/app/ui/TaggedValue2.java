package app.ui;

/**
 * A value tagged with its ValueType. Both fields start null.
 */
public final class TaggedValue2 {
    public ValueType type;
    public Object value;
}
