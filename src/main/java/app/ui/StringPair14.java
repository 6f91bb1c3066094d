package app.ui;

/** UI string pair. */
public final class StringPair14 {
    /**
     * There is no equals or hashCode override, so two pairs compare by identity.
     */
    public String first;
    public String second;
}
