/*
 * Accepts only regular files whose name ends with ".json"; directories are rejected. The filter
 * keeps no state, so its single shared instance can be reused.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

public final class JsonFileFilter implements FileFilter {
    public static final JsonFileFilter instance = new JsonFileFilter();

    @Override
    public final boolean accept(File file) {
        if (file.isFile()) {
            String name = file.getName();
            Preconditions.checkNotNull(name);
            if (name.endsWith(".json")) {
                return true;
            }
        }
        return false;
    }
}
