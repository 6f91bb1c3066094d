package app.ui;

public final class StringFlagHolder2 {
    public String key;
    public boolean isEnabled;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StringFlagHolder2) {
            StringFlagHolder2 fh = (StringFlagHolder2) other;
            // Equality covers key and flag. hashCode mixes the same two fields, so equal holders
            // hash alike.
            return Checks.areEqual(this.key, fh.key) && this.isEnabled == fh.isEnabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int keyHash = CollectionUtils4.hashString(this.key);
        // The flag is mixed into the key hash, so the same key with a different flag usually lands
        // in a different bucket.
        return CollectionUtils4.mixBoolean(this.isEnabled, keyHash);
    }
}
