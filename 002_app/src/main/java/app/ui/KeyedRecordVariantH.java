/*
 * Immutable record of a tag, count, label and value. Equality compares all four fields, and the
 * hash multiplies by 31 and treats each null field as 0.
 */
package app.ui;

public final class KeyedRecordVariantH extends KeyedRecord {
    public final String tag;
    public final Long count;
    public final String label;
    public final String value;

    /**
     * The constructor takes count first, then tag, label and value.
     */
    public KeyedRecordVariantH(Long l, String str, String str2, String str3) {
        this.tag = str;
        this.count = l;
        this.label = str2;
        this.value = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedRecordVariantH)) {
            return false;
        }
        KeyedRecordVariantH ZeroLong = (KeyedRecordVariantH)obj;
        return Preconditions.areEqual(this.tag, ZeroLong.tag) && Preconditions.areEqual(this.count, ZeroLong.count) && Preconditions.areEqual(this.label, ZeroLong.label) && Preconditions.areEqual(this.value, ZeroLong.value);
    }

    @Override
    public final int hashCode() {
        // Computes ((tag·31 + count)·31 + label)·31 + value. If all four fields are null, the
        // result is 0.
        String str = this.tag;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.count;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.label;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.value;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }
}
