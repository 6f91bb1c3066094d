/*
 * Value object describing a state machine start: a state id, an opaque context, a day clock and a
 * restore flag, all four taking part in equals, hashCode and toString.
 */
package app.ui;

public final class FsmStart extends ContentState {
    public Clock day;
    public boolean isRestore;
    public StateId stateId;
    public Object context;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FsmStart) {
                FsmStart fsmStart = (FsmStart) obj;
                return Preconditions.areEqual(this.stateId, fsmStart.stateId) && Preconditions.areEqual(this.context, fsmStart.context) && Preconditions.areEqual(this.day, fsmStart.day) && this.isRestore == fsmStart.isRestore;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from (the hash of context or zero, plus the hash of stateId) times 31, then folds
        // in day and finally isRestore through the helpers, so every field equals compares feeds
        // the hash.
        return CollectionUtils4.addBooleanHash(this.isRestore, CollectionUtils4.addObjectHash(this.day, (HashUtils3.hashOrZero(this.context) + CollectionUtils4.hashOf(this.stateId)) * 31));
    }

    @Override
    public String toString() {
        StateId stateId = this.stateId;
        Object obj = this.context;
        Clock clock = this.day;
        boolean z = this.isRestore;
        return SharedHelpers2.appendBoolArg(", isRestore=", CollectionUtils4.newToStringBuilder(stateId, "FSMStart(stateId=").append(", context=").append(obj).append(", day=").append(clock), z);
    }
}
