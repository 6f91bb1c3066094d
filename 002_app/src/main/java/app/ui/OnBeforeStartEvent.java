/*
 * A serializable reminder event type that wraps one ActionState. Its equality, hash and string
 * form all come from that state.
 */
package app.ui;

import com.meta.timetools.core.reminder.ReminderEvent$EventType$OnBeforeStart$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class OnBeforeStartEvent extends ReminderEventTypeBase {
    public static final ReminderEvent$EventType$OnBeforeStart$Companion Companion = new ReminderEvent$EventType$OnBeforeStart$Companion(0);
    public ActionState state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBeforeStartEvent) || !Intrinsics.areEqual(this.state, ((OnBeforeStartEvent) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates null through areEqual, this dereferences state, so state
        // must be set before the object is hashed.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectStrings.buildToString("OnBeforeStart(state=", this.state);
    }

    /**
     * The no-arg constructor leaves state null until it is assigned.
     */
    public OnBeforeStartEvent() {
        super(0);
    }
}
