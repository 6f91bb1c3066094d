/*
 * Runnable that reports an autofill session's outcome and then finishes the session, but only
 * while the session is neither dismissed nor submitted. A non-null backendError is logged through
 * logFilled with the unfilled fields. Otherwise the navigationError is logged through logUnfilled
 * with an empty field set.
 */
package app.ui;

public final class AutofillDispatchTask implements Runnable {
    public final AutofillSession session;

    @Override
    public final void run() {
        AutofillSession session = this.session;
        RegexPattern regexPattern = AutofillSession.WHITESPACE_PATTERN;
        if (!session.dismissed && !session.submitted) {
            String str = session.backendError;
            if (str != null) {
                FormEventSink formEventSink = FormAnalytics.logger;
                // With no logger set, logging is skipped, but the session is still finished below.
                if (formEventSink != null) {
                    formEventSink.logFilled(str, session.unfilledFields);
                }
            } else {
                FormEventSink formEventSink2 = FormAnalytics.logger;
                if (formEventSink2 != null) {
                    formEventSink2.logUnfilled(session.navigationError, EmptyFields.INSTANCE);
                }
            }
            AutofillSession.finish(session, false);
        }
    }

    public AutofillDispatchTask(AutofillSession session) {
        this.session = session;
    }
}
