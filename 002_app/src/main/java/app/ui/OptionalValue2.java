package app.ui;

/** Optional value holder. */
public final class OptionalValue2 {
    /**
     * value is a boxed Integer, so null means absent and is distinct from zero.
     */
    public Integer value;
    public SubListableList list;
}
