/*
 * Sends a "lead_submission_recapture" event through the client of the held SubmissionClient. The
 * event carries the record's submission session id in a one-entry bundle, plus sessionId and
 * stage.
 */
package app.ui;

public final class LeadRecaptureLogger {
    public SubmissionClient logger;

    /**
     * Logs a lead submission recapture event when a logger is set; any failure is ignored.
     */
    public static final void logRecaptureSubmission(
            RecaptureSubmission record,
            LeadRecaptureLogger diagnostics,
            String sessionId,
            String stage
    ) {
        // A null record or null diagnostics raises inside the try and is dropped, like any client
        // exception; Errors are not caught.
        try {
            SubmissionClient recaptureLogger = diagnostics.logger;
            if (recaptureLogger != null) {
                String formattedSessionId = String.valueOf(record.submissionSessionId);
                recaptureLogger.client.logEvent(
                        BundleFactory.create(StringResolver2.singletonMap("submission_session_id", formattedSessionId)),
                        "lead_submission_recapture", StringLookup4.lookupString(562), sessionId, stage);
            }
        } catch (Exception e) {
        }

    }
}
