/*
 * Stores the given File array reference in a public final field.
 */
package app.ui;

import java.io.File;

public final class FileArrayHolder {
    public FileArrayHolder(File[] files) {
        this.files = files;
    }

    public final File[] files;
}
