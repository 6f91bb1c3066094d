/*
 * Finds a thread's creator among its participants. It first looks for the role entry marked
 * THREAD_CREATOR, then returns the participant whose identifier equals that entry's key.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class ThreadCreatorKt {
    public static final ContactRecord findCreatorParticipant(InboxThread inboxThread) {
        Iterator entriesIterator = ComposerUtils.entriesIterator(inboxThread.participantRoles);
        Object obj = null;
        Object creatorEntry;
        // Only the first creator entry is used; any later ones are ignored.
        while (true) {
            if (!entriesIterator.hasNext()) {
                creatorEntry = null;
                break;
            }
            Object next = entriesIterator.next();
            if (BundleUtils2.getEntryValue(next) == SpectatorVisibility.THREAD_CREATOR) {
                creatorEntry = next;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) creatorEntry;
        if (entry == null) {
            return null;
        }
        String entryStringKey = BundleUtils2.getEntryStringKey(entry);
        // A null or empty key returns null instead of being matched against participants.
        if (entryStringKey == null || entryStringKey.length() == 0) {
            return null;
        }
        // Returns null when no participant's identifier matches the key; if several match, the
        // first one wins.
        Iterator it = inboxThread.participants.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (entryStringKey.equals(ModifierChain2.getModuleIdentifier(next2))) {
                obj = next2;
                break;
            }
        }
        return (ContactRecord) obj;
    }
}
