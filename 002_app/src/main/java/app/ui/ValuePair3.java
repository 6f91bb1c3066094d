package app.ui;

/** UI value pair. */
public final class ValuePair3 {
    /**
     * Either field may be null; no constructor sets both together.
     */
    public String second;
    public PairedValue first;
}
