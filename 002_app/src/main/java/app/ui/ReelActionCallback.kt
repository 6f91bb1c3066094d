/*
 * Turns one GraphQL response into a side effect, and reinterprets the untyped primary, secondary
 * and key fields differently for each kind. Each nested payload is read through a per-model cache:
 * BTy returns a stored value, where CacheSentinel.NULL_VALUE means an earlier read found nothing.
 * On a miss the raw data from C54 is wrapped and stored with ER4, even when the result is null.
 * Kinds 0 and other values return quietly when the response holds no data. Kind 1 always resumes
 * the pending result, with true only after the edited reel was stored and announced. The
 * companion's logReelItem is shared by every item list in kind 0.
 */
package app.ui

import com.google.common.collect.ImmutableList
import com.dalnera.model.reels.ImmutablePandoReelResponseItem
import com.dalnera.model.reels.ReelItem
import com.dalnera.model.reels.ReelResponseItem
import com.dalnera.model.reels.ReelResponseItemIntf

/**
 * Handles one of several GraphQL responses, selected by [kind]:
 * 0 logs the media's items after a successful mutation, 1 applies an edited
 * highlight reel, any other value reports a registration result.
 */
class ReelActionCallback(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val key: String?,
    @JvmField val kind: Int,
) : GraphQLResponseCallback {

    /**
     * The casts of primary and secondary in each branch throw if the callback was built with
     * objects of other types for its kind.
     */
    override fun onResponse(response: GraphQLResponse) {
        when (kind) {
            0 -> {
                // Without response data nothing is logged and isLogged is left unchanged.
                val root = MediaSourceNameEnumUtils.getResponseData(response) ?: return
                val rootData = root.innerData
                val rootClass = root.javaClass
                // A non-null hit is reused, with the sentinel turned back into null; a miss is
                // built from C54 and stored, so a second read of the same root skips the wrapping.
                var payloadCached = rootData.BTy(-275513902, rootClass)
                if (payloadCached != null) {
                    if (payloadCached === CacheSentinel.NULL_VALUE) {
                        payloadCached = null
                    }
                } else {
                    val data = rootData.C54(-275513902)
                    payloadCached = if (data != null) MutationPayload(data) else null
                    rootData.ER4(rootClass, payloadCached, -275513902)
                }
                // Items are only logged when the flag field is present and its value is true.
                val payload = payloadCached as GraphQLModel?
                if (payload != null &&
                    payload.innerData.hasFieldValue(-1449512650) &&
                    payload.innerData.B0p(-1449512650)
                ) {
                    val loggingState = primary as ReelLoggingState
                    val data = (secondary as MediaModel).asGraphQLData(1546935856, "itas-android")
                    val emptyList = ListConstants.EMPTY
                    val treeSpec = SharedHelpers.createSpec("itas-android", emptyList, 1546935856)
                    val mediaTree = MediaTreeView(treeSpec, data)
                    val str = key
                    // Logging begins under the state's key before any item is logged.
                    ReelLogger.begin(loggingState.loggingKey)
                    val primaryItems = mediaTree.getPrimaryItems()
                    // Only the first non-empty source is logged: primary items, else the children
                    // of carousel items, else the children of secondary items; e.g. no primary
                    // items and two carousel items with three children each give six log calls.
                    if (!(primaryItems ?: emptyList).isEmpty()) {
                        // The list is fetched again, with null treated as empty.
                        val items = mediaTree.getPrimaryItems()
                        val iterator = (items ?: emptyList).iterator()
                        while (iterator.hasNext()) {
                            logReelItem(str, iterator)
                        }
                    } else {
                        val carouselItems = mediaTree.getCarouselItems()
                        if (carouselItems != null && !carouselItems.isEmpty()) {
                            val items = mediaTree.getCarouselItems()
                            val iterator = (items ?: CollectionUtils4.newList()).iterator()
                            while (iterator.hasNext()) {
                                val contentItem = SharedHelpers.nextContentItem(iterator)
                                val tree = contentItem.tree
                                val itemClass = contentItem.javaClass
                                // Each carousel item keeps its own cached child list, with the
                                // same sentinel rule as the payload cache.
                                var children = tree.getCachedValue(102977465, itemClass)
                                if (children != null) {
                                    if (children === CacheSentinel.NULL_VALUE) {
                                        children = null
                                    }
                                } else {
                                    val rawChildren = tree.getTreeList(102977465)
                                    if (rawChildren != null) {
                                        val wrapped = CollectionFactory.newSized(rawChildren)
                                        val rawIterator = rawChildren.iterator()
                                        while (rawIterator.hasNext()) {
                                            val child = CollectionUtils4.nextTree(rawIterator)
                                            wrapped.add(CarouselChildContent(null, child))
                                        }
                                        // The wrapped children are cached as an immutable copy so
                                        // later reads share one list.
                                        children = ImmutableList.copyOf(wrapped)
                                    } else {
                                        children = null
                                    }
                                    tree.putCachedValue(itemClass, children, 102977465)
                                }
                                // A missing child list logs nothing for that item.
                                val childList = (children as ImmutableList<*>?) ?: CollectionUtils4.newList()
                                val childIterator = childList.iterator()
                                while (childIterator.hasNext()) {
                                    logReelItem(str, childIterator)
                                }
                            }
                        } else {
                            val secondaryItems = mediaTree.getSecondaryItems()
                            if (secondaryItems != null && !secondaryItems.isEmpty()) {
                                val items = mediaTree.getSecondaryItems()
                                val iterator = (items ?: CollectionUtils4.newList()).iterator()
                                while (iterator.hasNext()) {
                                    val contentItem = SharedHelpers.nextContentItem(iterator)
                                    val tree = contentItem.tree
                                    val itemClass = contentItem.javaClass
                                    // The secondary children use a different field key from
                                    // carousel children, but the same caching steps.
                                    var children = tree.getCachedValue(-683992599, itemClass)
                                    if (children != null) {
                                        if (children === CacheSentinel.NULL_VALUE) {
                                            children = null
                                        }
                                    } else {
                                        val rawChildren = tree.getTreeList(-683992599)
                                        if (rawChildren != null) {
                                            val wrapped = CollectionFactory.newSized(rawChildren)
                                            val rawIterator = rawChildren.iterator()
                                            while (rawIterator.hasNext()) {
                                                val child = CollectionUtils4.nextTree(rawIterator)
                                                wrapped.add(SecondaryChildContent(null, child))
                                            }
                                            children = ImmutableList.copyOf(wrapped)
                                        } else {
                                            children = null
                                        }
                                        tree.putCachedValue(itemClass, children, -683992599)
                                    }
                                    val childList = (children as ImmutableList<*>?) ?: emptyList
                                    val childIterator = childList.iterator()
                                    while (childIterator.hasNext()) {
                                        logReelItem(str, childIterator)
                                    }
                                }
                            }
                        }
                    }
                    // isLogged is set only after a logged success; a missing or false flag falls
                    // through without setting it.
                    loggingState.isLogged = true
                    return
                }
            }
            1 -> {
                // Stays false unless a reel node is found and stored, and that value resumes the
                // pending result.
                var updated = false
                val root = GraphQLResponseHelper.getRoot(response)
                if (root != null) {
                    val rootData = root.innerData
                    val rootClass = root.javaClass
                    var editCached = rootData.BTy(2085937416, rootClass)
                    if (editCached != null) {
                        if (editCached === CacheSentinel.NULL_VALUE) {
                            editCached = null
                        }
                    } else {
                        val data = rootData.C54(2085937416)
                        editCached = if (data != null) HighlightEditPayload(data) else null
                        rootData.ER4(rootClass, editCached, 2085937416)
                    }
                    val editPayload = editCached as GraphQLModel?
                    if (editPayload != null) {
                        val editData = editPayload.innerData
                        val editClass = editPayload.javaClass
                        var reelCached = editData.BTy(3496474, editClass)
                        if (reelCached != null) {
                            if (reelCached === CacheSentinel.NULL_VALUE) {
                                reelCached = null
                            }
                        } else {
                            val data = editData.C54(3496474)
                            reelCached = if (data != null) HighlightReelNode(data) else null
                            editData.ER4(editClass, reelCached, 3496474)
                        }
                        val reelNode = reelCached as GraphQLModel?
                        if (reelNode != null) {
                            val reelData = reelNode.innerData.ETj_2(-13143031)
                            // In this kind, primary carries the session and secondary the pending
                            // result.
                            val session = (primary as SessionHolder).session
                            val parseContext = ReelParseContext.forSession(session)
                            val responseItem =
                                PandoModelConverter.convert(
                                    reelData,
                                    ImmutablePandoReelResponseItem::class.java,
                                ) as ReelResponseItemIntf
                            // The parse context is attached before the item reaches the store.
                            ReelModelUtils.attachContext(responseItem as ParseableModel, parseContext)
                            val reelStore = ReelStore.forSession(session)
                            // Keep the locally edited values of the reel being replaced.
                            val existingReel = reelStore.getReel(key)
                            var metadata: ReelMetadata? = null
                            val label: String?
                            if (existingReel != null) {
                                metadata = existingReel.metadata
                                label = existingReel.label
                                // The old reel is marked as not needing a refresh before it is
                                // replaced.
                                existingReel.needsRefresh = false
                            } else {
                                label = null
                            }
                            val emptyItem: ReelResponseItem = ReelResponseItems.EMPTY
                            val id = responseItem.id
                            // A response item without an id invalidates under an empty string.
                            val reelId = id ?: ""
                            val currentUser = ExperimentHelper.userStore(session).currentUser()
                            // The current user's reel entry for this id is invalidated before the
                            // upsert.
                            reelStore.invalidate(UserReelKey(currentUser), reelId, true)
                            // The stored reel is the upserted one; its old metadata and label are
                            // copied back only where they were non-null.
                            val updatedReel = reelStore.upsertReel(responseItem, true)
                            updatedReel.needsRefresh = false
                            if (metadata != null) {
                                updatedReel.metadata = metadata
                            }
                            if (label != null) {
                                updatedReel.label = label
                            }
                            val mediaCache = MediaCache.forSession(session)
                            // A null id list counts as empty, which leaves the media order as
                            // stored.
                            val mediaIds = updatedReel.mediaIds ?: ListConstants.EMPTY
                            if (!mediaIds.isEmpty()) {
                                // Restore the server order, using loaded media first and the cache second.
                                val resolved = CollectionUtils4.newList()
                                val idIterator = mediaIds.iterator()
                                while (idIterator.hasNext()) {
                                    val mediaId = CollectionUtils4.nextString(idIterator)
                                    // An item already on the reel is preferred over the cache; an
                                    // id found in neither is dropped from the list.
                                    val media =
                                        updatedReel.getMediaItems().firstOrNull { it.id == mediaId }
                                            ?: mediaCache.getMedia(mediaId)
                                    if (media != null) {
                                        resolved.add(media)
                                    }
                                }
                                // The order is only applied when every id resolved, e.g. 5 ids
                                // with 4 found leave the items unchanged and send a soft report
                                // carrying both counts.
                                if (resolved.size == mediaIds.size) {
                                    updatedReel.setMediaItems(resolved)
                                } else {
                                    ErrorReporterHolder.reporter.softReport(
                                        "MusicHighlightEditFailure",
                                        TextConcat.concat(
                                            "Music highlight order reconciliation skipped: resolved ",
                                            " of ",
                                            " members",
                                            resolved.size,
                                            mediaIds.size,
                                        ),
                                    )
                                }
                            }
                            // Only items of the primary type that have media get the reel's source
                            // applied.
                            for (reelItem in updatedReel.getItems(session) as List<ReelItem>) {
                                if (reelItem.itemType == Constants2.PRIMARY) {
                                    val media = reelItem.media
                                    if (media != null) {
                                        MediaUtils.applyReelSource(media, updatedReel.reelSource)
                                    }
                                }
                            }
                            // Listeners are told after all changes, so they see the final
                            // metadata, label, order and sources.
                            ReelUpdateNotifier.notifyUpdated(
                                ReelEventBus.forSession(session),
                                session,
                                updatedReel,
                                false,
                            )
                            updated = true
                        }
                    }
                }
                (secondary as PendingResultHolder).pendingResult.resumeWith(updated)
            }
            else -> {
                // Without response data nothing is reported.
                val root = MediaSourceNameEnumUtils.getResponseData(response) ?: return
                val rootData = root.innerData
                val rootClass = root.javaClass
                var payloadCached = rootData.BTy(907368206, rootClass)
                if (payloadCached != null) {
                    if (payloadCached === CacheSentinel.NULL_VALUE) {
                        payloadCached = null
                    }
                } else {
                    val data = rootData.C54(907368206)
                    payloadCached = if (data != null) RegistrationPayload(data) else null
                    rootData.ER4(rootClass, payloadCached, 907368206)
                }
                val payload = payloadCached as GraphQLModel? ?: return
                val payloadData = payload.innerData
                val payloadClass = payload.javaClass
                // Unlike the other caches, a hit here is only cast back, with no sentinel check.
                val cachedEntries = payloadData.BTy(354801055, payloadClass)
                val entries: Any?
                if (cachedEntries != null) {
                    entries = CollectionUtils4.castCached(cachedEntries)
                } else {
                    // On a miss every raw entry is wrapped and the list is cached through
                    // cacheTreeList.
                    val rawEntries = payloadData.CPS(354801055)
                    val wrapped = CollectionFactory.newSized(rawEntries)
                    val rawIterator = rawEntries.iterator()
                    while (rawIterator.hasNext()) {
                        val data = CollectionUtils4.nextData(rawIterator)
                        wrapped.add(RegistrationEntry(data))
                    }
                    entries = GraphQLTree.cacheTreeList(payloadData, payloadClass, wrapped, 354801055)
                }
                // Only the first entry is reported, and an empty list reports nothing.
                val entry = ListHelpers.firstOrNull(entries as ImmutableList<*>) as GraphQLModel?
                if (entry != null) {
                    val reporter = secondary as RegistrationReporter
                    val str = key
                    // Here primary is the payload bytes, secondary the reporter and key the id;
                    // the status is "registered" only when the entry's field equals "success", and
                    // any other value, including null, gives "failed".
                    val bytes = primary as ByteArray?
                    val status =
                        if ("success" == entry.innerData.C51(-934426595)) "registered" else "failed"
                    // Null bytes give a null payload text; otherwise they are decoded with the
                    // default charset.
                    val payloadText =
                        if (bytes != null) {
                            String(bytes, TextCharsets.DEFAULT_CHARSET)
                        } else {
                            null
                        }
                    // The status is wrapped in a StatusEvent before it is sent through the
                    // reporter with the key and payload text.
                    RegistrationReporter.report(reporter, str, payloadText, null, StatusEvent(status, 35))
                }
            }
        }
    }

    companion object {
        /**
         * Each call advances the iterator by exactly one element, which must be a ContentItem, so
         * callers loop on hasNext. The not-null assertion throws when the item has no asset tree.
         * The item is logged only when all three strings are non-null, so a missing third string
         * logs nothing.
         */
        @JvmStatic
        fun logReelItem(
            str: String?,
            it: Iterator<*>,
        ) {
            val contentItem = it.next() as ContentItem
            val imageAssetIntf = contentItem.tree.getTree(-2057115085)!!
            val str1 = imageAssetIntf.getStringObject(93028124)
            if (str1 != null) {
                val str2 = imageAssetIntf.getStringObject(-2094679959)
                if (str2 != null) {
                    val valueObject = imageAssetIntf.getStringObject(-807062458)
                    if (valueObject != null) {
                        ReelLogger.logItem(2, str1, str2, valueObject, str)
                    }
                }
            }
        }
    }
}
