/*
 * Archive backed by one file, which toString prints after a fixed prefix.
 */
package app.ui;

import java.io.File;

public final class StaticArchivePath extends ArchiveBase {
    public File file;

    @Override
    public final String toString() {
        return App.stringBuilder("static path archive:").append(this.file).toString();
    }
}
