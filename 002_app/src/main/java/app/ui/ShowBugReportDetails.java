/*
 * A stateless key: all instances are equal, so hashCode returns one constant and toString returns
 * the class name.
 */
package app.ui;

public final class ShowBugReportDetails extends KeyBase {
    public static final ShowBugReportDetails INSTANCE = new ShowBugReportDetails(0);

    public ShowBugReportDetails() {}

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ShowBugReportDetails;
    }

    @Override
    public final int hashCode() {
        return -14998860;
    }

    @Override
    public final String toString() {
        return "ShowBugReportDetails";
    }

    /**
     * The int argument only selects this constructor for INSTANCE and is not stored.
     */
    public ShowBugReportDetails(int ignored) {}
}
