/*
 * Deletes heap dump files whose names end in an hprof suffix, compressed or plain, and first
 * reports each one as an abandoned upload if the shared HprofCaptureConfig has a logger.
 */
package app.ui;

import java.io.File;

public final class HprofFileHandler implements HprofFileVisitor {
    public final HprofCaptureConfig host;

    public HprofFileHandler(HprofCaptureConfig hprofCaptureConfig) {
        this.host = hprofCaptureConfig;
    }

    @Override
    public final void visit(File file) {
        String name = file.getName();
        if (name.endsWith("hprof") || name.endsWith("hprof.gz") || name.endsWith("hprof.zst") || name.endsWith("hprof.xz")) {
            UploadAbandonedLogger uploadAbandonedLogger = this.host.uploadLogger;
            if (uploadAbandonedLogger != null) {
                // Logs the part of the file name between the first '_' and the following '.'
                int underscoreIndex = name.indexOf('_');
                if (underscoreIndex >= 0) {
                    int indexOf = name.indexOf('.', underscoreIndex);
                    if (indexOf >= 0) {
                        // For example, "dump_123.hprof.gz" logs "123"; a name with no '_', or no
                        // '.' after it, is logged whole.
                        name = name.substring(underscoreIndex + 1, indexOf);
                    }
                }
                // The file length is read here, before the delete below, since a deleted file
                // reports length 0.
                UploadAbandonedLogger.log(uploadAbandonedLogger, name, "upload_abandoned", "unknown", null, 0, 0, 0, file.length());
            }
            // Runs whether or not a logger is set, so matching files are removed either way.
            file.delete();
        }
    }
}
