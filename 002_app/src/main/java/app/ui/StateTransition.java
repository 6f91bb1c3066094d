/*
 * Value object for a reminder state transition, carrying an action target, a logging payload and a
 * map of extra logging data. All three take part in equals, hashCode and toString.
 */
package app.ui;

import java.util.Map;

public final class StateTransition extends ContentState {
    public ReminderTarget actionId;
    public ReminderState2 loggingPayload;
    public Map additionalLoggingData;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StateTransition) {
                StateTransition stateTransition = (StateTransition) obj;
                return Preconditions.areEqual(this.actionId, stateTransition.actionId) && Preconditions.areEqual(this.loggingPayload, stateTransition.loggingPayload) && Preconditions.areEqual(this.additionalLoggingData, stateTransition.additionalLoggingData);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (the hash of loggingPayload or zero, plus the hash of actionId) times 31, then
        // adds the nullableHashCode result for additionalLoggingData.
        return HashUtils3.nullableHashCode(this.additionalLoggingData) + ((HashUtils3.hashOrZero(this.loggingPayload) + CollectionUtils4.hashOf(this.actionId)) * 31);
    }

    @Override
    public String toString() {
        ReminderTarget reminderTarget = this.actionId;
        ReminderState2 reminderState2 = this.loggingPayload;
        // The separator before the payload comes from a string table entry rather than a literal.
        return HashUtils3.finishToString(this.additionalLoggingData, ", additionalLoggingData=", CollectionUtils4.newToStringBuilder(reminderTarget, "StateTransition(actionId=").append(StringTable.lookup(202)).append(reminderState2));
    }
}
