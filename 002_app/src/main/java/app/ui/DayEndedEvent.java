/*
 * Value object carrying the dayEnding clock, with equality, hashing and text all based on that
 * single field.
 */
package app.ui;

public final class DayEndedEvent extends ContentState {
    public Clock dayEnding;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DayEndedEvent) {
                DayEndedEvent dayEndedEvent = (DayEndedEvent) obj;
                return Preconditions.areEqual(this.dayEnding, dayEndedEvent.dayEnding);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences dayEnding directly, so dayEnding must be set before the object is hashed.
        return this.dayEnding.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils3.singleFieldToString("DayEnded(dayEnding=", this.dayEnding);
    }
}
