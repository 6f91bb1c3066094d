/*
 * Immutable record of a tag, count, label and value, with field-by-field equality and a hash that
 * multiplies by 31 over the fields in the order tag, count, label, value.
 */
package app.ui;

public final class KeyedRecordVariantF extends KeyedRecord {
    public final String tag;
    public final Long count;
    public final String label;
    public final String value;

    /**
     * The constructor takes count first, then tag, label and value, which differs from the field
     * order.
     */
    public KeyedRecordVariantF(Long l, String str, String str2, String str3) {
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
        if (!(obj instanceof KeyedRecordVariantF)) {
            return false;
        }
        KeyedRecordVariantF LongMap = (KeyedRecordVariantF)obj;
        return Preconditions.areEqual(this.tag, LongMap.tag) && Preconditions.areEqual(this.count, LongMap.count) && Preconditions.areEqual(this.label, LongMap.label) && Preconditions.areEqual(this.value, LongMap.value);
    }

    @Override
    public final int hashCode() {
        // Computes ((tag·31 + count)·31 + label)·31 + value, with a null tag, count or label
        // counting as 0.
        String str = this.tag;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.count;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.label;
        return this.value.hashCode() + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }
}
