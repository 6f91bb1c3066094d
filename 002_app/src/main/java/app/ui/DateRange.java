/*
 * Holds a start date and an end date, either of which may be null, and compares them by value: two
 * ranges are equal when both dates match, and hashCode is built from the same two fields.
 */
package app.ui;

import java.time.LocalDate;

public final class DateRange {
    public final LocalDate startDate;
    public final LocalDate endDate;

    /**
     * Both dates end up null, and neither constructor checks or orders the pair.
     */
    public DateRange() {
        this(null, null);
    }

    public DateRange(LocalDate localDate, LocalDate localDate2) {
        this.startDate = localDate;
        this.endDate = localDate2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DateRange) {
            DateRange range = (DateRange) other;
            if (Preconditions.areEqual(this.startDate, range.startDate) && Preconditions.areEqual(this.endDate, range.endDate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (HashUtils3.hashCodeOf(this.startDate) * 31) + HashUtils3.hashObject(this.endDate);
    }
}
