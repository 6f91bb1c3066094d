/*
 * Accepts names that start with ".plog-" and end with ".tmp", whether the entry is a file or a
 * directory. For example, ".plog-1.tmp" passes, while "plog-1.tmp" fails because it lacks the
 * leading dot.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

public final class PlogTmpFileFilter implements FileFilter {
    public static final PlogTmpFileFilter instance = new PlogTmpFileFilter();

    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        Preconditions.checkNotNull(name);
        if (name.startsWith(".plog-")) {
            String name2 = file.getName();
            Preconditions.checkNotNull(name2);
            if (name2.endsWith(".tmp")) {
                return true;
            }
        }
        return false;
    }
}
