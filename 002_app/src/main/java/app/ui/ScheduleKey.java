/*
 * Key for a scheduled entry built from a date, a time of day, a title and a subtitle, equal only
 * when all four match.
 */
package app.ui;

import X.C4S;

import java.time.LocalDate;
import java.time.LocalTime;

public final class ScheduleKey {
    public String subtitle;
    public String title;
    public LocalDate date;
    public LocalTime time;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScheduleKey) {
                ScheduleKey other = (ScheduleKey) o;
                if (C4S.areEqual(this.date, other.date) && C4S.areEqual(this.time, other.time) && C4S.areEqual(this.title, other.title) && C4S.areEqual(this.subtitle, other.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Date and time hashes are summed before the first 31 multiplier, then title and subtitle
        // are folded in one at a time.
        return ((HashUtils.hashObject(this.date) + HashUtils3.hashNullable(this.time)) * 31 + HashUtils3.hashNullableString(this.title)) * 31 + HashUtils3.hashOptionalString(this.subtitle);
    }
}
