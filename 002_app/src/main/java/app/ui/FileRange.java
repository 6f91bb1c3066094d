/*
 * Mutable holder that pairs a File with public start and end int offsets.
 */
package app.ui;

import java.io.File;

public final class FileRange extends FileHolderBase {
    public int startOffset;
    public int endOffset;
    public File file;
}
