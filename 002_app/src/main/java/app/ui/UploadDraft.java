/*
 * Plain holder for an upload's MIME type, payload, source and three files.
 */
package app.ui;

import java.io.File;

public final class UploadDraft {

    public String mimeType;

    public Object payload;

    public UploadSource source;

    public File cacheFile;

    public File thumbnailFile;

    public File inputFile;
}
