/*
 * Handles one answer-sheet response for a batch of pill ids. It extracts the pill models, attaches
 * each to its waiting cache entry, clears the received ids from the pending set and runs their
 * callbacks. Requested ids that did not come back are fetched again with depth raised by one while
 * depth is below 5. Otherwise they are cleared, their callbacks run, and the perf logger records
 * whether the batch completed. A thrown error runs the same bookkeeping before it is rethrown.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PillFetchTask implements ResultCallback19 {
    public final AnswerSheetPrefetchCache store;
    /**
     * Pill ids this request asked for; any that are not returned count as missing.
     */
    public final List pending;
    /**
     * Prefix joined with each pill id as key:id to address entries in the store's cache.
     */
    public final String key;
    /**
     * Retry round of this request; a retry receives depth + 1, and retries stop once depth reaches
     * 5.
     */
    public final int depth;
    /**
     * Identifies this request to the perf logger across all of its retries.
     */
    public final int sourceId;
    public final UserSession session;
    public final String source;

    public PillFetchTask(AnswerSheetPrefetchCache store, UserSession session, String key, String source, List pending, int depth, int sourceId) {
        this.store = store;
        this.key = key;
        this.pending = pending;
        this.depth = depth;
        this.source = source;
        this.session = session;
        this.sourceId = sourceId;
    }

    @Override
    public final void onResult(BindingResult bindingResult) {
        Checks.checkIndex(bindingResult, 0);
        // Insertion-ordered set of the ids actually received; it also decides which pending ids
        // are missing.
        AbstractCollection sets = ObjectHelpers.newLinkedHashSet();
        try {
            GraphQLMediaModel3 result = (GraphQLMediaModel3) bindingResult.getResult();
            if (result != null) {
                
                GraphQLData graphQLData = result.innerData;
                Class resultClass = result.getClass();
                
                // A list already cached for this field is reused, and NullSentinel marks a cached
                // null.
                Object tempObject = graphQLData.getCachedObject(-341605516, resultClass);

                if (tempObject != null) {
                    if (tempObject == NullSentinel.VALUE) {
                        tempObject = null;
                    }
                } else {
                    // Without a cached list, each tree becomes a CxListModel, and the list is
                    // stored on graphQLData through storeListCopy, whose return value is used.
                    AbstractCollection trees = graphQLData.getTreeList(-341605516);
                    AbstractCollection models = ListFactory2.copyOf(trees);
                    Iterator it = trees.iterator();
                    while (it.hasNext()) {
                        GraphQLData next = CollectionUtils4.nextItem(it);
                        models.add(new CxListModel(next));
                    }
                    tempObject = FieldReader2.storeListCopy(graphQLData, resultClass, models, -341605516);
                }
                Checks.checkPresent(tempObject);
                AbstractCollection graphQLData2 = (ImmutableList) tempObject;

                for (CxListModel rw : (AbstractCollection<CxListModel>) graphQLData2) {
                    String pillId = rw.innerData.getStringObject(-569689631);

                    // Models without an id are skipped and so never count as received.
                    if (pillId == null) {
                        continue;
                    }

                    sets.add(pillId);
                    String colonKey = ViewMathUtils.joinWithColon(this.key, pillId);

                    AnswerSheetPrefetchCache cx = this.store;
                    AbstractMap map = cx.cache;

                    // The check and the replace run under the map's lock, so two callbacks cannot
                    // both fill one entry.
                    synchronized(map) {
                        CompositeKey2 entry = (CompositeKey2) map.get(colonKey);
                        // Attach the loaded model to an entry that is still waiting for one.
                        if (entry != null && entry.model == null) {
                            String name = entry.name;
                            EntryType type = entry.type;
                            Checks.checkIndex(name, 0);
                            Checks.checkIndex(type, 1);
                            // A new entry is built with the same name and type plus the model
                            // instead of changing the old one. Entries that already hold a model,
                            // and keys not in the map, are left as they are.
                            CompositeKey2 updated = new CompositeKey2();
                            updated.name = name;
                            updated.type = type;
                            updated.model = rw;
                            map.put(colonKey, updated);
                        }
                    }
                }
            }
        } catch (Throwable obj13) {
            // On an error the same cleanup runs with the ids collected before the failure. Pills
            // not yet processed therefore count as missing and can be retried, and the error is
            // then rethrown.
            AnswerSheetPrefetchCache cx = this.store;
            String str = this.key;

            Iterator iterator = sets.iterator();
            while (iterator.hasNext()) {
                AnswerSheetPrefetchCache.removePendingPill(cx, str, iterator);
            }
            AnswerSheetPrefetchCache.invokeCallbacks(cx, str, ListUtils4.toList(sets));
            List list2 = this.pending;
            ArrayList arrayList = CollectionUtils4.newArrayList();

            Iterator iterator2 = list2.iterator();

            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                if (!sets.contains(element)) {
                    arrayList.add(element);
                }
            }
            int i18;
            if (!arrayList.isEmpty() && (i18 = this.depth) < 5) {
                AnswerSheetPrefetchCache.fetchAnswerSheet(cx, this.session, str, this.source, arrayList, i18 + 1, this.sourceId);
            } else {
                Iterator iterator4 = arrayList.iterator();
                while (iterator4.hasNext()) {
                    AnswerSheetPrefetchCache.removePendingPill(cx, str, iterator4);
                }
                AnswerSheetPrefetchCache.invokeCallbacks(cx, str, arrayList);
                int sheetDepth = this.depth;
                int max = sheetDepth > 1 ? sheetDepth - 1 : 0;
                if (arrayList.isEmpty()) {
                    
                    RequestListener2 ch = cx.perfLogger;
                    if (ch != null) {
                        ch.onPillsComplete(this.sourceId, max);
                    }
                    RequestListener2 ch2 = cx.perfLogger;

                    if (ch2 != null) {
                        ch2.onRequestEnd(this.sourceId, true);
                    }
                } else {

                    RequestListener2 ch = cx.perfLogger;
                    if (ch != null) {
                        ch.onPillsMissing(this.sourceId, max, "pills_missing_from_response");
                    }
                    RequestListener2 ch2 = cx.perfLogger;

                    if (ch2 != null) {
                        ch2.onRequestEnd(this.sourceId, false);
                    }
                }
            }
            throw obj13;
        }
        AnswerSheetPrefetchCache cx = this.store;
        String str = this.key;

        Iterator iterator = sets.iterator();
        while (iterator.hasNext()) {
            // removePendingPill is called once per received id, given the iterator, and the
            // callbacks then run for the received ids as one list.
            AnswerSheetPrefetchCache.removePendingPill(cx, str, iterator);
        }
        AnswerSheetPrefetchCache.invokeCallbacks(cx, str, ListUtils4.toList(sets));
        // For example, pending [a, b, c] with a and c received leaves missing [b].
        List list2 = this.pending;
        ArrayList arrayList = CollectionUtils4.newArrayList();

        Iterator iterator2 = list2.iterator();

        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            if (!sets.contains(element)) {
                arrayList.add(element);
            }
        }
        // Retry the pills that are still missing, up to five rounds.
        if (!arrayList.isEmpty()) {
            int i18 = this.depth;
            if (i18 < 5) {

                // Only the missing ids are requested again, and returning here skips the
                // completion logging, which the final round performs.
                AnswerSheetPrefetchCache.fetchAnswerSheet(cx, this.session, str, this.source, arrayList, i18 + 1, this.sourceId);
                return;
            }
        }

        // On the final round the missing ids are cleared as well, and their callbacks run even
        // though no model was attached.
        Iterator iterator4 = arrayList.iterator();
        while (iterator4.hasNext()) {
            AnswerSheetPrefetchCache.removePendingPill(cx, str, iterator4);
        }
        AnswerSheetPrefetchCache.invokeCallbacks(cx, str, arrayList);
        int sheetDepth = this.depth;
        // The logged depth is depth - 1 floored at 0, so depth 3 logs 2 and depth 1 or 0 logs 0.
        int max = sheetDepth > 1 ? sheetDepth - 1 : 0;
        // An empty missing list logs completion and a successful end. Otherwise it logs missing
        // pills with reason pills_missing_from_response and a failed end. Each call happens only
        // when perfLogger is set.
        if (arrayList.isEmpty()) {

            RequestListener2 ch = cx.perfLogger;
            if (ch != null) {
                ch.onPillsComplete(this.sourceId, max);
            }
            RequestListener2 ch2 = cx.perfLogger;

            if (ch2 != null) {
                ch2.onRequestEnd(this.sourceId, true);
            }
        } else {

            RequestListener2 ch = cx.perfLogger;
            if (ch != null) {
                ch.onPillsMissing(this.sourceId, max, "pills_missing_from_response");
            }
            RequestListener2 ch2 = cx.perfLogger;

            if (ch2 != null) {
                ch2.onRequestEnd(this.sourceId, false);
            }
        }
    }
}
