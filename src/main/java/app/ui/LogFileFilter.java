/*
 * Splits the files of a log directory by an override- name prefix, with the accepted suffixes
 * depending on type; the directory argument is never read.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {
    public final int type;

    public LogFileFilter(int type) {
        this.type = type;
    }

    // Type 0 accepts regular log, archive and temp files; any other type accepts override logs only.
    @Override
    public final boolean accept(File dir, String name) {
        switch (this.type) {
            case 0:
                // The prefix is tested first, so override-a.log is rejected here even though it
                // ends in .log.
                if (name.startsWith("override-")) {
                    return false;
                }
                if (name.endsWith(".log") || name.endsWith(".zip")) {
                    return true;
                }
                return name.endsWith(".tmp");
            default:
                if (!name.startsWith("override-")) {
                    return false;
                }
                // Only override logs pass, so override-a.zip and override-a.tmp are rejected.
                return name.endsWith(".log");
        }
    }
}
