/*
 * Mutable pair of label and key strings with null-safe equality over both fields.
 */
package app.ui;

public final class StringPair8 implements ValueItem {
    public String key;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringPair8) && NullChecks.areEqual(this.label, ((StringPair8) obj).label) && NullChecks.areEqual(this.key, ((StringPair8) obj).key);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes label first, then folds in key, matching the two fields that equals compares.
        return CommonHelpers.combineNullableString(this.key, CommonHelpers.hashString(this.label));
    }
}
