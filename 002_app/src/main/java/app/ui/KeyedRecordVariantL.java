/*
 * Immutable record of a tag, count and label built on KeyedRecordVariantBase. It has
 * field-by-field equality and a null-safe hash that multiplies by 31.
 */
package app.ui;

public final class KeyedRecordVariantL extends KeyedRecordVariantBase {
    public final String tag;
    public final Long count;
    public final String label;

    /**
     * The constructor order is tag, label, count, but fields are compared and hashed as tag,
     * count, label.
     */
    public KeyedRecordVariantL(String str, String str2, Long l) {
        this.tag = str;
        this.count = l;
        this.label = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedRecordVariantL)) {
            return false;
        }
        KeyedRecordVariantL PositionedInboxId = (KeyedRecordVariantL)obj;
        return Preconditions.areEqual(this.tag, PositionedInboxId.tag) && Preconditions.areEqual(this.count, PositionedInboxId.count) && Preconditions.areEqual(this.label, PositionedInboxId.label);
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
