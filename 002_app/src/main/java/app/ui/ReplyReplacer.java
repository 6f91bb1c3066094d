/*
 * Moves a reply into a user-feed thread entry. The reply's id must match oldReplyId, and its
 * author part must match that of newThreadId. If both hold, the first entry with id newThreadId in
 * the first thread whose location is DEFAULT is replaced by copyWithOptions of that entry and the
 * reply. A failed check, or no matching entry, returns the snapshot unchanged; a match returns a
 * new snapshot from updateThreadState.
 */
package app.ui;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public abstract class ReplyReplacer {

    public static final Snapshot2 replaceReplyInThread(Snapshot2 snapshot, TextAppInfo replyAppInfo, String oldReplyId, String newThreadId) {
        Preconditions.requireNonNull(snapshot);

        // Replacing a thread by itself changes nothing.
        if (oldReplyId.equals(newThreadId)) {
            return snapshot;
        }

        if (replyAppInfo == null) {
            return snapshot;
        }

        // Only the reply whose id matches oldReplyId is moved; any other reply leaves the snapshot
        // untouched.
        boolean idEquals = BooleanUtils.idEquals(replyAppInfo.getId(), oldReplyId);
        if (!idEquals) {
            return snapshot;
        }
        String authorIdRaw = replyAppInfo.getAuthorId();
        String authorId2 = (authorIdRaw != null) ?  MediaUtils.getFirstPart(authorIdRaw) : null;
        String newThreadAuthorId = MediaUtils.getFirstPart(newThreadId);

        // The reply's author id and newThreadId are compared only by the first part that
        // MediaUtils.getFirstPart extracts.
        if (!Preconditions.areEqual(authorId2, newThreadAuthorId)) {
            return snapshot;
        }
        List threads = snapshot.threadState.threads;
        int itemIndex = 0;
        int userFeedThreadIndex = 0;
        // Only the first thread with location DEFAULT is searched. The loop returns as soon as it
        // reaches that thread, whether or not a match is found.
        for (ThreadLocation threadLocation : (List<ThreadLocation>) threads) {
            if (threadLocation.location == IntConstants.DEFAULT) {
                if (userFeedThreadIndex >= 0) {
                    // userFeedThreadIndex counts the threads passed before this one, so this get
                    // returns the same element as threadLocation.
                    ThreadLocation userFeedThreadLocation = (ThreadLocation) threads.get(userFeedThreadIndex);
                    ItemGroup3 userFeedThread = userFeedThreadLocation.thread;
                    List entries = userFeedThread.entries;

                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        // itemIndex counts the entries before the first one whose id equals
                        // newThreadId. For example, a match at the third entry leaves itemIndex at
                        // 2, which is the slot replaced.
                        boolean itemIdEquals = BooleanUtils.idEquals(BooleanUtils.nextElement(iterator), newThreadId);
                        if (itemIdEquals) {
                            if (itemIndex >= 0) {
                                AbstractList newEntries = ObjectHelpers.newArrayList(entries);
                                ItemEntry2 existingEntry = (ItemEntry2) newEntries.get(itemIndex);
                                // The updated entries go into the rebuilt thread through
                                // withItems. The threads list and the reply are then passed on
                                // through a SeaglassMutationFunction of kind 2.
                                newEntries.set(itemIndex, SharedHelpers2.copyWithOptions(existingEntry, replyAppInfo));

                                AbstractList newThreads = ObjectHelpers.newArrayList(threads);
                                newThreads.set(userFeedThreadIndex, SharedHelpers2.withItems(userFeedThread, userFeedThreadLocation, newEntries));
                                return ThreadStateHelpers.updateThreadState(snapshot, new SeaglassMutationFunction(2, newThreads, replyAppInfo));
                            }
                            return snapshot;
                        }
                        itemIndex++;
                    }
                    return snapshot;
                }
                return snapshot;
            }
            userFeedThreadIndex++;
        }

        return snapshot;
    }
    
}
