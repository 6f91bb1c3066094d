/*
 * Holds a date, a time and a zone; equality checks all three fields and the hash mixes them.
 */
package app.ui;

import java.time.LocalDate;
import java.time.LocalTime;

public final class DateTimeSlot {

    public LocalDate date;

    public LocalTime time;

    public ZoneRef zone;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof DateTimeSlot)
                && Preconditions.areEqual(date, ((DateTimeSlot) other).date)
                && Preconditions.areEqual(time, ((DateTimeSlot) other).time)
                && Preconditions.areEqual(zone, ((DateTimeSlot) other).zone));
    }

    @Override
    public int hashCode() {
        // The date and time hashes are added, and the sum times 31 goes with zone into the final
        // combiner.
        int result = (CollectionUtils4.safeHash(date) + HashUtils3.nullableHash(time)) * 31;
        return CollectionUtils4.combineHashFinal(zone, result);
    }
}
