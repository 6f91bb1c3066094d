package app.ui;

/**
 * Wraps a TagRecord source with a name and an enabled flag.
 */
public final class TypedFlag {
    public TagRecord source;
    public String name;
    public boolean enabled;
}
