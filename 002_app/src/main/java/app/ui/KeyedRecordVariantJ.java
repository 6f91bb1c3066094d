/*
 * Immutable record of a tag, thread id, label, count and value. Equality compares all five fields,
 * and the null-safe hash multiplies by 31 in the order tag, threadId, label, count, value.
 */
package app.ui;

public final class KeyedRecordVariantJ extends KeyedRecord {
    public final String tag;
    public final Long threadId;
    public final String label;
    public final Long count;
    public final Long value;

    /**
     * The parameter order is threadId, count, value, tag, label. Swapping two of the three Long
     * arguments still compiles but stores them in the wrong fields.
     */
    public KeyedRecordVariantJ(Long l, Long l2, Long l3, String str, String str2) {
        this.tag = str;
        this.threadId = l;
        this.label = str2;
        this.count = l2;
        this.value = l3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedRecordVariantJ)) {
            return false;
        }
        KeyedRecordVariantJ drained = (KeyedRecordVariantJ)obj;
        // Two records are equal only when all five fields match. Null equals null.
        return Preconditions.areEqual(this.tag, drained.tag) && Preconditions.areEqual(this.threadId, drained.threadId) && Preconditions.areEqual(this.label, drained.label) && Preconditions.areEqual(this.count, drained.count) && Preconditions.areEqual(this.value, drained.value);
    }

    @Override
    public final int hashCode() {
        // Computes (((tag·31 + threadId)·31 + label)·31 + count)·31 + value, with each null field
        // counting as 0.
        String str = this.tag;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.threadId;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.label;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l2 = this.count;
        int iHashCode4 = (iHashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.value;
        return iHashCode4 + (l3 != null ? l3.hashCode() : 0);
    }
}
