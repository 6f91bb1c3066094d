/*
 * Keeps a per-session map of optimistic repost entries in a mutable state flow, keyed by
 * caller-chosen keys, with each entry holding the media and an active flag. Writers copy the
 * current map, change the copy and publish it with a compare-and-set accept, so readers of the
 * read-only repostsState see whole snapshots. removeRepost retries until its update wins, while
 * putRepost makes one attempt and reports whether it succeeded. hasPendingRepost scans the current
 * snapshot for an active entry with a given media id.
 */
package app.ui;

import com.dalnera.api.schemas.MediaNoteResponseIntf;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.LinkedHashMap;

import redex.$StoreFenceHelper;

public final class RepostsOptimisticStore extends BaseFeedJob {
    public final MutableStateFlow optimisticStore = StateFactory6.createFlow(EmptyMap.INSTANCE);
    public final StateFlow2 repostsState = StringResolver2.asStateFlow(this.optimisticStore);

    public RepostsOptimisticStore() {
        super(BaseFeedJob.jobKey(343467263), "RepostsOptimisticPosting");
    }

    /**
     * Fetches the store from the session's service registry after rejecting a null session.
     */
    public static final RepostsOptimisticStore getInstance(UserSession userSession) {
        FilterStringHelper.requireNonNull(userSession);
        return (RepostsOptimisticStore) CollectionUtils4.getSessionService(userSession, RepostsOptimisticStore.class, ObjectHelpers.newIntHolderB(337));
    }

    /**
     * Makes a single attempt. It returns false when another writer changed the flow after the
     * read, leaving any retry to the caller. A nonzero i marks the entry active, and an existing
     * entry under the same key is replaced.
     */
    public static boolean putRepost(MediaNoteResponseIntf mediaNoteResponseIntf, Object obj, MutableStateFlow stateFlow, int i) {
        Object value = stateFlow.getValue();
        java.util.Map map = (java.util.Map) value;
        ParamMap2 updated = new ParamMap2<>();
        updated.putAll(map);
        RepostEntry repostEntry = new RepostEntry();
        repostEntry.media = mediaNoteResponseIntf;
        repostEntry.active = i != 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        updated.put(obj, repostEntry);
        return stateFlow.accept(value, updated.snapshot());
    }

    public final void removeRepost(String str, String str2) {
        Object value;
        LinkedHashMap newEmptyMap;
        FilterStringHelper.requireNonNull(str);
        FilterStringHelper.requireNonNullValue(str2);
        MutableStateFlow stateFlow = this.optimisticStore;
        // Rebuilds the map without entries whose key equals str and whose media id equals str2,
        // and retries from a fresh read whenever accept loses a race.
        do {
            value = stateFlow.getValue();
            newEmptyMap = CollectionUtils4.newEmptyMap();
            Iterator entryIterator = CollectionUtils4.entryIterator((java.util.Map) value);
            while (entryIterator.hasNext()) {
                java.util.Map.Entry nextEntry = CollectionUtils4.nextEntry(entryIterator);
                if (!FilterStringHelper.areEqual(nextEntry.getKey(), str) || !str2.equals(((RepostEntry) nextEntry.getValue()).media.getId())) {
                    MapHelpers.putEntry(newEmptyMap, nextEntry);
                }
            }
        } while (!stateFlow.accept(value, newEmptyMap));
    }

    public final boolean hasPendingRepost(String str) {
        Object next;
        FilterStringHelper.checkIndex(str, 0);
        Iterator entryIterator = CollectionUtils4.entryIterator((java.util.Map) this.repostsState.getValue());
        // Stops at the first active entry whose media id equals str; inactive entries with that id
        // do not count, and an empty map gives false.
        while (true) {
            if (!entryIterator.hasNext()) {
                next = null;
                break;
            }
            next = entryIterator.next();
            java.util.Map.Entry entry = (java.util.Map.Entry) next;
            if (str.equals(((RepostEntry) entry.getValue()).media.getId()) && ((RepostEntry) entry.getValue()).active) {
                break;
            }
        }
        if (next != null) {
            return true;
        }
        return false;
    }
}
