package app.ui;

/**
 * Immutable pair; nothing here rejects null for either string.
 */
public final class StringPair17 {
    public final String first;
    public final String second;

    public StringPair17(String s, String s1) {
        this.first = s;
        this.second = s1;
    }
}
