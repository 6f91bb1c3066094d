/*
 * Deletes stale cache files, at most once per cache path while the static CacheDirs.CLEANED_DIRS
 * set holds that path. run gets the sender's context and records the cache path in that set under
 * its lock. Only when the path is new does it sweep the filtered cache files plus
 * CacheDirs.extraFiles, deleting each one last modified before the cutoff.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class CacheCleanupTask implements Runnable {
    public final HatchBugReportSender sender;

    public CacheCleanupTask(HatchBugReportSender hatchBugReportSender) {
        this.sender = hatchBugReportSender;
    }

    @Override
    public final void run() {
        RegexPattern regexPattern = CacheDirs.FILE_PATTERN;
        Context context = this.sender.context;
        Preconditions.checkNotNull(context);
        Set set = CacheDirs.CLEANED_DIRS;
        // The set's lock is held across both the add and the sweep, so two concurrent runs cannot
        // sweep the same directory; the second sees add return false and does nothing.
        synchronized (set) {
            String absolutePath = context.getCacheDir().getAbsolutePath();
            Preconditions.checkNotNull(absolutePath);
            if (set.add(absolutePath)) {
                // Files older than one day are removed
                long currentTimeMillis = System.currentTimeMillis() - 86400000;
                List extraFiles = CacheDirs.extraFiles(context);
                File[] listFiles = context.getCacheDir().listFiles(CacheFileFilter.INSTANCE);
                // File.listFiles returns null when the directory cannot be listed, so the empty
                // array still lets the extra files be swept.
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                for (File cacheFile : (ArrayList<File>) ListUtils4.plus(Arrays.asList(listFiles), extraFiles)) {
                    if (cacheFile.lastModified() < currentTimeMillis) {
                        // The delete result is ignored, and because the path is already recorded,
                        // a file that failed to delete is not retried while the set holds this
                        // path.
                        cacheFile.delete();
                    }
                }
            }
        }
    }
}
