/*
 * Immutable diff row made of a kind, a key, an old index, a new index and a length, with equality
 * and hashing over all five fields; every field except key may be null.
 */
package app.ui;

public final class DiffRow {
    public final Integer kind;
    public final String key;
    public final Integer length;
    public final Integer newIndex;
    public final Integer oldIndex;

    /**
     * Arguments come in the order kind, oldIndex, newIndex, length, key, which differs from the
     * field declaration order, and key is checked non-null here.
     */
    public DiffRow(Integer num, Integer num2, Integer num3, Integer num4, String str) {
        NullChecks.checkStringNotNull(str);
        this.kind = num;
        this.key = str;
        this.oldIndex = num2;
        this.newIndex = num3;
        this.length = num4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiffRow) {
                DiffRow diffRow = (DiffRow) obj;
                // key.equals needs no null guard because the constructor rejects a null key; the
                // nullable Integer fields go through NullChecks.areEqual instead.
                if (this.kind == diffRow.kind && this.key.equals(diffRow.key) && NullChecks.areEqual(this.oldIndex, diffRow.oldIndex)
                        && NullChecks.areEqual(this.newIndex, diffRow.newIndex) && NullChecks.areEqual(this.length, diffRow.length)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer currentKind = this.kind;
        // Folds the fields in the order kind, key, oldIndex, newIndex, length, with multipliers of
        // 31 between steps, covering the same fields that equals compares.
        int hash = MiscHelpers.enumHash(currentKind, DiffKinds.nameOf(currentKind)) * 31;
        return ((ObjectHelpers.hashWithString(this.key, hash) + ObjectHelpers.hashOfInteger(this.oldIndex)) * 31
                + ObjectHelpers.hashOfInteger(this.newIndex)) * 31 + ObjectHelpers.hashOfNullableInteger(this.length);
    }

    @Override
    public final String toString() {
        return "DiffRow([redacted])";
    }
}
