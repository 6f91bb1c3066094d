/*
 * Mutable pair of key and sub-key strings with null-safe equality over both fields.
 */
package app.ui;

public final class StringPairKey6 implements ComposeScope {
    public String key;
    public String subKey;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringPairKey6) && NullChecks.areEqual(this.key, ((StringPairKey6) obj).key) && NullChecks.areEqual(this.subKey, ((StringPairKey6) obj).subKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes key first, then folds in subKey, matching the two fields that equals compares.
        return CommonHelpers.combineNullableString(this.subKey, CommonHelpers.hashString(this.key));
    }
}
