/*
 * At session end, passes the draft's cache file, payload and MIME type to
 * MediaHighlightFiles.cleanup, and logs any failure instead of throwing.
 */
package app.ui;

import java.io.File;

public final class MediaHighlightSessionCleanup implements SessionEndListener {

    public UploadDraft session;
    public FileStore fileStore;

    @Override
    public final void onSessionWillEnd() {
        UploadDraft current = session;
        // The draft is dereferenced inside the try, so a null session is logged, not thrown.
        try {
            File cacheFile = current.cacheFile;
            var payload = current.payload;
            var fileType = current.mimeType;

            MediaHighlightFiles.cleanup(cacheFile, payload, fileType);
        } catch (Throwable t) {
            Logger9.error("MediaHighlightAttachmentFiles", "Could not end Reply With This attachment session", t);
        }
    }
}
