/*
 * Pair of label and key strings compared with Preconditions.areEqual on both fields; the hash
 * combines label with the hashNullableString result for key.
 */
package app.ui;

public final class StringPair9 implements PairMarker {
    public String label;
    public String key;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair9)) {
            return false;
        }
        StringPair9 that = (StringPair9) other;
        return Preconditions.areEqual(this.key, that.key) && Preconditions.areEqual(this.label, that.label);
    }

    public final int hashCode() {
        return ComposerUtils.combineHash(this.label, ComposerUtils.hashNullableString(this.key));
    }
}
