/*
 * Holds timestamp, Clock4 and extras fields; getStackTraceString returns "" for null and otherwise
 * android.util.Log's stack-trace text.
 */
package app.ui;

public final class ErrorLogUtil {
    public long timestamp;
    public Clock4 state;
    public java.util.Map extras;

    public static final String getStackTraceString(Throwable th) {
        if (th == null) {
            return "";
        }
        String throwableUtils = android.util.Log.getStackTraceString(th);
        Preconditions.ensureNotNull(throwableUtils);
        return throwableUtils;
    }
}
