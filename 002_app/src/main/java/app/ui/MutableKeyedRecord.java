/*
 * Mutable record of a tag, count, label and value that are set after construction. Equality
 * compares all four fields, and the hash handles each null field as 0.
 */
package app.ui;

public final class MutableKeyedRecord extends KeyedRecord {
    public String label;
    public Long count;
    public String value;
    public String tag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableKeyedRecord)) {
            return false;
        }
        MutableKeyedRecord SwipeItem = (MutableKeyedRecord)obj;
        return Preconditions.areEqual(this.tag, SwipeItem.tag) && Preconditions.areEqual(this.count, SwipeItem.count) && Preconditions.areEqual(this.label, SwipeItem.label) && Preconditions.areEqual(this.value, SwipeItem.value);
    }

    @Override
    public final int hashCode() {
        String str = this.tag;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.count;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.label;
        // The hash is computed from the current field values, so it changes whenever any field is
        // reassigned.
        return (this.value != null ? this.value.hashCode() : 0) + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }
}
