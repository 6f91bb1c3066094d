/*
 * Turns one ThreadItem2 into an updated copy, with the type code given at construction choosing
 * which change to make and payload and source holding the inputs that change needs. Branches can
 * drop stock picks listed in a set, fill values that are missing, reconcile stock picks against a
 * title, point mention ranges at known users, attach media, or update the selected tags for one
 * key. Each branch returns a new item built by a ThreadItem2 helper; only the tag branch can
 * return the input unchanged.
 */
package app.ui;

import com.dalnera.barcelona.creation.model.StockPick;
import com.dalnera.barcelona.creation.phototag.model.UserTagResult;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ThreadStateMapper extends LambdaBase implements Function1 {
    /**
     * Branch selector for invoke; values above 4 all use the tag update branch.
     */
    public final int type;
    public final Object payload;
    public final Object source;

    /**
     * Arguments come in the order type, source, payload, so callers pass source before payload.
     */
    public ThreadStateMapper(int type, Object source, Object payload) {
        super(1);
        this.type = type;
        this.payload = payload;
        this.source = source;
    }

    @Override
    public final Object invoke(Object item) {
        switch (type) {
            case 0: {
                ThreadItem2 threadItem2 = CollectionUtils.castChecked(item);
                // A pick is dropped only when it has no metadata and its id is in this set. A pick
                // whose id is in the set but that has metadata is kept.
                Set blockedStockPickIds = (Set) payload;
                List list = threadItem2.stockPicks;
                SubListableList keptStockPicks;
                if (list != null) {
                    AbstractCollection kept = CollectionUtils4.newArrayList();
                    for (Object element : list) {
                        StockPick stockPick = (StockPick) element;
                        // Picks without metadata whose id is in the set are dropped
                        if (stockPick.metadata == null && blockedStockPickIds.contains(stockPick.id)) {
                            continue;
                        }
                        kept.add(element);
                    }
                    keptStockPicks = ImmutableListFactory.from(kept);
                } else {
                    // A thread with no stock picks keeps null rather than getting an empty list.
                    keptStockPicks = null;
                }
                return ThreadItem2.withStockPicks(threadItem2, keptStockPicks);
            }
            case 1: {
                ThreadItem2 threadItem2 = CollectionUtils.castChecked(item);
                Map iGSupportAutoResponses = (Map) payload;
                // Collects the payload entries whose key has no value on the item or maps to the
                // placeholder. For example, with payload {a:1, b:2} and item values {a:x,
                // b:PLACEHOLDER}, only b:2 is added and a keeps x.
                LinkedHashMap missingEntries = CollectionUtils4.newLinkedHashMap();
                Iterator iterator = CollectionUtils4.entryIterator(iGSupportAutoResponses);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                    Object key = entry.getKey();
                    Object obj = threadItem2.valuesByKey.get(key);
                    if (obj == null || obj.equals(Sentinels.PLACEHOLDER)) {
                        CommonUtils.putEntry(missingEntries, entry);
                    }
                }
                return ThreadItem2.copyWith(threadItem2, null, threadItem2.valuesByKey.plusAll(missingEntries), 479);
            }
            case 2: {
                ThreadItem2 threadItem2 = CollectionUtils.castChecked(item);
                List list = (List) payload;
                // A null payload clears the stock picks; otherwise they are reconciled against the
                // source's title before being stored.
                return ThreadItem2.withStockPicks(threadItem2, list != null ? ImmutableListFactory.from(StockPickUtil.reconcileStockPicks(list, ((PairKey4) source).title)) : null);
            }
            case 3: {
                ThreadItem2 thread = (ThreadItem2) item;
                Preconditions.checkIndex(thread, 0);
                SubListableList textEntities = thread.entityRanges;
                String text = CollectionUtils.getNestedName(thread);
                List candidates = (List) payload;
                // With no candidates the entity ranges are returned as they are.
                if (!candidates.isEmpty()) {
                    Map byUserName = CollectionUtils4.newLinkedHashMap();
                    Map byUserPk = CollectionUtils4.newLinkedHashMap();
                    Iterator it = candidates.iterator();
                    while (it.hasNext()) {
                        MentionCandidate mentionCandidate = (MentionCandidate) it.next();
                        String username = mentionCandidate.username;
                        if (username != null) {
                            // Candidates are indexed by username and by pk; for duplicate keys the
                            // later candidate replaces the earlier one. Candidates without a
                            // username are indexed by pk only.
                            byUserName.put(username, mentionCandidate);
                        }
                        String pk = mentionCandidate.pk;
                        byUserPk.put(pk, mentionCandidate);
                    }
                    AbstractCollection updatedEntities = ListFactory2.sizedListFor(textEntities);
                    for (Object entityRange : textEntities) {
                        EntityRange entityRange2 = (EntityRange) entityRange;
                        // A range's target is looked up as a username first and as a pk second, so
                        // a username match wins.
                        MentionCandidate mentionCandidate2 = (MentionCandidate) byUserName.get(entityRange2.target);
                        if (mentionCandidate2 == null) {
                            mentionCandidate2 = (MentionCandidate) byUserPk.get(entityRange2.target);
                        }
                        if (mentionCandidate2 != null) {
                            int length = text.length();
                            // Text that follows the range's position
                            String suffix = text.substring(Math.min(entityRange2.position + 1, length));
                            for (Object aliasItem : mentionCandidate2.aliases) {
                                String alias = (String) aliasItem;
                                Preconditions.checkIndex(alias, 1);
                                // The first alias found at the start of the suffix rewrites the
                                // range to target the candidate's pk with the alias length; later
                                // aliases are not tried.
                                if (SessionProvider5.matchesAt(alias, suffix, 0, true)) {
                                    entityRange2 = EntityRange.copy(entityRange2, mentionCandidate2.pk, 0, alias.length(), 127);
                                    break;
                                }
                            }
                        }
                        // Ranges with no matching candidate or alias are kept unchanged and in
                        // their original order.
                        updatedEntities.add(entityRange2);
                    }
                    textEntities = ImmutableListFactory.from(updatedEntities);
                }
                return ThreadItem2.withEntities(thread, textEntities);
            }
            case 4: {
                ThreadItem2 threadItem2 = CollectionUtils.castChecked(item);
                MediaModel4 mediaModel4 = (MediaModel4) payload;
                // The attachment is built from the view model's attachment context and the media
                // in payload, replacing whatever the item held.
                return ThreadItem2.withAttachment(threadItem2, AttachmentFactory.buildAttachment(((NewThreadViewModel) source).attachmentContext, mediaModel4));
            }
            default: {
                ThreadItem2 threadItem2 = CollectionUtils.castChecked(item);
                TagQuery tagQuery = (TagQuery) source;
                UserTagResult result = (UserTagResult) payload;
                String str = tagQuery.key;
                List list2 = result.tagResults;
                Preconditions.requireNonNullValue(str);
                ThreadMetadata2 threadMetadata2 = threadItem2.metadata;
                // Items with no metadata, or whose metadata lacks this tag key, are returned
                // unchanged.
                if (threadMetadata2 == null || !threadMetadata2.containsTag(str)) {
                    return threadItem2;
                }
                if (threadMetadata2.containsTag(str)) {
                    // Empty tag results remove the key from the selection, while non-empty results
                    // replace its entry with an immutable copy of the results.
                    ItemStatusFilter updatedTagSelection = list2.isEmpty() ? threadMetadata2.tagSelection.without(str) : threadMetadata2.tagSelection.with(str, ImmutableListFactory.from(list2));
                    String displayName = threadMetadata2.displayName;
                    SubListableList threadCores = threadMetadata2.threadCores;
                    // The metadata is rebuilt with the new selection, keeping its options,
                    // settings, thread cores and display name.
                    threadMetadata2 = ThreadMetadata2.create(threadMetadata2.options, threadMetadata2.settings, threadCores, displayName, updatedTagSelection);
                }
                return ThreadItem2.withMetadata(threadItem2, threadMetadata2);
            }
        }
    }
}
