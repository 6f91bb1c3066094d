/*
 * Shared logger that reports a non-null warning to the ErrorReporter held in
 * WarningRegistry.reporterRef; the warning is dropped when the reference or its referent is null.
 */
package app.ui;

import java.lang.ref.Reference;

public final class ReferenceWarningLogger implements WarningLogger {
    public static final ReferenceWarningLogger instance = new ReferenceWarningLogger();

    @Override
    public final void logWarning(String str) {
        Preconditions.requireNonNull(str);
        Reference reference = WarningRegistry.reporterRef;
        if (reference != null) {
            ErrorReporter reporter = (ErrorReporter) reference.get();
            if (reporter != null) {
                reporter.report(StringTable.get(824), StringTable3.lookupString(107), str);
            }
        }
    }
}
