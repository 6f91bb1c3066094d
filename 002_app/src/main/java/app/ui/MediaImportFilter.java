/*
 * Merges a batch of gallery items into a creation state's attachment list and returns the updated
 * state, or the input state when nothing is applied. It first checks an optional predicate,
 * reports videos with no readable duration and drops videos over 300 seconds. It then builds a
 * video or image attachment for each remaining medium and combines these with the existing items.
 * How they combine depends on the keepOrder and replaceExisting switches and on whether the state
 * has thread metadata. The result is capped at a limit derived from the use case's maximum, user
 * tags and reaction entries are pruned to match, and image items get fresh tag counts. The shared
 * changedFlag is cleared on entry and set only once a new state has been built, so callers can
 * tell whether the merge was applied.
 */
package app.ui;

import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MediaImportFilter extends BaseLambda implements Function1 {
    /**
     * Written on every call: false at entry, true only after the state copy near the end.
     */
    public final MutableFlag changedFlag;
    /**
     * An optional gate; when it is null, every state is processed.
     */
    public final Function1 predicate;
    public final MediaAttachmentUseCase useCase;
    public final List galleryItems;
    public final OverlayController overlayController;
    /**
     * Passed to the item filter. Together with the metadata and replaceExisting, it also decides
     * whether the final updater step runs.
     */
    public final boolean keepOrder;
    /**
     * Chooses between replacing same-id items with new ones appended at the end and merging new
     * items into the existing order. It also changes how truncation and tag pruning behave.
     */
    public final boolean replaceExisting;
    /**
     * Ids in this set stay in place during an ordered merge and are subtracted when computing
     * which new ids were actually added.
     */
    public final Set excludedIds;
    public final Set extraIds;
    /**
     * These are per-medium-id lookups. A missing source falls back to Gallery, and a missing
     * option leaves a video enabled.
     */
    public final Map sourcesById;
    public final Map optionsById;
    public final Map labelsById;

    public MediaImportFilter(MediaAttachmentUseCase useCase, OverlayController overlayController, List galleryItems,
            Map sourcesById, Map optionsById, Map labelsById, Set excludedIds, Set extraIds, Function1 predicate,
            MutableFlag changedFlag, boolean keepOrder, boolean replaceExisting) {
        super(1);
        this.changedFlag = changedFlag;
        this.predicate = predicate;
        this.useCase = useCase;
        this.galleryItems = galleryItems;
        this.overlayController = overlayController;
        this.keepOrder = keepOrder;
        this.replaceExisting = replaceExisting;
        this.excludedIds = excludedIds;
        this.extraIds = extraIds;
        this.sourcesById = sourcesById;
        this.optionsById = optionsById;
        this.labelsById = labelsById;
    }

    @Override
    public final Object invoke(Object obj) {
        CreationState state = (CreationState) obj;
        MutableFlag flag = this.changedFlag;
        flag.value = false;
        Function1 filter = this.predicate;
        // A rejected state is returned unchanged, with the flag still false.
        if (filter == null || FunctionUtils.matches(state, filter)) {
            MediaAttachmentUseCase attachmentUseCase = this.useCase;
            List items = this.galleryItems;

            // Videos whose duration could not be read are reported.
            ArrayList videosWithoutDuration = CommonUtils.newArrayList();
            // A video counts as missing its duration when it has no medium or a zero durationMs;
            // non-video items are never reported.
            for (Object element : items) {
                GalleryItem item = (GalleryItem) element;
                if (item.isVideo()) {
                    Medium medium = item.medium;
                    if (medium != null && medium.durationMs != 0) {
                        continue;
                    }
                    videosWithoutDuration.add(element);
                }
            }
            AbstractCollection reportResults = ListSizing.newListFor(videosWithoutDuration);
            Iterator videoIterator = videosWithoutDuration.iterator();
            while (videoIterator.hasNext()) {
                // A null medium here produces a null entry and no report.
                Medium medium = MediaUtils.nextMedium(videoIterator);
                Unit unit = null;
                if (medium != null) {
                    String path = medium.path;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        File file = MiscUtils.fileOf(path);
                        // The size is reported in whole kilobytes by integer division: a
                        // 2,560,000-byte file gives 2500.
                        long sizeKb = file.length() / 1024L;
                        String name = file.getName();
                        SoftReport report = ErrorReporters.INSTANCE.create("MediaAttachmentUseCase");
                        // When the factory returns null, nothing is sent and the entry stays null.
                        if (report != null) {
                            report.annotate("message", MessageFormatter.format(
                                    "Imported video length not available, name ", name, ", size ", "kb", sizeKb));
                            report.report();
                            unit = Unit.INSTANCE;
                        }
                    } catch (IOException e) {
                        SoftReport report = ErrorReporters.INSTANCE.create("MediaAttachmentUseCase");
                        if (report != null) {
                            report.annotate("message", e.getMessage());
                            report.report();
                            unit = Unit.INSTANCE;
                        }
                    }
                }
                reportResults.add(unit);
            }

            // Videos longer than 300 seconds are dropped.
            ArrayList acceptedItems = CommonUtils.newArrayList();
            for (Object element : items) {
                GalleryItem item = (GalleryItem) element;
                if (item.isVideo()) {
                    Medium medium = item.medium;
                    // A video with no medium counts as zero length and is kept. The comparison is
                    // strict, so a length of exactly 300 seconds stays.
                    if (MediaUtils.millisToSeconds(medium != null ? medium.durationMs : 0L) > 300L) {
                        continue;
                    }
                }
                acceptedItems.add(element);
            }
            // Only the counts are compared, so the overlay event fires once whenever at least one
            // video was dropped.
            if (acceptedItems.size() != items.size()) {
                OverlayController controller = this.overlayController;
                FilterChangedEvent event = new FilterChangedEvent();
                event.reason = 5;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                controller.dispatchEvent(event);
            }

            Map sources = this.sourcesById;
            Map options = this.optionsById;
            Map labels = this.labelsById;
            ArrayList newItems = CommonUtils.newArrayList();
            Iterator acceptedIterator = acceptedItems.iterator();
            while (acceptedIterator.hasNext()) {
                Medium medium = MediaUtils.nextMedium(acceptedIterator);
                // Items whose medium is null are skipped and produce no attachment.
                if (medium != null) {
                    String ownerId = state.ownerId;
                    UserTagInfo source = (UserTagInfo) MediaUtils.getById(sources, medium.id);
                    if (source == null) {
                        source = UserTagInfo.Gallery;
                    }
                    Boolean option = (Boolean) MediaUtils.getById(options, medium.id);
                    String label = MiscUtils.stringById(medium.id, labels);
                    UserSession session = attachmentUseCase.userSession;
                    String uploadId;
                    // A fresh id is generated when this config is off, when no earlier upload
                    // matches, or when the match has a null upload id.
                    if (CommonUtils.isEnabled(CommonUtils.configOf(session), 36321761033272497L)) {
                        // Reuse the upload id of a matching earlier upload when there is one.
                        UploadTracker tracker = attachmentUseCase.uploadTracker;
                        int mediaId = medium.id;
                        Map entries = tracker.cache.entries;
                        AbstractMap matches = CommonUtils.newLinkedHashMap();
                        Iterator entryIterator = CommonUtils.entryIterator(entries);
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = CommonUtils.nextEntry(entryIterator);
                            UploadKey key = (UploadKey) entry.getKey();
                            if (key instanceof MediaUploadKey) {
                                MediaUploadKey mediaKey = (MediaUploadKey) key;
                                // A match needs both the state's owner id and the medium id; keys
                                // of other UploadKey types are ignored.
                                if (ownerId.equals(mediaKey.ownerId) && mediaKey.mediaId == mediaId) {
                                    EntryUtils.putEntry(matches, entry);
                                }
                            }
                        }
                        // When several entries match, the first in the cache map's iteration order
                        // wins.
                        UploadRecord record = (UploadRecord) ListOps.firstOrNull(matches.values());
                        if (record != null) {
                            uploadId = record.uploadId;
                            if (uploadId == null) {
                                uploadId = CommonOps.newId();
                            }
                        } else {
                            uploadId = CommonOps.newId();
                        }
                    } else {
                        uploadId = CommonOps.newId();
                    }
                    boolean isVideo = medium.isVideo();
                    int id = medium.id;
                    String path = medium.path;
                    Object newItem;
                    if (isVideo) {
                        int width = medium.width;
                        int height = medium.height;
                        // If there is no option for this medium, the video attachment is enabled.
                        boolean enabled = option != null ? option.booleanValue() : true;
                        boolean configFlag = CommonUtils.isEnabled(MobileConfigs.of(session), 36321761033206960L);
                        // Each attachment is stamped with the clock at the moment it is built, so
                        // items in one batch can carry different times.
                        long currentTimeMillis = System.currentTimeMillis();
                        newItem = new VideoItem(source, medium, path, null, label, uploadId, id, width, height, 384,
                                currentTimeMillis, enabled, false, configFlag);
                    } else {
                        SimpleImageUrl url = ImageUrls.fromMedium(medium, path);
                        int width = medium.width;
                        int height = medium.height;
                        boolean configFlag = CommonUtils.isEnabled(MobileConfigs.of(session), 36321761033206960L);
                        long currentTimeMillis = System.currentTimeMillis();
                        newItem = new ImageItem(source, medium, url, null, label, uploadId, id, width, height, 448,
                                currentTimeMillis, false, configFlag);
                    }
                    newItems.add(newItem);
                }
            }

            // These are the ids of the newly built attachments. They are used to drop duplicates
            // in replace mode and to work out which ids were added.
            AbstractCollection newIds = MiscUtils.newHashSet();
            Iterator newIterator = newItems.iterator();
            while (newIterator.hasNext()) {
                IdCollector.addNextId(newIds, newIterator);
            }
            List existingItems = state.items;
            boolean keep = this.keepOrder;
            boolean replace = this.replaceExisting;
            Set excluded = this.excludedIds;
            // filterItems receives both switches, and its output is the starting point for the
            // retained list.
            List filteredItems = ItemFilter.filterItems(existingItems, excluded, this.extraIds, keep, replace);
            ArrayList retained = CommonUtils.newArrayList();
            for (Object element : filteredItems) {
                AttachmentItem item = (AttachmentItem) element;
                // In replace mode, an existing item whose id matches a new item is dropped here,
                // so the new one takes its place among the appended items.
                if (replace && newIds.contains(CommonOps.idOf(item))) {
                    continue;
                }
                retained.add(element);
            }

            ThreadMetadata metadata = state.metadata;
            List result;
            ArrayList combined;
            if (metadata != null) {
                if (!replace) {
                    // Keep the existing order, swapping in new items with the same id.
                    AbstractMap newById = MiscUtils.newMapWithCapacity(MapCapacity.of(newItems));
                    Iterator newItemIterator = newItems.iterator();
                    while (newItemIterator.hasNext()) {
                        Object element = newItemIterator.next();
                        newById.put(CommonOps.idOf((AttachmentItem) element), element);
                    }
                    HashSet retainedIds = MiscUtils.newHashSet();
                    Iterator retainedIterator = retained.iterator();
                    while (retainedIterator.hasNext()) {
                        IdCollector.addNextId(retainedIds, retainedIterator);
                    }
                    // keptIds covers the excluded ids and the ids still retained after filtering.
                    // Existing items with these ids, and any placeholders, stay as they are.
                    AbstractCollection keptIds = SetUtils.merge(excluded, retainedIds);
                    ArrayList ordered = CommonUtils.newArrayList();
                    Iterator existingIterator = existingItems.iterator();
                    while (existingIterator.hasNext()) {
                        AttachmentItem item = ItemIterators.nextItem(existingIterator);
                        Object element = item;
                        Integer itemId = CommonOps.idOf(item);
                        // Any other existing item is swapped for the new item with the same id, or
                        // dropped if there is none. Example: existing [1, 2, 3], retained {1},
                        // nothing excluded, new {2, 4}. Item 1 stays, 2 becomes the new 2′, and 3
                        // is dropped, giving ordered [1, 2′].
                        if (!keptIds.contains(itemId) && !(element instanceof PlaceholderItem)) {
                            element = newById.get(itemId);
                            if (element == null) {
                                continue;
                            }
                        }
                        ordered.add(element);
                    }
                    HashSet orderedIds = MiscUtils.newHashSet();
                    Iterator orderedIterator = ordered.iterator();
                    while (orderedIterator.hasNext()) {
                        IdCollector.addNextId(orderedIds, orderedIterator);
                    }
                    ArrayList appended = CommonUtils.newArrayList();
                    Iterator appendIterator = newItems.iterator();
                    while (appendIterator.hasNext()) {
                        Object element = appendIterator.next();
                        BooleanHelper.addIfAbsent(CommonOps.idOf((AttachmentItem) element), element, orderedIds,
                                appended);
                    }
                    // New items not already placed are the first argument, ahead of the ordered
                    // existing items. Continuing the example, the appended list is [4] and the
                    // call is plus([4], [1, 2′]).
                    combined = ListOps.plus(appended, ordered);
                    result = combined;
                } else {
                    // With metadata present in replace mode, retained items come first and the new
                    // items follow.
                    combined = ListOps.plus(retained, newItems);
                    result = combined;
                }
            } else if (!replace) {
                // Without metadata and without replace, new items lead. If truncation applies
                // below, it is the retained items at the tail that get cut.
                combined = ListOps.plus(newItems, retained);
                result = combined;
            } else {
                combined = ListOps.plus(retained, newItems);
                result = combined;
            }

            StateUpdater updater = StateUpdater.INSTANCE;
            int maxAttachments = attachmentUseCase.maxAttachments;
            // The limit is computed from the state and the use case maximum; the event below
            // carries the maximum, not the computed limit.
            int limit = StateUpdater.computeLimit(state, maxAttachments);
            if (combined.size() > limit) {
                OverlayController controller = this.overlayController;
                FilterTruncatedEvent event = new FilterTruncatedEvent();
                event.reason = maxAttachments;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                controller.dispatchEvent(event);
                if (replace) {
                    // If the retained items alone exceed the limit, the whole merge is abandoned
                    // and the input state is returned with the flag still false. The truncation
                    // event has already been dispatched by then.
                    if (retained.size() > limit) {
                        return state;
                    }
                    // Otherwise only enough new items to reach the limit are kept: with limit 10,
                    // 7 retained and 5 new, 3 new items are kept.
                    result = ListOps.plus(retained, ListOps.take(newItems, limit - retained.size()));
                } else {
                    // Outside replace mode, the first limit items of the combined order are kept.
                    result = ListOps.take(result, limit);
                }
            }

            AbstractCollection resultIds = MiscUtils.newHashSet();
            Iterator resultIterator = result.iterator();
            while (resultIterator.hasNext()) {
                IdCollector.addNextId(resultIds, resultIterator);
            }
            // Added ids are new ids that made it into the result and are not in the excluded set.
            // They are converted to strings because tag media ids are compared as strings.
            Set addedIds = SetUtils.intersect(newIds, ListOps.minus(resultIds, excluded));
            AbstractCollection addedIdStrings = MiscUtils.newHashSet();
            Iterator addedIterator = addedIds.iterator();
            while (addedIterator.hasNext()) {
                addedIdStrings.add(String.valueOf(Iterators.nextInt(addedIterator)));
            }
            ItemList userTags = state.userTags;
            // In replace mode only tags pointing at an added id survive; outside replace mode
            // every tag is kept.
            if (replace) {
                AbstractCollection keptTags = CommonUtils.newArrayList();
                Iterator tagIterator = userTags.iterator();
                while (tagIterator.hasNext()) {
                    Object element = tagIterator.next();
                    if (addedIdStrings.contains(((UserTag) element).mediaId)) {
                        keptTags.add(element);
                    }
                }
                userTags = PersistentLists.of(keptTags);
            }
            // This step is skipped when no tags remain, and image counts are then left as they
            // were.
            if (!userTags.isEmpty()) {
                // Store on each image how many user tags point at it.
                ArrayList tagged = ListSizing.newListFor(result);
                Iterator itemIterator = result.iterator();
                while (itemIterator.hasNext()) {
                    AttachmentItem item = ItemIterators.nextItem(itemIterator);
                    if (item instanceof ImageItem) {
                        ImageItem image = (ImageItem) item;
                        int tagCount;
                        if (userTags instanceof Collection && userTags.isEmpty()) {
                            tagCount = 0;
                        } else {
                            Iterator tagIterator = userTags.iterator();
                            tagCount = 0;
                            while (tagIterator.hasNext()) {
                                String mediaId = ((UserTag) tagIterator.next()).mediaId;
                                // The image's media id is compared in string form, and the
                                // negative check catches the counter overflowing.
                                if (String.valueOf(image.mediaId).equals(mediaId) && ++tagCount < 0) {
                                    CollectionErrors.throwCountOverflow();
                                    throw Unreachable.createAndThrow();
                                }
                            }
                        }
                        // Image items are copied with the new count; other attachment types pass
                        // through unchanged.
                        item = ImageItem.copyWith(image, null, tagCount, 7935, 0L);
                    }
                    tagged.add(item);
                }
                result = tagged;
            }

            ItemList finalItems = PersistentLists.of(result);
            ItemMap itemStates = state.reactions;
            LinkedHashMap keptStates = CommonUtils.newLinkedHashMap();
            Iterator entryIterator = CommonUtils.entryIterator(itemStates);
            // Reaction entries are pruned by id. In replace mode addedIds is passed as the filter
            // set; otherwise an entry is kept when its id appears anywhere in the result.
            if (replace) {
                while (entryIterator.hasNext()) {
                    Map.Entry entry = CommonUtils.nextEntry(entryIterator);
                    MapFilters.putIfContained(Boxing.asInt(entry.getKey()), keptStates, entry, addedIds);
                }
            } else {
                while (entryIterator.hasNext()) {
                    Map.Entry entry = CommonUtils.nextEntry(entryIterator);
                    if (resultIds.contains(Boxing.asInt(entry.getKey()))) {
                        EntryUtils.putEntry(keptStates, entry);
                    }
                }
            }
            // The copy takes the final items, the possibly pruned tags and the kept reaction
            // entries.
            state = CreationState.copy(state, finalItems, userTags, PersistentLists.ofMap(keptStates));
            // This is set before the optional updater step, so the flag is true whether or not
            // that step runs.
            flag.value = true;
            // The updater runs only for an ordered merge (metadata present, not replacing) with
            // keepOrder off. It receives the list as it stood after tagging.
            if (metadata != null && !replace && !keep) {
                return updater.apply(state, result, false);
            }
        }
        return state;
    }
}
