/*
 * Holds the gallery picker's selection and turns user actions into updates of one UiState kept in
 * uiState. The selection lives in two places: the item list in selectedItemsSession and the slot
 * list inside UiState.selection. Most actions change the item list first, then rebuild the state
 * with a compare-and-set retry loop, so a write made by another caller between the read and the
 * write causes a retry and is not overwritten. File imports, album loading, file cleanup and
 * camera opening run as coroutines in the view model scope. Permission, dialog and error state are
 * written into the same UiState.
 */
package com.dalnera.basel.gallery.viewmodel;

import X.ActionLambda;
import X.ActivityPermissions;
import X.ApplicationCoroutineScope;
import X.AsyncHelpers;
import X.BaseAndroidViewModel;
import X.CameraEntryPoints;
import X.CameraLogger;
import X.CameraLoggers;
import X.CameraSessionInfo;
import X.CameraTool;
import X.CastHelpers;
import X.ClearedBlocks;
import X.CollectionHelper;
import X.CollectionOps;
import X.CommonHelpers;
import X.ContextActionLambda;
import X.ContextCombiner;
import X.CoroutineBuilders;
import X.CoroutineHelpers;
import X.CreationSessionInfo;
import X.DefaultCoroutineContext;
import X.DeferredResult;
import X.DialogLambda;
import X.DispatcherDefaults;
import X.DispatcherProvider;
import X.DispatcherRef;
import X.EmptyItems;
import X.EventBuilder;
import X.EventChannel;
import X.EventType;
import X.FlowView;
import X.FormatArgs;
import X.GallerySuspendFrame;
import X.HdrSupportFlag;
import X.IgVideoSegment;
import X.ImmutableItemList;
import X.ImportFailureLogger;
import X.ImportFilesBlock;
import X.ImportJobHandle;
import X.ImportReason;
import X.ImportSource;
import X.IndexRange;
import X.IndexUtils;
import X.IndexedItemLambda;
import X.ItemCleanupBlock;
import X.ItemListLambda;
import X.JobHelpers;
import X.KeyValuePair;
import X.LaunchMode;
import X.LaunchedJob;
import X.ListMath;
import X.ListSnapshots;
import X.LoadAlbumsBlock;
import X.LoggerHolder;
import X.MapHelpers;
import X.MediaCacheStore;
import X.MediaEligibility;
import X.MediaLoader;
import X.MediaSelectionDelegate;
import X.MediaTypeEnum;
import X.MergedContext;
import X.MimeTypeBlock;
import X.MiscHelpers;
import X.ModelAction;
import X.ModuleLogger;
import X.MultiSelectImportBlock;
import X.MutableStateHolder;
import X.NumberHelpers;
import X.OpenCameraBlock;
import X.PerformanceLogger;
import X.PermissionDenied;
import X.PermissionGranted;
import X.PermissionHelper;
import X.PermissionNone;
import X.PermissionRationale;
import X.PermissionRationaleNeeded;
import X.PermissionRationaleState;
import X.PermissionState;
import X.PersistentItemList;
import X.PlayabilityCallback;
import X.ResultChecks;
import X.RuntimeChecks;
import X.SelectedItemsSession;
import X.SelectionItem;
import X.SelectionMode;
import X.SelectionState;
import X.SharedState;
import X.SnackbarConfig;
import X.StateFlowProvider;
import X.StringPool;
import X.StructBuilder;
import X.SuspendContinuation;
import X.SuspendMarker;
import X.TextJoin;
import X.ThrowHelper;
import X.ThumbnailCache;
import X.ToolStruct;
import X.TrimInfo;
import X.UiState;
import X.ViewModelCoroutineScope;
import X.ViewModelScopes;
import X.ViewModelSuspendFrame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.basel.gallery.playability.GalleryPlayabilityInteractor;
import com.dalnera.basel.gallery.util.GalleryPhotoProbe;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.gallery.model.GalleryItem$BitmapItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Fields are public and read directly by the static helpers below, which take the model as a
 * parameter. The session list and the slots in UiState.selection are two views of one selection,
 * so methods that change one also rebuild the other.
 */
public final class GalleryViewModel extends BaseAndroidViewModel {
    /**
     * Selection cap that importFiles uses when the session takes several items outside
     * multi-select mode; it is also the number shown in the limit message.
     */
    public int maxSelectionCount;
    /**
     * Compared with SelectionMode.REPLACE in isReplaceMode, and only counts when multi-select is
     * off.
     */
    public SelectionMode selectionMode;
    public ThumbnailCache thumbnailCache;
    public MediaEligibility mediaEligibility;
    public GalleryPlayabilityInteractor playabilityInteractor;
    public GalleryPhotoProbe photoProbe;
    public MediaCacheStore mediaCacheStore;
    public DispatcherProvider dispatchers;
    public UserSession userSession;
    public CreationSessionInfo creationSessionInfo;
    public ClipsCreationRepository clipsRepository;
    public MediaLoader mediaLoader;
    /**
     * Must be set before any dialog path runs; each use throws when it is still null.
     */
    public MediaSelectionDelegate mediaSelectionDelegate;
    /**
     * Holds the selected item list, whether several items are allowed, and slotLimit, which the
     * slot methods recompute from the slot list.
     */
    public SelectedItemsSession selectedItemsSession;
    public Integer initialSelectionCount;
    /**
     * Lowest count that meetsMinimumSelection accepts; null or anything below 1 is treated as 1.
     */
    public Integer minimumSelectionCount;
    /**
     * Compared in milliseconds against video durations: imports and validateSelection treat videos
     * shorter than this as too short, and null turns the check off.
     */
    public Integer sizeLimit;
    /**
     * When non-null, addImportedItems drops too-short videos from the selection before it shows
     * the blocked dialog.
     */
    public String albumId;
    /**
     * Selects the camera duration config in openCamera and the overlay logging in
     * logMediaSelected.
     */
    public String entryPoint;
    /**
     * Media id that findItemById looks up among the repository segments; a match makes
     * countSelectedItems return 1.
     */
    public String selectedMediaId;
    /**
     * Maps a gallery item id to the ImportSource it came from. logMediaSelected reads the source
     * name as the album name, and the removal paths drop the entry.
     */
    public HashMap importStates;
    public Set pendingSelections;
    /**
     * Slot indices that selectItemAt filled while freeing the slot; a later fill of the same index
     * still marks the slot filled.
     */
    public Set selectedIndices;
    /**
     * Current file import job; importFiles refuses to start another one while this is non-null.
     */
    public ImportJobHandle importJob;
    /**
     * Receives ImportReason.OTHER when an import is refused because a job is already stored.
     */
    public EventChannel importErrorEvent;
    /**
     * Receives how many items fell short of the requested count in addImportedItems.
     */
    public EventChannel limitReachedEvent;
    public EventChannel navigationEvent;
    public EventChannel permissionEvent;
    public EventChannel toastEvent;
    /**
     * Fires after handleItemSelection removes or deselects an item.
     */
    public EventChannel selectionChangedEvent;
    public FlowView permissionFlow;
    public FlowView errorFlow;
    public FlowView sheetFlow;
    public FlowView dialogFlow;
    public FlowView cameraFlow;
    public FlowView cropFlow;
    /**
     * Receives the album list once the shared deferred completes in loadAlbumState.
     */
    public MutableStateHolder albumStateFlow;
    /**
     * The one UI state holder. Writers use a compare-and-set loop, except selectItemAt, which
     * writes directly with setValue.
     */
    public MutableStateHolder uiState;
    public StateFlowProvider previewState;
    /**
     * Read for the slot list and the current slot index through getSelectionItems.
     */
    public StateFlowProvider selectionState;
    public SharedState sharedState;
    /**
     * Chooses between the slot-based multi-select path and the plain item-list path in most
     * methods.
     */
    public boolean multiSelectEnabled;
    public boolean isPaused;
    public boolean isLoading;
    public boolean isCameraMode;
    /**
     * Created once by getAlbumsDeferred and then shared by every caller.
     */
    public DeferredResult albumsDeferred;
    /**
     * Set when a PermissionDenied state is stored, and no method here clears it; after that,
     * requestPermissions goes straight to PermissionRationaleNeeded.
     */
    public boolean permissionsDenied;

    /**
     * Counts how many selections the slots call for: 1 when selectedMediaId matches a segment,
     * otherwise the selected repository segments plus the prefilled slots. selectIndex and
     * updateItemSelection compare the session size against this.
     */
    public static final int countSelectedItems(GalleryViewModel model) {
        if (findItemById(model) != null) {
            return 1;
        }
        // Segments come from the creation repository's media session state.
        PersistentItemList segments = model.clipsRepository.mediaSession.getState().items;
        boolean isCollection = segments instanceof Collection;
        int slotCount = 0;
        int segmentCount;
        countSegments: {
            // The Collection check only lets an empty collection skip iteration. The loop walks
            // past unselected segments and counts the selected ones, and it can leave through the
            // throw only if the count wraps negative.
            if (!isCollection || !segments.isEmpty()) {
                Iterator iterator = segments.iterator();
                segmentCount = 0;
                do {
                    if (!iterator.hasNext()) {
                        break countSegments;
                    }
                } while (!CastHelpers.nextSegment(iterator).selected || ++segmentCount >= 0);
                IndexUtils.throwCountOverflow();
                throw ThrowHelper.createAndThrow();
            }
            segmentCount = 0;
        }
        // Prefilled slots add to the selected segments; for example, two selected segments and one
        // prefilled slot give 3.
        ImmutableItemList slots = getSelectionItems(model.selectionState);
        if (!(slots instanceof Collection) || !slots.isEmpty()) {
            Iterator iterator = slots.iterator();
            do {
                if (!iterator.hasNext()) {
                    return segmentCount + slotCount;
                }
            } while (!((SelectionItem) iterator.next()).prefilled || ++slotCount >= 0);
            IndexUtils.throwCountOverflow();
            throw ThrowHelper.createAndThrow();
        }
        return segmentCount + slotCount;
    }

    /**
     * Returns the first segment whose mediaId equals selectedMediaId, or null when the id is null
     * or nothing matches.
     */
    public static final IgVideoSegment findItemById(GalleryViewModel model) {
        String id = model.selectedMediaId;
        IgVideoSegment found = null;
        Object match = null;
        if (id != null) {
            Iterator iterator = model.clipsRepository.mediaSession.getSegments().segments.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (id.equals(((IgVideoSegment) next).mediaId)) {
                    match = next;
                    break;
                }
            }
            found = (IgVideoSegment) match;
            return found;
        }
        return found;
    }

    @NeverInline
    public static final Long getSelectedDuration(GalleryViewModel model) {
        // The current slot is the one at selection.index. getOrNull gives null for an index of -1
        // or one past the end, and the method then returns null.
        SelectionState selection = ((UiState) model.uiState.getValue()).selection;
        SelectionItem selectionItem = (SelectionItem) CollectionOps.getOrNull(selection.items, selection.index);
        if (selectionItem != null) {
            return selectionItem.duration;
        }
        return null;
    }

    /**
     * Logs a failed file import with its counts and the distinct mime types of the picked items.
     * The mime lookup suspends on the io dispatcher, so the method runs as a resumable state
     * machine: label 0 saves its arguments in the frame and switches context, and label 1 restores
     * them and logs.
     */
    public static final Object logImportFailure(ImportSource source, GalleryViewModel model, String reason,
            String lookupKey, String errorType, List items, SuspendContinuation continuation, int importedCount) {
        String savedReason = reason;
        Object savedErrorType = errorType;
        List savedItems = items;
        ViewModelSuspendFrame frame;
        int label;
        // Reuse the frame when resuming, otherwise start a new one.
        if (continuation instanceof ViewModelSuspendFrame && (frame = (ViewModelSuspendFrame) continuation).kind == 1
                && ((label = frame.label) & 0x80000000) != 0) {
            // The top bit of the label marks a frame being resumed; subtracting Integer.MIN_VALUE
            // clears that bit and leaves the saved state number.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ViewModelSuspendFrame(model, continuation, 1);
        }
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        // State 1 is a resume after the dispatcher switch. The locals are restored from the frame
        // rather than taken from the parameters, and any other nonzero state is an illegal resume.
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            importedCount = frame.savedCount;
            savedErrorType = frame.savedErrorType;
            savedItems = (List) frame.savedList;
            savedReason = (String) frame.savedReason;
            source = (ImportSource) frame.savedSource;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The mime types of the picked items are looked up on the io dispatcher through
            // MimeTypeBlock.
            DispatcherRef io = model.dispatchers.io();
            MimeTypeBlock block = new MimeTypeBlock(items, model, lookupKey, null, 1);
            // Every local needed after the switch is stored in the frame before the label moves to
            // 1, so a suspended call can resume straight at the logging step.
            frame.savedSource = source;
            frame.savedReason = reason;
            frame.savedList = items;
            frame.savedErrorType = errorType;
            frame.savedCount = importedCount;
            frame.label = 1;
            result = CoroutineBuilders.withContext(frame, io, block);
            // When withContext suspends, the marker is passed up, and the method runs again later
            // with label 1 and the lookup result.
            if (result == suspended) {
                return suspended;
            }
        }
        // Builds six fixed properties. For example, 5 picked and 3 imported give failed_count 2,
        // while 3 picked and 5 imported give 0 because of the max.
        KeyValuePair[] pairs = new KeyValuePair[6];
        Iterable mimeTypes = (Iterable) result;
        String sourceName = source.name();
        int pickedCount = savedItems.size();
        pairs[0] = CommonHelpers.pair("source", sourceName);
        pairs[1] = CommonHelpers.pair("reason", savedReason);
        pairs[2] = CollectionHelper.intPair("picked_count", pickedCount);
        pairs[3] = CollectionHelper.intPair("imported_count", importedCount);
        pairs[4] = CommonHelpers.pair("failed_count", Math.max(0, pickedCount - importedCount));
        // Null mime types are dropped and duplicates removed before joining with commas; two jpeg
        // items and one mp4 item give two entries.
        pairs[5] = CommonHelpers.pair("mime_types",
                TextJoin.join(",", CollectionOps.distinct(CollectionOps.filterNotNull(mimeTypes))));
        AbstractMap properties = MapHelpers.mutableMapOf(pairs);
        // error_type is added only when it is given, so the map has six or seven keys.
        if (savedErrorType != null) {
            properties.put("error_type", savedErrorType);
        }
        ImportFailureLogger.log("basel_gallery_files_import_failed", properties, savedReason);
        return Unit.INSTANCE;
    }

    /**
     * Adds the items produced by a file import to the selection, reports the shortfall against the
     * requested count, starts playability checks and flags too-short videos. On each exit it runs
     * a cleanup step on the io dispatcher. It is a suspendable state machine: label 0 does the
     * work, and labels 1 to 3 resume after the cleanup of the multi-select, single-select and
     * failure exits.
     */
    public static final Object addImportedItems(GalleryViewModel model, List items, SuspendContinuation continuation,
            int requestedCount, boolean reportMissing) {
        try {
            int matchesFrame;
            // Only a frame of kind 7 belongs to this method; any other continuation gets a new
            // frame that wraps it.
            if (continuation instanceof GallerySuspendFrame) {
                int kind = ((GallerySuspendFrame) continuation).kind;
                matchesFrame = 1;
                if (kind != 7) {
                    matchesFrame = 0;
                }
            } else {
                matchesFrame = 0;
            }
            GallerySuspendFrame frame;
            createFrame: {
                if (matchesFrame != 0) {
                    frame = (GallerySuspendFrame) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break createFrame;
                    }
                }
                frame = new GallerySuspendFrame(model, continuation, 7);
            }
            Object result = frame.result;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int state = frame.label;
            Throwable failure;
            Object outcome;
            // Label 0 is the first run. Any later label is a resume after one of the three cleanup
            // steps.
            if (state == 0) {
                ResultChecks.throwOnFailure(result);
                List added = EmptyItems.LIST;
                failed: {
                    try {
                        // Cancellation is checked before any change, so a cancelled import changes
                        // nothing here and goes through the failure exit below.
                        CoroutineHelpers.checkCancelled(frame);
                        // Emits the shortfall only when asked; for example, 5 requested and 3
                        // delivered emits 2.
                        if (reportMissing && items.size() < requestedCount) {
                            model.limitReachedEvent.emit(CollectionHelper.boxInt(requestedCount - items.size()));
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    completed: {
                        try {
                            // In multi-select mode, the items go to MultiSelectImportBlock only
                            // when both the items and the slot list are non-empty; nothing is
                            // added to the session in this branch.
                            if (model.multiSelectEnabled) {
                                if (!items.isEmpty() && !((UiState) model.uiState.getValue()).selection.items.isEmpty()) {
                                    Application application = model.getApplication();
                                    ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(model);
                                    CommonHelpers.launch(new MultiSelectImportBlock(application, model, items, null, 2), scope);
                                }
                                outcome = Unit.INSTANCE;
                                break completed;
                            }
                            if (!items.isEmpty()) {
                                SelectedItemsSession session = model.selectedItemsSession;
                                // A session that takes several items appends the new ones.
                                // Otherwise the current items are removed one by one through
                                // removeItem, then the new ones are added and the session
                                // notified.
                                if (session.allowsMultiple) {
                                    session.items.addAll(items);
                                } else {
                                    List selected = session.items;
                                    // removeItem changes session.items while this loop runs, so
                                    // the iterator comes from snapshotIterator rather than from
                                    // the list itself.
                                    Iterator iterator = CoroutineHelpers.snapshotIterator(selected);
                                    while (iterator.hasNext()) {
                                        model.removeItem(CastHelpers.nextGalleryItem(iterator));
                                    }
                                    selected.addAll(items);
                                    notifySelectionChanged(model);
                                }
                                // The state is rebuilt before the playability checks are launched.
                                model.updateUiState();
                                // Each added item gets its own playability check in the view model
                                // scope.
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    GalleryItem item = CastHelpers.nextGalleryItem(iterator);
                                    GalleryPlayabilityInteractor interactor = model.playabilityInteractor;
                                    ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(model);
                                    interactor.processItem(item, new PlayabilityCallback(28, item, model), scope);
                                }
                                Number minDuration = model.sizeLimit;
                                // Skipped in replace mode. For example, with sizeLimit 3000, a
                                // 2000 ms video is collected as too short, while photos and items
                                // without a medium are never collected.
                                if (minDuration != null && !isReplaceMode(model)) {
                                    ArrayList tooShort = CommonHelpers.newArrayList();
                                    for (Object candidate : items) {
                                        GalleryItem item = (GalleryItem) candidate;
                                        int intValue = minDuration.intValue();
                                        Medium medium = item.medium;
                                        if (medium != null && item.isVideo() && medium.durationMs < intValue) {
                                            tooShort.add(candidate);
                                        }
                                    }
                                    // Only the first too-short item is shown in the blocked
                                    // dialog.
                                    GalleryItem first = (GalleryItem) CollectionOps.firstOrNull(tooShort);
                                    if (first != null) {
                                        MediaSelectionDelegate delegate;
                                        Function0 onDismiss;
                                        // With an album id, the too-short items are removed at
                                        // once and the dialog gets a fixed dismiss action; without
                                        // one, the ItemListLambda receives the whole too-short
                                        // list.
                                        if (model.albumId != null) {
                                            Iterator tooShortIterator = tooShort.iterator();
                                            while (tooShortIterator.hasNext()) {
                                                model.removeItem(CastHelpers.nextGalleryItem(tooShortIterator));
                                            }
                                            delegate = model.mediaSelectionDelegate;
                                            if (delegate == null) {
                                                // An unset delegate throws here instead of skipping
                                                // the dialog, and the throw takes the failure exit.
                                                RuntimeChecks.throwUninitialized("mediaSelectionDelegate");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            onDismiss = CollectionHelper.lambdaFor(757);
                                        } else {
                                            delegate = model.mediaSelectionDelegate;
                                            if (delegate == null) {
                                                RuntimeChecks.throwUninitialized("mediaSelectionDelegate");
                                                throw ThrowHelper.createAndThrow();
                                            }
                                            onDismiss = new ItemListLambda(18, tooShort, model);
                                        }
                                        delegate.showBlockedDialog(first, onDismiss);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // A failure while adding sets added to all items, so the failure exit
                            // below finds nothing left to clean before it rethrows.
                            failure = e;
                            added = items;
                            break failed;
                        }
                        // Success exit of the single-select path; a suspension here resumes with
                        // label 2 and returns Unit.
                        List notAdded = CollectionOps.minus(items, CollectionOps.toSet(items));
                        if (!notAdded.isEmpty()) {
                            Iterator iterator = notAdded.iterator();
                            while (iterator.hasNext()) {
                                GalleryItem item = CastHelpers.nextGalleryItem(iterator);
                                model.importStates.remove(item.id);
                            }
                            // Cleanup runs on the io dispatcher combined with IO_BOUND.
                            MergedContext context = ContextCombiner.plus(DispatcherDefaults.IO_BOUND, model.dispatchers.io());
                            ItemCleanupBlock block = new ItemCleanupBlock(notAdded, model, null, 27);
                            frame.savedResult = null;
                            frame.label = 2;
                            if (CoroutineBuilders.withContext(frame, context, block) == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Success exit of the multi-select path; the outcome is kept in the frame, so
                    // a resume with label 1 returns it.
                    List notAdded = CollectionOps.minus(items, CollectionOps.toSet(items));
                    if (!notAdded.isEmpty()) {
                        Iterator iterator = notAdded.iterator();
                        while (iterator.hasNext()) {
                            GalleryItem item = CastHelpers.nextGalleryItem(iterator);
                            model.importStates.remove(item.id);
                        }
                        MergedContext context = ContextCombiner.plus(DispatcherDefaults.IO_BOUND, model.dispatchers.io());
                        ItemCleanupBlock block = new ItemCleanupBlock(notAdded, model, null, 27);
                        frame.savedResult = outcome;
                        frame.label = 1;
                        if (CoroutineBuilders.withContext(frame, context, block) == suspended) {
                            return suspended;
                        }
                    }
                    return outcome;
                }
                // Failure exit: when the failure came from the cancellation check or the limit
                // event, added is still empty, so every item loses its import state and is passed
                // to ItemCleanupBlock before the error is rethrown.
                List notAdded = CollectionOps.minus(items, CollectionOps.toSet(added));
                if (!notAdded.isEmpty()) {
                    Iterator iterator = notAdded.iterator();
                    while (iterator.hasNext()) {
                        GalleryItem item = CastHelpers.nextGalleryItem(iterator);
                        model.importStates.remove(item.id);
                    }
                    MergedContext context = ContextCombiner.plus(DispatcherDefaults.IO_BOUND, model.dispatchers.io());
                    ItemCleanupBlock block = new ItemCleanupBlock(notAdded, model, null, 27);
                    // The failure is stored so that a resume with label 3 can rethrow it.
                    frame.savedResult = failure;
                    frame.label = 3;
                    if (CoroutineBuilders.withContext(frame, context, block) == suspended) {
                        return suspended;
                    }
                }
                throw failure;
            }
            if (state == 1) {
                outcome = frame.savedResult;
                ResultChecks.throwOnFailure(result);
                return outcome;
            }
            // Any label outside 0 to 3 is an illegal resume.
            if (state != 2) {
                if (state == 3) {
                    Throwable savedFailure = (Throwable) frame.savedResult;
                    ResultChecks.throwOnFailure(result);
                    throw savedFailure;
                }
                failure = CommonHelpers.illegalResumeState();
                throw failure;
            }
            ResultChecks.throwOnFailure(result);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Filters media by the media type ordinal chosen in the current UiState.
     */
    public static final List filterByMediaType(GalleryViewModel model, List list) {
        int ordinal = ((UiState) model.uiState.getValue()).mediaType.ordinal();
        // Ordinal 0 returns the input list itself, not a copy.
        if (ordinal != 0) {
            ArrayList filtered;
            // Ordinal 1 keeps media whose mediaType is 3, and ordinal 2 keeps those whose
            // mediaType is 1; any other ordinal throws.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw CommonHelpers.unexpectedBranch();
                }
                filtered = CommonHelpers.newArrayList();
                for (Object element : list) {
                    if (((Medium) element).mediaType == 1) {
                        filtered.add(element);
                    }
                }
            } else {
                filtered = CommonHelpers.newArrayList();
                for (Object element : list) {
                    if (((Medium) element).mediaType == 3) {
                        filtered.add(element);
                    }
                }
            }
            return filtered;
        }
        return list;
    }

    /**
     * Shortcut for the slot list in the given flow's current state.
     */
    public static ImmutableItemList getSelectionItems(StateFlowProvider stateFlowProvider) {
        return ((UiState) stateFlowProvider.getValue()).selection.items;
    }

    /**
     * Starts LoadAlbumsBlock with async on the first call and caches the deferred, so later calls
     * share one load and its result.
     */
    public static final DeferredResult getAlbumsDeferred(GalleryViewModel model) {
        DeferredResult deferred = model.albumsDeferred;
        if (deferred == null) {
            ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(model);
            LoadAlbumsBlock block = new LoadAlbumsBlock(model, null, 17);
            deferred = CoroutineBuilders.async(DefaultCoroutineContext.INSTANCE, block, scope);
            model.albumsDeferred = deferred;
        }
        return deferred;
    }

    /**
     * Rebuilds the item list and the minimum flag from selectedItemsSession. The snapshot is taken
     * inside the loop, so a retry after a lost compare-and-set sees the latest list.
     */
    private final void updateUiState() {
        MutableStateHolder stateFlow = uiState;
        Object expected;
        UiState current;
        List list;
        boolean meetsMinimum;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            current = (UiState) value;
            list = Collections.unmodifiableList(selectedItemsSession.items);
            meetsMinimum = meetsMinimumSelection(this, list.size());
        } while (!stateFlow.compareAndSet(expected, UiState.withItemList(current, ListSnapshots.immutableOf(list), meetsMinimum)));
    }

    /**
     * Handles a click on a gallery item against the slot list. A deselect click clears the item's
     * slot; any other click runs a chosen action, unless a replace prompt must be shown first.
     */
    public static final void onItemClick(Context context, GalleryViewModel model, GalleryItem item, boolean deselect,
            boolean skipReplacePrompt) {
        int selectedIndex = ((UiState) model.uiState.getValue()).selection.index;
        StateFlowProvider selectionFlow = model.selectionState;
        // Finds the item's position in the slot list, or -1 when no slot holds it.
        Iterator iterator = getSelectionItems(selectionFlow).iterator();
        int itemIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                itemIndex = -1;
                break;
            }
            if (RuntimeChecks.areEqual(((SelectionItem) iterator.next()).item, item)) {
                break;
            }
            itemIndex++;
        }
        SelectionItem current = (SelectionItem) CollectionOps.getOrNull(getSelectionItems(selectionFlow), selectedIndex);
        CollectionOps.getOrNull(getSelectionItems(selectionFlow), selectedIndex);
        // A deselect click goes straight to selectItemAt with clearing on and skips any prompt.
        if (deselect) {
            model.selectItemAt(item, itemIndex, true);
            return;
        }
        // Picks one of two actions: IndexedItemLambda with the current index when the item has no
        // slot and the current slot holds something, otherwise ItemListLambda. Neither runs until
        // the prompt check below has passed.
        Function0 action = (Function0) (itemIndex == -1 && current != null && !current.empty && !current.equals(item)
                ? new IndexedItemLambda(selectedIndex, 26, item, model) : new ItemListLambda(19, item, model));
        if (!skipReplacePrompt) {
            MutableStateHolder stateFlow = model.uiState;
            SelectionState selection = ((UiState) stateFlow.getValue()).selection;
            boolean isNextItem = MiscHelpers.hasItemAtOffset(1, selection, item);
            SelectionItem selected = (SelectionItem) CollectionOps.getOrNull(selection.items, selection.index);
            // The prompt appears only when a photo lands on a current slot marked promptOnReplace.
            // isNextItem, computed by hasItemAtOffset with offset 1, is passed into the dialog
            // config.
            if (selected != null && selected.promptOnReplace && item.isPhoto()) {
                Object expected;
                UiState state;
                DialogLambda onConfirm;
                ModelAction onDismiss;
                Integer title;
                String message;
                Integer cancelLabel;
                // The dialog lambdas are rebuilt on each retry. Showing the dialog replaces
                // running the action, so a confirmation goes through DialogLambda.
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    state = (UiState) value;
                    Resources resources = context.getResources();
                    onConfirm = new DialogLambda(57, context, model, item);
                    onDismiss = new ModelAction(model, 10);
                    title = 2131961659;
                    message = resources.getString(2131961657);
                    cancelLabel = 2131961656;
                } while (!stateFlow.compareAndSet(expected, UiState.withDialog(
                        new SnackbarConfig(title, cancelLabel, message, onDismiss, onDismiss, onConfirm, 2131961658, isNextItem),
                        state)));
                return;
            }
        }
        // Runs the chosen action when no prompt was needed or prompting was skipped.
        action.invoke();
    }

    /**
     * Takes a persistent snapshot and the count of the selected items before changing state, so
     * OpenCameraBlock gets the selection as it was when the camera was requested.
     */
    public static final void openCamera(Context context, GalleryViewModel model, String source) {
        SelectedItemsSession session = model.selectedItemsSession;
        PersistentItemList snapshot = ListSnapshots.persistentOf(session.items);
        int selectedCount = session.items.size();
        MutableStateHolder stateFlow = model.uiState;
        Object expected;
        UiState state;
        long maxDuration;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (UiState) value;
            MobileConfigUnsafeContext config;
            // A maximum duration comes from configuration only for entry points in
            // CameraEntryPoints.VALUES with the feature flag on; otherwise 0 is stored.
            if (CollectionOps.contains(CameraEntryPoints.VALUES, model.entryPoint)
                    && (config = (MobileConfigUnsafeContext) CommonHelpers.mobileConfig(model.userSession)).getBoolean(36334371057203047L)) {
                long configured = config.getLong(36615846033957542L);
                // The sign of the configured value, as -1, 0 or 1, is passed to signedLong
                // together with the value.
                maxDuration = MiscHelpers.signedLong(configured < 0L ? -1 : configured == 0L ? 0 : 1, configured);
            } else {
                maxDuration = 0L;
            }
        } while (!stateFlow.compareAndSet(expected,
                UiState.copy(null, null, null, null, state, null, null, null, null, null, 0, 65529, maxDuration, false, true,
                false, false, false)));
        // The block is launched only after the state update is in place.
        ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(model);
        CommonHelpers.launch(new OpenCameraBlock(context, model, source, null, snapshot, selectedCount), scope);
    }

    /**
     * Writes the permission state with a compare-and-set loop. A denial also sets
     * permissionsDenied, and no method here clears it.
     */
    public static final void setPermissionState(PermissionState permissionState, GalleryViewModel model) {
        MutableStateHolder stateFlow = model.uiState;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                UiState.copy(null, permissionState, null, null, (UiState) value, null, null, null, null, null, 0, 65471, 0L,
                false, false, false, false, false))) {}
        if (permissionState instanceof PermissionDenied) {
            model.permissionsDenied = true;
        }
    }

    /**
     * Removes the error by copying the state with a fixed field mask, retrying until the
     * compare-and-set succeeds.
     */
    public static final void clearError(GalleryViewModel model) {
        MutableStateHolder stateFlow = model.uiState;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copyMasked((UiState) value, 64511))) {}
    }

    /**
     * Notifies the session only when it has items.
     */
    public static final void notifySelectionChanged(GalleryViewModel model) {
        SelectedItemsSession session = model.selectedItemsSession;
        if (!session.items.isEmpty()) {
            session.notifyChanged(0, 0);
        }
    }

    /**
     * Removes or deselects an item that is already in the selection. The action is gated by the
     * current state and by a feature flag chosen from hdrSupportFlag.
     */
    public static final void handleItemSelection(GalleryViewModel model, HdrSupportFlag hdrSupportFlag, GalleryItem item) {
        MutableStateHolder stateFlow = model.uiState;
        // Ignored while the state is busy, while a snackbar is shown, or when the item's id is not
        // in the session list.
        if (!((UiState) stateFlow.getValue()).isBusy && ((UiState) stateFlow.getValue()).snackbar == null
                && model.containsItemId(item.id)) {
            GalleryPlayabilityInteractor interactor = model.playabilityInteractor;
            HdrSupportFlag unsupported = HdrSupportFlag.HDR_HEVC_UNSUPPORTED_SOC;
            // The HDR flag chooses which of two feature flags gates the action. With that flag
            // off, nothing changes and no event fires.
            if (CommonHelpers.isEnabled(CommonHelpers.mobileConfigFor(interactor.userSession, false),
                    hdrSupportFlag == unsupported ? 36332004530417923L : 36332004530286850L)) {
                // In single-select mode an eligible item is removed outright; otherwise every slot
                // holding the same medium is emptied.
                if (MediaEligibility.isEligible(item) && !model.multiSelectEnabled) {
                    model.removeItem(item);
                } else {
                    deselectItemsWithSameMedium(model, item);
                }
                model.selectionChangedEvent.emit(Unit.INSTANCE);
            }
        }
    }

    /**
     * Empties every slot that holds the item's medium, then keeps a current slot where possible.
     */
    public static final void deselectItemsWithSameMedium(GalleryViewModel model, GalleryItem item) {
        clearError(model);
        MutableStateHolder stateFlow = model.uiState;
        List slots = ((UiState) stateFlow.getValue()).selection.items;
        IndexRange indices = IndexUtils.indices(slots);
        ArrayList matching = CommonHelpers.newArrayList();
        // Slots match on medium, so different items that share one medium all count, and an empty
        // slot matches only an item with a null medium.
        for (Object index : indices) {
            GalleryItem slotItem = ((SelectionItem) slots.get(CommonHelpers.toInt(index))).item;
            if (RuntimeChecks.areEqual(slotItem != null ? slotItem.medium : null, item.medium)) {
                matching.add(index);
            }
        }
        // One deselect runs per matching slot, and at least one runs: two matches give two calls,
        // and no match gives one.
        int max = Math.max(1, matching.size());
        for (int i = 0; i < max; i++) {
            model.updateItemSelection(item, true);
        }
        // The matching indices were collected before the deselects. When no slot is current
        // afterwards, the first of them becomes current.
        if (((UiState) stateFlow.getValue()).selection.index == -1) {
            Number first = (Number) CollectionOps.firstOrNull(matching);
            if (first != null) {
                model.selectIndex(first.intValue());
            }
        }
    }

    /**
     * Adds or removes one item. Eligible items go through the session list; other items go through
     * the media loader by their medium.
     */
    public static final void setItemSelected(GalleryViewModel model, GalleryItem item, boolean selected) {
        if (MediaEligibility.isEligible(item)) {
            List list = model.selectedItemsSession.items;
            if (!selected) {
                list.remove(item);
            } else {
                // Adding is gated by canSelectItem with nothing being replaced; removal is not
                // checked.
                if (!model.canSelectItem(item, null)) {
                    return;
                }
                list.add(item);
            }
            notifySelectionChanged(model);
            return;
        }
        Medium medium = item.medium;
        // Non-eligible items are tracked by the media loader through their medium, and are ignored
        // when they have no medium.
        if (medium != null) {
            model.mediaLoader.setMediumSelected(medium, selected);
        }
    }

    /**
     * Shows the message in a SnackbarConfig with no title or cancel label, a fixed action and a
     * dismiss action, retrying until the compare-and-set succeeds.
     */
    public static final void showSnackbar(GalleryViewModel model, String message) {
        MutableStateHolder stateFlow = model.uiState;
        Object expected;
        UiState state;
        ModelAction onDismiss;
        ActionLambda onAction;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (UiState) value;
            onDismiss = new ModelAction(model, 13);
            onAction = CollectionHelper.lambdaFor(753);
        } while (!stateFlow.compareAndSet(expected,
                UiState.withDialog(new SnackbarConfig(null, null, message, onDismiss, onAction, null, 2131967091, true), state)));
    }

    /**
     * Logs one camera event per selected item, in list order.
     */
    public static final void logMediaSelected(GalleryViewModel model, List items) {
        int index = 0;
        for (Object element : items) {
            int nextIndex = index + 1;
            // Guards the index against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                IndexUtils.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            GalleryItem item = (GalleryItem) element;
            ImportSource source = (ImportSource) model.importStates.get(item.id);
            String albumName;
            if (source != null) {
                albumName = source.name();
            } else {
                albumName = null;
            }
            CameraLogger logger;
            Medium medium;
            Long selectedCount;
            boolean isOverlay;
            // Only the last of several items picked from overlay_from_gallery is logged as an
            // overlay with the total count; three items give the overlay flag on index 2 only.
            if ("overlay_from_gallery".equals(model.entryPoint) && items.size() > 1
                    && index == ListMath.sizeMinus(items, 1)) {
                logger = CameraLoggers.cameraLogger(model.userSession);
                medium = item.medium;
                selectedCount = NumberHelpers.boxLong(items.size());
                isOverlay = true;
            } else {
                logger = CameraLoggers.cameraLogger(model.userSession);
                medium = item.medium;
                selectedCount = null;
                isOverlay = false;
            }
            EventType eventType = ((LoggerHolder) logger).logger.eventType(StringPool.get(782));
            EventBuilder event = new EventBuilder(eventType, 317);
            // Nothing is filled in or logged unless the event is sampled.
            if (CommonHelpers.isSampled(event)) {
                String timelineElement = null;
                String sessionId = "";
                // The album name falls back from the import source name, to the medium's album
                // display name, to an empty string.
                if (albumName == null) {
                    if (medium != null) {
                        albumName = medium.album.displayName;
                        if (albumName == null) {
                            albumName = "";
                        }
                    } else {
                        albumName = "";
                    }
                }
                event.putString("album_name", albumName);
                CameraSessionInfo sessionInfo = logger.sessionInfo;
                String cameraSessionId = sessionInfo.sessionId;
                if (cameraSessionId != null) {
                    sessionId = cameraSessionId;
                }
                event.putString("camera_session_id", sessionId);
                event.putEnum(sessionInfo.destination, "camera_destination");
                List tools = sessionInfo.tools;
                event.putList("camera_tools", tools);
                // Each camera tool is also wrapped in its own struct, and the structs are logged
                // as a second list.
                ArrayList toolStructs = CommonHelpers.newArrayListSized(tools);
                for (CameraTool tool : (List<CameraTool>) tools) {
                    StructBuilder struct = new ToolStruct(0);
                    struct.set(tool, "tool");
                    toolStructs.add(struct);
                }
                event.putList(StringPool.get(39), toolStructs);
                event.putEnum(sessionInfo.entryPoint, "entry_point");
                long width = 0L;
                // Without a medium, height and width are logged as 0 and the media type as VIDEO.
                event.putLong("media_height", medium != null ? (long) medium.height : 0L);
                event.putEnum(medium != null && medium.isPhoto() ? MediaTypeEnum.PHOTO : MediaTypeEnum.VIDEO, "media_type");
                if (medium != null) {
                    width = medium.width;
                }
                event.putLong("media_width", width);
                event.setModule(((ModuleLogger) logger).module.getModuleName());
                event.putString("composition_str_id", sessionInfo.compositionId);
                Boolean overlay = isOverlay;
                event.putBoolean(StringPool.get(174), overlay);
                event.putLong("media_selected", selectedCount);
                // timeline_element is VIDEO_OVERLAY for overlay events and null otherwise.
                if (isOverlay) {
                    timelineElement = "VIDEO_OVERLAY";
                }
                event.putString("timeline_element", timelineElement);
                event.log();
            }
            index = nextIndex;
        }
    }

    /**
     * Runs the caller's change first, then stores one snapshot of the session list. Unlike
     * updateUiState, the snapshot is taken once, outside the retry loop.
     */
    public static final void applyAndRefresh(GalleryViewModel model, Function0 function) {
        function.invoke();
        ImmutableItemList selected = ListSnapshots.immutableOf(Collections.unmodifiableList(model.selectedItemsSession.items));
        MutableStateHolder stateFlow = model.uiState;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                UiState.withItems((UiState) value, selected, 64478, meetsMinimumSelection(model, selected.size())))) {}
    }

    /**
     * True when the session list has items, or, when it is empty, when any slot is prefilled.
     */
    private final boolean hasSelectedItems() {
        if (Collections.unmodifiableList(selectedItemsSession.items).isEmpty()) {
            List slots = getSelectionItems(selectionState);
            if (!(slots instanceof Collection) || !slots.isEmpty()) {
                Iterator iterator = slots.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!((SelectionItem) iterator.next()).prefilled);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Replace mode applies only in single-select with SelectionMode.REPLACE.
     */
    public static final boolean isReplaceMode(GalleryViewModel model) {
        return !model.multiSelectEnabled && model.selectionMode == SelectionMode.REPLACE;
    }

    /**
     * The default minimum is 1: with minimumSelectionCount null or 0, one item meets it; with 3, a
     * count of 2 gives false.
     */
    public static final boolean meetsMinimumSelection(GalleryViewModel model, int count) {
        Number number = model.minimumSelectionCount;
        boolean meets = true;
        int minimum;
        if (number == null || (minimum = number.intValue()) < 1) {
            minimum = 1;
        }
        return count < minimum ? false : meets;
    }

    /**
     * Checks the slot limit for one item and, in multi-select, the minimum video length. Each
     * refusal shows a dialog through mediaSelectionDelegate and returns false.
     */
    private final boolean canSelectItem(GalleryItem item, GalleryItem replaced) {
        SelectedItemsSession session = selectedItemsSession;
        List list = session.items;
        int replacedCount;
        if (replaced != null) {
            boolean contains = list.contains(replaced);
            replacedCount = 1;
            if (!contains) {
                replacedCount = 0;
            }
        } else {
            replacedCount = 0;
        }
        // A replaced item that is already selected frees its place: with slotLimit 3, three items
        // selected and one being replaced, 3 - 1 = 2 is under the limit.
        if (ListMath.sizeMinus(list, replacedCount) >= session.slotLimit) {
            MediaSelectionDelegate delegate = mediaSelectionDelegate;
            if (delegate == null) {
                RuntimeChecks.throwUninitialized("mediaSelectionDelegate");
                throw ThrowHelper.createAndThrow();
            }
            delegate.showLimitReached();
            return false;
        }
        // The current slot's duration is the minimum for videos in multi-select. No current slot
        // gives 0, which blocks no video with a non-negative duration.
        Number selectedDuration = getSelectedDuration(this);
        int minDuration = selectedDuration != null ? (int) selectedDuration.longValue() : 0;
        if (multiSelectEnabled) {
            Medium medium = item.medium;
            if (medium != null && item.isVideo() && medium.durationMs < minDuration) {
                MediaSelectionDelegate delegate = mediaSelectionDelegate;
                if (delegate == null) {
                    RuntimeChecks.throwUninitialized("mediaSelectionDelegate");
                    throw ThrowHelper.createAndThrow();
                }
                delegate.showBlockedDialog(item, CollectionHelper.lambdaFor(756));
                return false;
            }
        }
        return true;
    }

    /**
     * Evicts the thumbnail cache, then launches the cleared block on an application-wide scope, so
     * the block is not bound to the view model's own scope.
     */
    @Override
    public final void onCleared() {
        thumbnailCache.cache.evictAll();
        ApplicationCoroutineScope scope = IgApplicationScope.getScope(1367464182);
        CommonHelpers.launch(ClearedBlocks.create(this, null, 9), scope);
    }

    /**
     * Suspends until the shared albums deferred completes, then stores the result in
     * albumStateFlow. Label 0 saves the target flow and awaits; label 1 resumes with the result.
     */
    public final Object loadAlbumState(SuspendContinuation continuation) {
        GallerySuspendFrame frame;
        int label;
        // Reuse the frame when resuming, otherwise start a new one.
        if (continuation instanceof GallerySuspendFrame && (frame = (GallerySuspendFrame) continuation).kind == 6
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new GallerySuspendFrame(this, continuation, 6);
        }
        Object result = frame.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = frame.label;
        MutableStateHolder target;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.illegalResumeState();
            }
            // On resume, the target flow comes back from the frame.
            target = (MutableStateHolder) frame.savedState;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            target = albumStateFlow;
            // Awaits the shared albums deferred, which starts the load on first use.
            DeferredResult deferred = getAlbumsDeferred(this);
            frame.savedState = target;
            frame.label = 1;
            result = AsyncHelpers.await(deferred, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // The awaited result is written as it is into albumStateFlow.
        target.setValue(result);
        return Unit.INSTANCE;
    }

    /**
     * Cancels the stored import job and resets the state through UiState.cleared in a
     * compare-and-set loop.
     */
    public final void cancelPendingImport() {
        JobHelpers.cancel(importJob);
        MutableStateHolder stateFlow = uiState;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.cleared((UiState) value))) {}
    }

    /**
     * Removes the dialog by copying the state with a fixed field mask.
     */
    @NeverInline
    public final void dismissDialog() {
        MutableStateHolder stateFlow = uiState;
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copyMasked((UiState) value, 32767))) {}
    }

    /**
     * Passes the error code to the media loader, then stores a message and the code in the state.
     */
    public final void onLoadError(int errorCode) {
        mediaLoader.onLoadError(errorCode);
        MutableStateHolder stateFlow = uiState;
        Object value;
        // Code -9 and code -3 each pick their own message string, and any other code picks a
        // shared one; the code itself is stored with the message.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                UiState.copyWithSelection(null, (UiState) value,
                getApplication().getString(errorCode != -9 ? errorCode != -3 ? 2131961424 : 2131961425 : 2131961418), null,
                errorCode, 65151, false, false))) {}
    }

    /**
     * Makes the slot at index current, unless the slot is filled and moving there is refused.
     */
    public final void selectIndex(int index) {
        MutableStateHolder stateFlow = uiState;
        SelectionItem slot = (SelectionItem) CollectionOps.getOrNull(((UiState) stateFlow.getValue()).selection.items, index);
        // Moving to a filled slot is refused when the session already holds at least
        // countSelectedItems items, or when a feature flag is on. Empty slots, and indices with no
        // slot, are accepted.
        if (slot != null && !slot.empty && (selectedItemsSession.items.size() >= countSelectedItems(this)
                || CommonHelpers.isEnabled(CommonHelpers.mobileConfig(userSession), 36322431050530975L))) {
            return;
        }
        Object expected;
        UiState state;
        ImmutableItemList slots;
        boolean replace;
        // Only the index changes; the slots and the replace flag are copied from the state read in
        // the same attempt.
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (UiState) value;
            SelectionState selection = state.selection;
            slots = selection.items;
            replace = selection.replace;
        } while (!stateFlow.compareAndSet(expected,
                UiState.copyWithSelection(new SelectionState(slots, index, replace), state, null, null, 0, 61439, false, false)));
    }

    /**
     * Checks the gallery permissions for the activity and stores a permission state; media loading
     * starts only when nothing is missing.
     */
    public final void requestPermissions(Activity activity) {
        String[] permissions = PermissionHelper.getPermissions(activity);
        ArrayList missing = CommonHelpers.newArrayList();
        for (String permission : permissions) {
            // -1 is Android's PERMISSION_DENIED, so missing holds each requested permission that
            // is not yet granted.
            if (ActivityPermissions.checkSelfPermission(activity, permission) == -1) {
                missing.add(permission);
            }
        }
        // This branch runs only when the helper reports the set as not granted and at least one
        // permission is missing.
        if (!PermissionHelper.isGranted(activity) && !missing.isEmpty()) {
            // After an earlier denial, the state goes straight to PermissionRationaleNeeded
            // without checking rationale again.
            if (permissionsDenied) {
                setPermissionState(PermissionRationaleNeeded.INSTANCE, this);
                return;
            }
            AbstractCollection showRationale = CommonHelpers.newArrayList();
            Iterator iterator = missing.iterator();
            while (iterator.hasNext()) {
                Object permission = iterator.next();
                // Only the missing permissions for which PermissionRationale.shouldShow is true
                // are collected.
                if (PermissionRationale.shouldShow(activity, (String) permission)) {
                    showRationale.add(permission);
                }
            }
            ImmutableItemList rationaleList = ListSnapshots.immutableOf(showRationale);
            PermissionState state;
            // Any rationale entries give a PermissionRationaleState. None gives PermissionDenied
            // carrying every missing permission, which also sets permissionsDenied.
            if (!rationaleList.isEmpty()) {
                PermissionRationaleState rationale = new PermissionRationaleState();
                state = rationale;
                rationale.permissions = rationaleList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                ImmutableItemList deniedList = ListSnapshots.immutableOf(missing);
                state = new PermissionDenied(deniedList);
            }
            setPermissionState(state, this);
            return;
        }
        // With no permission missing, the state becomes PermissionNone or PermissionGranted
        // depending on hasPermission. A trace then starts with a 30000 ms timeout, and media
        // loading begins with Integer.MAX_VALUE as its first argument.
        setPermissionState((PermissionState) (PermissionHelper.hasPermission(activity) ? PermissionNone.INSTANCE
                : PermissionGranted.INSTANCE), this);
        PerformanceLogger performanceLogger = CameraLoggers.performanceLogger(userSession);
        performanceLogger.trace = performanceLogger.tracer.startTrace("load_media_requested", 176569211,
                performanceLogger.trace, 30000L);
        mediaLoader.loadMedia(Integer.MAX_VALUE, AsyncHelpers.stringById(422));
    }

    /**
     * Checks the selected videos against sizeLimit before opening the camera; in replace mode a
     * too-short video shows a dialog instead.
     */
    public final void validateSelection(Context context, String source) {
        // The context flag is only passed into the dialog config.
        int dialogFlag = CommonHelpers.isContextFlagSet(context, source) ? 1 : 0;
        Number minDuration = sizeLimit;
        // Without sizeLimit, the camera opens directly.
        if (minDuration != null) {
            int intValue = minDuration.intValue();
            List selected = Collections.unmodifiableList(selectedItemsSession.items);
            if (!(selected instanceof Collection) || !selected.isEmpty()) {
                Iterator iterator = selected.iterator();
                while (iterator.hasNext()) {
                    GalleryItem item = CastHelpers.nextGalleryItem(iterator);
                    Medium medium = item.medium;
                    if (medium != null && item.isVideo()) {
                        MediaCacheStore store = mediaCacheStore;
                        String itemId = item.id;
                        TrimInfo trim = (TrimInfo) store.cache.get(itemId);
                        // A trimmed clip is measured by its trimmed length.
                        if ((long) (trim != null ? trim.endMs - trim.startMs : medium.durationMs) < intValue) {
                            // For example, with sizeLimit 3000, a clip trimmed from 1000 to 2500
                            // ms measures 1500 and is too short even if the full video is longer.
                            // In replace mode, the first such video shows a dialog and stops the
                            // call.
                            if (isReplaceMode(this)) {
                                MutableStateHolder stateFlow = uiState;
                                Object expected;
                                UiState state;
                                String message;
                                ModelAction onDismiss;
                                Integer title;
                                ContextActionLambda onContinue;
                                Integer cancelLabel;
                                ModelAction onCancel;
                                do {
                                    Object value;
                                    expected = value = stateFlow.getValue();
                                    state = (UiState) value;
                                    message = context.getString(2131956641);
                                    onDismiss = new ModelAction(this, 11);
                                    title = 2131956646;
                                    onContinue = new ContextActionLambda(context, this, source, 22);
                                    cancelLabel = 2131957667;
                                    onCancel = new ModelAction(this, 12);
                                } while (!stateFlow.compareAndSet(expected,
                                        UiState.withDialog(new SnackbarConfig(title, cancelLabel, message, onDismiss,
                                        onContinue, onCancel, 2131956644, dialogFlag != 0), state)));
                                return;
                            }
                            // Outside replace mode, a short video ends the scan and the camera
                            // still opens.
                            break;
                        }
                    }
                }
            }
        }
        openCamera(context, this, source);
    }

    /**
     * Starts an import of up to 20 picked uris, capped by the room left in the selection.
     */
    public final void importFiles(ImportSource source, String reason, List uris) {
        if (!uris.isEmpty()) {
            MutableStateHolder stateFlow = uiState;
            // An empty uri list, an import already marked in the state, or a busy state makes the
            // call do nothing.
            if (!((UiState) stateFlow.getValue()).isImporting && !((UiState) stateFlow.getValue()).isBusy) {
                // A stored job blocks a new import and reports ImportReason.OTHER instead.
                if (importJob != null) {
                    importErrorEvent.emit(ImportReason.OTHER);
                } else {
                    Application application = getApplication();
                    boolean multiSelect = multiSelectEnabled;
                    SelectedItemsSession session = selectedItemsSession;
                    int limit;
                    int remaining;
                    // remaining is the slot limit minus the selected count in multi-select, 1 when
                    // the session keeps a single item, and otherwise maxSelectionCount minus the
                    // selected count. For example, slotLimit 5 with 2 selected gives 3.
                    if (multiSelect) {
                        limit = session.slotLimit;
                        remaining = limit - session.items.size();
                    } else if (!session.allowsMultiple) {
                        remaining = 1;
                    } else {
                        limit = maxSelectionCount;
                        remaining = limit - session.items.size();
                    }
                    // At most 20 files are imported at once.
                    int allowed = Math.min(remaining, 20);
                    String limitMessage;
                    // A message is prepared only when the uris exceed what is allowed. The
                    // maxSelectionCount message is used when remaining set the cap, and the plural
                    // message for 20 when the batch cap did. So 3 allowed with 5 uris gives the
                    // first, and 30 remaining with 25 uris gives the second.
                    if (uris.size() <= allowed) {
                        limitMessage = null;
                    } else if (remaining <= 20) {
                        limitMessage = application.getString(2131968843, FormatArgs.of(maxSelectionCount));
                    } else {
                        limitMessage = application.getResources()
                                .getQuantityString(R.plurals.gallery_files_pick_limit_message, 20, FormatArgs.of(20));
                    }
                    // The first allowed uris are taken, and the state is marked as importing
                    // before the job exists; the limit message travels with the block.
                    if (allowed > 0) {
                        List picked = CollectionOps.take(uris, allowed);
                        Object value;
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                UiState.copy(null, null, null, null, (UiState) value, null, null, null, null, null, 0, 65527,
                                0L, false, false, true, false, false))) {}
                        ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(this);
                        // The job is created lazily and started only after it is stored in
                        // importJob, so the field is set before any of the block runs.
                        LaunchMode start = LaunchMode.LAZY;
                        ImportFilesBlock block = new ImportFilesBlock(application, source, this, limitMessage, reason, picked, null);
                        LaunchedJob job = CoroutineBuilders.launchWithStart(DefaultCoroutineContext.INSTANCE, block, scope, start);
                        importJob = job;
                        job.start();
                        return;
                    }
                    // When nothing may be imported, the limit message is shown as a snackbar.
                    // Remaining at or below 0 always produces a message here, because uris is
                    // non-empty.
                    if (limitMessage != null) {
                        showSnackbar(this, limitMessage);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Removes one item from the selection and updates state. Eligible items also lose their import
     * entry and get file cleanup.
     */
    public final void removeItem(GalleryItem item) {
        MediaCacheStore store = mediaCacheStore;
        String itemId = item.id;
        // The cached entry for the item, such as the trim info read by validateSelection, is
        // dropped for both kinds of item.
        store.cache.remove(itemId);
        if (MediaEligibility.isEligible(item)) {
            selectedItemsSession.items.remove(item);
            importStates.remove(itemId);
            notifySelectionChanged(this);
            updateUiState();
            ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(this);
            // File cleanup for the item runs on the io dispatcher after the state is updated.
            CoroutineBuilders.launchOn(dispatchers.io(), new ItemCleanupBlock(item, this, null, 24), scope);
            return;
        }
        // Non-eligible items are only deselected in the media loader, and the state is then
        // rebuilt the same way as in updateUiState.
        Medium medium = item.medium;
        if (medium != null) {
            mediaLoader.setMediumSelected(medium, false);
        }
        MutableStateHolder stateFlow = uiState;
        Object expected;
        UiState state;
        List list;
        boolean meetsMinimum;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            state = (UiState) value;
            list = Collections.unmodifiableList(selectedItemsSession.items);
            meetsMinimum = meetsMinimumSelection(this, list.size());
        } while (!stateFlow.compareAndSet(expected, UiState.withItemList(state, ListSnapshots.immutableOf(list), meetsMinimum)));
    }

    /**
     * Fills or clears the slot at index with item, then picks the next current slot and updates
     * the slot list, the session limit and the selection.
     */
    public final void selectItemAt(GalleryItem item, int index, boolean clear) {
        GalleryItem newItem = item;
        SelectionState selection = ((UiState) selectionState.getValue()).selection;
        List slots = selection.items;
        SelectionItem slot = (SelectionItem) CollectionOps.getOrNull(slots, index);
        // An index without a slot does nothing.
        if (slot != null) {
            boolean isBitmap = item instanceof GalleryItem$BitmapItem;
            int nonPlaceholderCount = 0;
            boolean freesSlot;
            // freesSlot is true for bitmap items and for a fill of a placeholder slot; it is never
            // true when clearing any other item.
            if (isBitmap) {
                freesSlot = true;
            } else if (!clear) {
                freesSlot = slot.isPlaceholder();
            } else {
                freesSlot = false;
            }
            GalleryItem replaced;
            int checkedEligible;
            resolveReplaced: {
                // replaced is null when the slot is freed, the item itself when clearing, and
                // otherwise the slot's current item.
                if (freesSlot) {
                    replaced = null;
                    if (clear) {
                        checkedEligible = 0;
                        break resolveReplaced;
                    }
                } else {
                    if (clear) {
                        replaced = newItem;
                        checkedEligible = 0;
                        break resolveReplaced;
                    }
                    replaced = slot.item;
                }
                // Only a fill with an eligible item is checked, with replaced counted off the
                // limit. A refused selection returns before anything changes.
                if (MediaEligibility.isEligible(item)) {
                    checkedEligible = 1;
                    if (!canSelectItem(item, replaced)) {
                        return;
                    }
                } else {
                    checkedEligible = 0;
                }
            }
            // The replaced item is deselected before the new one is added, so the canSelectItem
            // call inside setItemSelected sees the freed place.
            if (replaced != null) {
                setItemSelected(this, replaced, false);
            }
            if (freesSlot) {
                CastHelpers.addIndex(selectedIndices, index);
            }
            String slotId = slot.slotId;
            long duration = slot.duration;
            GalleryItem slotItem = null;
            if (!clear) {
                slotItem = newItem;
            }
            boolean filled;
            if (!freesSlot) {
                // A slot that is not freed now is still marked filled if its index was freed
                // earlier.
                boolean wasFreed = MiscHelpers.containsIndex(selectedIndices, index);
                filled = false;
                if (wasFreed) {
                    filled = true;
                }
            } else {
                filled = true;
            }
            int position = slot.position;
            boolean fixedDuration = slot.fixedDuration;
            boolean promptOnReplace = slot.promptOnReplace;
            // Clearing stores a null item and passes clear as the seventh argument, matching the
            // true that updateItemSelection passes when it empties a slot. The slot keeps its id,
            // position, duration and flags.
            SelectionItem updated = new SelectionItem(slotItem, slotId, null, position, duration, 0L, clear, filled, false,
                    false, false, fixedDuration, promptOnReplace);
            List currentSlots = selection.items;
            AbstractCollection updatedSlots = CommonHelpers.newArrayListSized(currentSlots);
            // The slot with the same id is swapped for the updated one; the other slots keep their
            // order.
            for (SelectionItem existing : (List<SelectionItem>) currentSlots) {
                if (slotId.equals(existing.slotId)) {
                    existing = updated;
                }
                updatedSlots.add(existing);
            }
            ImmutableItemList updatedList = ListSnapshots.immutableOf(updatedSlots);
            boolean hasSelection;
            // hasSelection reflects the selection before the new item is added below, or is true
            // when this call freed a slot.
            if (!hasSelectedItems()) {
                hasSelection = false;
                if (freesSlot) {
                    hasSelection = true;
                }
            } else {
                hasSelection = true;
            }
            if (!clear) {
                // Move to the next empty slot after the filled one.
                int size = slots.size();
                // The search starts after the filled index and wraps around. With 4 slots, index 3
                // and slot 1 empty, it probes 0, then 1, and stops there; after 4 misses it gives
                // -1. A clear keeps the index.
                int step = Math.abs(1);
                int attempts = 0;
                int found = 0;
                while (true) {
                    if (attempts >= size) {
                        index = -1;
                        break;
                    }
                    index++;
                    index = (index + size) % size;
                    if (((SelectionItem) slots.get(index)).empty && ++found == step) {
                        break;
                    }
                    attempts++;
                }
            }
            SelectionState newSelection = new SelectionState(updatedList, index, hasSelection);
            SelectedItemsSession session = selectedItemsSession;
            List newSlots = newSelection.items;
            // slotLimit becomes the number of non-placeholder slots in the new list.
            if (!(newSlots instanceof Collection) || !newSlots.isEmpty()) {
                for (SelectionItem current : (List<SelectionItem>) newSlots) {
                    if (!current.isPlaceholder() && ++nonPlaceholderCount < 0) {
                        IndexUtils.throwCountOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                }
            }
            session.slotLimit = nonPlaceholderCount;
            boolean full;
            // full is true only in multi-select when the session holds at least slotLimit items,
            // measured before the new item is added.
            if (multiSelectEnabled) {
                SelectedItemsSession currentSession = selectedItemsSession;
                int size = currentSession.items.size();
                int limit = currentSession.slotLimit;
                full = true;
                if (size < limit) {
                    full = false;
                }
            } else {
                full = false;
            }
            // Adds the new item through setItemSelected, which can still refuse it through
            // canSelectItem.
            if (!clear) {
                setItemSelected(this, item, true);
            }
            MutableStateHolder stateFlow = uiState;
            // This write uses setValue instead of a compare-and-set loop, so it replaces any
            // change made since the read.
            stateFlow.setValue(UiState.copyWithSelection(newSelection, (UiState) stateFlow.getValue(), null, null, 0, 53247,
                    false, full));
            // The item list snapshot is rebuilt only when an eligible item was checked or an
            // eligible item was replaced.
            if (checkedEligible != 0 || replaced != null && MediaEligibility.isEligible(replaced)) {
                updateUiState();
                return;
            }
        }
    }

    /**
     * Selects or deselects one item and keeps the slot list in step. In multi-select it fills or
     * empties slots and moves the current index; otherwise it updates the media loader and the
     * item list. A select ends with a playability check.
     */
    public final void updateItemSelection(GalleryItem item, boolean deselect) {
        afterUpdate: {
            if (multiSelectEnabled) {
                // A deselect drops the item's cached entry first.
                if (deselect) {
                    MediaCacheStore store = mediaCacheStore;
                    String itemId = item.id;
                    store.cache.remove(itemId);
                }
                SelectedItemsSession session = selectedItemsSession;
                List selected = session.items;
                // The sizes around setItemSelected show whether the add went through. An add that
                // was refused, or that leaves more items than countSelectedItems, skips the slot
                // update and goes to the playability step.
                int sizeBefore = selected.size();
                setItemSelected(this, item, !deselect);
                int sizeAfter = selected.size();
                if (!deselect && (selected.size() > countSelectedItems(this) || sizeBefore != sizeAfter - 1)) {
                    break afterUpdate;
                }
                MutableStateHolder stateFlow = uiState;
                Object expected;
                UiState state;
                boolean hasItems;
                ImmutableItemList selectedList;
                SelectionState newSelection;
                boolean full;
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    state = (UiState) value;
                    StateFlowProvider slotsFlow = selectionState;
                    List slots = getSelectionItems(slotsFlow);
                    int index = ((UiState) slotsFlow.getValue()).selection.index;
                    int step = 1;
                    // step is +1 for a select and -1 for a deselect, and the search wraps around
                    // the list. For example, with 3 slots and index 0, a select probes 1, 2, then
                    // 0.
                    if (deselect) {
                        step = -1;
                    }
                    // Find the next empty slot in the direction of the step.
                    int nextIndex = index;
                    int size = slots.size();
                    int direction = -1;
                    if (step > 0) {
                        direction = 1;
                    }
                    int count = Math.abs(step);
                    int attempts = 0;
                    int found = 0;
                    while (true) {
                        if (attempts >= size) {
                            nextIndex = -1;
                            break;
                        }
                        nextIndex = (nextIndex + direction + size) % size;
                        if (((SelectionItem) slots.get(nextIndex)).empty && ++found == count) {
                            break;
                        }
                        attempts++;
                    }
                    ArrayList updatedSlots = CollectionOps.toMutableList(getSelectionItems(slotsFlow));
                    // A deselect empties the first slot holding the same medium; a select puts the
                    // item into the current slot when the index is in range.
                    if (deselect) {
                        Iterator iterator = updatedSlots.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            GalleryItem slotItem = ((SelectionItem) iterator.next()).item;
                            if (RuntimeChecks.areEqual(slotItem != null ? slotItem.medium : null, item.medium)) {
                                if (position != -1) {
                                    SelectionItem old = (SelectionItem) updatedSlots.get(position);
                                    String slotId = old.slotId;
                                    boolean prefilled = old.prefilled;
                                    long duration = old.duration;
                                    String label = old.label;
                                    boolean hidden = old.hidden;
                                    boolean muted = old.muted;
                                    long startOffset = old.startOffset;
                                    boolean editable = old.editable;
                                    boolean fixedDuration = old.fixedDuration;
                                    int slotPosition = old.position;
                                    boolean promptOnReplace = old.promptOnReplace;
                                    // Only the item and the empty flag change; every other slot
                                    // field is copied.
                                    updatedSlots.set(position, new SelectionItem(null, slotId, label, slotPosition, duration,
                                            startOffset, true, prefilled, hidden, muted, editable, fixedDuration, promptOnReplace));
                                }
                                break;
                            }
                            position++;
                        }
                    } else if (index >= 0 && index < updatedSlots.size()) {
                        SelectionItem old = (SelectionItem) updatedSlots.get(index);
                        String slotId = old.slotId;
                        boolean prefilled = old.prefilled;
                        long duration = old.duration;
                        String label = old.label;
                        boolean hidden = old.hidden;
                        boolean muted = old.muted;
                        long startOffset = old.startOffset;
                        boolean editable = old.editable;
                        boolean fixedDuration = old.fixedDuration;
                        int slotPosition = old.position;
                        boolean promptOnReplace = old.promptOnReplace;
                        updatedSlots.set(index, new SelectionItem(item, slotId, label, slotPosition, duration, startOffset,
                                false, prefilled, hidden, muted, editable, fixedDuration, promptOnReplace));
                    }
                    int nonPlaceholderCount;
                    if (updatedSlots instanceof Collection && updatedSlots.isEmpty()) {
                        nonPlaceholderCount = 0;
                    } else {
                        Iterator iterator = updatedSlots.iterator();
                        nonPlaceholderCount = 0;
                        while (iterator.hasNext()) {
                            if (!((SelectionItem) iterator.next()).isPlaceholder() && ++nonPlaceholderCount < 0) {
                                IndexUtils.throwCountOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                        }
                    }
                    // slotLimit is recomputed from the non-placeholder slots on every attempt.
                    session.slotLimit = nonPlaceholderCount;
                    List currentItems = session.items;
                    hasItems = AsyncHelpers.isNotEmpty(Collections.unmodifiableList(currentItems));
                    selectedList = ListSnapshots.immutableOf(Collections.unmodifiableList(currentItems));
                    slotsFlow.getValue();
                    // When the session reaches countSelectedItems, no slot stays current.
                    // Otherwise a select moves to the next empty slot and a deselect keeps the
                    // index.
                    if (selected.size() == countSelectedItems(this)) {
                        index = -1;
                    } else if (!deselect) {
                        index = nextIndex;
                    }
                    ImmutableItemList slotList = ListSnapshots.immutableOf(updatedSlots);
                    boolean hasSelection = hasSelectedItems();
                    newSelection = new SelectionState(slotList, index, hasSelection);
                    // full is true in multi-select once the session reaches slotLimit; the
                    // continue jumps to the compare-and-set with full still true.
                    if (multiSelectEnabled) {
                        SelectedItemsSession currentSession = selectedItemsSession;
                        int selectedCount = currentSession.items.size();
                        int limit = currentSession.slotLimit;
                        full = true;
                        if (selectedCount >= limit) {
                            continue;
                        }
                    }
                    full = false;
                } while (!stateFlow.compareAndSet(expected,
                        UiState.copyWithSelection(newSelection, state, null, selectedList, 0, 53214, hasItems, full)));
            } else {
                // List path: a deselect removes the cached entry and checks no extras. A select in
                // a single-item session collects the eligible items that were selected before.
                List extras;
                if (deselect) {
                    MediaCacheStore store = mediaCacheStore;
                    String itemId = item.id;
                    store.cache.remove(itemId);
                    extras = EmptyItems.LIST;
                } else {
                    SelectedItemsSession session = selectedItemsSession;
                    if (!session.allowsMultiple) {
                        List current = session.items;
                        ArrayList eligible = CommonHelpers.newArrayList();
                        extras = eligible;
                        for (Object element : current) {
                            if (MediaEligibility.isEligible((GalleryItem) element)) {
                                eligible.add(element);
                            }
                        }
                    } else {
                        extras = EmptyItems.LIST;
                    }
                }
                Medium medium = item.medium;
                // The medium's selection in the loader follows the select or deselect.
                if (medium != null) {
                    mediaLoader.setMediumSelected(medium, !deselect);
                }
                AbstractCollection removed = CommonHelpers.newArrayList();
                // Extras no longer in the session are treated as removed: their cache and import
                // entries are dropped, and cleanup runs on the io dispatcher.
                for (Object element : extras) {
                    if (!selectedItemsSession.items.contains(element)) {
                        removed.add(element);
                    }
                }
                if (!removed.isEmpty()) {
                    Iterator iterator = removed.iterator();
                    while (iterator.hasNext()) {
                        GalleryItem removedItem = CastHelpers.nextGalleryItem(iterator);
                        MediaCacheStore store = mediaCacheStore;
                        String removedId = removedItem.id;
                        store.cache.remove(removedId);
                        importStates.remove(removedId);
                    }
                    ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(this);
                    CoroutineBuilders.launchOn(dispatchers.io(), new ItemCleanupBlock(removed, this, null, 26), scope);
                }
                MutableStateHolder stateFlow = uiState;
                Object expected;
                UiState state;
                SelectedItemsSession session;
                boolean meetsMinimum;
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    state = (UiState) value;
                    session = selectedItemsSession;
                    meetsMinimum = meetsMinimumSelection(this, Collections.unmodifiableList(session.items).size());
                } while (!stateFlow.compareAndSet(expected,
                        UiState.withItemList(state, ListSnapshots.immutableOf(Collections.unmodifiableList(session.items)),
                        meetsMinimum)));
            }
            // A deselect ends here; a select falls through to the playability check.
            if (deselect) {
                return;
            }
        }
        // The playability check runs only if the item made it into the session list.
        if (containsItemId(item.id)) {
            GalleryPlayabilityInteractor interactor = playabilityInteractor;
            ViewModelCoroutineScope scope = ViewModelScopes.viewModelScope(this);
            interactor.processItem(item, new PlayabilityCallback(27, item, this), scope);
        }
    }

    /**
     * Only single-select can send: true when any selected item is eligible, otherwise when in
     * replace mode or when the session allows several items.
     */
    public final boolean canSendSelection() {
        if (!multiSelectEnabled) {
            List selected = selectedItemsSession.items;
            anyEligible: {
                if (!(selected instanceof Collection) || !selected.isEmpty()) {
                    Iterator iterator = selected.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break anyEligible;
                        }
                    } while (!MediaEligibility.isEligible(CastHelpers.nextGalleryItem(iterator)));
                    return true;
                }
            }
            return isReplaceMode(this) || selectedItemsSession.allowsMultiple;
        }
        return false;
    }

    /**
     * Linear search by id over the session items; false for an empty list.
     */
    public final boolean containsItemId(String id) {
        List selected = Collections.unmodifiableList(selectedItemsSession.items);
        if (!(selected instanceof Collection) || !selected.isEmpty()) {
            Iterator iterator = selected.iterator();
            while (iterator.hasNext()) {
                if (id.equals(CastHelpers.nextGalleryItem(iterator).id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the application is passed on; every other field starts at its Java default.
     */
    public GalleryViewModel(Application application) {
        super(application);
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown from a method that declares
     * none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
