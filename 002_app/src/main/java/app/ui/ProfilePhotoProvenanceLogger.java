package app.ui;

/**
 * Logs that a profile photo's provenance was omitted; failures in the event logger do not affect callers.
 */
public abstract class ProfilePhotoProvenanceLogger {
    public static final void logOmitted(String reason) {
        try {
            EventDispatcher dispatcher = EventDispatcher.instance;
            LogPayload payload = new LogPayload(reason, 189);
            // Only RuntimeException is swallowed; Errors still reach the caller.
            dispatcher.log(IntegerConstants.LOG_CATEGORY, "threads_profile_photo_provenance_omitted", null, payload, 245701013, true);
        } catch (RuntimeException ignored) {
        }
    }
}
