/*
 * Reports whether a collection holds at least one recent entry, returning on the first qualifying
 * one.
 */
package app.ui;

import java.util.Collection;

public final class RecentEntryChecker {

    public static final ThreadLocal TIMESTAMP_CACHE = new TimestampCacheLocal();
    public static final ThreadLocal TIMESTAMP_SCRATCH = new TimestampScratchLocal();

    public ConfigReader config;

    public final boolean hasRecentEntry(Collection<RecentEntry> entries) {
        boolean found = false;
        Preconditions.checkIndex(entries, 0);

        if (!entries.isEmpty()) {
            for (Object entry : entries) {
                RecentEntry it = (RecentEntry) entry;
                long timestamp = it.timestamp;

                // Entries whose timestamp is zero or less are skipped, even when pinned.
                if (timestamp > 0L)
                {
                    long elapsed = ObjectHelpers2.elapsedMillis(timestamp);

                    // A pinned entry counts however old it is; an unpinned one counts only if at
                    // most 390000 has elapsed, so 390000 qualifies and 390001 does not.
                    if (it.pinned || elapsed <= 390000L)
                    {
                        if (entry != null) {
                            found = true;
                        }

                        return found;
                    }
                }
            }
        }

        return false;
    }
}
