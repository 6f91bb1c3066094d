/*
 * Keeps a size-bounded in-memory cache of answer-sheet entries keyed by ad and pill id, and starts
 * network fetches for pills whose content is not yet loaded. prefetch filters the pills and seeds
 * placeholder entries that hold only a preview. It then claims each uncached key in pendingFetches
 * so that a single caller fetches it, logs a performance marker session, and hands the claimed ids
 * to fetchAnswerSheetContent. deliverResults passes each key's current entry to the callbacks
 * queued in pendingCallbacks. The entries map's own monitor guards entries and the callback
 * handoff; the two concurrent maps are also used outside that lock.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class AnswerSheetPrefetchCache {
    /**
     * Created lazily by the first prefetch and then shared; volatile so the unlocked first read in
     * prefetch sees a fully constructed listener.
     */
    public volatile RequestListener2 sessionListener;
    /**
     * Insertion-ordered (access order is false), so eviction in prefetch drops the oldest inserted
     * key, not the least recently read one. 2000 is the initial capacity and also the cap that
     * prefetch enforces. Every read and write happens while synchronized on this map.
     */
    public final LinkedHashMap entries = new LinkedHashMap(2000, 0.75f, false);
    /**
     * Keys a caller has claimed for fetching; putIfAbsent in prefetch makes the claim atomic, and
     * clearPendingFetch or eviction releases it.
     */
    public final ConcurrentHashMap pendingFetches = IteratorUtils.newConcurrentMap();
    /**
     * Callback lists waiting on a key; deliverResults removes a key's list before running it, so
     * each queued callback runs once per delivery.
     */
    public final ConcurrentHashMap pendingCallbacks = IteratorUtils.newConcurrentMap();

    /**
     * Builds the IGBizAgentAnswerSheetContentQuery request with ad id, source id and pill ids as
     * its single input variable. It then submits the request on the session's conversation state
     * with a request policy derived from it. Both callbacks are built from the same arguments,
     * with the two ints passed through unchanged.
     */
    public static final void fetchAnswerSheetContent(AnswerSheetPrefetchCache answerSheetPrefetchCache, UserSession userSession, String str, String str2, List list, int i, int i2) {
        AdminFragmentList2 variables = ObjectHelpers.newEmptyHolder();
        AdminFragmentList2 extraVariables = ObjectHelpers.newEmptyHolder();
        ClientContext wrapInput = ParcelObjectReader.wrapInput(new DraftStatusUpdate(str, str2, list), variables, "input");
        TreeMap variableMap = CollectionUtils4.newTreeMap(variables);
        TreeMap extraVariableMap = CollectionUtils4.newTreeMap(extraVariables);
        AnswerSheetQueryParser parser = AnswerSheetQueryParser.INSTANCE;
        PandoGraphQLRequest createRequest = GraphQLRequestFactory2.createRequest(wrapInput, "IGBizAgentAnswerSheetContentQuery", "xfb_ig_biz_agent_answer_sheet_content", CollectionUtils4.newArrayList(), variableMap, extraVariableMap, parser);
        ConversationState conversationState = StringJoiner.getConversationState(userSession);
        PillFetchTask pillFetchTask = new PillFetchTask(answerSheetPrefetchCache, userSession, str, str2, list, i, i2);
        conversationState.submitRequest(new RetryingRequestCallback(answerSheetPrefetchCache, userSession, str, str2, list, i, i2), pillFetchTask, createRequest, RequestPolicy2.forRequest(createRequest, userSession));
    }

    @NeverInline
    public AnswerSheetPrefetchCache() {
    }

    /**
     * Consumes exactly one id from the iterator, so the caller must check hasNext first; this key
     * is built by concatenating with a colon rather than through KeyHelper.makeKey.
     */
    public static void clearPendingFetch(AnswerSheetPrefetchCache answerSheetPrefetchCache, String str, Iterator it) {
        String pillId = (String) it.next();
        answerSheetPrefetchCache.pendingFetches.remove(StringHelper.concat(str, ":", pillId));
    }

    /**
     * For each pill id, the callback list and the entry are taken together under the entries lock,
     * so eviction cannot run between the two reads. The callbacks then run outside the lock, so
     * callback code does not block other cache users. A key with no queued callbacks yields an
     * empty list, and an evicted key hands null to its callbacks.
     */
    public static final void deliverResults(AnswerSheetPrefetchCache answerSheetPrefetchCache, String str, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String key = KeyHelper.makeKey(str, CollectionUtils4.nextString(it));
            LinkedHashMap linkedHashMap = answerSheetPrefetchCache.entries;
            List callbacks;
            Object entry;
            synchronized (linkedHashMap) {
                callbacks = (List) answerSheetPrefetchCache.pendingCallbacks.remove(key);
                if (callbacks == null) {
                    callbacks = EmptyItems.INSTANCE;
                }
                entry = linkedHashMap.get(key);
            }
            for (Object callback : callbacks) {
                ObjectHelpers.invokeCallback(callback, entry);
            }
        }
    }

    /**
     * Returns null when the pair was never prefetched or has been evicted; a placeholder from
     * prefetch is non-null but has null content.
     */
    public final AnswerSheetEntry getEntry(String adId, String pillId) {
        LinkedHashMap linkedHashMap = this.entries;
        AnswerSheetEntry entry;
        synchronized (linkedHashMap) {
            entry = (AnswerSheetEntry) linkedHashMap.get(KeyHelper.makeKey(adId, pillId));
        }
        return entry;
    }

    public final void prefetch(UserSession userSession, String adId, String sourceId, List list) {
        ArrayList arrayList;
        if (list != null) {
            arrayList = CollectionUtils4.newArrayList();
            for (Object obj : list) {
                if (((PillItem) obj).tree.getString(-569689631) != null) {
                    arrayList.add(obj);
                }
            }
        } else {
            arrayList = null;
        }
        if (adId == null || sourceId == null || arrayList == null || arrayList.isEmpty()) {
            return;
        }
        boolean hasPriceHistory = false;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (CommonUtils.nextTree(it).getEnum(PillType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1634479413) == PillType.PRICE_HISTORY) {
                hasPriceHistory = true;
                break;
            }
        }
        // Both config flags must be on to keep every pill; if either is off and no price-history
        // pill was found, the call ends here. Example: pills A (price history) and B with one flag
        // off leave only A.
        if (!CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 2342165517571211541L)
                || !CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36322508358762783L)) {
            if (!hasPriceHistory) {
                return;
            }
            // Only price history pills are fetched when the feature is not fully enabled
            ArrayList priceHistoryItems = CollectionUtils4.newArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object obj = it2.next();
                if (((PillItem) obj).tree.getEnum(PillType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1634479413) == PillType.PRICE_HISTORY) {
                    priceHistoryItems.add(obj);
                }
            }
            arrayList = priceHistoryItems;
        }
        ArrayList uncachedPillIds = CollectionUtils4.newArrayList();
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            TreeNode tree = CommonUtils.nextTree(it3);
            String pillId = tree.getString(-569689631);
            if (pillId != null) {
                String key = KeyHelper.makeKey(adId, pillId);
                LinkedHashMap linkedHashMap = this.entries;
                AnswerSheetEntry entry;
                synchronized (linkedHashMap) {
                    Object obj = linkedHashMap.get(key);
                    if (obj == null) {
                        TreeNode previewTree = tree.getTree(-261016864);
                        // The preview tree is checked because it is the only data a new
                        // placeholder carries; content stays null until a fetch fills it.
                        Preconditions.checkNotNullAt(previewTree, 0);
                        SchemaInfo schemaInfo = CollectionUtils4.getSchema("ig4a-instagram-schema", -947284099);
                        TreeModel preview = new TreeModel(schemaInfo, previewTree);
                        AnswerSheetEntry newEntry = new AnswerSheetEntry();
                        obj = newEntry;
                        newEntry.sourceId = sourceId;
                        newEntry.preview = preview;
                        newEntry.content = null;
                        linkedHashMap.put(key, obj);
                    }
                    entry = (AnswerSheetEntry) obj;
                    // Evict the oldest entries once the cache is over capacity
                    while (linkedHashMap.size() > 2000) {
                        Object oldestKey = CommonUtils.nextItem(MapHelpers.keyIterator(linkedHashMap));
                        linkedHashMap.remove(oldestKey);
                        // Dropping the claim and the queued callbacks along with the entry keeps
                        // those maps from holding keys the cache no longer has.
                        this.pendingFetches.remove(oldestKey);
                        this.pendingCallbacks.remove(oldestKey);
                    }
                }
                // Only entries without content are fetched. Example: three pills, one already
                // holding content, leave two ids in this list.
                if (entry.content == null) {
                    uncachedPillIds.add(pillId);
                }
            }
        }
        RequestListener2 requestListener = this.sessionListener;
        if (requestListener == null) {
            // Double-checked under this object's lock so that concurrent first calls build one
            // listener between them.
            synchronized (this) {
                requestListener = this.sessionListener;
                if (requestListener == null) {
                    DefaultPerformanceLogger defaultLogger = DefaultPerformanceLogger.getInstance();
                    LoggerConfig loggerConfig = LoggerConfig.INSTANCE;
                    requestListener = new RequestListener2();
                    requestListener.logger = defaultLogger;
                    requestListener.config = loggerConfig;
                    requestListener.viewerProvider = ViewerProvider.getInstance(userSession);
                    this.sessionListener = requestListener;
                }
            }
        }
        int instanceKey = CommonUtils.newObject().hashCode();
        PerformanceLogger performanceLogger = requestListener.logger;
        performanceLogger.markerStart(859115771, instanceKey);
        performanceLogger.markerAnnotate(859115771, instanceKey, "start_timestamp", System.currentTimeMillis());
        String userId = requestListener.viewerProvider.getViewer().getChild(-1820715996, "itas-android").getString(-1058204444);
        if (userId != null) {
            performanceLogger.markerAnnotate(859115771, instanceKey, "user_id", userId);
        }
        performanceLogger.markerAnnotate(859115771, instanceKey, "ad_id", adId);
        performanceLogger.markerAnnotate(859115771, instanceKey, StringTable.get(2601), sourceId);
        if (!uncachedPillIds.isEmpty()) {
            performanceLogger.markerAnnotate(859115771, instanceKey, "pill_ids", ListHelpers.joinToString(",", uncachedPillIds));
        }
        if (requestListener.logger.isMarkerOn(859115771, instanceKey)) {
            requestListener.logger.markerPoint(859115771, instanceKey, "session_started");
        }
        // Nothing to fetch, so the marker session is closed with a reason and no request is made.
        if (uncachedPillIds.isEmpty()) {
            requestListener.endSession(instanceKey, "all_pills_cached");
            return;
        }
        ArrayList lockedPillIds = CollectionUtils4.newArrayList();
        for (Object obj2 : uncachedPillIds) {
            // putIfAbsent returns null only for the caller whose marker was inserted, so a key
            // already claimed by another prefetch is left to that fetch.
            if (this.pendingFetches.putIfAbsent(KeyHelper.makeKey(adId, (String) obj2), CollectionUtils4.newMarker()) == null) {
                lockedPillIds.add(obj2);
            }
        }
        boolean isEmpty = lockedPillIds.isEmpty();
        RequestListener2 currentListener = this.sessionListener;
        // Every uncached key was already claimed elsewhere, so this call only ends its marker
        // session, using the listener re-read from the field.
        if (isEmpty) {
            if (currentListener != null) {
                currentListener.endSession(instanceKey, "no_pending_locked_pills");
            }
        } else {
            if (currentListener != null && currentListener.logger.isMarkerOn(859115771, instanceKey)) {
                currentListener.logger.markerPoint(859115771, instanceKey, "heavyweight_fetch_start");
            }
            // Only the keys this call claimed are requested; 1 and the marker instance key travel
            // with the request's callbacks.
            fetchAnswerSheetContent(this, userSession, adId, sourceId, lockedPillIds, 1, instanceKey);
        }
    }
}
