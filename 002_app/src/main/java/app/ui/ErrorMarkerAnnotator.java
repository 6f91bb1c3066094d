/*
 * Attaches failure details as annotations to the marker identified by 396363964 and markerId, then
 * ends that marker. Each optional detail is written only when present, and every call closes the
 * marker.
 */
package app.ui;

public final class ErrorMarkerAnnotator {
    public int markerId;
    public int instanceId;
    public MarkerLogger markerLogger;
    public String label;

    /**
     * Mapping: bool to is_retryable, bool2 to is_prohibited, num to http_status_code, num2 to
     * error_domain_code, str to error, str3 to exception_class, str4 to error_domain; str2 and
     * str5 go under keys taken from StringTable. Strings are skipped when null or empty, and boxed
     * values only when null.
     */
    public final void annotateFailure(Boolean bool, Boolean bool2, Integer num, Integer num2, String str, String str2, String str3, String str4, String str5) {
        if (str != null && str.length() != 0) {
            this.markerLogger.markerAnnotate(396363964, this.markerId, "error", str);
        }
        if (str2 != null && str2.length() != 0) {
            this.markerLogger.markerAnnotate(396363964, this.markerId, StringTable.getString(1423), str2);
        }
        if (bool != null) {
            this.markerLogger.markerAnnotate(396363964, this.markerId, "is_retryable", bool.booleanValue());
        }
        if (bool2 != null) {
            this.markerLogger.markerAnnotate(396363964, this.markerId, "is_prohibited", bool2.booleanValue());
        }
        if (num != null) {
            this.markerLogger.markerAnnotate(396363964, this.markerId, "http_status_code", num.intValue());
        }
        if (str3 != null && str3.length() != 0) {
            this.markerLogger.markerAnnotate(396363964, this.markerId, "exception_class", str3);
        }
        if (str4 != null && str4.length() != 0) {
            this.markerLogger.markerAnnotate(396363964, this.markerId, "error_domain", str4);
        }
        if (num2 != null) {
            this.markerLogger.markerAnnotate(396363964, this.markerId, "error_domain_code", num2.intValue());
        }
        if (str5 != null && str5.length() != 0) {
            this.markerLogger.markerAnnotate(396363964, this.markerId, StringTable.getString(1146), str5);
        }
        // Written on every call after the optional details; markerEnd then closes the marker with
        // (short) 3, so any new annotation must be added before it.
        this.markerLogger.markerAnnotate(396363964, this.markerId, "is_notification_shown", false);
        this.markerLogger.markerEnd(396363964, this.markerId, (short) 3);
    }
}
