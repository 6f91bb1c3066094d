/*
 * Mutable holder for one cache File, null until assigned.
 */
package app.ui;

import java.io.File;

public final class CacheFileHolder {
    public File cacheFile;
}
