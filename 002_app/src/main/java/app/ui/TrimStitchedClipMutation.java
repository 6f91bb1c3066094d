/*
 * Mutable trim edit for a stitched clip. It holds start and end times in milliseconds and a trim
 * flag, all boxed and possibly null, with equality, hashing and toString over these three fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TrimStitchedClipMutation implements CropState {
    public Boolean hasTrimEdits;
    public Integer startTimeMs = null;
    public Integer endTimeMs = null;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TrimStitchedClipMutation)) {
                return false;
            }
            TrimStitchedClipMutation trimStitchedClipMutation = (TrimStitchedClipMutation) obj;
            // Compares start, end, then the flag, stopping at the first mismatch.
            if (!Checks.areEqual(this.startTimeMs, trimStitchedClipMutation.startTimeMs) || !Checks.areEqual(this.endTimeMs, trimStitchedClipMutation.endTimeMs) || !Checks.areEqual(this.hasTrimEdits, trimStitchedClipMutation.hasTrimEdits)) {
                return false;
            }
        }
        return true;
    }

    public TrimStitchedClipMutation() {
        // The field initializers run before the constructor body, so the volatile write comes
        // after startTimeMs and endTimeMs are set to null.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final int hashCode() {
        // Folds start, end and the flag with multiplier 31, in the same order that equals compares
        // them.
        return (HashUtils3.hashOf(this.startTimeMs) * 31 + HashUtils3.hashOf(this.endTimeMs)) * 31 + HashUtils3.hashOfBoolean(this.hasTrimEdits);
    }

    @Override
    public final String toString() {
        Integer startTimeMs = this.startTimeMs;
        Integer endTimeMs = this.endTimeMs;
        // String table entry 85 supplies the text between startTimeMs and endTimeMs, and
        // finishToString appends hasTrimEdits last.
        return HashUtils3.finishToString(this.hasTrimEdits, ", hasTrimEdits=",
                CollectionUtils4.newToStringBuilder(startTimeMs, "TrimStitchedClipMutation(startTimeMs=").append(StringConstants2.getStringByIndex(85)).append(endTimeMs));
    }

    // Skips the store fence of the no-argument constructor.
    public TrimStitchedClipMutation(int i) {}
}
