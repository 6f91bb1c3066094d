/*
 * Runs one GraphQL query for the user's followed interest feeds and condenses each feed's activity
 * badges into a CommunityBadgeResult. fetchBadges builds the request with one flag taken from
 * FilterMatcher and executes it. It then walks from the data node to the feeds container, the item
 * list and each item's feed, reading every field through the tree's memo (BTN lookup, EP8 store,
 * NullSentinel for a cached null). For each feed it builds badge infos from the feed's badge list,
 * or falls back to the single badge. These fill four collections: all infos per feed id, one
 * preview per feed id, unseen badge counts, and top tags. A failed query or a missing top-level
 * node yields null, while gaps inside one item only skip that item.
 */
package com.dalnera.barcelona.feedmenu.data

import X.ActivityBadgeItemNode
import X.ActivityBadgeListNode
import X.ActivityBadgeNode
import X.AppIdProvider
import X.BadgeItemUserNode
import X.BadgeUserNode
import X.CommunityBadgeResult
import X.CommunityBadgesResponseParser
import X.ErrorResult
import X.FilterMatcher
import X.FollowedInterestFeedsNode
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.ImmutableCollections
import X.InterestFeedItemNode
import X.InterestFeedNode
import X.Logger
import X.NullSentinel
import X.ParamsBuilder
import X.ResponseWrapper
import X.SessionGraphQL
import X.SuccessResult
import com.facebook.pando.PandoGraphQLRequest
import com.google.common.collect.ImmutableCollection
import com.google.common.collect.ImmutableList
import com.dalnera.barcelona.tag.model.CommunityActivityBadgeInfo
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery

/**
 * Fetches community badge data from the
 * `xdt_text_app_all_followed_interest_feeds` GraphQL query.
 */
class CommunityBadgeFetcher(val userSession: UserSession) {

    /**
     * Returns null when the query fails or the response lacks data, the feeds node or the item
     * list; otherwise it returns a result, whose collections are empty when no feed carries a
     * badge.
     */
    suspend fun fetchBadges(): CommunityBadgeResult? {
        val params = ParamsBuilder()
        val variables = ParamsBuilder()
        // This is the only request parameter; variables stays empty.
        params.putBoolean("is_v2_enabled", FilterMatcher.isV2Enabled(userSession))
        val request: PandoGraphQLRequest = GraphQLRequestBuilder.build(
            AppIdProvider.forApp("threads-android"),
            "CommunityBadgesQuery",
            "xdt_text_app_all_followed_interest_feeds",
            ArrayList(),
            params.values.toTreeMap(),
            variables.values.toTreeMap(),
            CommunityBadgesResponseParser.INSTANCE,
        )
        val result = executeQuery(SessionGraphQL.get(userSession), request)

        when (result) {
            is SuccessResult -> {
                // A response without a data node returns null, the same as a failed query.
                val data = (result.value as ResponseWrapper).data as GraphQLNode? ?: return null

                // Field values are memoized on the tree; NullSentinel marks a cached null.
                val innerData = data.innerData
                val dataClass = data.javaClass
                var cachedFeeds: Any? = innerData.BTN(1429474136, dataClass)
                if (cachedFeeds != null) {
                    if (cachedFeeds === NullSentinel.VALUE) {
                        cachedFeeds = null
                    }
                } else {
                    // The wrapper is built without a null check on the raw value, so on a first
                    // read cachedFeeds is never null and the check below only catches a cached
                    // NullSentinel.
                    cachedFeeds = FollowedInterestFeedsNode(innerData.COz(1429474136))
                    innerData.EP8(dataClass, cachedFeeds, 1429474136)
                }
                val feeds = cachedFeeds as GraphQLNode? ?: return null

                val feedsData = feeds.innerData
                val feedsClass = feeds.javaClass
                var cachedItems: Any? = feedsData.BTN(-317370048, feedsClass)
                if (cachedItems != null) {
                    if (cachedItems === NullSentinel.VALUE) {
                        cachedItems = null
                    }
                } else {
                    cachedItems = feedsData.C4J(-317370048)?.let { list ->
                        ImmutableList.copyOf(list.map { InterestFeedItemNode(it) })
                    }
                    feedsData.EP8(feedsClass, cachedItems, -317370048)
                }
                // A missing item list ends the whole fetch with null rather than with an empty
                // result.
                val items = cachedItems as ImmutableCollection<*>? ?: return null

                // badgeChanges holds (badge id, count) pairs, preview maps a feed id to one info,
                // activities maps a feed id to all its infos, and topTags holds (badge id, tag
                // text) pairs; the LinkedHashMaps keep the feeds in response order.
                val badgeChanges = ArrayList<Pair<String, Long>>()
                val preview = LinkedHashMap<String, CommunityActivityBadgeInfo>()
                val activities = LinkedHashMap<String, List<CommunityActivityBadgeInfo>>()
                val topTags = ArrayList<Pair<String, String>>()

                for (element in items) {
                    val item = element as GraphQLNode
                    val itemData = item.innerData
                    val itemClass = item.javaClass
                    var cachedFeed: Any? = itemData.BTN(-289816951, itemClass)
                    if (cachedFeed != null) {
                        if (cachedFeed === NullSentinel.VALUE) {
                            cachedFeed = null
                        }
                    } else {
                        cachedFeed = itemData.C4R(-289816951)?.let { InterestFeedNode(it) }
                        itemData.EP8(itemClass, cachedFeed, -289816951)
                    }
                    // An item without a feed is skipped, and the remaining items are still
                    // processed.
                    val feed = cachedFeed as GraphQLNode? ?: continue

                    val feedData = feed.innerData
                    val feedClass = feed.javaClass
                    var cachedBadge: Any? = feedData.BTN(670857609, feedClass)
                    if (cachedBadge != null) {
                        if (cachedBadge === NullSentinel.VALUE) {
                            cachedBadge = null
                        }
                    } else {
                        cachedBadge = feedData.C4R(670857609)?.let { ActivityBadgeNode(it) }
                        feedData.EP8(feedClass, cachedBadge, 670857609)
                    }
                    // A missing single badge does not skip the feed, because the badge list below
                    // may still supply infos.
                    val badge = cachedBadge as GraphQLNode?

                    // Single badge attached directly to the feed.
                    var badgeInfo: CommunityActivityBadgeInfo? = null
                    if (badge != null) {
                        val badgeData = badge.innerData
                        val id = badgeData.COw(3355)
                        val text = badgeData.C4O(1080916566)
                        // The hasFieldValue guards make an absent count null instead of a default,
                        // while an absent seen flag reads as false, so that badge counts as
                        // unseen.
                        val badgeCount = if (badgeData.hasFieldValue(567396278)) badgeData.B0M(567396278) else null
                        val seen = if (badgeData.hasFieldValue(3526267)) badgeData.B0I(3526267) else false
                        val label = badgeData.C4O(102727412)
                        val badgeClass = badge.javaClass
                        var cachedUsers: Any? = badgeData.BTN(1415165195, badgeClass)
                        if (cachedUsers != null) {
                            if (cachedUsers === NullSentinel.VALUE) {
                                cachedUsers = null
                            }
                        } else {
                            cachedUsers = badgeData.C4J(1415165195)?.let { list ->
                                ImmutableList.copyOf(list.map { BadgeUserNode(it) })
                            }
                            badgeData.EP8(badgeClass, cachedUsers, 1415165195)
                        }
                        // Each user node contributes its id, and a missing user list gives an
                        // empty id list.
                        val userIds = (cachedUsers as Collection<*>?)?.map {
                            (it as GraphQLNode).innerData.COw(3579)
                        } ?: emptyList()
                        // The single badge gets null for the two extra text fields; only badge
                        // list entries fill them.
                        badgeInfo = CommunityActivityBadgeInfo(badgeCount, id, text, label, null, null, userIds, seen)
                    }

                    val listData = feed.innerData
                    // The badge list is read from the same feed node as the single badge, using
                    // feedClass for the memo lookup.
                    var cachedList: Any? = listData.BTN(-678250486, feedClass)
                    if (cachedList != null) {
                        if (cachedList === NullSentinel.VALUE) {
                            cachedList = null
                        }
                    } else {
                        cachedList = listData.C4R(-678250486)?.let { ActivityBadgeListNode(it) }
                        listData.EP8(feedClass, cachedList, -678250486)
                    }
                    val badgeList = cachedList as GraphQLNode?

                    // Badge list attached to the feed; falls back to the single badge when empty.
                    var infos: List<CommunityActivityBadgeInfo>? = null
                    if (badgeList != null) {
                        val badgeListData = badgeList.innerData
                        val badgeListClass = badgeList.javaClass
                        var cachedEntries: Any? = badgeListData.BTN(-1396647632, badgeListClass)
                        if (cachedEntries != null) {
                            if (cachedEntries === NullSentinel.VALUE) {
                                cachedEntries = null
                            }
                        } else {
                            // The entries come from COm with no null check, so on a first read
                            // cachedEntries holds a list even when it is empty.
                            cachedEntries = ImmutableList.copyOf(
                                badgeListData.COm(-1396647632).map { ActivityBadgeItemNode(it) },
                            )
                            badgeListData.EP8(badgeListClass, cachedEntries, -1396647632)
                        }
                        val built = (cachedEntries as Collection<*>).map { entryElement ->
                            val entry = entryElement as GraphQLNode
                            val entryData = entry.innerData
                            val entryId = entryData.COw(3355)
                            val entryText = entryData.C4O(1080916566)
                            val entryCount = if (entryData.hasFieldValue(567396278)) entryData.B0M(567396278) else null
                            val entrySeen = if (entryData.hasFieldValue(3526267)) entryData.B0I(3526267) else false
                            val entryLabel = entryData.C4O(102727412)
                            var contextText = entryData.C4O(-1959256153)
                            // Blank context text is stored as null, the same as missing text.
                            if (contextText == null || contextText.isBlank()) {
                                contextText = null
                            }
                            val entryClass = entry.javaClass
                            var cachedEntryUsers: Any? = entryData.BTN(1415165195, entryClass)
                            if (cachedEntryUsers != null) {
                                if (cachedEntryUsers === NullSentinel.VALUE) {
                                    cachedEntryUsers = null
                                }
                            } else {
                                cachedEntryUsers = entryData.C4J(1415165195)?.let { list ->
                                    ImmutableList.copyOf(list.map { BadgeItemUserNode(it) })
                                }
                                entryData.EP8(entryClass, cachedEntryUsers, 1415165195)
                            }
                            val entryUserIds = (cachedEntryUsers as Collection<*>?)?.map {
                                (it as GraphQLNode).innerData.COw(3579)
                            } ?: emptyList()
                            // Accessory text is normalized the same way: a blank value becomes
                            // null.
                            var accessoryText = entryData.C4O(1169975446)
                            if (accessoryText == null || accessoryText.isBlank()) {
                                accessoryText = null
                            }
                            CommunityActivityBadgeInfo(
                                entryCount,
                                entryId,
                                entryText,
                                entryLabel,
                                contextText,
                                accessoryText,
                                entryUserIds,
                                entrySeen,
                            )
                        }
                        // The built infos keep the order of the entries in the response.
                        infos = ImmutableCollections.toImmutableList(built)
                    }
                    // For example, a badge list with zero entries plus a single badge gives a
                    // one-element list holding that badge; if neither exists, the feed is skipped
                    // and appears in no collection.
                    if (infos == null || infos.isEmpty()) {
                        if (badgeInfo == null) continue
                        infos = ImmutableCollections.toImmutableList(listOf(badgeInfo))
                    }

                    // The feed id keys both maps, so a repeated id overwrites the earlier feed's
                    // entries, while badgeChanges and topTags keep both feeds' pairs.
                    activities[feed.innerData.COw(3355)] = infos
                    // The preview prefers the single badge even when the badge list has entries,
                    // and uses the first entry only when there is no single badge.
                    val previewInfo = badgeInfo ?: infos.firstOrNull()
                    if (previewInfo != null) {
                        preview[feed.innerData.COw(3355)] = previewInfo
                    }

                    // Only the first unseen badge with detail text becomes a top tag for this feed.
                    var tagAdded = false
                    // Every unseen badge with a count adds a change. For example, infos [unseen
                    // count 2, seen count 5, unseen with no count] yield only (first id, 2).
                    for (info in infos) {
                        val count = info.badgeCount
                        if (!info.seen && count != null) {
                            val id = info.id
                            badgeChanges.add(Pair(id, count.toInt().toLong()))
                            // The tag text comes from the feed, not the badge; when the feed has
                            // none, changes are still recorded but no top tag is added.
                            val tagText = feed.innerData.C4O(892044654)
                            if (!tagAdded && info.detailText != null && tagText != null) {
                                topTags.add(Pair(id, tagText))
                                tagAdded = true
                            }
                        }
                    }
                }

                // Both maps are frozen into immutable copies, while badgeChanges and topTags are
                // assigned as the ArrayLists built above.
                val communityActivityMap = ImmutableCollections.toImmutableMap(preview)
                val communityActivityBadgeInfos = ImmutableCollections.toImmutableMap(activities)
                val badgeResult = CommunityBadgeResult()
                badgeResult.badgeChanges = badgeChanges
                badgeResult.communityActivityMap = communityActivityMap
                badgeResult.communityActivityBadgeInfos = communityActivityBadgeInfos
                badgeResult.topTags = topTags
                return badgeResult
            }
            is ErrorResult -> {
                // The error is logged and mapped to null, so callers cannot tell it apart from a
                // response that lacks data.
                Logger.warn("CommunityBadgeFetcher", "Failed to fetch community badges: ${result.error}")
                return null
            }
        }
    }
}
