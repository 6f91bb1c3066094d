/*
 * Mutable record pairing a java.io.File with its handle, two entries and metadata.
 */
package app.ui;

import java.io.File;

/** File state record. */
public final class FileState {
    public File file;
    public FileHandle first;
    public FileEntry second;
    public FileMetadata fourth;
    public FileEntry third;
}
