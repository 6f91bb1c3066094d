/*
 * Annotates and ends a performance marker for a failed request, recording the error kind, the
 * status code and, when non-empty, the error message.
 */
package app.ui;

import X._002;

public final class PerfMarkerErrorLogger {
    public long markerId;
    public ExperimentHolder markerSource;
    public String markerName;

    public final void logError(Integer errorKind, String response, String errorMsg, int callback, int annotation) {
        MarkerLogger4 logger = this.markerSource;
        int hashCode = _002.A0B(this.markerId, response).hashCode();
        // Every annotate and end call keys the marker instance from the marker id combined with
        // response, plus callback times 31. For example, callback 2 adds 62.
        int offset = callback * 31;
        logger.markerAnnotate(396371619, hashCode + offset, "error_kind", ErrorKinds.nameOf(errorKind));
        logger.markerAnnotate(396371619, UiHelpers.hashPlus(_002.A0B(this.markerId, response), offset), "status_code", annotation);
        if (!(errorMsg == null || errorMsg.length() == 0)) {
            logger.markerAnnotate(396371619, UiHelpers.hashPlus(_002.A0B(this.markerId, response), offset), "error", errorMsg);
        }
        // The marker is ended with action code 3, after all annotations have been added.
        logger.markerEnd(396371619, UiHelpers.hashPlus(_002.A0B(this.markerId, response), offset), (short) 3);
    }
}
