/*
 * Value object pairing a day clock with a reason string. Equality, hash and text all use both
 * fields.
 */
package app.ui;

public final class ScreenTimeError extends ContentState {
    public Clock day;
    public String reason;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenTimeError) {
                ScreenTimeError screenTimeError = (ScreenTimeError) obj;
                return Preconditions.areEqual(this.day, screenTimeError.day) && Preconditions.areEqual(this.reason, screenTimeError.reason);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the hash of day and folds reason in through the helper, so objects equal by
        // day and reason hash the same.
        return CollectionUtils4.addStringHash(this.reason, CollectionUtils4.hashOf(this.day));
    }

    @Override
    public String toString() {
        Clock clock = this.day;
        return ModelHelpers.buildCallString(", reason=", this.reason, CollectionUtils4.newToStringBuilder(clock, "ScreenTimeError(day="));
    }
}
