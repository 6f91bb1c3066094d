/*
 * Returns the day index after shifting the time by offsetMinutes. Flooring makes -1 ms at offset 0
 * give day -1.
 */
package app.ui;

public abstract class DayUtils {
    public static final long floorToDay(long timeMs, int offsetMinutes) {
        return FloorDivision.floorDiv(timeMs + offsetMinutes * 60000L, 86400000L);
    }
}
