/*
 * Tracks which media key is currently selected and records seen state in a SessionStore5. setKey
 * finalizes the previous key's entry through evaluateSeenState before recording the new key.
 * trackKey creates or updates that key's entry with full progress and the tracker's position. The
 * session and store fields must be set before setKey records or finalizes a key.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SelectionTracker {
    public int position;
    public UserSession session;
    public SessionStore5 store;
    public String currentKey = null;

    // Records the given key as fully seen at the tracker's current position.
    public static final void trackKey(SelectionTracker tracker, String str) {
        UserSession userSession = tracker.session;
        // When no media is found for the key, every metadata field stays null, but the entry is
        // still written.
        MediaModel4 findMedia = CollectionUtils4.findMedia(userSession, str);
        SessionStore5 sessionStore5 = tracker.store;
        String displayName = null;
        String str3 = null;
        String count = null;
        String inventorySource = null;
        if (findMedia != null) {
            LinkedAccount linkedAccount = BroadcastChannelUtils.findAccount(userSession, findMedia);
            if (linkedAccount != null) {
                displayName = linkedAccount.getDisplayName();
            }
            MediaDetails details = findMedia.details;
            str3 = details.label;
            // A null count leaves the count string null; otherwise intValue is formatted, so 3.7
            // becomes "3".
            Number number = details.count;
            if (number != null) {
                count = String.valueOf(number.intValue());
            }
            inventorySource = findMedia.details.inventorySource;
        }
        int position = tracker.position;
        // Metadata is filled only when the entry is new. An existing entry keeps its metadata and
        // gets only progress and position updated.
        MainFeedSeenStateMediaInfo findEntry = sessionStore5.findEntry(str);
        if (findEntry == null) {
            findEntry = new MainFeedSeenStateMediaInfo();
            findEntry.mediaId = str;
            findEntry.sourceName = displayName;
            findEntry.trackingToken = str3;
            findEntry.mediaType = count;
            findEntry.inventorySource = inventorySource;
        }
        findEntry.updateMaxProgress(1.0f);
        findEntry.position = position;
        // The mutated entry is written back to the store, so the new progress and position
        // persist.
        sessionStore5.putEntry(findEntry);
    }

    public final void setKey(String str, int i) {
        // A repeated key, including null followed by null, changes nothing.
        if (Preconditions.areEqual(str, this.currentKey)) {
            return;
        }
        String str2 = this.currentKey;
        if (str2 != null) {
            this.currentKey = null;
            // The old entry, if the store still has one, is re-evaluated and written back.
            SessionStore5 sessionStore5 = this.store;
            MainFeedSeenStateMediaInfo findEntry = sessionStore5.findEntry(str2);
            if (findEntry != null) {
                findEntry.evaluateSeenState();
                sessionStore5.putEntry(findEntry);
            }
        }
        if (str != null) {
            this.currentKey = str;
            // position must be set before trackKey, which reads it from the tracker, so
            // setKey("b", 5) records b at 5. A null key only finalizes the old one and leaves
            // position unchanged.
            this.position = i;
            trackKey(this, str);
        }
    }
}
