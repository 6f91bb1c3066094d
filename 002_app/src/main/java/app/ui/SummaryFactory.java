/*
 * Builds an IntervalRow from a CalendarConfig and a SummaryInput.
 */
package app.ui;

public abstract class SummaryFactory {
    public static final IntervalRow buildSummary(final CalendarConfig one, final SummaryInput two) {
        final String title = two.title;
        final String subtitle = two.subtitle;
        final long startTime = two.config.startTime;
        final long endTime = one.startTime;
        // Times come from both inputs: start from two.config, end from one.startTime, and the
        // third from subtractClampedToZero on one.endTime and two.config.endTime.
        final long l4 = CommonUtilsKt.subtractClampedToZero(one.endTime, two.config.endTime);
        return new IntervalRow((String)title, "", "", (String)two.config.label, subtitle, 0, 0, two.config.count, 0, startTime, endTime, l4, true);
    }
}
