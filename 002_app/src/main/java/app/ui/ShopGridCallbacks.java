/*
 * Feeds the results of a paged shopping-grid load into a ShoppingAdsGridController, which is the
 * only state these callbacks touch. reset starts a load: it records the start time and a new entry
 * id, chooses HEAD or TAIL prefetch and logs the start. notifyBatch turns each FeedResponse into
 * grid aspect ratios, per-item display caches, module records, visibility and a section label,
 * then posts an update to the presenter and logs the load. removeObserver clears the pending media
 * id and visibility and logs with the response text, while onFinish only signals the presenter.
 * Elapsed times in the logs are measured from the last reset, so reset should run before the other
 * callbacks.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.ShopEverythingSeedMediaMetadata;
import com.dalnera.user.model.ProductDetailsProductItemDict;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Holds no state of its own apart from the controller reference. Every callback reads and writes
 * the controller's fields, so several instances sharing one controller act on the same grid state.
 */
public final class ShopGridCallbacks implements TransferObserver {
    /**
     * Shared target of every callback; fields such as sectionLabel, pendingMediaId and isVisible
     * are read and overwritten across calls.
     */
    public final ShoppingAdsGridController controller;

    /**
     * The controller is stored as given and no callback checks it for null, so a null controller
     * fails on first use.
     */
    public ShopGridCallbacks(ShoppingAdsGridController controller) {
        this.controller = controller;
    }

    /**
     * Marks the start of a load. The strategy is TAIL when the controller already has a non-blank
     * section label or a positive page count, otherwise HEAD. For example, a null label with
     * pageCount 0 gives HEAD, and a null label with pageCount 2 gives TAIL. The strategy is kept
     * in dataLoader so the later logs in notifyBatch and removeObserver report the same one.
     */
    @Override
    public final void reset() {
        ShoppingAdsGridController controller = this.controller;
        // Uses uptime, which does not jump with wall-clock changes. notifyBatch and removeObserver
        // subtract this value to get elapsed time.
        controller.startTimeMillis = SystemClock.uptimeMillis();
        // A fresh entry id per reset ties the start log to the loaded or remove log of the same
        // load.
        controller.entryPoint = CollectionUtils4.newRandomId();
        long pageCount = controller.pageCount;
        String sectionLabel = controller.sectionLabel;
        PrefetchStrategy strategy;
        // && binds tighter than ||, so a positive pageCount alone selects TAIL even when the label
        // is null or blank.
        if (sectionLabel != null && !StringChecks.isBlank(sectionLabel) || pageCount > 0L) {
            strategy = PrefetchStrategy.TAIL;
        } else {
            strategy = PrefetchStrategy.HEAD;
        }
        // Stored before logging so the start log and every later log of this load pass the same
        // strategy.
        controller.dataLoader = strategy;
        FeedLogger feedLogger = controller.adapter;
        if (feedLogger != null) {
            String entryPoint = controller.entryPoint;
            String label = controller.sectionLabel;
            // The logger is optional and is skipped when the adapter is null. A null label is
            // logged as an empty string.
            feedLogger.logStart(strategy, entryPoint, label == null ? "" : label, pageCount);
        }
        // Starts the marker trace; removeObserver later calls endMarkerTrace on the same
        // controller.
        ShoppingAdsGridController.startMarkerTrace(controller);
        // Each lifecycle callback passes its own code to bindListener on the presenter; reset,
        // removeObserver and onFinish each use a different value.
        ActionHandler8.bindListener(controller.feedState, 32);
    }

    /**
     * Does nothing; section change notifications leave the controller untouched.
     */
    @Override
    public final void notifyChanged(SectionModel2 section, boolean isNetworkResponse) {
    }

    /**
     * Applies one page of results. The map is keyed by integer positions into the response's feed
     * items and holds change events for each position. isReset says whether earlier grid and
     * module state is replaced. The stages depend on their order: grid state reset, aspect ratios,
     * changed items, visibility and label, per-item caches, seed metadata, presenter update,
     * module DTOs, then logging. The labeled item is chosen from the new items before sectionLabel
     * may be overwritten further down.
     */
    @Override
    public final void notifyBatch(FeedResponse feedResponse, java.util.Map map, boolean isReset) {
        List feedItems = feedResponse.getFeedItems();
        // A response without items is treated as an empty list, so every later loop over feedItems
        // runs zero times instead of failing.
        if (feedItems == null) {
            feedItems = EmptyList2.EMPTY;
        }
        ShoppingAdsGridController controller = this.controller;
        // Runs first, so the cursor and reset flag are applied before any cache below is filled
        // for this page.
        ShoppingAdsGridController.resetGridState(controller, feedResponse.getCursor(), null, isReset);
        // Aspect ratios are gathered only while primaryLoadingState passes
        // CollectionUtils4.isTrue. gridCache maps each section id to its parsed ratio. Items with
        // no id or an unparsable ratio are skipped, and a later item with the same id overwrites
        // an earlier one.
        if (CollectionUtils4.isTrue(controller.primaryLoadingState)) {
            for (FeedItem2 feedItem : (List<FeedItem2>) feedItems) {
                String sectionId = feedItem.getSectionId();
                if (sectionId != null) {
                    Float ratio = ShoppingAdsGridController.parseAspectRatio(feedItem.getAspectRatio());
                    if (ratio != null) {
                        controller.gridCache.put(sectionId, ratio);
                    }
                }
            }
            // For flat grids a single grid-wide ratio is picked: first from the model tagged
            // YOU_MAY_LIKE, and otherwise from the first model whose ratio parses. Example: for
            // models [A unparsable, B tagged with no ratio, C parsable], B yields null, then the
            // fallback scans from the start, A fails, B fails and C supplies the ratio. If none
            // parses, the controller's previous ratio is kept.
            if ("FLAT_GRID".equals(controller.gridType)) {
                ArrayList gridModels = ListFactory5.newArrayListFrom(feedItems);
                for (ChatInteractive chatInteractive : (List<ChatInteractive>) feedItems) {
                    // Every element must be non-null; a null entry fails here before any model is
                    // added.
                    NullChecks.requireNonNull(chatInteractive);
                    GraphQLData graphQLData = chatInteractive.getGraphQLData(-1104553743, "itas-android");
                    ConfigKey configKey = CollectionUtils4.newConfigKey(graphQLData, "itas-android", -1104553743);
                    gridModels.add(new FlatGridSectionModel(configKey, graphQLData));
                }
                ModelBase4 featuredModel = null;
                Iterator modelIterator = gridModels.iterator();
                while (modelIterator.hasNext()) {
                    ModelBase4 candidate = (ModelBase4) modelIterator.next();
                    // The tag is read from a string field of each model's node, and the scan stops
                    // at the first match.
                    if ("YOU_MAY_LIKE".equals(candidate.node.getStringObject(1815812703))) {
                        featuredModel = candidate;
                        break;
                    }
                }
                Float aspectRatio = ShoppingAdsGridController.parseAspectRatio(featuredModel != null ? featuredModel.node.getStringObject(-1834842283) : null);
                if (aspectRatio == null) {
                    Iterator fallbackIterator = gridModels.iterator();
                    while (fallbackIterator.hasNext()) {
                        aspectRatio = ShoppingAdsGridController.parseAspectRatio(ViewUtils.nextContentItem(fallbackIterator).getStringObject(-1834842283));
                        if (aspectRatio != null) {
                            break;
                        }
                    }
                }
                if (aspectRatio != null) {
                    controller.aspectRatio = aspectRatio;
                }
            }
        }
        // Collects the items named by the map's keys. An index for which getOrNull returns no item
        // is dropped, and a key whose events are null gets an empty list, so each kept entry pairs
        // an item with a non-null event list.
        List indexes = ListUtils4.toList(map.keySet());
        ArrayList changedEntries = CollectionUtils4.newArrayList();
        Iterator indexIterator = indexes.iterator();
        while (indexIterator.hasNext()) {
            int index = ChangeTracker2.nextIndex(indexIterator);
            Object changedItem = ListUtils4.getOrNull(feedItems, index);
            if (changedItem != null) {
                Object events = CoreUtils.mapGet(map, index);
                if (events == null) {
                    events = EmptyList2.EMPTY;
                }
                ComposeUtils.addEntry(changedItem, events, changedEntries);
            }
        }
        ArrayList changedItems = ListFactory5.newArrayListFrom(changedEntries);
        Iterator entryIterator = changedEntries.iterator();
        while (entryIterator.hasNext()) {
            ListAdders.addFromIterator(changedItems, entryIterator);
        }
        ArrayList indexedEvents = ListFactory5.newArrayListFrom(changedEntries);
        Iterator pairIterator = changedEntries.iterator();
        // position counts entries from zero. The negative branch can only be reached if the
        // counter wraps past Integer.MAX_VALUE, and then the helpers throw.
        int position = 0;
        while (pairIterator.hasNext()) {
            Object entry = pairIterator.next();
            int nextPosition = position + 1;
            if (position >= 0) {
                ComposeUtils.addEntry(Integer.valueOf(position), ((Pair2) entry).second, indexedEvents);
                position = nextPosition;
            } else {
                ThrowHelper.throwIllegalState();
                throw ExceptionFactory.createAndThrow();
            }
        }
        MapFactory.makeImmutable(indexedEvents);
        // labeledItem is the first feed item whose section id equals the current sectionLabel. It
        // is read before sectionLabel may be replaced below.
        String sectionLabel = controller.sectionLabel;
        FeedItem2 labeledItem = null;
        if (sectionLabel != null) {
            for (FeedItem2 candidate : (List<FeedItem2>) feedItems) {
                if (sectionLabel.equals(candidate.getSectionId())) {
                    labeledItem = candidate;
                    break;
                }
            }
        }
        FeedItem2 featuredItem;
        // When secondaryLoadingState is set, the featured item is the first one with section id
        // YOU_MAY_LIKE, whatever the label is. Otherwise the labeled item stands in as the
        // featured one.
        if (CollectionUtils4.isTrue(controller.secondaryLoadingState)) {
            featuredItem = null;
            for (FeedItem2 candidate : (List<FeedItem2>) feedItems) {
                if ("YOU_MAY_LIKE".equals(candidate.getSectionId())) {
                    featuredItem = candidate;
                    break;
                }
            }
        } else {
            featuredItem = labeledItem;
        }
        boolean visible = false;
        // Visibility and label follow one of three modes, checked in this order: chaining,
        // secondary loading, then the default featured-item rule.
        if (ShoppingAdsGridController.shouldUseChaining(controller)) {
            // The pending media id is consumed here. It is cleared on the controller before use,
            // so it affects only this batch.
            String pendingMediaId = controller.pendingMediaId;
            controller.pendingMediaId = null;
            // On reset every record and the running module position are dropped. Positions restart
            // at zero and keys from earlier pages disappear.
            if (isReset) {
                SuggestionModuleSelector selectorToClear = controller.sectionHandler;
                selectorToClear.modulesByKey.clear();
                selectorToClear.moduleCount = 0;
                selectorToClear.hasFallback = false;
            }
            SuggestionModuleSelector selector = controller.sectionHandler;
            // hasFallback mirrors primaryLoadingState for this batch, and the same flag decides
            // whether aspect ratios are copied into records.
            boolean withAspectRatio = selector.hasFallback = CollectionUtils4.isTrue(controller.primaryLoadingState);
            int pendingMatches = 0;
            for (FeedItem2 feedItem : (List<FeedItem2>) feedItems) {
                String sectionId = feedItem.getSectionId();
                if (sectionId != null) {
                    AbstractMap modulesByKey = selector.modulesByKey;
                    Object existing = modulesByKey.get(sectionId);
                    // A record is created on first sight of a section id and reused for later
                    // items and later pages with the same id. Artist, thumbnail and ratio are
                    // overwritten only by non-empty, non-null or parsable new values.
                    if (existing == null) {
                        RecordUpdate created = new RecordUpdate();
                        existing = created;
                        created.title = sectionId;
                        created.segments = CollectionUtils4.newArrayList();
                        created.tags = ObjectHelpers.newLinkedHashSet();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        modulesByKey.put(sectionId, existing);
                    }
                    RecordUpdate record = (RecordUpdate) existing;
                    String artistName = feedItem.getArtistName();
                    if (artistName != null && artistName.length() > 0) {
                        record.artist = artistName;
                    }
                    ThumbnailInfo thumbnail = feedItem.getThumbnail();
                    if (thumbnail != null) {
                        record.track = thumbnail;
                    }
                    if (withAspectRatio) {
                        Float ratio = ShoppingAdsGridController.parseAspectRatio(feedItem.getAspectRatio());
                        if (ratio != null) {
                            record.speed = ratio;
                        }
                    }
                    SectionModel2 section = feedItem.getSection();
                    List sectionItems;
                    if (section != null) {
                        Boolean expanded = section.getExpanded();
                        if (expanded != null) {
                            // isLooping takes the section's expanded flag when present; a null
                            // flag keeps the previous value.
                            record.isLooping = expanded;
                        }
                        sectionItems = section.getItems();
                        if (sectionItems == null) {
                            sectionItems = EmptyList2.EMPTY;
                        }
                    } else {
                        sectionItems = EmptyList2.EMPTY;
                    }
                    // A feed item without a section contributes no module items, but its record
                    // still exists and its volume is still updated.
                    for (FeedItem item : (List<FeedItem>) sectionItems) {
                        // The position is taken before the id checks, so items skipped for lacking
                        // an id still use up a position. Example: starting at moduleCount 0, items
                        // [A, no id, B] get positions 0 and 2.
                        int itemPosition = selector.moduleCount++;
                        MediaModel4 primaryMedia = item.getPrimaryMedia();
                        String itemId;
                        if (primaryMedia != null) {
                            itemId = primaryMedia.getMediaId();
                        } else {
                            ProductDetailsProductItemDict productDetails = item.productDetails;
                            if (productDetails == null) {
                                // Primary media takes precedence. Without it, an item with no
                                // product details or no product id is skipped.
                                continue;
                            }
                            itemId = productDetails.productId;
                            if (itemId == null) {
                                continue;
                            }
                        }
                        // A ModuleItem is created only when add reports the id as new to this
                        // record. A repeated id, even on a later page, keeps its first position.
                        if (record.tags.add(itemId)) {
                            List segments = record.segments;
                            NullChecks.checkIndex(itemId, 0);
                            ModuleItem moduleItem = new ModuleItem();
                            moduleItem.id = itemId;
                            moduleItem.position = itemPosition;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            segments.add(moduleItem);
                            // pendingMatches counts the items newly added under the section whose
                            // id equals the pending media id.
                            if (sectionId.equals(pendingMediaId)) {
                                pendingMatches++;
                            }
                        }
                    }
                    // volume is recomputed from this section's item list and its previous value,
                    // so it carries across pages until a reset clears the records.
                    record.volume = ComposeModifierHelpers.listSizePlus(sectionItems, record.volume);
                }
            }
            // A pending id with the CATEGORY_MODULE_ prefix mutes every record whose title has
            // that prefix. Any other pending id mutes only its own record, and only when this
            // batch added no new item to it. Example: if pending id S arrives with only items
            // already seen, pendingMatches stays 0 and S's record is muted.
            if (pendingMediaId != null) {
                if (pendingMediaId.startsWith("CATEGORY_MODULE_")) {
                    Collection records = SessionProvider5.valuesOf(selector.modulesByKey);
                    ArrayList categoryRecords = CollectionUtils4.newArrayList();
                    for (Object candidate : records) {
                        if (ViewUtils.startsWithAt(((RecordUpdate) candidate).title, 0, "CATEGORY_MODULE_")) {
                            categoryRecords.add(candidate);
                        }
                    }
                    Iterator categoryIterator = categoryRecords.iterator();
                    while (categoryIterator.hasNext()) {
                        ((RecordUpdate) categoryIterator.next()).isMuted = true;
                    }
                } else if (pendingMatches == 0) {
                    RecordUpdate pendingRecord = (RecordUpdate) selector.modulesByKey.get(pendingMediaId);
                    // A pending id with no record changes nothing.
                    if (pendingRecord != null) {
                        pendingRecord.isMuted = true;
                    }
                }
            }
            // The grid is visible when the default key is a non-empty string, and that same key
            // becomes the new section label.
            controller.isVisible = CollectionUtils4.isNotEmptyString(selector.pickDefaultModuleKey());
            controller.sectionLabel = selector.pickDefaultModuleKey();
        } else if (ShoppingAdsGridController.isSecondaryLoading(controller)) {
            for (FeedItem2 feedItem : (List<FeedItem2>) feedItems) {
                SectionModel2 section = feedItem.getSection();
                if (section != null && CollectionUtils4.boxedEquals(section.getExpanded(), true)) {
                    visible = true;
                    break;
                }
            }
            controller.isVisible = visible;
        } else {
            // Default mode: visibility is the featured item's expanded flag. It is false when the
            // item, its section or the flag is missing.
            if (featuredItem != null) {
                SectionModel2 section = featuredItem.getSection();
                if (section != null) {
                    Boolean expanded = section.getExpanded();
                    if (expanded != null) {
                        visible = expanded;
                    }
                }
            }
            controller.isVisible = visible;
            // With secondaryLoadingState set, the label moves to the featured item's section id.
            // The label becomes null when no YOU_MAY_LIKE item was found.
            if (CollectionUtils4.isTrue(controller.secondaryLoadingState)) {
                controller.sectionLabel = featuredItem != null ? featuredItem.getSectionId() : null;
            }
        }
        // changedSectionItems concatenates the section items of every changed feed item; missing
        // sections or item lists add nothing. Whether the result is empty is passed to the marker
        // annotation.
        List changedSectionItems = CollectionUtils4.newArrayList();
        Iterator changedIterator = changedItems.iterator();
        while (changedIterator.hasNext()) {
            SectionModel2 section = ((FeedItem2) changedIterator.next()).getSection();
            List items;
            List copiedItems;
            if (section == null || (items = section.getItems()) == null || (copiedItems = ListUtils4.copyOrNull(items)) == null) {
                copiedItems = EmptyList2.EMPTY;
            }
            CollectionAppends.addAllFrom(copiedItems, changedSectionItems);
        }
        ShoppingAdsGridController.annotateAndRefreshMarker(controller, changedSectionItems.isEmpty());
        // For each section item, itemSectionIds gets the owning feed item's section id, with
        // UNKNOWN in place of a null id. This lets it be lined up with the section items in the
        // load log.
        ArrayList itemSectionIds = CollectionUtils4.newArrayList();
        for (FeedItem2 changedItem : (ArrayList<FeedItem2>) changedItems) {
            SectionModel2 section = changedItem.getSection();
            List items;
            if (section == null || (items = section.getItems()) == null) {
                items = EmptyList2.EMPTY;
            }
            AbstractCollection sectionIds = ListFactory5.newArrayListFrom(items);
            for (Object item : items) {
                String sectionId = changedItem.getSectionId();
                if (sectionId == null) {
                    sectionId = "UNKNOWN";
                }
                sectionIds.add(sectionId);
            }
            CollectionAppends.addAllFrom(sectionIds, itemSectionIds);
        }
        java.util.Set changedIndexes;
        // Only when the controller is paused and not chaining is productCache limited to the
        // positions listed in the map. Otherwise changedIndexes stays null and every position
        // qualifies.
        if (controller.isPaused && !ShoppingAdsGridController.shouldUseChaining(controller)) {
            changedIndexes = map.keySet();
        } else {
            changedIndexes = null;
        }
        // Collects the item keys met in this batch during secondary loading, so that a later
        // occurrence of the same key is not written to productCache.
        AbstractCollection seenKeys = ObjectHelpers.newLinkedHashSet();
        // This pass re-reads getFeedItems instead of the defaulted list. itemIndex counts every
        // top-level feed item, including those without sections, so it matches the integer keys of
        // the map.
        List responseItems = feedResponse.getFeedItems();
        if (responseItems != null) {
            int itemIndex = 0;
            for (Object element : responseItems) {
                int nextIndex = itemIndex + 1;
                if (itemIndex >= 0) {
                    FeedItem2 feedItem = (FeedItem2) element;
                    String sectionId = feedItem.getSectionId();
                    SectionModel2 section = feedItem.getSection();
                    if (section != null) {
                        List sectionItems = section.getItems();
                        if (sectionItems != null) {
                            for (FeedItem item : (List<FeedItem>) sectionItems) {
                                MediaModel4 primaryMedia = item.getPrimaryMedia();
                                ModelBase4 mediaConfigItem;
                                // Each section item is wrapped as a media model, a product model,
                                // or both. The item key comes from the media model when present
                                // and otherwise from the product model's string field. Items
                                // yielding neither are skipped before any cache is touched.
                                if (primaryMedia != null) {
                                    GraphQLData graphQLData = primaryMedia.asGraphQLData(-1329055085, "itas-android");
                                    ConfigKey configKey = CollectionUtils4.newConfigKey("itas-android", -1329055085);
                                    mediaConfigItem = new MediaConfigItem(configKey, graphQLData);
                                } else {
                                    mediaConfigItem = null;
                                }
                                DictBase productDetails = item.productDetails;
                                ModelBase4 productConfigItem;
                                if (productDetails != null) {
                                    GraphQLData graphQLData = productDetails.getGraphQLData(-874045979, "itas-android");
                                    ConfigKey configKey = CollectionUtils4.newConfigKey(graphQLData, "itas-android", -874045979);
                                    productConfigItem = new ProductConfigItem(configKey, graphQLData);
                                } else {
                                    productConfigItem = null;
                                }
                                String itemKey;
                                if (mediaConfigItem != null) {
                                    itemKey = TreeValueUtils.getTreeStringValueAlt(mediaConfigItem.node, 539);
                                } else {
                                    if (productConfigItem == null) {
                                        continue;
                                    }
                                    itemKey = productConfigItem.node.getStringObject(1753008747);
                                    if (itemKey == null) {
                                        continue;
                                    }
                                }
                                // Display caches are filled only while primaryLoadingState is set.
                                // Each value goes into a global cache keyed by item key and, when
                                // the section id is non-empty, also into a section-scoped cache.
                                if (CollectionUtils4.isTrue(controller.primaryLoadingState)) {
                                    // The first image of the product tag wins over the one of the media tag
                                    String imageValue = null;
                                    if (productConfigItem != null) {
                                        TreeNode4 productNode = productConfigItem.node;
                                        // The nested lookups share one pattern. getObjectOfType
                                        // returns a cached child, and TreeNullMarker.VALUE stands
                                        // for a cached absence and is turned into null. On a miss
                                        // the child node is wrapped and stored, even when null, so
                                        // later reads skip the rebuild.
                                        Class productClass = productConfigItem.getClass();
                                        Object tagObject = productNode.getObjectOfType(798171989, productClass);
                                        ProductTagModel tagModel = null;
                                        if (tagObject != null) {
                                            if (tagObject == TreeNullMarker.VALUE) {
                                                tagObject = null;
                                            }
                                        } else {
                                            TreeNode4 createdTagNode = productNode.getNodeObject(798171989);
                                            if (createdTagNode != null) {
                                                tagModel = new ProductTagModel(null, createdTagNode);
                                            }
                                            tagObject = tagModel;
                                            productNode.storeValue(productClass, tagModel, 798171989);
                                        }
                                        ModelBase4 productTag = (ModelBase4) tagObject;
                                        if (productTag != null) {
                                            TreeNode4 tagNode = productTag.node;
                                            Class tagClass = productTag.getClass();
                                            Object holderObject = tagNode.getObjectOfType(-1876344045, tagClass);
                                            if (holderObject != null) {
                                                holderObject = CollectionUtils4.nullIfMarker(holderObject);
                                            } else {
                                                TreeNode4 createdHolderNode = tagNode.getNodeField(-1876344045);
                                                // Unlike the tag lookup above, a missing holder node
                                                // is not tolerated here and fails the non-null
                                                // check.
                                                NullChecks.requireNonNull(createdHolderNode);
                                                holderObject = new ProductTagHolder(null, createdHolderNode);
                                                tagNode.storeValue(tagClass, holderObject, -1876344045);
                                            }
                                            ModelBase4 tagHolder = (ModelBase4) holderObject;
                                            if (tagHolder != null) {
                                                TreeNode4 holderNode = tagHolder.node;
                                                Class holderClass = tagHolder.getClass();
                                                Object imagesObject = holderNode.getObjectOfType(-1411310768, holderClass);
                                                if (imagesObject != null) {
                                                    if (imagesObject == TreeNullMarker.VALUE) {
                                                        imagesObject = null;
                                                    }
                                                } else {
                                                    // The image list is built once per node: each node
                                                    // is wrapped, and the list is frozen with
                                                    // ImmutableList.copyOf before it is cached.
                                                    AbstractCollection imageNodes = holderNode.getNodeList(-1411310768);
                                                    if (imageNodes != null) {
                                                        AbstractCollection imageModels = ListFactory5.newArrayListFrom(imageNodes);
                                                        Iterator imageIterator = imageNodes.iterator();
                                                        while (imageIterator.hasNext()) {
                                                            TreeNode4 imageNode = CollectionUtils4.nextTreeNode(imageIterator);
                                                            imageModels.add(new ProductImageItem(null, imageNode));
                                                        }
                                                        imagesObject = ImmutableList.copyOf(imageModels);
                                                    } else {
                                                        imagesObject = null;
                                                    }
                                                    holderNode.storeValue(holderClass, imagesObject, -1411310768);
                                                }
                                                ImmutableList images = (ImmutableList) imagesObject;
                                                if (images != null) {
                                                    // Only the first image is used. An empty list, or a
                                                    // first image without the field, leaves imageValue
                                                    // null so that the media tag below can supply one.
                                                    ModelBase4 firstImage = (ModelBase4) ListUtils4.firstOrNull(images);
                                                    if (firstImage != null) {
                                                        imageValue = firstImage.node.getStringObject(116079);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The media path runs only when the product path produced no
                                    // image.
                                    if (imageValue == null && mediaConfigItem != null) {
                                        TreeNode4 mediaNode = mediaConfigItem.node;
                                        Class mediaClass = mediaConfigItem.getClass();
                                        Object tagObject = mediaNode.getObjectOfType(-1876344045, mediaClass);
                                        MediaTagModel tagModel = null;
                                        if (tagObject != null) {
                                            if (tagObject == TreeNullMarker.VALUE) {
                                                tagObject = null;
                                            }
                                        } else {
                                            TreeNode4 createdTagNode = mediaNode.getNodeObject(-1876344045);
                                            if (createdTagNode != null) {
                                                tagModel = new MediaTagModel(null, createdTagNode);
                                            }
                                            tagObject = tagModel;
                                            mediaNode.storeValue(mediaClass, tagModel, -1876344045);
                                        }
                                        ModelBase4 mediaTag = (ModelBase4) tagObject;
                                        if (mediaTag != null) {
                                            TreeNode4 tagNode = mediaTag.node;
                                            Class tagClass = mediaTag.getClass();
                                            Object imagesObject = tagNode.getObjectOfType(-1411310768, tagClass);
                                            if (imagesObject != null) {
                                                if (imagesObject == TreeNullMarker.VALUE) {
                                                    imagesObject = null;
                                                }
                                            } else {
                                                AbstractCollection imageNodes = tagNode.getNodeList(-1411310768);
                                                if (imageNodes != null) {
                                                    AbstractCollection imageModels = ListFactory5.newArrayListFrom(imageNodes);
                                                    Iterator imageIterator = imageNodes.iterator();
                                                    while (imageIterator.hasNext()) {
                                                        TreeNode4 imageNode = CollectionUtils4.nextTreeNode(imageIterator);
                                                        imageModels.add(new MediaImageItem(null, imageNode));
                                                    }
                                                    imagesObject = ImmutableList.copyOf(imageModels);
                                                } else {
                                                    imagesObject = null;
                                                }
                                                tagNode.storeValue(tagClass, imagesObject, -1411310768);
                                            }
                                            ImmutableList images = (ImmutableList) imagesObject;
                                            if (images != null) {
                                                ModelBase4 firstImage = (ModelBase4) ListUtils4.firstOrNull(images);
                                                if (firstImage != null) {
                                                    imageValue = firstImage.node.getStringObject(116079);
                                                }
                                            }
                                        }
                                    }
                                    if (imageValue != null) {
                                        controller.productsCache.put(itemKey, imageValue);
                                        // A null or empty section id skips the section-scoped
                                        // entry, so such items can be found only by item key.
                                        if (sectionId != null && sectionId.length() != 0) {
                                            // Section-scoped keys are the section id and the item key joined by "\0"
                                            controller.sectionCache.put(StringJoins.joinKey(sectionId, "\0", itemKey), imageValue);
                                        }
                                    }
                                    String tileValue = null;
                                    if (productConfigItem != null) {
                                        TreeNode4 productNode = productConfigItem.node;
                                        // The badge string goes to thumbCache and badgeCache
                                        // independently of the tile and price lookups below.
                                        String badgeValue = productNode.getStringObject(-1385596165);
                                        if (badgeValue != null) {
                                            controller.thumbCache.put(itemKey, badgeValue);
                                            if (sectionId != null && sectionId.length() != 0) {
                                                controller.badgeCache.put(StringJoins.joinKey(sectionId, "\0", itemKey), badgeValue);
                                            }
                                        }
                                        // Tile text comes from the product node first; the
                                        // reranker score's product name is the fallback.
                                        tileValue = CoreUtils.readStringFirst(productNode);
                                    }
                                    if (tileValue == null) {
                                        SlmRerankerScore score = item.slmScore;
                                        if (score != null) {
                                            tileValue = score.productName;
                                        }
                                    }
                                    if (tileValue != null) {
                                        controller.tileCache.put(itemKey, tileValue);
                                        if (sectionId != null && sectionId.length() != 0) {
                                            controller.overlayCache.put(StringJoins.joinKey(sectionId, "\0", itemKey), tileValue);
                                        }
                                    }
                                    // Price follows the same order: the product node field first,
                                    // then the score's product price.
                                    String priceValue = productConfigItem != null ? productConfigItem.node.getStringObject(-1711795453) : null;
                                    if (priceValue == null) {
                                        SlmRerankerScore score = item.slmScore;
                                        if (score != null) {
                                            priceValue = score.productPrice;
                                        }
                                    }
                                    if (priceValue != null) {
                                        controller.metadataCache.put(itemKey, priceValue);
                                        if (sectionId != null && sectionId.length() != 0) {
                                            controller.previewCache.put(StringJoins.joinKey(sectionId, "\0", itemKey), priceValue);
                                        }
                                    }
                                }
                                // A product cell model is built for every item that has a score,
                                // whether or not primaryLoadingState is set.
                                BaseValueSource valueSource = item.slmScore;
                                if (valueSource != null) {
                                    GraphQLData graphQLData = valueSource.getGraphQLData(269480173, "itas-android");
                                    ConfigKey configKey = CollectionUtils4.newConfigKey(graphQLData, "itas-android", 269480173);
                                    ProductCellModel productCellModel = new ProductCellModel(configKey, graphQLData);
                                    // Because of the short-circuit, seenKeys is updated only in
                                    // secondary loading. In other modes duplicate is always false
                                    // and later items overwrite earlier ones.
                                    boolean duplicate = ShoppingAdsGridController.isSecondaryLoading(controller) && !seenKeys.add(itemKey);
                                    if ((changedIndexes == null || changedIndexes.contains(Integer.valueOf(itemIndex))) && !duplicate) {
                                        controller.productCache.put(itemKey, productCellModel);
                                    }
                                    // headerCache is written even for duplicates and for positions
                                    // excluded by changedIndexes, so the section-scoped entry
                                    // always holds the latest model.
                                    if (sectionId != null && sectionId.length() != 0) {
                                        controller.headerCache.put(StringJoins.joinKey(sectionId, "\0", itemKey), productCellModel);
                                    }
                                }
                            }
                        }
                    }
                    // The index advances for every feed item, so feed items without section items
                    // still take up a position.
                    itemIndex = nextIndex;
                } else {
                    ThrowHelper.throwIllegalState();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
        SectionModel2 labeledSection;
        ShopEverythingSeedMediaMetadata seedMediaMetadata;
        // Seed metadata comes from the labeled item's section. If that is missing and
        // secondaryLoadingState is set, the first non-null metadata among all sections is used;
        // otherwise there is none.
        if (labeledItem == null || (labeledSection = labeledItem.getSection()) == null || (seedMediaMetadata = labeledSection.getSeedMediaMetadata()) == null) {
            if (CollectionUtils4.isTrue(controller.secondaryLoadingState)) {
                ArrayList metadataList = CollectionUtils4.newArrayList();
                for (FeedItem2 feedItem : (List<FeedItem2>) feedItems) {
                    SectionModel2 section = feedItem.getSection();
                    if (section != null) {
                        ShopEverythingSeedMediaMetadata metadata = section.getSeedMediaMetadata();
                        if (metadata != null) {
                            metadataList.add(metadata);
                        }
                    }
                }
                seedMediaMetadata = (ShopEverythingSeedMediaMetadata) ListUtils4.firstOrNull(metadataList);
            } else {
                seedMediaMetadata = null;
            }
        }
        // Kept as a LazyValue, and read only on the two paths below that need the seed media
        // model.
        LazyValue lazy = Dispatcher6.lazy(new MusicSearchFactory(controller, 120));
        if (CollectionUtils4.isTrue(controller.secondaryLoadingState) && seedMediaMetadata != null) {
            SeedMediaModel seedMediaModel = (SeedMediaModel) lazy.getValue();
            String seedMediaId = controller.seedMediaId;
            // seedMediaId must be set whenever seed metadata is applied; a null id fails with the
            // field name before any update.
            if (seedMediaId == null) {
                NullChecks.failMissingValue("seedMediaId");
                throw ExceptionFactory.createAndThrow();
            }
            seedMediaModel.updateMediaMetadata(seedMediaId, seedMediaMetadata.getMetadataValue());
        }
        ShoppingGridPresenter presenter = controller.feedState;
        changedSectionItems.size();
        // Posted after all caches, visibility and the label are set, and carries isReset.
        ShoppingGridPresenter.postUpdate(presenter, new SwitchLambda20(46, presenter, isReset));
        // In chaining mode the presenter's module list is replaced with one DTO per record.
        // Records whose segment list is null or empty are skipped, which also keeps the non-empty
        // check below from failing.
        if (ShoppingAdsGridController.shouldUseChaining(controller)) {
            Collection records = SessionProvider5.valuesOf(controller.sectionHandler.modulesByKey);
            ArrayList moduleDtos = ListFactory5.newArrayListFrom(records);
            for (RecordUpdate record : (Collection<RecordUpdate>) records) {
                String moduleKey = record.title;
                String title = record.artist;
                ThumbnailInfo thumbnail = record.track;
                List moduleItems = ListUtils4.copyOrNull(record.segments);
                if (moduleItems == null || moduleItems.isEmpty()) {
                    continue;
                }
                NullChecks.requireNonNull(moduleKey);
                NullChecks.requireNonEmpty(moduleItems);
                ShopModuleDto shopModuleDto = new ShopModuleDto();
                shopModuleDto.moduleKey = moduleKey;
                shopModuleDto.title = title;
                shopModuleDto.thumbnail = thumbnail;
                shopModuleDto.items = moduleItems;
                shopModuleDto.isLooping = record.isLooping;
                shopModuleDto.count = record.volume;
                shopModuleDto.isMuted = record.isMuted;
                shopModuleDto.speed = record.speed;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                moduleDtos.add(shopModuleDto);
            }
            ((ModuleHolder) presenter.productsFlow.getValue()).modules = moduleDtos;
        }
        if (!CollectionUtils4.isTrue(controller.secondaryLoadingState)) {
            changedItems.isEmpty();
        }
        ArrayList threadIds = CollectionUtils4.newArrayList();
        ArrayList threadCounts = CollectionUtils4.newArrayList();
        ArrayList collectedItems = CollectionUtils4.newArrayList();
        // Handles each changed section item whose content is media feed content with an unloaded
        // source by reading the thread id and count from its media data. Ids and counts are
        // appended together, and a missing count is logged as "0", so both lists stay aligned by
        // position.
        for (FeedItem item : (List<FeedItem>) changedSectionItems) {
            FeedContent feedContent = item.getFeedContent();
            MediaSource15 mediaSource = null;
            if (feedContent instanceof MediaFeedContent) {
                mediaSource = ((MediaFeedContent) feedContent).source;
            }
            if (mediaSource instanceof UnloadedMediaSource) {
                MediaModel4 primaryMedia = item.getPrimaryMedia();
                if (primaryMedia != null) {
                    GraphQLData graphQLData = primaryMedia.asGraphQLData(-1132318363, "itas-android");
                    ConfigKey configKey = CollectionUtils4.newConfigKey("itas-android", -1132318363);
                    ModelBase4 requestHolder = new ThreadRequestHolder(configKey, graphQLData);
                    TreeNode4 holderNode = requestHolder.node;
                    Class holderClass = requestHolder.getClass();
                    Object detailsObject = holderNode.getObjectOfType(283678192, holderClass);
                    ThreadRequestDetails details = null;
                    if (detailsObject != null) {
                        if (detailsObject == TreeNullMarker.VALUE) {
                            detailsObject = null;
                        }
                    } else {
                        TreeNode4 detailsNode = holderNode.getNodeObject(283678192);
                        if (detailsNode != null) {
                            details = new ThreadRequestDetails(null, detailsNode);
                        }
                        detailsObject = details;
                        holderNode.storeValue(holderClass, details, 283678192);
                    }
                    ModelBase4 requestDetails = (ModelBase4) detailsObject;
                    if (requestDetails != null) {
                        // An item without thread details or without a thread id adds to neither
                        // list.
                        String threadId = requestDetails.node.getStringObject(92655287);
                        if (threadId != null) {
                            String threadCount = holderNode.getStringObject(986649031);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            threadIds.add(threadId);
                            if (threadCount == null) {
                                threadCount = "0";
                            }
                            threadCounts.add(threadCount);
                        }
                    }
                }
            }
            // Every changed section item is passed to the collector, not only those with unloaded
            // media.
            FeedItemCollector.collect(item, collectedItems);
        }
        // Elapsed time is measured from the uptime recorded by reset.
        long elapsedMillis = SystemClock.uptimeMillis() - controller.startTimeMillis;
        // Appends each top-level feed item's section id, nulls included, in response order.
        AbstractCollection sectionIds = ListFactory5.newArrayListFrom(feedItems);
        for (FeedItem2 feedItem : (List<FeedItem2>) feedItems) {
            sectionIds.add(feedItem.getSectionId());
        }
        ArrayList sectionIdList = ListFactory3.newArrayListFrom(sectionIds);
        FeedLogger feedLogger = controller.adapter;
        if (feedLogger != null) {
            long pageCount = controller.pageCount;
            String entryPoint = controller.entryPoint;
            boolean hasMore = feedResponse.hasMore();
            PrefetchStrategy strategy = controller.dataLoader;
            String seedValue;
            // In secondary loading the logged seed value is read back from the seed media model,
            // so seedMediaId is required even when no metadata arrived in this batch. Otherwise it
            // is this batch's seed metadata value, or null.
            if (ShoppingAdsGridController.isSecondaryLoading(controller)) {
                SeedMediaModel seedMediaModel = (SeedMediaModel) lazy.getValue();
                String seedMediaId = controller.seedMediaId;
                if (seedMediaId == null) {
                    NullChecks.failMissingValue("seedMediaId");
                    throw ExceptionFactory.createAndThrow();
                }
                seedValue = seedMediaModel.getMediaMetadata(seedMediaId);
            } else {
                seedValue = seedMediaMetadata != null ? seedMediaMetadata.getMetadataValue() : null;
            }
            feedLogger.logLoaded(strategy, entryPoint, seedValue, threadIds, threadCounts, collectedItems, changedSectionItems, sectionIdList, itemSectionIds, pageCount, elapsedMillis, hasMore);
        }
    }

    /**
     * Does nothing; registering a response has no effect on the controller.
     */
    @Override
    public final void addObserver(ApiResponse apiResponse) {
    }

    /**
     * Ends a load. The pending media id and visibility are cleared before the trace ends and the
     * presenter is signalled. The logger, if any, then receives the response text, the current
     * strategy, entry id and label, the time since reset and whether the payload reports more
     * pages.
     */
    @Override
    public final void removeObserver(ApiResponse apiResponse) {
        ShoppingAdsGridController controller = this.controller;
        controller.pendingMediaId = null;
        controller.isVisible = false;
        ShoppingAdsGridController.endMarkerTrace(controller);
        ActionHandler8.bindListener(controller.feedState, 30);
        FeedLogger feedLogger = controller.adapter;
        if (feedLogger != null) {
            String responseText = apiResponse.toString();
            long pageCount = controller.pageCount;
            String entryPoint = controller.entryPoint;
            long elapsedMillis = SystemClock.uptimeMillis() - controller.startTimeMillis;
            // Defaults to false when the payload is null or when the logger is absent, in which
            // case it is never read.
            boolean hasMore = false;
            SessionEvent3 sessionEvent = (SessionEvent3) apiResponse.getPayload();
            if (sessionEvent != null) {
                hasMore = sessionEvent.hasMore();
            }
            PrefetchStrategy strategy = controller.dataLoader;
            String label = controller.sectionLabel;
            feedLogger.logRemove(strategy, responseText, entryPoint, label == null ? "" : label, pageCount, elapsedMillis, hasMore);
        }
    }

    /**
     * Only signals the presenter with the finish code; no controller state changes.
     */
    @Override
    public final void onFinish() {
        ActionHandler8.bindListener(this.controller.feedState, 31);
    }
}
