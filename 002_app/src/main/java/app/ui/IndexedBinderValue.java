package app.ui;

/**
 * Plain mutable record that pairs a binder entry with an index and a value.
 */
public final class IndexedBinderValue {
    public BinderArguments entry;
    public int index;
    public Object value;
}
