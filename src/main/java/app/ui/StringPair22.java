package app.ui;

/** UI string pair. */
public final class StringPair22 {
    /**
     * Same shape as the other string pairs, but a distinct type that cannot stand in for them.
     */
    public String first;
    public String second;
}
