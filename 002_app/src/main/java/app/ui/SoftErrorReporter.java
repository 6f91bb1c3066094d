/*
 * Forwards a soft error to SoftErrorSink.INSTANCE with no throwable. If reporting throws a
 * RuntimeException, it is logged under FilesAndGooglePhotosSoftErrors instead of propagating.
 */
package app.ui;

import java.util.Map;

public abstract class SoftErrorReporter {
    public static final void reportSoftError(String errorType,
                                              Map context,
                                              String message) {
        try {
            SoftErrorSink.INSTANCE.report(errorType, message, null, context);
        } catch (RuntimeException e) {
            Logger9.softError("FilesAndGooglePhotosSoftErrors",
                    StringUtils.concat("Failed to report ", errorType), e);
        }
    }
}
