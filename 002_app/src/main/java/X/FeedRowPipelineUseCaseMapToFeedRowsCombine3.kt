/*
 * Turns one combined set of feed inputs into a page of display rows and emits it to a flow
 * collector, logging a performance marker for each newly shown item on the way. Paging data and
 * several per-item state maps and id sets arrive as one untyped array; each feed item is expanded
 * into rows by RowBuilder. Before mapping, the item keys of the page are compared with the keys
 * kept in the use case's shared state from the previous page, so that only new items are logged.
 * The rows are then flattened, de-duplicated and wrapped in a new FeedPagingData that keeps the
 * input page's metadata.
 */
package com.dalnera.barcelona.feed.viewmodel

import X.AdChecker
import X.AdFeedItem
import X.AdSource
import X.AppContextHolder
import X.CacheSource
import X.FeedItem
import X.FeedItemUtils
import X.FeedKey
import X.FeedPagingData
import X.FeedRowOptions
import X.FeedRowPipelineUseCase
import X.FilterHelper
import X.ImmutableListFactory
import X.LiveChatItem
import X.MediaCacheInfo
import X.OtherFeedItem
import X.OtherFeedItemVariant
import X.RefreshTracker
import X.RowBuilder
import X.SportGameItem
import X.StartupOrigin
import X.SuggestedFollowBundlesItem
import X.SuggestedUserHeaderItem
import X.SuggestedUserItem
import X.TopicsHeaderItem
import X.TopicsItem
import X.TraceUtils
import X.VerticalsItem
import X._0152

import com.facebook.quicklog.MarkerEditor
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository
import com.dalnera.barcelona.feed.post.conversationcontext.model.PostConversationContextFetchState
import com.dalnera.barcelona.feed.post.data.SeeMoreSeeLessState
import com.dalnera.barcelona.feed.post.model.ExpandState
import com.dalnera.barcelona.feed.post.model.PostTranslationState
import com.dalnera.barcelona.suggestedusers.model.FollowChainingUserInfo
import com.dalnera.common.session.UserSession

import kotlinx.coroutines.flow.FlowCollector

/**
 * Expects at least 14 array slots, each of the type cast below. A slot of the wrong raw type
 * throws ClassCastException, while mismatched generic element types only fail later, where an
 * element is used.
 */
@Suppress("UNCHECKED_CAST", "DuplicatedCode")
internal suspend fun FeedRowPipelineUseCase.mapToFeedRowsCombine3(
    collector: FlowCollector<FeedPagingData<*>>,
    values: Array<Any?>,
) {
    val pagingData = values[0] as FeedPagingData<FeedItem>
    val translationStates = values[1] as Map<String, PostTranslationState>
    val expandStates = values[2] as Map<String, ExpandState>
    val followChainingUsers = values[3] as Map<String, FollowChainingUserInfo>
    val enabledFlag = values[4] as Boolean
    val itemIdSet = values[5] as Set<String>
    val seeMoreSeeLessStates = values[6] as Map<String, SeeMoreSeeLessState>
    val booleanStates = values[7] as Map<String, Boolean>
    val secondaryBooleanStates = values[8] as Map<String, Boolean>
    val rowOptions = values[9] as FeedRowOptions?
    val secondaryItemIdSet = values[10] as Set<String>
    val conversationContextStates = values[12] as Map<String, PostConversationContextFetchState>
    val secondaryExpandStates = values[13] as Map<String, ExpandState>

    // Decide which item keys count as newly vended for logging.
    val newKeys: Set<FeedKey>
    // With logging disabled no key counts as new, so the item loop below starts no markers at all.
    if (isEnabled.value) {
        val keyState = state
        // Compared by identity: if the very same page object arrives again alongside changed
        // state, no keys are new and nothing is logged a second time.
        if (pagingData !== keyState.lastPage) {
            val items: List<FeedItem> = pagingData.items
            // A LinkedHashSet keeps the page's item order and collapses items that share a key.
            val keys = LinkedHashSet<FeedKey>(items.size)
            for (item in items) {
                keys.add(FeedItemUtils.keyOf(item))
            }
            // The session start reason's ordinal picks the set: ordinals 0, 1, 4 and 5 count every
            // key, ordinals 2 and 3 filter against the keys seen last time. With no reason,
            // filtering happens only when the previous keys overlap this page.
            newKeys = when (pagingData.sessionStartReason?.ordinal) {
                null -> if (keyState.seenKeys.any { keys.contains(it) }) {
                    FilterHelper.filterKeys(keyState.seenKeys, keys)
                } else {
                    keys
                }
                0, 1, 4, 5 -> keys
                2, 3 -> FilterHelper.filterKeys(keyState.seenKeys, keys)
                else -> throw NoWhenBranchMatchedException()
            }
            // Stored after the choice is made, so the next call compares against this page and its
            // keys.
            keyState.lastPage = pagingData
            keyState.seenKeys = keys
        } else {
            newKeys = emptySet()
        }
    } else {
        newKeys = emptySet()
    }

    // Both counters run across the whole page and are passed to buildRows before being advanced
    // for the current item.
    var flattenedPosition = 0
    var rowOffset = 0
    val rowLists = pagingData.items.mapIndexed { vendPosition, item ->
        val session: UserSession = userSession
        val rows = RowBuilder.buildRows(
            item, configProvider(), rowOptions, session, environmentProvider(),
            null, null, null, null, null, idProvider(), translationStates, expandStates,
            followChainingUsers, seeMoreSeeLessStates, conversationContextStates, booleanStates,
            secondaryBooleanStates, secondaryExpandStates, itemIdSet, secondaryItemIdSet,
            flattenedPosition, rowOffset, -940507136, enabledFlag, false, true, true, true, false,
        )
        // Only items that produced at least one row and whose key is in the new set get a marker.
        if (rows.isNotEmpty() && newKeys.contains(FeedItemUtils.keyOf(item))) {
            val media = FeedItemUtils.mediaOf(item)
            val source: String = if (media == null) {
                "unknown"
            } else {
                // Each stored name is matched exactly against the CacheSource enum names. Names
                // that match no entry are skipped, and only the first matching entry is taken for
                // each name.
                val cacheSourceNames = MediaCacheInfo.from(media).fields.getStringList(-1233693170)
                val cacheSources: List<CacheSource> = if (cacheSourceNames != null) {
                    val list = ArrayList<CacheSource>()
                    for (name in cacheSourceNames) {
                        for (cacheSource in CacheSource.values()) {
                            if (cacheSource.name == name) {
                                list.add(cacheSource)
                                break
                            }
                        }
                    }
                    list
                } else {
                    emptyList()
                }
                val sourceName: String? = media.sourceInfo.sourceName
                // CACHED wins when both CACHED and NETWORK are listed.
                if (cacheSources.contains(CacheSource.CACHED)) {
                    "cache(cacheSource:unknown)"
                } else if (cacheSources.contains(CacheSource.NETWORK)) {
                    // The source name is matched against each RefreshTracker entry's toString(); a
                    // null or unmatched name falls back to NONE.
                    val refreshTracker: RefreshTracker = if (sourceName != null) {
                        RefreshTracker.entries.firstOrNull { sourceName == it.toString() } ?: RefreshTracker.NONE
                    } else {
                        RefreshTracker.NONE
                    }
                    // Ordinal 6 maps to a tail load, ordinals 1, 3 and 16 to a head load, and any
                    // other ordinal to "unknown".
                    when (refreshTracker.ordinal) {
                        6 -> "network(tail)"
                        1, 3, 16 -> "network(head)"
                        else -> "unknown"
                    }
                } else {
                    "unknown"
                }
            }
            val isPostItem = item is AdFeedItem
            val itemType: String = if (isPostItem) {
                val postMedia = FeedItemUtils.mediaOf(item)
                // An AdFeedItem is labelled "ad" only when it has media and AdChecker flags it,
                // otherwise "post".
                if (postMedia != null && AdChecker.isAd(AdSource.from(postMedia))) "ad" else "post"
            } else if (item is SuggestedUserItem || item is SuggestedUserHeaderItem) {
                "su"
            } else if (item is SuggestedFollowBundlesItem) {
                "suggested_follow_bundles"
            } else if (item is TopicsItem || item is TopicsHeaderItem) {
                "discovery_topics"
            } else if (item is VerticalsItem) {
                "verticals_suggestion"
            } else if (item is SportGameItem) {
                "sport_game_unit"
            } else if (item is LiveChatItem) {
                "live_chat"
            } else if (item is OtherFeedItem || item is OtherFeedItemVariant) {
                "unknown"
            } else {
                // Any FeedItem subtype not listed here throws instead of being logged.
                throw NoWhenBranchMatchedException()
            }
            val idValue: String? = idProvider()
            val sessionStartReason: String? = pagingData.sessionStartReason?.name
            val appContext = AppContextHolder.appContext
            val startupType: String? = TraceUtils.getStartupTracker(appContext).getStartupType()?.name
            TraceUtils.getStartupTracker(appContext)
            val latestStartupOrigin: String = StartupOrigin.latestOrigin
            // Read only for AdFeedItem; for every other type it stays null and is not annotated.
            val isHeadLoad: Boolean? = if (isPostItem) {
                (item as AdFeedItem).content.loggingInfo?.fields?.getBooleanValue(-1530104048)
            } else {
                null
            }
            val requestReason: String? = FeedItemUtils.mediaOf(item)?.sourceInfo?.sourceName
            val repository: ForYouFeedRepository = forYouFeedRepository
            val cacheSourceLookup = { id: String -> repository.getCacheSource(id) }
            val cacheMedia = FeedItemUtils.mediaOf(item)
            var cacheSource: String? = null
            if (cacheMedia != null) {
                val cacheSourceNames = MediaCacheInfo.from(cacheMedia).fields.getStringList(-1233693170)
                val cacheSources: List<CacheSource> = if (cacheSourceNames != null) {
                    val list = ArrayList<CacheSource>()
                    for (name in cacheSourceNames) {
                        for (entry in CacheSource.values()) {
                            if (entry.name == name) {
                                list.add(entry)
                                break
                            }
                        }
                    }
                    list
                } else {
                    emptyList()
                }
                // The repository lookup runs only for items whose media lists CACHED; all other
                // items get no cache_source annotation.
                cacheSource = if (cacheSources.contains(CacheSource.CACHED)) {
                    cacheSourceLookup(item.id)
                } else {
                    null
                }
            }
            val cacheEntryLookup = { id: String -> getCacheEntry(id) }
            // Read once, so every age in this pass is measured against the same instant.
            val currentTimeMillis = System.currentTimeMillis()
            val ageMedia = FeedItemUtils.mediaOf(item)
            var cacheWrittenAgeMs: Long? = null
            if (ageMedia != null) {
                val cacheSourceNames = MediaCacheInfo.from(ageMedia).fields.getStringList(-1233693170)
                val cacheSources: List<CacheSource> = if (cacheSourceNames != null) {
                    val list = ArrayList<CacheSource>()
                    for (name in cacheSourceNames) {
                        for (entry in CacheSource.values()) {
                            if (entry.name == name) {
                                list.add(entry)
                                break
                            }
                        }
                    }
                    list
                } else {
                    emptyList()
                }
                if (cacheSources.contains(CacheSource.CACHED)) {
                    val cacheEntry = cacheEntryLookup(item.id)
                    if (cacheEntry != null) {
                        // Example: an entry written at 1,000 ms and read at 61,000 ms has an age
                        // of 60,000 ms and is reported. A timestamp in the future gives a negative
                        // age and is reported as null.
                        val age = currentTimeMillis - cacheEntry.timestamp
                        // Negative ages and ages over 30 days are not reported.
                        cacheWrittenAgeMs = if (0L > age || age > 2592000000L) null else age
                    }
                }
            }
            val tracker = markerState
            val flattenedVendPosition: Int = flattenedPosition
            // Each logged item gets a fresh instance key, so markers for items in the same page do
            // not collide.
            val instanceKey = tracker.instanceCounter.incrementAndGet()
            val logger = tracker.logger
            logger.markerStart(398789187, instanceKey)
            // Annotation, completion and markerEnd all happen only while the logger reports this
            // marker instance as on.
            if (logger.isMarkerOn(398789187, instanceKey)) {
                val editor: MarkerEditor = logger.withMarker(398789187, instanceKey)
                editor.annotate("vend_position", vendPosition)
                editor.annotate("flattened_vend_position", flattenedVendPosition)
                editor.annotate("source", source)
                editor.annotate("item_type", itemType)
                editor.annotate("is_spool_path", false)
                if (idValue != null) {
                    editor.annotate(_0152.A01(9, 10, 82), idValue)
                }
                if (sessionStartReason != null) {
                    editor.annotate("feed_session_start_reason", sessionStartReason)
                }
                if (startupType != null) {
                    editor.annotate("startup_type", startupType)
                }
                editor.annotate("latest_startup_origin", latestStartupOrigin)
                if (isHeadLoad != null) {
                    editor.annotate("is_head_load", isHeadLoad)
                }
                if (requestReason != null) {
                    editor.annotate("request_reason", requestReason)
                }
                if (cacheSource != null) {
                    editor.annotate("cache_source", cacheSource)
                }
                if (cacheWrittenAgeMs != null) {
                    editor.annotate("cache_written_age_ms", cacheWrittenAgeMs)
                }
                editor.markerEditingCompleted()
                logger.markerEnd(398789187, instanceKey, 2.toShort())
            }
        }
        // Post items advance the flattened position by their own sub-items, others by their rows.
        val size: Int = when (item) {
            is TopicsItem, is TopicsHeaderItem, is SuggestedFollowBundlesItem, is SuggestedUserHeaderItem,
            is SuggestedUserItem, is SportGameItem, is VerticalsItem, is LiveChatItem, is OtherFeedItem,
            is OtherFeedItemVariant -> {
                // Non-post items advance the flattened position by the number of rows they
                // produced.
                flattenedPosition += rows.size
                rows.size
            }
            is AdFeedItem -> {
                // Post items advance by their content's sub-item count, whatever number of rows
                // were built for them.
                val subItems = item.content.subItems
                flattenedPosition += subItems.size
                subItems.size
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Accumulates the extra slots each item takes beyond one. Example: an item of 3 adds 2, an
        // item of 1 adds 0, and an item of 0 takes the offset down by 1.
        rowOffset += size - 1
        rows
    }
    // Rows from all items are joined in page order. distinctBy keeps the first row for each
    // dedupKey, so a later duplicate from another item is dropped.
    val dedupedRows = rowLists.flatten().distinctBy { it.dedupKey() }
    val rows = ImmutableListFactory.from(dedupedRows)
    val hasMore = pagingData.hasMore
    val key = pagingData.sessionStartReason
    val count = pagingData.count
    val cacheRef = pagingData.cacheRef
    val isHead = pagingData.isHead
    val total = pagingData.total
    val timestamp = pagingData.timestamp
    val cursor = pagingData.cursor
    val token = pagingData.token
    val page = pagingData.page
    // Every metadata field is carried over from the input page unchanged; only the item list is
    // replaced by the mapped rows.
    val mappedPagingData = FeedPagingData(
        key, cacheRef, token, count, total, page, timestamp, cursor, rows, hasMore, isHead, false
    )
    // Suspends until the collector has taken the mapped page, so the next input is not processed
    // before then.
    collector.emit(mappedPagingData)
}
