/*
 * Holds a File together with its metadata and a name; all three final fields are set by the
 * constructor.
 */
package app.ui;

import java.io.File;

public final class DownloadedFileRecord {
    public final fileMetadata metadata;
    public final String name;
    public final File file;

    public DownloadedFileRecord(fileMetadata fileMeta, File file2, String str) {
        this.metadata = fileMeta;
        this.name = str;
        this.file = file2;
    }
}
