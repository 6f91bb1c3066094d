/*
 * Filters a new page of feed items against items already present, dropping those whose row key
 * repeats. The first pass turns each existing item into a row through ThreadRowFactory2 and
 * records the first row and position for each key. The second pass builds rows for the new items
 * and keeps any whose key is unseen. For a repeated key it logs a marker with both rows' details,
 * then decides from the row types and the four flags whether to drop the item. Items for which
 * SponsoredModelIdentifier.isItasEnabled holds are never keyed: existing ones are skipped and new
 * ones are always kept.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class FeedDeduplicator {
    public BarcelonaLogger errorLogger;
    public Function0 markerFactory;
    public UserSession userSession;

    /**
     * list holds items already present and list2 the incoming items; set holds ids that get a
     * fresh default row strategy. feedSource steers the strategy for existing items and
     * feedSource2 the one for new items. The result keeps list2's order.
     */
    public final List dedupe(FourFlags fourFlags, FeedSource feedSource, FeedSource feedSource2, List list, List list2, Set set) {
        List list3;
        NullChecks.requireNonNullItems(list2);
        NullChecks.requireNonNullSource(feedSource2);
        // With no incoming items the same list2 instance is returned, before any row is built.
        if (list2.isEmpty()) {
            return list2;
        }
        // Sized for both lists, since keys from existing items and from kept new items all go into
        // this map.
        int size = list2.size() + list.size();
        List list4 = list;
        HashMap map = new HashMap(size);
        int i = 0;
        for (Object obj : list4) {
            int i2 = i + 1;
            // The counter is an int; past Integer.MAX_VALUE elements it wraps negative, and this
            // throws instead of storing a bad position.
            if (i < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            FeedItem feedItem = (FeedItem) obj;
            // Items for which isItasEnabled holds are never keyed, so they can never cause a later
            // new item to be dropped.
            if (!SponsoredModelIdentifier.isItasEnabled(feedItem)) {
                try {
                    MediaModel4 primaryMedia = feedItem.getPrimaryMedia();
                    if (primaryMedia != null) {
                        // Reads the string list stored under this metadata key on the primary
                        // media and maps each entry to the FeedSourceType whose name matches
                        // exactly. Unmatched strings are skipped, and a missing media or list
                        // gives an empty list.
                        AbstractCollection stringList = MediaExtras.from(primaryMedia).metadata.getStringList(-1233693170);
                        if (stringList != null) {
                            list3 = new ArrayList();
                            for (String str : (AbstractCollection<String>) stringList) {
                                FeedSourceType[] feedSourceTypeArrValues = FeedSourceType.values();
                                int length = feedSourceTypeArrValues.length;
                                int i3 = 0;
                                while (true) {
                                    if (i3 >= length) {
                                        break;
                                    }
                                    FeedSourceType feedSourceType = feedSourceTypeArrValues[i3];
                                    if (feedSourceType.name().equals(str)) {
                                        list3.add(feedSourceType);
                                        break;
                                    }
                                    i3++;
                                }
                            }
                        } else {
                            list3 = EmptyList2.INSTANCE;
                        }
                    } else {
                        list3 = EmptyList2.INSTANCE;
                    }
                } catch (Exception e) {
                    this.errorLogger.logInfo(new ThunkFactory(e, 43));
                    list3 = EmptyList2.INSTANCE;
                }
                RowStrategy rowStrategy;
                // A NETWORK tag wins over any other tag and gets the shared SingletonMarker
                // strategy. With no tag from either group, the choice falls to feedSource: only a
                // CachedSource gets SingletonMarker, and null or any other source gets a new
                // DefaultRowStrategy.
                if (list3.contains(FeedSourceType.NETWORK)) {
                    rowStrategy = SingletonMarker.INSTANCE;
                } else {
                    // Items that came from a cached, local or offline source get their own strategy
                    boolean fromLocalSource = false;
                    for (Object next : list3) {
                        if (next == FeedSourceType.CACHED || next == FeedSourceType.LOCAL || next == FeedSourceType.OFFLINE) {
                            fromLocalSource = true;
                            break;
                        }
                    }
                    if (fromLocalSource) {
                        rowStrategy = new DefaultRowStrategy();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else if (feedSource == null) {
                        rowStrategy = new DefaultRowStrategy();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else if (feedSource instanceof CachedSource) {
                        rowStrategy = SingletonMarker.INSTANCE;
                    } else {
                        rowStrategy = new DefaultRowStrategy();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                // A null row means the item yields no key, and it then adds nothing to the map.
                PreviewStateProvider previewStateProviderCreateRow = ThreadRowFactory2.createRow(rowStrategy, this.userSession, feedItem);
                if (previewStateProviderCreateRow != null) {
                    // putIfAbsent keeps the earliest existing item for a key, so positions logged
                    // later point at the first occurrence.
                    map.putIfAbsent(ThreadRowFactory2.getKey(previewStateProviderCreateRow), new Pair2(previewStateProviderCreateRow, Integer.valueOf(i)));
                }
            }
            i = i2;
        }
        // New item positions are offset by this count so existing and new items share one index
        // space. For example, with 3 existing items the new item at index 1 is logged as position
        // 4.
        int existingCount = list.size();
        RowStrategy defaultRowStrategy;
        // The strategy for incoming items depends only on feedSource2 and is chosen once for the
        // whole loop.
        if (feedSource2 instanceof CachedSource) {
            defaultRowStrategy = SingletonMarker.INSTANCE;
        } else {
            defaultRowStrategy = new DefaultRowStrategy();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        ArrayList arrayList = new ArrayList(list2.size());
        int i4 = 0;
        for (Object obj2 : list2) {
            int i5 = i4 + 1;
            if (i4 < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            FeedItem feedItem2 = (FeedItem) obj2;
            // Items for which isItasEnabled holds bypass keying and are always kept.
            if (SponsoredModelIdentifier.isItasEnabled(feedItem2)) {
                arrayList.add(feedItem2);
            } else {
                RowStrategy rowStrategy2;
                // Ids listed in set get a fresh DefaultRowStrategy instead of the shared one.
                if (set.contains(feedItem2.getId())) {
                    rowStrategy2 = new DefaultRowStrategy();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    rowStrategy2 = defaultRowStrategy;
                }
                PreviewStateProvider previewStateProviderCreateRow2 = ThreadRowFactory2.createRow(rowStrategy2, this.userSession, feedItem2);
                if (previewStateProviderCreateRow2 != null) {
                    RowKey key = ThreadRowFactory2.getKey(previewStateProviderCreateRow2);
                    Pair2 pair2 = (Pair2) map.get(key);
                    // An unseen key is recorded with this item's combined position, so later items
                    // in list2 with the same key are checked against it too.
                    if (pair2 == null) {
                        map.put(key, new Pair2(previewStateProviderCreateRow2, Integer.valueOf(i4 + existingCount)));
                        arrayList.add(feedItem2);
                    } else {
                        // On a repeated key, a fresh logger from markerFactory records one marker
                        // event whose instance id comes from the shared counter. The event is
                        // annotated with both log keys, both positions, and repost and cache
                        // details, and it is ended before the keep-or-drop decision.
                        DedupLogger dedupLogger = (DedupLogger) this.markerFactory.invoke();
                        PreviewStateProvider previewStateProvider = (PreviewStateProvider) pair2.first;
                        RowInfo rowInfoBuildLogInfo = ThreadRowFactory2.buildLogInfo(previewStateProvider);
                        RowInfo rowInfoBuildLogInfo2 = ThreadRowFactory2.buildLogInfo(previewStateProviderCreateRow2);
                        int iIntValue = ((Number) pair2.second).intValue();
                        int iIncrementAndGet = DedupLogger.markerCounter.incrementAndGet();
                        MarkerLogger4 markerLogger4 = dedupLogger.markerLogger;
                        markerLogger4.markerStart(398791342, iIncrementAndGet);
                        markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "dedup_reason", TextConcat.join(rowInfoBuildLogInfo.logKey, "<>", rowInfoBuildLogInfo2.logKey));
                        markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "existing_position_index", iIntValue);
                        markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "duplicated_position_index", i4 + existingCount);
                        markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "is_spool_path", false);
                        // Repost details are logged only when both rows are reposts. The
                        // same-reposter flag is logged only when each row has at least one of its
                        // repost flags set, and a null existing reposter id counts as not the
                        // same.
                        if (rowInfoBuildLogInfo.isRepost && rowInfoBuildLogInfo2.isRepost) {
                            markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "existing_repost_by_context", rowInfoBuildLogInfo.repostByContext);
                            markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "existing_repost_by_reposted_post", rowInfoBuildLogInfo.repostByReposted);
                            markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "duplicate_repost_by_context", rowInfoBuildLogInfo2.repostByContext);
                            markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "duplicate_repost_by_reposted_post", rowInfoBuildLogInfo2.repostByReposted);
                            if ((rowInfoBuildLogInfo.repostByContext || rowInfoBuildLogInfo.repostByReposted) && (rowInfoBuildLogInfo2.repostByContext || rowInfoBuildLogInfo2.repostByReposted)) {
                                boolean zEquals = rowInfoBuildLogInfo.reposterId != null ? rowInfoBuildLogInfo.reposterId.equals(rowInfoBuildLogInfo2.reposterId) : false;
                                markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "from_same_reposter", zEquals);
                            }
                        }
                        boolean z = rowInfoBuildLogInfo.fromCache;
                        if (z || rowInfoBuildLogInfo2.fromCache) {
                            // Logged only when either row came from cache: a row from cache is
                            // logged as unknown and a row not from cache as network.
                            markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "existing_cache_source", !z ? "network" : "unknown");
                            markerLogger4.markerAnnotate(398791342, iIncrementAndGet, "duplicate_cache_source", !rowInfoBuildLogInfo2.fromCache ? "network" : "unknown");
                        }
                        markerLogger4.markerEnd(398791342, iIncrementAndGet);
                        // Starts as a duplicate and is then narrowed by row type; a dropped item
                        // is simply not added to the result.
                        boolean isDuplicate = true;
                        if (previewStateProvider instanceof StringRow && previewStateProviderCreateRow2 instanceof StringRow) {
                            StringRow existingRow = (StringRow) previewStateProvider;
                            StringRow duplicateRow = (StringRow) previewStateProviderCreateRow2;
                            // Two string rows count as duplicates only if their keys match and the
                            // flag for their pin state is on: firstFlag when neither row is
                            // pinned, secondFlag when either is. Otherwise the new item is kept.
                            if (existingRow.key.equals(duplicateRow.key) && (!existingRow.pinned && !duplicateRow.pinned ? fourFlags.firstFlag : fourFlags.secondFlag)) {
                                // If either row is promoted or sponsored, thirdFlag alone decides.
                                if (existingRow.meta.promoted || existingRow.meta.sponsored || duplicateRow.meta.promoted || duplicateRow.meta.sponsored) {
                                    isDuplicate = fourFlags.thirdFlag;
                                }
                            } else {
                                isDuplicate = false;
                            }
                        } else if (previewStateProvider instanceof GroupRow && previewStateProviderCreateRow2 instanceof GroupRow) {
                            // For two group rows, fourthFlag alone decides, whatever their
                            // contents.
                            isDuplicate = fourFlags.fourthFlag;
                        } else if (previewStateProvider instanceof ValueRow && previewStateProviderCreateRow2 instanceof ValueRow) {
                            // Value rows count as duplicates only when their values are equal.
                            isDuplicate = ((ValueRow) previewStateProvider).value.equals(((ValueRow) previewStateProviderCreateRow2).value);
                        } else {
                            // Rows of differing types, or of any other type, are always kept.
                            isDuplicate = false;
                        }
                        // A kept item does not replace the map entry, so the first row stays the
                        // reference for that key.
                        if (!isDuplicate) {
                            arrayList.add(feedItem2);
                        }
                    }
                } else {
                    // Items that yield no row are kept.
                    arrayList.add(feedItem2);
                }
            }
            i4 = i5;
        }
        return arrayList;
    }
}
