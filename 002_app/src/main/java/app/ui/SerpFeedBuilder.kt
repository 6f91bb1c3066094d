/*
 * Merges one fetched search-results page into the feed state and returns the next state. buildFeed
 * stores the response's units at config.pageIndex, replacing any earlier copy. It then either
 * rebuilds from every stored page or works on the new page alone, reports each unit that has
 * content to performance logging, and removes units that share a dedupe key. itemsMapper turns the
 * remaining units into display items. Those items are combined with pinned, inserted or suggestion
 * items from the old state, filtered, and packed with cursors, recents and inform data into
 * SerpFeedState.create; the incoming lists are copied rather than edited.
 */
package app.ui

import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.search.common.analytics.SearchContext
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Has no fields of its own, so each call depends only on its parameters and returns its result as
 * a new state.
 */
object SerpFeedBuilder {

    /**
     * reloadCount goes into the soft-error report. When it is zero, the call counts as a new page
     * load and pageCount goes up by one; any other value leaves pageCount as it was.
     */
    @JvmStatic
    fun buildFeed(
        config: SearchSectionConfig,
        response: SerpResponse,
        serpConfig: SerpConfig,
        state: SerpFeedState,
        itemsMapper: FeedItemsMapper,
        reloadCount: Int
    ): SerpFeedState {

        // A forced stop drops the page. The tracker is told this page index was discarded, and the
        // caller gets back the same state object with no page or item changes.
        if (state.forceStopLoading) {
            SerpPerfLogging.tracker.onPageDropped(config.serpSessionId, config.pageIndex)
            return state
        }

        // hasOtherResults goes straight into the created state. The wider
        // hasEntitiesOrOtherResults check below is what forces a full rebuild.
        val hasOtherResults = response.units.any { it.displayType == SerpUnitType.OTHER_RESULTS }
        val firstMediaGridUnit = response.units.firstOrNull { it.displayType == SerpUnitType.MEDIA_GRID }?.mediaGridUnit

        // Only the presence of a non-null mediaGridUnit on a MEDIA_GRID unit matters here; on the
        // target page it can switch displayMode to DEFAULT_MODE.
        val hasMediaGrid = if (firstMediaGridUnit != null) {
            firstMediaGridUnit.owner
            true
        } else {
            false
        }

        val hasEntitiesOrOtherResults = response.units.any {
            it.displayType == SerpUnitType.OTHER_RESULTS || it.displayType == SerpUnitType.ENTITIES
        }

        // previousPages stays untouched, because the replaced page's old unit count is read from
        // it later.
        val previousPages = state.pages
        val pages = previousPages.toMutableList()
        // Set when a stored page at this index was removed; it is also passed into the error
        // report and later gates suggestion restoring.
        val replacedPage = Ref.BooleanRef()
        val pageIndex = config.pageIndex

        // Reloading a stored page removes the old copy first, so the add below puts the new units
        // in the same slot. For example, [A,B,C] at index 1 becomes [A,C], then [A,B',C].
        if (pages.getOrNull(pageIndex) != null) {
            pages.removeAt(pageIndex)
            replacedPage.element = true
        }
        // After any removal, an index past the end would leave a gap, for example two stored pages
        // and pageIndex 3. List.add would reject that, so it is reported as a soft error and the
        // old state is returned.
        if (pageIndex > pages.size) {
            SoftErrorReporter.instance.report(
                FeedConstants.SERP_FEED_ERROR,
                "SerpFeedKt",
                SerpFeedErrorMessage(reloadCount, 21, config, state, replacedPage, pages),
                32314460
            )
            return state
        }

        pages.add(pageIndex, response.units)
        // Page 0, or any page carrying entities or other results, rebuilds the feed from all pages
        // in order. Every other page is handled as an increment and uses only its own units.
        val isFullFeed = pageIndex == 0 || hasEntitiesOrOtherResults

        // Flattening is skipped for incremental pages, so there flattenedUnits is empty and does
        // not stand for the feed.
        val flattenedUnits = if (!isFullFeed) {
            emptyList()
        } else {
            pages.flatten()
        }

        val currentPage = pages[pageIndex]
        val unitsToLog = if (!isFullFeed) currentPage else flattenedUnits

        // Set once any unit passes its content check; it gates the onPageRendered call near the
        // end.
        var unitLogged = false

        // Reports every unit type that arrived with renderable content
        for (gridUnit in unitsToLog) {
            // Units without a display type are skipped and not reported.
            val displayType = gridUnit.displayType ?: continue
            when (displayType) {
                // Each branch reads the unit's typed payload and moves on (continue) as soon as a
                // required piece is null. Only units with content reach onUnitReceived and the
                // unitLogged update after the when.
                SerpUnitType.ACCOUNTS_HCM -> {
                    val unitData = gridUnit.innerData.ETd(1920183283, "XDTTopSerpAccountsHCMUnit") ?: continue
                    val fragment = unitData.ETa_2(null, null, null, "TopSerpAccountsHCMFragment", 766305367) ?: continue
                    AccountsHcmFragment(fragment).accounts()
                    SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.ACCOUNTS_HCM, config.serpSessionId, pageIndex)
                }
                SerpUnitType.ENTITIES -> {
                    val unitData = gridUnit.innerData.ETd(585928834, "XDTTopSerpEntitiesUnit") ?: continue
                    val entitiesData = unitData.ETj_2(-1469048614)
                    EntitiesFragment(entitiesData).entities()
                    SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.ENTITIES, config.serpSessionId, pageIndex)
                }
                SerpUnitType.HEADER -> {
                    val unitData = gridUnit.innerData.ETd(691087502, "XDTTopSerpHeaderUnit") ?: continue
                    val header = unitData.ETa_2(null, null, null, "TopSerpHeaderFragment", -1714188734)
                    // A header counts only when its C51 value is non-null as well.
                    if (header == null || header.C51(-1221270899) == null) continue
                    SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.HEADER, config.serpSessionId, pageIndex)
                }
                SerpUnitType.INFORM_MODULE -> {
                    val unitData = gridUnit.innerData.ETd(498136950, "XDTTopSerpInformModuleUnit") ?: continue
                    val informData = unitData.ETj_2(-621896918)
                    // The unit counts only when its InformModuleFragment yields a module.
                    if (InformModuleFragment(informData).informModule() == null) continue
                    SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.INFORM_MODULE, config.serpSessionId, pageIndex)
                }
                SerpUnitType.MEDIA_GRID -> {
                    val mediaUnit = gridUnit.mediaGridUnit ?: continue
                    mediaUnit.owner.content()

                    val sessionId = config.serpSessionId
                    SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.MEDIA_GRID, sessionId, pageIndex)

                    // Media grids accepted by EosRailUtils.isEosRail also get rail timing points
                    // on the perf marker.
                    if (EosRailUtils.isEosRail(gridUnit)) {
                        val perfLogger = PerfLoggerProvider.get()
                        var markerKey = SerpMarkers.instanceKey(sessionId, pageIndex)

                        // Later pages only add a point to their own page marker, and only while it
                        // is running. Page 0 also records a rail state for the whole session.
                        if (pageIndex != 0) {
                            if (perfLogger.isMarkerOn(604516568, markerKey)) {
                                SerpPerfTracker.markPoint(markerKey, "eos_rail_received", null)
                            }
                        } else {
                            val railStates = SerpPerfLogging.eosRailStates
                            // Holding the lock on the shared eosRailStates map makes the
                            // read-check-write of a session's state a single step, so two builds
                            // for one session cannot both start the rail.
                            synchronized(railStates) {
                                val railState = railStates[sessionId]
                                // Only a session with no recorded rail state goes on; a started or
                                // completed rail is left alone.
                                if (railState !is EosRailStarted && railState != EosRailCompleted) {
                                    if (railState != null) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    val now = perfLogger.currentMonotonicTimestampNanos()
                                    val startTime: Long?
                                    if (perfLogger.isMarkerOn(604516568, markerKey)) {
                                        startTime = null
                                    } else {
                                        // The page marker is gone, so a follow-up marker tracks the rail
                                        markerKey = (sessionId + ":eos_rail_follow_up").hashCode()
                                        // The key comes from the session id alone, so every
                                        // follow-up for a session uses the same key.
                                        perfLogger.markerStart(604516568, markerKey, now, TimeUnit.NANOSECONDS)

                                        // Entries matching MarkerIdPredicate for this key are
                                        // removed from the shared pendingMarkers list right after
                                        // the marker starts.
                                        SerpPerfLogging.pendingMarkers.removeIf(MarkerIdPredicate(markerKey, 1))

                                        // These annotations mark the marker as a page-0 follow-up
                                        // for this session whose rail has not been shown yet.
                                        perfLogger.markerAnnotate(604516568, markerKey, "serp_session_id", sessionId)
                                        perfLogger.markerAnnotate(604516568, markerKey, "page_index", 0)
                                        perfLogger.markerAnnotate(604516568, markerKey, "is_eos_rail_follow_up", true)
                                        perfLogger.markerAnnotate(604516568, markerKey, "eos_rail_shown", false)
                                        startTime = now
                                    }
                                    SerpPerfTracker.markPoint(markerKey, "eos_rail_received", startTime)
                                    // EosRailStarted is recorded before the lock is released, so a
                                    // later build for this session skips this whole block.
                                    railStates[sessionId] = EosRailStarted()
                                    SerpPerfTracker.onEosRailStarted(sessionId)
                                }
                            }
                        }
                    }
                }
                SerpUnitType.META_AI_HCM -> {
                    val unitData = gridUnit.innerData.ETd(-252557876, "XDTTopSerpMetaAIHCMUnit") ?: continue
                    val fragment = unitData.ETa_2(null, null, null, "TopSerpMetaAIHCMFragment", 491638704) ?: continue

                    val modules = MetaAiHcmFragment(fragment).items()
                    val hcmItems = modules.map { module ->
                        MetaAiHcmItem((module as GraphQLData).ETj_2(-302173905))
                    }

                    val hasKeywordContent = hcmItems.any { it.content() != null }
                    // An item has an answer when either the text read by DataHelpers or its C51
                    // value is non-empty.
                    val hasAnswer = hcmItems.any { item ->
                        val answer = MetaAiHcmResponse(item.innerData.ETj_2(-1953819354))
                        val text = DataHelpers.readText(answer.innerData)
                        !text.isNullOrEmpty() || !answer.innerData.C51(-640046278).isNullOrEmpty()
                    }

                    // Keyword content inside this unit is reported as SUPER_KEYWORD_UNIT and sets
                    // unitLogged, even if the unit then has no answer.
                    if (hasKeywordContent) {
                        SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.SUPER_KEYWORD_UNIT, config.serpSessionId, pageIndex)
                        unitLogged = true
                    }

                    // Without an answer, the unit itself is not reported, though the keyword
                    // report above may already have been made.
                    if (!hasAnswer) continue
                    SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.META_AI_HCM, config.serpSessionId, pageIndex)
                }
                SerpUnitType.OTHER_RESULTS -> {
                    val unitData = gridUnit.innerData.ETd(-1862571385, "XDTTopSerpOtherResultsUnit") ?: continue
                    val resultsData = unitData.ETj_2(-289989189)
                    val results = OtherResultsFragment(resultsData).results() ?: continue

                    OtherResultsUnit(results.innerData.ETj_2(10441291))

                    SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.OTHER_RESULTS, config.serpSessionId, pageIndex)
                }
                SerpUnitType.SERP_MID_SCROLL_SUGGESTIONS_UNIT -> {
                    val unitData = gridUnit.innerData.ETd(-2000185029, "XDTTopSerpMidScrollSuggestionsUnit")
                    // Counts only when MidScrollSuggestions.parse succeeds on the payload.
                    if (unitData == null || MidScrollSuggestions.parse(unitData) == null) continue
                    SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.SERP_MID_SCROLL_SUGGESTIONS_UNIT, config.serpSessionId, pageIndex)
                }
                SerpUnitType.SUPER_KEYWORD_UNIT -> {
                    val unitData = gridUnit.innerData.ETd(1369328047, "XDTTopSerpSuperKeywordUnit") ?: continue
                    val fragment = unitData.ETa_2(null, null, null, "TopSerpSuperKeywordFragment", -687462173)
                    if (fragment == null || SuperKeywordFragment(fragment).superKeyword() == null) continue
                    SerpPerfLogging.tracker.onUnitReceived(SerpUnitType.SUPER_KEYWORD_UNIT, config.serpSessionId, pageIndex)
                }
                else -> continue
            }
            // Reached only by branches that did not continue, so every unit that counts sets the
            // flag.
            unitLogged = true
        }

        val searchQuery = config.searchQuery
        val sessionId = config.serpSessionId
        val requestId = response.requestId()
        val searchSessionId = config.searchSessionId
        val info = response.info
        val infoQueryText = info?.queryText
        // The query text from response.info takes precedence over the response's own queryText().
        val queryText = infoQueryText ?: response.queryText()
        val sourceId = info?.sourceId

        // Besides the config and response identifiers, the context carries pageIndex + 1 (1 for
        // the first page). It feeds both the state handed to itemsMapper and the final state.
        val searchContext = SearchContext(
            config.originationContext, null, null, searchQuery, requestId, searchSessionId, queryText, sessionId,
            null, sourceId, null, null, config.entryPoint, config.contextType, config.contextId, config.sourceId,
            null, null, pageIndex + 1, config.tabIndex, false
        )
        var hasNextPage = false
        // updatedState is what itemsMapper sees; it differs from state only in what
        // copyWithContext sets.
        val updatedState = SerpFeedState.copyWithContext(searchContext, state, -134217729, false)

        var queryState = state.queryState
        var informContent: InformModuleContent? = null
        val hideDuplicates: Boolean
        if (queryState != null) {
            // On page 0, if the stored query equals config.queryText and more results are
            // available, the query state is replaced by a new copy of the same query marked stale.
            if (pageIndex == 0 && queryState.query == config.queryText && response.moreAvailable) {
                val query = queryState.query
                val staleState = SearchQueryState()
                staleState.query = query
                staleState.isStale = true
                queryState = staleState
            }
            // Duplicates are hidden when the query state is stale, or when on page 0 the stored
            // query differs from the current one. For example, stored "cats" with current "dogs"
            // on page 0 gives true.
            hideDuplicates = queryState != null &&
                (queryState.isStale || pageIndex == 0 && queryState.query != config.queryText)
        } else {
            hideDuplicates = false
        }

        // This is the same unit set that was logged: all pages for a full rebuild, otherwise just
        // this page.
        var feedUnits = if (isFullFeed) flattenedUnits else pages[pageIndex]
        // One entry per unit, aligned by index with feedUnits; null means the unit has no dedupe
        // info.
        val dedupeInfos = feedUnits.map { DedupeInfoReader.fromUnit(it) }

        // Units sharing a dedupe key keep only one entry in the feed
        if (dedupeInfos.any { it != null && DedupeInfoReader.policy(it) != FeedConstants.DEFAULT_MODE }) {
            // The first pass records three things per key: the earliest index, the latest valid
            // replacement among policy-1 units, and the keys whose policy is 2, which are dropped
            // entirely.
            val firstIndexByKey = HashMap<String, Int>()
            val replacementIndexByKey = HashMap<String, Int>()
            val excludedKeys = HashSet<String>()

            dedupeInfos.forEachIndexed { index, dedupeInfo ->
                if (dedupeInfo != null) {
                    val key = dedupeInfo.innerData.CPc(-499132515)
                    if (key != null && !key.isBlank()) {
                        // getOrPut keeps the earliest index, so later duplicates never move the
                        // key's slot.
                        val firstIndex = firstIndexByKey.getOrPut(key) { index }
                        val policy = DedupeInfoReader.policy(dedupeInfo)
                        if (policy != 1) {
                            if (policy == 2) {
                                excludedKeys.add(key)
                            }
                        } else if (feedUnits[index].displayType == feedUnits[firstIndex].displayType) {
                            val unit = feedUnits[index]
                            val unitType = unit.displayType
                            if (unitType != null) {
                                // For these three ordinals, the candidate must also yield items
                                // from its extractor. Any other type, or a unit with no type,
                                // qualifies directly.
                                when (unitType.ordinal) {
                                    5 -> if (ItemsExtractor.extract(unit).isNotEmpty()) {
                                        replacementIndexByKey[key] = index
                                    }
                                    9 -> if (SingleItemExtractor.extract(unit) != null) {
                                        replacementIndexByKey[key] = index
                                    }
                                    13 -> if (ItemListExtractor.extract(unit).isNotEmpty()) {
                                        replacementIndexByKey[key] = index
                                    }
                                    else -> replacementIndexByKey[key] = index
                                }
                            } else {
                                replacementIndexByKey[key] = index
                            }
                        }
                    }
                }
            }

            // The second pass keeps each keyed unit at most once, at its key's first index, using
            // the recorded replacement if there is one. For example, [X(k), Y, Z(k)] with Z a
            // valid replacement gives [Z, Y].
            feedUnits = buildList(10) {
                feedUnits.forEachIndexed { index, unit ->
                    val dedupeInfo = dedupeInfos[index]
                    if (dedupeInfo != null) {
                        val key = dedupeInfo.innerData.CPc(-499132515)
                        if (key != null && !key.isBlank()) {
                            if (!excludedKeys.contains(key)) {
                                val firstIndex = firstIndexByKey[key]
                                if (firstIndex != null && firstIndex == index) {
                                    val replacementIndex = replacementIndexByKey[key]
                                    if (replacementIndex != null) {
                                        add(feedUnits[replacementIndex])
                                    } else if (DedupeInfoReader.policy(dedupeInfo) == FeedConstants.KEEP_MODE && !hideDuplicates) {
                                        add(unit)
                                    }
                                }
                            }
                        } else if (DedupeInfoReader.policy(dedupeInfo) == FeedConstants.DEFAULT_MODE) {
                            add(unit)
                        }
                    } else {
                        add(unit)
                    }
                }
            }
        }

        // itemsMapper turns the surviving units into display items and paging data; the cast
        // requires it to return an ItemListModel3.
        val result = itemsMapper.invoke(updatedState, feedUnits) as ItemListModel3
        val hasContent = result.hasContent

        var restoreSuggestion = false
        // Applies only to a replaced page under PagedState that has content. It is true when no
        // mapped item is a suggestion slot with a module id.
        if (hasContent && state.pagingState is PagedState && replacedPage.element && previousPages.size > pageIndex) {
            restoreSuggestion = result.items.none { item ->
                if (item is SuggestionSlot) {
                    val slotId = when (item) {
                        is PendingSuggestionSlot -> item.module.id
                        is FilledSuggestionSlot -> item.module.id
                        else -> throw NoWhenBranchMatchedException()
                    }
                    slotId != null
                } else {
                    false
                }
            }
        }

        var feedItems: List<SerpFeedItem>
        if (isFullFeed) {
            // Only the first page of tab 0 on the top_serp surface during initial load carries
            // pinned and inserted items over from the current state. Any other full rebuild uses
            // the mapped items as they are.
            if (config.tabIndex == 0 && config.pageIndex == 0 && "top_serp" == config.surface && config.isInitialLoad) {
                val currentItems = state.items
                val pinnedItem = currentItems.firstOrNull { it is PinnedFeedItem } as PinnedFeedItem?

                if (serpConfig.mergePinnedItems) {
                    val mergeCandidates = state.mergeCandidates
                    val groups = currentItems.filterIsInstance<GroupedFeedItem>()
                    val collected = ArrayList<Any?>()
                    for (group in groups) {
                        val groupItems = group.group.items
                        val matches = ArrayList<Any?>()
                        for (groupItem in groupItems) {
                        }
                        collected.addAll(matches)
                    }
                    // state.mergeCandidates and the collected values pass through
                    // CollectionUtils.distinctItems before merging.
                    val mergeItems = CollectionUtils.distinctItems(collected + mergeCandidates)

                    val insertedItems = if (serpConfig.insertItems) {
                        currentItems.filterIsInstance<InsertedFeedItem>()
                    } else {
                        emptyList()
                    }

                    val merged: MutableList<SerpFeedItem>
                    if (mergeItems.isNotEmpty()) {
                        // A mergeMode of 2 selects EXPANDED; any other value selects STANDARD.
                        val mergeMode = if (serpConfig.mergeMode == 2) MergeMode.EXPANDED else MergeMode.STANDARD
                        merged = SerpFeedMerger.merge(pinnedItem, result, mergeItems, mergeMode.value).items.toMutableList()
                    } else {
                        merged = result.items.toMutableList()
                        // Without merge items, the old pinned item goes first, but only if the
                        // mapped items contain no pinned item.
                        if (pinnedItem != null && merged.none { it is PinnedFeedItem }) {
                            merged.add(0, pinnedItem)
                        }
                    }
                    feedItems = merged

                    if (insertedItems.isNotEmpty()) {
                        // Inserted items go right after a leading pinned item, or at the very
                        // front if there is none.
                        merged.addAll(if (CollectionUtils.firstItem(merged) is PinnedFeedItem) 1 else 0, insertedItems)
                    }
                } else {
                    val insertedItems = currentItems.filterIsInstance<InsertedFeedItem>()
                    val insertedContents = insertedItems.map { it.item }

                    val merged = result.items.toMutableList()
                    feedItems = merged

                    if (insertedContents.isNotEmpty()) {
                        // Re-wrapped inserted contents go before the first grouped item, or at the
                        // end if there is none. For example, [A, G1, B] with two inserted items
                        // gives [A, I1, I2, G1, B].
                        var insertIndex = merged.indexOfFirst { it is GroupedFeedItem }
                        if (insertIndex == -1) {
                            insertIndex = merged.size
                        }
                        val wrapped = ArrayList<SerpFeedItem>(insertedContents.size)
                        val contentIterator = insertedContents.iterator()
                        // The loop ends only when the iterator is exhausted, so
                        // InsertedFeedItem.addNext must advance it.
                        while (contentIterator.hasNext()) {
                            InsertedFeedItem.addNext(wrapped, contentIterator)
                        }
                        merged.addAll(insertIndex, wrapped)
                    }

                    // The pinned item is added last, at index 0, so it ends up ahead of anything
                    // inserted above.
                    if (pinnedItem != null && merged.none { it is PinnedFeedItem }) {
                        merged.add(0, pinnedItem)
                    }
                }
            } else {
                feedItems = result.items
            }
        } else if (restoreSuggestion) {
            // The existing items are kept, and only the first pending slot without a module id is
            // resolved. It is filled when the mapper returned a SuggestionsModule and removed when
            // it returned none.
            val suggestionsModule = result.suggestionsModule
            feedItems = state.items
            val slotIndex = feedItems.indexOfFirst { it is PendingSuggestionSlot && it.module.id == null }

            if (suggestionsModule is SuggestionsModule && slotIndex != -1) {
                val slot = feedItems[slotIndex]
                val position = if (slot is SuggestionSlot) {
                    val slotPosition = if (slot is PendingSuggestionSlot) {
                        slot.position
                    } else {
                        (slot as FilledSuggestionSlot).position
                    }
                    // A filled slot keeps the pending slot's position, falling back to MID_SCROLL.
                    slotPosition ?: SuggestionPosition.MID_SCROLL
                } else {
                    SuggestionPosition.MID_SCROLL
                }

                // The edit is made on a copy, so state.items stays unchanged.
                val updated = ArrayList(feedItems)
                feedItems = updated
                val filledSlot = FilledSuggestionSlot()
                filledSlot.module = suggestionsModule
                filledSlot.isFilled = true
                filledSlot.position = position
                updated[slotIndex] = filledSlot
            } else if (suggestionsModule == null && slotIndex != -1) {
                val updated = ArrayList(feedItems)
                feedItems = updated
                updated.removeAt(slotIndex)
                // After the slot is removed, the item that preceded it sits at slotIndex - 1. If
                // that item is a section header of type REMOVED_WITH_SUGGESTION, it is removed
                // too.
                val headerIndex = slotIndex - 1
                if (headerIndex >= 0 && feedItems.getOrNull(headerIndex) is SerpSectionHeader) {
                    val header = updated[headerIndex] as SerpSectionHeader
                    if (header.header.type == FeedConstants.REMOVED_WITH_SUGGESTION) {
                        updated.removeAt(headerIndex)
                    }
                }
            }
        } else {
            // Other incremental pages put the new items ahead of the existing ones, with
            // placeholders stripped. For a replaced page, dropItems first takes off as many
            // existing items as the old page had units.
            val existingItems = FeedItemLists.stripPlaceholders(state.items)
            if (replacedPage.element) {
                val remaining = CollectionUtils.dropItems(existingItems, previousPages[pageIndex].size)
                feedItems = result.items + remaining
            } else {
                feedItems = result.items + existingItems
            }
        }

        val filterText = state.filterText
        // When a text filter is set, hidden entities, dividers and headers of type
        // HIDDEN_WHEN_FILTERED are removed.
        if (!filterText.isNullOrEmpty()) {
            feedItems = feedItems.filterNot { item ->
                item is EntityFeedItem && item.entity.isHidden ||
                    item is DividerFeedItem ||
                    item is SerpSectionHeader && item.header.type == FeedConstants.HIDDEN_WHEN_FILTERED
            }
        }

        EosRailUtils.annotate(feedItems)
        val hasGroups = feedItems.any { it is GroupedFeedItem }

        // The inform unit is looked up in the same unit set that was logged.
        val informUnit = (if (!isFullFeed) currentPage else flattenedUnits)
            .firstOrNull { it.displayType == SerpUnitType.INFORM_MODULE }

        var informExpanded: Boolean
        val informData = informUnit?.innerData?.ETd(498136950, "XDTTopSerpInformModuleUnit")
        var informFragment: InformModuleFragment? = null
        if (informData != null) {
            informFragment = InformModuleFragment(informData.ETj_2(-621896918))
            val informModule = informFragment.informModule()
            if (informModule != null) {
                informContent = InformModuleContent(informModule.innerData.ETj_2(-1572426054))
            }
        }
        // With no inform fragment, the module is treated as expanded; otherwise the fragment's B0p
        // value decides. Inform content already in the state overrides this further down.
        informExpanded = if (informFragment == null) {
            true
        } else {
            informFragment.innerData.B0p(-1990010816)
        }

        // Either a cursor or a token is enough to mark a next page.
        if (response.nextPageCursor != null || response.nextPageToken != null) {
            hasNextPage = true
        }

        var pageCount = state.pageCount
        if (reloadCount == 0) {
            pageCount = state.pageCount + 1
        }

        var showInformPrompt = false
        // The prompt shows only when readBoolean returns true and the style matches neither
        // excluded style. A missing style does not count as excluded.
        if (informContent != null) {
            val contentData = informContent.data
            if (FieldReaders.readBoolean(contentData, -492801464, true)) {
                val style = contentData.C50(372840943)
                val excludedStyle = EnumValues.toInt(FeedConstants.EXCLUDED_INFORM_STYLE)
                if (style == null || style.toInt() != excludedStyle) {
                    val secondStyle = contentData.C50(372840943)
                    val secondExcludedStyle = EnumValues.toInt(FeedConstants.SECOND_EXCLUDED_INFORM_STYLE)
                    if (secondStyle == null || secondStyle.toInt() != secondExcludedStyle) {
                        showInformPrompt = true
                    }
                }
            }
        }

        val hasGroupedItems = feedItems.any { it is GroupedFeedItem }
        val hasResultItems = feedItems.any {
            it is EntityFeedItem || it is MediaFeedItem || it is KeywordFeedItem || it is AccountFeedItem
        }
        val loadState = result.loadState
        val hasLoadError = loadState.error != null
        // Groups are shown only if grouped items exist together with result items or a load error.
        val showEntityGroups = hasGroupedItems && (hasResultItems || hasLoadError)

        // A page with no reported unit does not send onPageRendered.
        if (unitLogged) {
            SerpPerfLogging.tracker.onPageRendered(sessionId, pageIndex)
        }

        if (pageIndex > 0) {
            // For later pages, eosRailPageIndex is the distance from the first page that holds a
            // rail. For example, a rail first on page 1 with current page 3 gives 2; the value is
            // null when the current page has no rail.
            val firstEosRailPage = pages.indexOfFirst { page -> page.any { EosRailUtils.isEosRail(it) } }

            var eosRailPageIndex: Int? = pageIndex - firstEosRailPage
            if (!currentPage.any { EosRailUtils.isEosRail(it) }) {
                eosRailPageIndex = null
            }

            val perfLogger = PerfLoggerProvider.get()
            val markerKey = SerpMarkers.instanceKey(sessionId, pageIndex)
            if (perfLogger.isMarkerOn(604516568, markerKey)) {
                perfLogger.markerAnnotate(604516568, markerKey, "is_eos_rail_page", eosRailPageIndex != null)
                if (eosRailPageIndex != null) {
                    perfLogger.markerAnnotate(604516568, markerKey, "eos_rail_page_index", eosRailPageIndex)
                }
            }
        }

        val previousInform = state.informContent
        // Inform content already in the state takes precedence over this page's content.
        val inform = previousInform ?: informContent

        // The first page info stored in the state is kept, and the response's value is used only
        // when the state has none.
        val pageInfo = state.pageInfo ?: response.pageInfo

        // The result is DEFAULT_MODE in two cases: the target page has a media grid, or more
        // results and no query hint; or entities, other results or any inform content are present.
        // Otherwise the state's mode carries over.
        val displayMode = if (pageIndex == state.targetPageIndex &&
            (hasMediaGrid || response.moreAvailable && !response.hasQueryHint()) ||
            (hasEntitiesOrOtherResults || previousInform != null || informContent != null)
        ) {
            FeedConstants.DEFAULT_MODE
        } else {
            state.displayMode
        }

        val hintText = if (response.hasQueryHint()) response.queryText() else null
        val queryHint = if (hintText != null) {
            val hint = QueryHint()
            hint.text = hintText
            hint
        } else {
            NoQueryHint
        }

        // The inform module is shown when the prompt applies and was not dismissed; otherwise the
        // earlier flag is kept.
        val showInform = if (showInformPrompt && !state.informDismissed) true else state.showInform
        val resultRequestId = response.requestId()

        // Once set, hasSectionItems stays true for later pages.
        val hasSectionItems = if (!state.hasSectionItems) hasGroups else true

        // This is the item count before this build, not the size of feedItems.
        val itemCount = state.items.size
        val showGroups = state.showEntityGroups || showEntityGroups

        val responseInfo = response.info
        val infoQuery = responseInfo?.queryText
        val infoSource = responseInfo?.sourceId
        val infoTitle = responseInfo?.title

        // Only the next-page flag comes from this build; the other load-state fields come from the
        // mapper's loadState.
        val updatedLoadState = LoadState.copyOf(null, null, loadState, null, 503, hasNextPage, false)
        val moreAvailable = response.moreAvailable
        val analytics = response.analytics
        val hasMore = result.hasMore
        val suggestionsModule = result.suggestionsModule

        // Cursor and rank token fall back to the state's values when the mapper returns none.
        val nextCursor = result.nextCursor ?: state.nextCursor
        val rankToken = result.rankToken ?: state.rankToken

        if (previousInform != null) {
            informExpanded = state.informExpanded
        }

        val newRecents = result.recentItems
        // New recents whose media key is not in seenKeys go ahead of the existing recents. Keys
        // from the existing recents seed seenKeys, so repeats are skipped by
        // DedupeHelpers.addIfNew.
        val recentItems = if (newRecents.isNotEmpty()) {
            val existingRecents = state.recentItems
            val seenKeys = LinkedHashSet<Any?>()
            for (recent in existingRecents as List<SerpRecentItem>) {
                seenKeys.add(KeyHelpers.toKey(recent.media().id))
            }
            val freshRecents = ArrayList<Any?>()
            for (recent in newRecents) {
                DedupeHelpers.addIfNew(KeyHelpers.toKey((recent as SerpRecentItem).media().id), recent, freshRecents, seenKeys)
            }
            freshRecents + existingRecents
        } else {
            state.recentItems
        }

        val footer = state.footer ?: result.footer

        // Only a SuggestedQuerySerpResponse can supply a new suggested query; otherwise the
        // state's value is kept.
        val suggestedQuery = (response as? SuggestedQuerySerpResponse)?.suggestedQuery ?: state.suggestedQuery

        // The arguments are positional, so their order must match SerpFeedState.create's
        // parameters; the state passed in supplies whatever is not given here.
        return SerpFeedState.create(
            analytics,
            suggestionsModule,
            inform,
            searchContext,
            pageInfo,
            footer,
            queryState,
            updatedLoadState,
            queryHint,
            state,
            displayMode,
            resultRequestId,
            null,
            null,
            infoQuery,
            infoSource,
            infoTitle,
            nextCursor,
            rankToken,
            suggestedQuery,
            null,
            feedItems,
            pages,
            recentItems,
            null,
            0,
            pageCount,
            itemCount,
            1619793984,
            208,
            hasSectionItems,
            showGroups,
            hasOtherResults,
            showInform,
            false,
            false,
            moreAvailable,
            false,
            hasContent,
            hasMore,
            false,
            informExpanded,
            false
        )
    }

}
