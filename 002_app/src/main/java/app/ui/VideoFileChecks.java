package app.ui;

import java.io.File;

/**
 * Helpers to validate video files of an export request.
 */
public abstract class VideoFileChecks {

    /**
     * Returns true only if the request's associated file is a readable,
     * non-empty video file.
     *
     * A valid video must:
     * - Be flagged as enabled
     * - Have a video-compatible type ({@code TrackType2#VIDEO} or {@code TrackType2#MIXED})
     * - Point to a readable file
     * - Have a file length greater than 0
     */
    public static final boolean isValidVideoFile(ExportRequest request) {
        // Each check runs only if the previous one passed, so the file is never read for disabled
        // or non-video requests.
        boolean valid = false;
        if (request.enabled) {
            TrackType2 type = request.type;
            if (type == TrackType2.VIDEO || type == TrackType2.MIXED) {
                // file must be non-null. isFile rejects directories, and the length check rejects
                // empty files.
                File file = request.file;
                if (file.isFile() && file.canRead() && file.length() > 0L) {
                    valid = true;
                }
            }
        }
        return valid;
    }
}
