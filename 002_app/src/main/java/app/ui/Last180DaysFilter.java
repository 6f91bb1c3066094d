/*
 * Date-range option whose superclass receives the key LAST_180_DAYS; INSTANCE is one shared copy.
 */
package app.ui;

public final class Last180DaysFilter extends DateRangeOption {
    public static final Last180DaysFilter INSTANCE = new Last180DaysFilter();

    public Last180DaysFilter() {
        super("LAST_180_DAYS");
    }
}
