/*
 * Mutable holder carrying a primary file and a secondary file.
 */
package app.ui;

import java.io.File;

public final class FilePair {
    public File primaryFile;
    public File secondaryFile;
}
