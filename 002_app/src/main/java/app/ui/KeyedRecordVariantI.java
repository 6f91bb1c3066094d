/*
 * Immutable record of a tag, count and label, with field-by-field equality and a null-safe hash
 * that multiplies by 31.
 */
package app.ui;

public final class KeyedRecordVariantI extends KeyedRecord {
    public final String tag;
    public final Long count;
    public final String label;

    /**
     * Count comes last in the constructor, although it is the second field to be compared and
     * hashed.
     */
    public KeyedRecordVariantI(String str, String str2, Long l) {
        this.tag = str;
        this.count = l;
        this.label = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedRecordVariantI)) {
            return false;
        }
        KeyedRecordVariantI wrapTags = (KeyedRecordVariantI)obj;
        return Preconditions.areEqual(this.tag, wrapTags.tag) && Preconditions.areEqual(this.count, wrapTags.count) && Preconditions.areEqual(this.label, wrapTags.label);
    }

    @Override
    public final int hashCode() {
        // Computes (tag·31 + count)·31 + label, with each null field counting as 0.
        String str = this.tag;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.count;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.label;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }
}
