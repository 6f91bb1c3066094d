package app.ui;

/**
 * Value key of four strings, compared and hashed over all four.
 */
public final class StringQuadKey {
    public String key;
    public String label;
    public String name;
    public String tag;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringQuadKey)) return false;
        StringQuadKey that = (StringQuadKey) other;
        return Checks.areEqual(this.key, that.key) &&
                Checks.areEqual(this.label, that.label) &&
                Checks.areEqual(this.name, that.name) &&
                Checks.areEqual(this.tag, that.tag);
    }

    /**
     * Folds key, label and name into a running hash, then adds the tag's hash last.
     */
    @Override
    public int hashCode() {
        int result = CollectionUtils4.hashFirst(key);
        result = HashUtils3.hashStringInto(label, result);
        return HashUtils3.hashStringInto(name, result) + HashUtils3.hashString(tag);
    }
}
