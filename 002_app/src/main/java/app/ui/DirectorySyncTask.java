/*
 * Compares two directories by file name. Each file in slaveDir whose name is not found in
 * masterDir goes to the holder's remover, when one is set. The work runs inside a performance
 * marker. Both paths are annotated at the start, and the number of unmatched files is annotated as
 * removeCount. The marker ends with status 2 on a normal return, or status 3 when anything throws,
 * and the Throwable is then rethrown.
 */
package app.ui;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.io.File;
import java.util.AbstractCollection;
import java.util.HashSet;

public final class DirectorySyncTask implements Runnable {
    public final MarkerHolder markerHolder;
    public final File masterDir;
    public final File slaveDir;

    public DirectorySyncTask(final MarkerHolder markerHolder, final File masterDir, final File slaveDir) {
        this.markerHolder = markerHolder;
        this.masterDir = masterDir;
        this.slaveDir = slaveDir;
    }

    @Override
    public final void run() {
        final MarkerHolder markerHolder = this.markerHolder;
        final File masterDir = this.masterDir;
        final File slaveDir = this.slaveDir;
        Preconditions.requireNonNull(masterDir);
        Preconditions.requireNonNullValue(slaveDir);
        // The marker instance id combines masterDir's hash plus 961 with slaveDir, so start,
        // annotations and end all refer to the same marker for this pair.
        final int markerIdFor = CollectionUtils4.markerIdFor(slaveDir, CollectionUtils4.hashOf(masterDir) + 961);
        final LightweightQuickPerformanceLogger logger = markerHolder.logger;
        logger.markerStart(38469647, markerIdFor, "master", masterDir.getPath());
        logger.markerAnnotate(38469647, markerIdFor, "slave", slaveDir.getPath());
        try {
            final File[] listFiles = masterDir.listFiles();
            final File[] listFiles2 = slaveDir.listFiles();
            int n2;
            // listFiles returns null when a path is not a readable directory; then nothing is
            // removed and removeCount is logged as -1.
            if (listFiles != null && listFiles2 != null) {
                final int length = listFiles.length;
                // Only bare names go into the set, so a slave entry counts as present whenever any
                // master entry shares its name, whether file or directory.
                final AbstractCollection set = new HashSet<>(length);
                for (int i = 0; i < length; ++i) {
                    final String name = listFiles[i].getName();
                    Preconditions.requireNonNullName(name);
                    set.add(name);
                }
                // Files in the slave directory that the master lacks are handed to the remover and counted
                n2 = 0;
                for (int j = 0, length2 = listFiles2.length; j < length2; ++j) {
                    final File file = listFiles2[j];
                    if (!set.contains(file.getName())) {
                        final KeepAliveTimer remover = markerHolder.remover;
                        if (remover != null) {
                            ((FileRemover) remover).removeFile(file);
                        }
                        // The count grows even when remover is null, so removeCount gives the
                        // number of unmatched names rather than confirmed deletions.
                        ++n2;
                    }
                }
            }
            else {
                n2 = -1;
            }
            logger.markerAnnotate(38469647, markerIdFor, "removeCount", n2);
        }
        catch (final Throwable t) {
            logger.markerEnd(38469647, markerIdFor, (short)3);
            throw t;
        }
        logger.markerEnd(38469647, markerIdFor, (short)2);
    }
}
