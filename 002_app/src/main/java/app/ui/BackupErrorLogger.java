/*
 * Reports a backup failure as a "media_upload_backup_error" analytics event whose parameters merge
 * extraParams with an "error" entry from the exception and, when present, its message.
 */
package app.ui;

import java.util.AbstractMap;

public final class BackupErrorLogger {
    public AnalyticsLogger analyticsLogger;
    public java.util.Map extraParams;

    public final void logBackupError(Exception exc) {
        AbstractMap errorParams = MapFactory.newHashMap();
        MiscHelpers.putStringValue(exc, "error", errorParams);
        String message = exc.getMessage();
        if (message != null) {
            errorParams.put("error_description", message);
        }
        // extraParams is copied first, so error keys overwrite any extra key of the same name; a
        // null extraParams makes putAll throw.
        AbstractMap params = MapFactory.newHashMap();
        params.putAll(this.extraParams);
        params.putAll(errorParams);
        this.analyticsLogger.logEvent("media_upload_backup_error", params);
    }
}
