/*
 * Date-range option whose superclass receives the key LAST_14_DAYS; INSTANCE is one shared copy.
 */
package app.ui;

public final class Last14DaysFilter extends DateRangeOption {
    public static final Last14DaysFilter INSTANCE = new Last14DaysFilter();

    public Last14DaysFilter() {
        super("LAST_14_DAYS");
    }
}
