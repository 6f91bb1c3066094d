package app.ui;

/** Mapped build result. */
public final class MappedResult2 {
    /**
     * Raw Map, so key and value types are unchecked at compile time.
     */
    public java.util.Map values;
    public SceneBuilder builder;
}
