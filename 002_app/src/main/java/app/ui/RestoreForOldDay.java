/*
 * Value object for restoring a state against an earlier day, holding a state id, an opaque context
 * and a day clock. All three drive equals, hashCode and toString.
 */
package app.ui;

public final class RestoreForOldDay extends ContentState {
    public Clock day;
    public StateId stateId;
    public Object context;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestoreForOldDay) {
                RestoreForOldDay restoreForOldDay = (RestoreForOldDay) obj;
                return Preconditions.areEqual(this.stateId, restoreForOldDay.stateId) && Preconditions.areEqual(this.context, restoreForOldDay.context) && Preconditions.areEqual(this.day, restoreForOldDay.day);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (the hash of context or zero, plus the hash of stateId) times 31 and folds day
        // into that through the helper, mirroring the fields that equals compares.
        return CollectionUtils4.addHash(this.day, (HashUtils3.hashOrZero(this.context) + CollectionUtils4.hashOf(this.stateId)) * 31);
    }

    @Override
    public String toString() {
        StateId stateId = this.stateId;
        Object obj = this.context;
        return HashUtils3.finishToString(this.day, ", day=", CollectionUtils4.newToStringBuilder(stateId, "RestoreForOldDay(stateId=").append(", context=").append(obj));
    }
}
