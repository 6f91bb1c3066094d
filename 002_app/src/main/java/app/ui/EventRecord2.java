/*
 * Value object for an event with an id, a time span, a size and several text parts; equality and
 * hashing cover all nine fields.
 */
package app.ui;

public final class EventRecord2 {
    public long endMs;
    public String header;
    public long id;
    public TextStyle5 kind;
    public String subtitle;
    public String description;
    public long startMs;
    public String footer;
    public long sizeBytes;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EventRecord2) {
            EventRecord2 that = (EventRecord2) other;
            TimeSpanCompanion companion = TimeSpans.COMPANION;
            // The primitive longs are compared first with ==, then the strings and kind with the
            // null-safe Preconditions.areEqual.
            if (this.id == that.id && this.endMs == that.endMs && this.startMs == that.startMs && this.sizeBytes == that.sizeBytes && Preconditions.areEqual(this.description, that.description) && Preconditions.areEqual(this.kind, that.kind) && Preconditions.areEqual(this.subtitle, that.subtitle) && Preconditions.areEqual(this.header, that.header) && Preconditions.areEqual(this.footer, that.footer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long l1 = this.id;
        TimeSpanCompanion companion = TimeSpans.COMPANION;
        // Starts from TimeSpanHashing.hash of id, then folds in endMs, startMs, sizeBytes,
        // description, kind, subtitle, header and footer in that order.
        return CollectionUtils4.combineString(this.footer, HashUtils3.combineString(this.header, HashUtils3.combineString(this.subtitle, CollectionUtils4.combineNullable(this.kind, HashUtils3.combineString(this.description, ModelHelpers.hashLongCombine(this.sizeBytes, ModelHelpers.hashLongCombine(this.startMs, ModelHelpers.hashLongCombine(this.endMs, TimeSpanHashing.hash(l1)))))))));
    }
}
