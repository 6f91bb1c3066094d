/*
 * Counts parsed threads per session in a concurrent map keyed by reason, fbid, mismatch flag and
 * thread key, and reports an event only when a key's count reaches 1, 10, 100 or 1000.
 * logParsedThread derives the pendingCandidate and folderMismatch flags from the stored and
 * resulting folders before counting, and forSession returns the session-scoped instance, so counts
 * are kept per session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class FolderlessThreadTracker {
    public static final Set allowedCounts = SetUtils.setOf(new Integer[]{1, 10, 100, 1000});
    public final ConcurrentHashMap counters;

    public FolderlessThreadTracker() {
        super();
        this.counters = IteratorUtils.newConcurrentHashMap();
    }

    public static final FolderlessThreadTracker forSession(UserSession session) {
        Preconditions.requireNonNull(session);
        return (FolderlessThreadTracker) session.getScoped(FolderlessThreadTracker.class, FolderlessThreadTrackerProvider.INSTANCE);
    }

    public final void logParsedThread(ThreadTypeConverter storedFolder, ThreadTypeConverter resultingFolder, Boolean storedCanGateKeep, Boolean resultingCanGateKeep, String storedReason, String threadFbidString, String resultingReason, String threadKey, boolean hasNotInbox, boolean threadObjectTagValue) {
        ThreadTypeConverter pending = ThreadTypeConverter.PENDING;
        // True when the stored folder is PENDING, or is any non-null folder while hasNotInbox is
        // set, and the tag value is false.
        boolean pendingCandidate = (storedFolder == pending || storedFolder != null && hasNotInbox) && !threadObjectTagValue;
        boolean folderMismatch;
        if (storedFolder == null) {
            folderMismatch = false;
        } else if (storedFolder != ThreadTypeConverter.INBOX && resultingFolder != storedFolder) {
            folderMismatch = true;
        } else if (storedFolder != ThreadTypeConverter.INBOX && storedFolder == pending) {
            folderMismatch = !threadObjectTagValue;
        } else {
            // Covers an INBOX stored folder and a non-PENDING one that matches the result.
            folderMismatch = hasNotInbox && !threadObjectTagValue;
        }
        ConcurrentHashMap map = this.counters;
        StringBuilder builder = ParcelObjectReader.createBuilder(storedReason);
        AtomicFactory.appendPair(":", threadFbidString, builder);
        String key = StringJoiner.appendAndBuild(":", threadKey, builder.append(folderMismatch));
        Object counter = map.get(key);
        if (counter == null) {
            counter = new AtomicInteger();
            // putIfAbsent makes racing callers share one AtomicInteger; the loser of the race
            // adopts the winner's counter, so no increment is lost.
            Object existing = map.putIfAbsent(key, counter);
            if (existing != null) {
                counter = existing;
            }
        }
        int count = ((AtomicInteger) counter).incrementAndGet();
        // only reports when the count reaches one of the allowed milestones
        if (AtomicFactory.containsInt(FolderlessThreadTracker.allowedCounts, count)) {
            ConfigManager.INSTANCE.reportEventInternal(Constants2.DEFAULT, "folderless_thread_parsed", null, new FolderMoveLogger(storedFolder, resultingFolder, storedCanGateKeep, resultingCanGateKeep, storedReason, threadFbidString, resultingReason, threadKey, count, folderMismatch, hasNotInbox, threadObjectTagValue, pendingCandidate), 20134884, true);
        }
    }
}
