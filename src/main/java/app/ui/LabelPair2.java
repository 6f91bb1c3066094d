package app.ui;

/**
 * Mutable holder. Both public fields stay null until a caller assigns them.
 */
public final class LabelPair2 {
    public String subtitle;
    public String title;

    public LabelPair2() {}

    // The argument is not used; both constructors leave the fields unset.
    public LabelPair2(int ignored) {}
}
