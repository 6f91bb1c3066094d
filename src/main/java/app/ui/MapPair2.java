package app.ui;

/** Map pair holder. */
public final class MapPair2 {
    /**
     * Both Maps are raw; index defaults to 0 and is not checked.
     */
    public java.util.Map second;
    public java.util.Map first;
    public int index;
}
