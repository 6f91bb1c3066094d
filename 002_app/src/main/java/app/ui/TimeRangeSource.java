/*
 * Gives start and end timestamps as boxed Longs, so either one may be null.
 */
package app.ui;

public interface TimeRangeSource extends BaseValueSource {

    Long getEndTimestamp();

    Long getStartTimestamp();
}
