/*
 * Defines one named event key, "RedactTextInBugReports", built at class load from a Constant of
 * 83.
 */
package app.ui;

public abstract class BugReportFlags {
    public static final EventKeyType redactTextInBugReports;

    static {
        Constant ruleList = new Constant(83);
        EventKeyType obj = new EventKeyType("RedactTextInBugReports", ruleList);
        redactTextInBugReports = obj;
    }
}
