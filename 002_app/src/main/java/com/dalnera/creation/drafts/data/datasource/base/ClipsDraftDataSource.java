/*
 * Persists, loads and deletes short-video creation drafts through a database DAO, using Kotlin's
 * suspend calling convention: each method takes a continuation and returns either its result or
 * COROUTINE_SUSPENDED. Saving goes through insertOrUpdate. It takes the shared mutex and checks
 * the draft's mutation clock. It then prepares the draft, removes media the new version dropped,
 * syncs and optionally imports assets, maps the draft onto a ClipsDraftEntity, writes it, caches
 * it and reports to the save listener. Reads return a mapped model, preview items or a thumbnail
 * path, and the single-draft deletes report through notifyDeleteObserved. insertOrUpdate and
 * deleteDraftIfNotUserSaved share one mutex per instance, and subclass-specific pieces are chosen
 * with instanceof checks against IgClipsDraftDataSource and BaselDraftDataSource.
 */
package com.dalnera.creation.drafts.data.datasource.base;

import X.AnalyticsEventBuilder;
import X.AnalyticsHolder;
import X.AnalyticsLogger;
import X.AnalyticsProvider;
import X.AudioEffectItem;
import X.AudioEnhancementEffect;
import X.ClipsCreationDraft;
import X.ClipsDraftEntity;
import X.ClipsDraftResult;
import X.CollectionExtensions;
import X.CollectionHelper;
import X.Continuation;
import X.Converters;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CreationType;
import X.CropCoordinates;
import X.DaoBlockA;
import X.DaoBlockB;
import X.DaoEntityAdapter;
import X.DatabaseExecutor;
import X.DatabaseTransactions;
import X.DeleteContinuation;
import X.DraftAudioSettings;
import X.DraftContinuation;
import X.DraftCrop;
import X.DraftLoadContinuation;
import X.DraftMapper;
import X.DraftMetadata;
import X.DraftOrigin;
import X.DraftPersistBlock;
import X.DraftSaveType;
import X.DraftSourceInfo;
import X.DraftValidator;
import X.EffectType;
import X.EmptyList;
import X.ExceptionFactory;
import X.FailedResult;
import X.InsertOrUpdateContinuation;
import X.IntConstants;
import X.LightweightPreviewQuery;
import X.LightweightPreviewRow;
import X.ListDiff;
import X.ListUtils;
import X.LoadMutexImpl;
import X.LogLevel;
import X.Logger;
import X.MediaCleanup;
import X.MobileConfigProvider;
import X.Mutex;
import X.NoOpResult;
import X.Pair;
import X.PendingMediaEntity;
import X.PendingMediaRow;
import X.Preconditions;
import X.PreviewRow;
import X.ResultUnwrapper;
import X.SaveContext;
import X.SavedDraftCache;
import X.SegmentSettings;
import X.SelectionCoroutine;
import X.StringFormatter;
import X.StringTable;
import X.TextUtil;
import X.ThumbnailRow;
import X.UnsavedDraftsQuery;
import X.VariantGroupDaoHolder;
import X.ViewModelHolder;
import X.ViewModelScopes;

import android.database.sqlite.SQLiteBlobTooBigException;
import android.graphics.Rect;
import android.graphics.RectF;

import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.api.schemas.MediaCroppingCoordinates;
import com.dalnera.basel.draft.data.datasource.BaselDraftDataSource;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.cropinfo.CropInfo;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.creation.drafts.data.datasource.IgClipsDraftDataSource;
import com.dalnera.creation.drafts.data.logging.ClipsDraftDataLayerLogger;
import com.dalnera.creation.persistence.CreationDatabase;
import com.dalnera.creation.persistence.CreationDatabase_Impl;
import com.dalnera.creation.persistence.logging.DaoLoggingExtensionsKt;
import com.dalnera.model.venue.Venue;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/*
 * ClipsDraftDataSource manages database operations for Reels (clips) drafts via Room (Sqlite-backed),
 * delegating to the corresponding draft DAOs.
 */
public abstract class ClipsDraftDataSource
{
    /**
     * DAO used by every query and write in this class. It is resolved once in the constructor from
     * the database's lazily created clipsDraftDao field, so all data sources built over the same
     * database object share one DAO instance.
     */
    public final DatabaseExecutor clipsDao;

    /**
     * Holds the analytics logger; in this class only notifyDeleteObserved reads it.
     */
    public final AnalyticsHolder analytics;

    /**
     * Database handle, used for the transactional write path of insertOrUpdate and for creating
     * the variant group DAO in updatePrimaryDraftClock. Both places cast it to
     * CreationDatabase_Impl, so it must be that implementation.
     */
    public final CreationDatabase database;

    /**
     * Session passed to draft preparation, the asset repository lookup, the mobile config read and
     * every DraftMapper call, so mapping and validation run for this user.
     */
    public final UserSession session;

    /**
     * Per-instance lock held by insertOrUpdate and deleteDraftIfNotUserSaved for their whole run,
     * including across suspension points. Each of those paths releases it on its normal return and
     * on any exception, so a conditional delete never interleaves with a save on the same
     * instance.
     */
    public final Mutex mutex;


    /**
     * Stores the collaborators and resolves the clips DAO. The database must be non-null and must
     * be a CreationDatabase_Impl; any other implementation fails the cast with ClassCastException.
     */
    public ClipsDraftDataSource(UserSession userSession, AnalyticsHolder analyticsHolder, CreationDatabase creationDatabase)
    {
        Preconditions.checkNotNull(creationDatabase);

        session = userSession;
        database = creationDatabase;
        analytics = analyticsHolder;
        // lazily creates the clips draft DAO on the database
        CreationDatabase_Impl databaseImpl = (CreationDatabase_Impl) creationDatabase;
        DatabaseExecutor dao;
        // Double-checked locking: the unsynchronised read serves the common case where the DAO
        // already exists. The second check inside the lock keeps two threads from each building a
        // DAO and one overwriting the other.
        if (databaseImpl.clipsDraftDao != null) {
            dao = databaseImpl.clipsDraftDao;
        } else {
            synchronized (databaseImpl) {
                if (databaseImpl.clipsDraftDao == null) {
                    // The DAO is given its converters, a back reference to the database and an
                    // entity adapter before it is stored in the database field, so no other caller
                    // sees a partly built DAO through that field.
                    DatabaseExecutor created = new DatabaseExecutor(0);
                    created.converters = new Converters(0);
                    created.database = databaseImpl;
                    created.entityAdapter = new DaoEntityAdapter(created, 8);
                    // This volatile write sits after the DAO's fields are filled and before the
                    // reference is stored. The preceding assignments therefore cannot be reordered
                    // past it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    databaseImpl.clipsDraftDao = created;
                }
                dao = databaseImpl.clipsDraftDao;
            }
        }
        clipsDao = dao;
        // A fresh mutex per instance, so saves on different data source instances do not exclude
        // each other even when they share the DAO.
        mutex = new LoadMutexImpl();
    }


    /**
     * Saves a draft as a resumable state machine in which state.label records where to resume.
     * Each switch case reloads the locals saved before the last suspension and maps the label onto
     * step. It returns NoOpResult when the clock check cancels the save, FailedResult when sync,
     * import, mapping or the write throws, and otherwise a ClipsDraftResult with the prepared
     * draft. Exceptions from the clock check or the preparation are not turned into FailedResult;
     * they propagate once the mutex is released.
     */
    public static final Object insertOrUpdate(SaveContext saveContext, ViewModelHolder viewModelHolder, ClipsDraftDataSource source, DraftOrigin origin, ClipsCreationDraft draft, List items, Continuation continuation, int traceId, boolean force)
    {
        InsertOrUpdateContinuation state;
        // A resume hands back this method's own state object with the sign bit of label set, and
        // clearing the bit leaves the real label. Any other continuation belongs to the caller, so
        // a new state object wraps it. For example, a label of Integer.MIN_VALUE + 3 becomes 3 and
        // resumes right after preparation.
        if (continuation instanceof InsertOrUpdateContinuation && (((InsertOrUpdateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (InsertOrUpdateContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new InsertOrUpdateContinuation(source, continuation);
        }
        // Holds the value the last awaited call resumed with, or its failure; throwOnFailure
        // rethrows that failure before the value is used.
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex draftMutex;
        String extraInfo = null;
        boolean inTransaction = false;
        ClipsCreationDraft savedDraft = null;
        String errorMessage = null;
        ClipsDraftAssetRepository repository = null;
        Iterator assetIterator = null;
        int userSavedFlag = 0;
        int extraFlag = 0;
        // part of the save to resume: 0 persist, 1 clock check, 2 asset sync, 3 after sync,
        // 4 asset import, 5 notify, 6 finish
        int step;
        switch (state.label) {
            // First entry. Every argument is stored in state before locking, so a lock that
            // suspends can resume at label 1 with all of them restored.
            case 0:
                ResultUnwrapper.throwOnFailure(result);
                ClipsDraftDataLayerLogger.startMarker("insertOrUpdate", traceId, LogLevel.DEFAULT);
                draftMutex = source.mutex;
                state.draft = draft;
                state.origin = origin;
                state.viewModelHolder = viewModelHolder;
                state.saveContext = saveContext;
                state.items = items;
                state.extraInfo = null;
                state.mutex = draftMutex;
                state.traceId = traceId;
                state.force = force;
                state.inTransaction = false;
                state.label = 1;
                // If the mutex is free, lock returns without suspending and execution falls
                // straight through to the clock check at step 0.
                if (draftMutex.lock(null, state) == suspended) {
                    return suspended;
                }
                step = 0;
                break;
            // Resumed after acquiring the mutex. This case restores every argument, including
            // items, which only the clock check still needs.
            case 1:
                inTransaction = state.inTransaction;
                force = state.force;
                traceId = state.traceId;
                draftMutex = (Mutex) state.mutex;
                extraInfo = (String) state.extraInfo;
                items = (List) state.items;
                saveContext = (SaveContext) state.saveContext;
                viewModelHolder = (ViewModelHolder) state.viewModelHolder;
                origin = (DraftOrigin) state.origin;
                draft = (ClipsCreationDraft) state.draft;
                ResultUnwrapper.throwOnFailure(result);
                step = 0;
                break;
            // Labels 2 and 3 resume after the clock check and after preparation, and step is the
            // label minus one: 2 gives step 1 and 3 gives step 2. The items list is not restored
            // because nothing after the clock check reads it.
            case 2:
            case 3:
                step = state.label - 1;
                inTransaction = state.inTransaction;
                force = state.force;
                traceId = state.traceId;
                draftMutex = (Mutex) state.mutex;
                extraInfo = (String) state.extraInfo;
                saveContext = (SaveContext) state.saveContext;
                viewModelHolder = (ViewModelHolder) state.viewModelHolder;
                origin = (DraftOrigin) state.origin;
                draft = (ClipsCreationDraft) state.draft;
                break;
            // Labels 4 and 5 resume after either asset sync variant and map to step 3. Label 6
            // resumes inside the import loop and maps to step 4, which also restores the saved
            // iterator so iteration continues with the next asset.
            case 4:
            case 5:
            case 6:
                step = state.label == 6 ? 4 : 3;
                inTransaction = state.inTransaction;
                force = state.force;
                traceId = state.traceId;
                if (state.label == 6) {
                    assetIterator = (Iterator) state.assetIterator;
                }
                repository = (ClipsDraftAssetRepository) state.repository;
                errorMessage = (String) state.errorMessage;
                savedDraft = (ClipsCreationDraft) state.savedDraft;
                draftMutex = (Mutex) state.mutex;
                extraInfo = (String) state.extraInfo;
                saveContext = (SaveContext) state.saveContext;
                viewModelHolder = (ViewModelHolder) state.viewModelHolder;
                origin = (DraftOrigin) state.origin;
                break;
            // Labels 7 and 8 resume after the transactional write and the direct write
            // respectively. Both map to step 5, which only needs the flags, the saved draft and
            // the listener arguments.
            case 7:
            case 8:
                step = 5;
                extraFlag = state.extraFlag;
                userSavedFlag = state.userSavedFlag;
                inTransaction = state.inTransaction;
                force = state.force;
                traceId = state.traceId;
                errorMessage = (String) state.errorMessage;
                savedDraft = (ClipsCreationDraft) state.savedDraft;
                draftMutex = (Mutex) state.mutex;
                extraInfo = (String) state.extraInfo;
                saveContext = (SaveContext) state.saveContext;
                origin = (DraftOrigin) state.origin;
                break;
            // Label 9 maps to step 6, which skips every remaining step and goes straight to ending
            // the marker and building the result.
            case 9:
                step = 6;
                traceId = state.traceId;
                errorMessage = (String) state.errorMessage;
                savedDraft = (ClipsCreationDraft) state.savedDraft;
                draftMutex = (Mutex) state.mutex;
                saveContext = (SaveContext) state.saveContext;
                break;
            // Any other label means this state object was resumed in a state the method never
            // sets.
            default:
                throw CoroutineUtils.illegalResumeState();
        }

        Object outcome;
        try {
            // Leaving this block with break finish skips the remaining steps but still reaches the
            // unlock that follows the outer try.
            finish:
            {
                // The arguments are copied into state before the call, so they survive if the
                // clock check suspends and the method is re-entered at label 2.
                if (step == 0) {
                    state.draft = draft;
                    state.origin = origin;
                    state.viewModelHolder = viewModelHolder;
                    saveState(state, saveContext, extraInfo, draftMutex);
                    state.traceId = traceId;
                    state.force = force;
                    state.inTransaction = inTransaction;
                    state.label = 2;
                    // The clock check reads through the clips DAO with the draft, the pending
                    // items and the force flag. Its boolean result decides whether the save goes
                    // ahead.
                    result = DraftPersistenceSupportKt.checkMutationClock(source.clipsDao, draft, items, state, traceId, force);
                    if (result == suspended) {
                        return suspended;
                    }
                } else if (step <= 2) {
                    ResultUnwrapper.throwOnFailure(result);
                }

                if (step <= 1) {
                    // A false result lets the save proceed to preparation, and a true result takes
                    // the cancellation branch below.
                    if (!CoroutineUtils.toBoolean(result)) {
                        UserSession session = source.session;
                        // The validator comes from whichever concrete subclass this is. A source
                        // that is neither of the two checked types would fail the cast in the
                        // second arm.
                        DraftValidator validator = source instanceof IgClipsDraftDataSource
                                ? ((IgClipsDraftDataSource) source).validator
                                : ((BaselDraftDataSource) source).validator;
                        state.draft = draft;
                        state.origin = origin;
                        state.viewModelHolder = viewModelHolder;
                        saveState(state, saveContext, extraInfo, draftMutex);
                        state.traceId = traceId;
                        state.force = force;
                        state.inTransaction = inTransaction;
                        state.label = 3;
                        // Preparation returns the draft that is actually persisted. Every later
                        // step, including the media diff and the entity mapping, uses this
                        // returned draft rather than the input one.
                        result = DraftPersistenceSupportKt.prepareDraftForSave(session, origin, validator, draft, state, true);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        // The save is cancelled without throwing. The listener gets onCancelled
                        // with this exception, the cancellation is logged, and NoOpResult is
                        // returned after the mutex is released.
                        CancellationException notAdvanced = new CancellationException("mutation_clock not advanced");
                        Preconditions.checkNotNull(saveContext);
                        (source instanceof IgClipsDraftDataSource
                                ? ((IgClipsDraftDataSource) source).saveListener
                                : ((BaselDraftDataSource) source).saveListener).onCancelled(saveContext, notAdvanced);
                        ClipsDraftDataLayerLogger.logCancellation(notAdvanced, traceId);
                        outcome = NoOpResult.INSTANCE;
                        break finish;
                    }
                }

                if (step <= 2) {
                    savedDraft = (ClipsCreationDraft) result;
                    // Media cleanup runs only when a view model holder was passed, because the
                    // deletion is scoped to that view model.
                    if (viewModelHolder != null) {
                        // clean up media that the saved draft no longer references
                        Preconditions.checkNotNullValue(draft);
                        Preconditions.checkNotNull(savedDraft);
                        ArrayList removedMedia = CoroutineUtils.newArrayList();
                        // Collects the video segments that are in the input draft but not in the
                        // saved one. For example, input segments [a, b, c] and saved segments [a,
                        // c] add b to removedMedia.
                        ListUtils.addAll(ListDiff.difference(draft.videoSegments, savedDraft.videoSegments), removedMedia);
                        List previousAudio = draft.audioSegments;
                        List savedAudio = savedDraft.audioSegments;
                        // Either audio list may be null, so each side falls back to an empty list
                        // before the difference is taken. A null saved list therefore marks every
                        // previous audio segment as removed, and a null previous list adds
                        // nothing.
                        ListUtils.addAll(ListDiff.difference(previousAudio == null ? EmptyList.INSTANCE : previousAudio,
                                savedAudio == null ? EmptyList.INSTANCE : savedAudio), removedMedia);
                        ClipsCreationDraftViewModel viewModel = viewModelHolder.viewModel;
                        MediaCleanup.deleteUnused(removedMedia, viewModel, ViewModelScopes.of(viewModel), 33);
                    }
                    // From here on, failures are reported to onFailure under this message. The
                    // same message is stored in state so resumed steps still have it.
                    errorMessage = "room database exception";
                }

                // Only the steps from asset sync onward are inside this try, so only their
                // failures are converted into FailedResult; the cancellation handler still
                // rethrows.
                try {
                    if (step <= 2) {
                        repository = ClipsDraftAssetRepository.getInstance(source.session);
                        // The input draft is not read after the media diff, so its reference is
                        // cleared from the saved state.
                        state.draft = null;
                        state.origin = origin;
                        state.viewModelHolder = viewModelHolder;
                        saveState(state, saveContext, extraInfo, draftMutex);
                        state.savedDraft = savedDraft;
                        state.errorMessage = "room database exception";
                        state.repository = repository;
                        state.traceId = traceId;
                        state.force = force;
                        state.inTransaction = inTransaction;
                        // Asset sync has two variants. The in-transaction one resumes at label 4
                        // and the other at label 5, and both continue at step 3.
                        if (inTransaction) {
                            state.label = 4;
                            if (repository.syncAssetsInTransaction(savedDraft, state) == suspended) {
                                return suspended;
                            }
                        } else {
                            state.label = 5;
                            if (repository.syncAssets(savedDraft, state) == suspended) {
                                return suspended;
                            }
                        }
                    } else {
                        // When resuming at step 3 or later, a failure from sync, import or the
                        // write is rethrown here and handled by the catch blocks below.
                        ResultUnwrapper.throwOnFailure(result);
                    }

                    if (step <= 4) {
                        // Assets are imported one at a time only for drafts whose origin is
                        // IMPORT, or when resuming mid-loop at step 4.
                        if (step == 4 || origin == DraftOrigin.IMPORT) {
                            if (step != 4) {
                                // The iterator is created once and kept in state. A resume after
                                // an import suspension therefore continues with the next asset
                                // instead of re-importing from the start.
                                assetIterator = savedDraft.getAssets().iterator();
                            }
                            while (assetIterator.hasNext()) {
                                ClipsDraftAsset asset = (ClipsDraftAsset) assetIterator.next();
                                state.draft = null;
                                state.origin = origin;
                                state.viewModelHolder = viewModelHolder;
                                saveState(state, saveContext, extraInfo, draftMutex);
                                state.savedDraft = savedDraft;
                                state.errorMessage = errorMessage;
                                state.repository = repository;
                                state.assetIterator = assetIterator;
                                state.traceId = traceId;
                                state.force = force;
                                state.inTransaction = inTransaction;
                                state.label = 6;
                                // Each import can suspend, and on resume at label 6 the loop picks
                                // up from the stored iterator.
                                if (ClipsDraftAssetRepository.importAsset(repository, asset, state) == suspended) {
                                    return suspended;
                                }
                            }
                        }

                        // map the draft onto its database entity
                        UserSession session = source.session;
                        Preconditions.checkNotNullParameter(savedDraft, 0);
                        // Only the first audio effect of type AUDIO_ENHANCEMENT_EFFECT is kept. A
                        // null effect list or no match leaves the enhancement null.
                        List audioEffects = savedDraft.audioEffects;
                        AudioEffectItem enhancementItem = null;
                        if (audioEffects != null) {
                            for (Object effect : audioEffects) {
                                if (((AudioEffectItem) effect).type == EffectType.AUDIO_ENHANCEMENT_EFFECT) {
                                    enhancementItem = (AudioEffectItem) effect;
                                    break;
                                }
                            }
                        }
                        AudioEnhancementEffect enhancementEffect = (AudioEnhancementEffect) enhancementItem;
                        List fadeEffects;
                        // Every FADE_EFFECT item is kept in its original order. A null effect list
                        // gives an empty list rather than null.
                        if (audioEffects != null) {
                            ArrayList fades = CoroutineUtils.newArrayList();
                            fadeEffects = fades;
                            for (AudioEffectItem effect : (List<AudioEffectItem>) audioEffects) {
                                if (effect.type == EffectType.FADE_EFFECT) {
                                    fades.add(effect);
                                }
                            }
                        } else {
                            fadeEffects = EmptyList.INSTANCE;
                        }
                        // Reads a mobile config boolean for this session. When it is true, audio
                        // tracks, product tags and music sync info are left out of the entity.
                        boolean omitExtras = CoroutineUtils.getBoolean(MobileConfigProvider.get(session, false), 36322074565885508L);
                        Number originalVolume = savedDraft.originalAudioVolume;
                        // A missing original audio volume is stored as 0.
                        int volume = originalVolume != null ? originalVolume.intValue() : 0;
                        List audioTracks = omitExtras ? null : savedDraft.audioTracks;
                        List volumeLevels = savedDraft.volumeLevels;
                        Preconditions.checkNotNullParameter(volumeLevels, 0);
                        Preconditions.checkNotNullParameter(savedDraft.audioMixState, 0);
                        DraftMetadata metadata = savedDraft.metadata;
                        DraftSaveType saveType = savedDraft.saveType;
                        // Nullable lists and the caption are normalised to empty values, so the
                        // entity never stores null for them; for example, a null caption is
                        // written as an empty string.
                        List audioSegments = savedDraft.audioSegments != null ? savedDraft.audioSegments : EmptyList.INSTANCE;
                        String caption = savedDraft.caption != null ? savedDraft.caption : "";
                        MediaCroppingCoordinates coordinates = savedDraft.coverCropCoordinates;
                        CropCoordinates coverCrop;
                        // Cover crop coordinates are copied into a CropCoordinates with each value
                        // cast to float. No coordinates means no cover crop.
                        if (coordinates != null) {
                            float left = (float) coordinates.cropLeft;
                            float top = (float) coordinates.cropTop;
                            float right = (float) coordinates.cropRight;
                            float bottom = (float) coordinates.cropBottom;
                            coverCrop = new CropCoordinates();
                            coverCrop.left = left;
                            coverCrop.top = top;
                            coverCrop.right = right;
                            coverCrop.bottom = bottom;
                        } else {
                            coverCrop = null;
                        }
                        List stickers = savedDraft.stickers != null ? savedDraft.stickers : EmptyList.INSTANCE;
                        List userTags = savedDraft.userTags != null ? savedDraft.userTags : EmptyList.INSTANCE;
                        LocationDictIntf location = savedDraft.location;
                        // A location is wrapped in a new Venue, and no location leaves the venue
                        // null.
                        Venue venue = location != null ? new Venue(location) : null;
                        // Product tags are empty either when the config flag is set or when the
                        // draft has none.
                        List productTags = omitExtras || savedDraft.productTags == null ? EmptyList.INSTANCE : savedDraft.productTags;
                        List invitedCollaborators = savedDraft.invitedCollaborators != null ? savedDraft.invitedCollaborators : EmptyList.INSTANCE;
                        CropInfo cropInfo = savedDraft.cropInfo;
                        DraftCrop crop;
                        // The crop rectangle is copied into a new RectF and stored together with
                        // the crop width and height.
                        if (cropInfo != null) {
                            int width = cropInfo.width;
                            int height = cropInfo.height;
                            Rect rect = cropInfo.cropRect;
                            crop = new DraftCrop(new RectF(rect), width, height);
                        } else {
                            crop = null;
                        }
                        List textStickers = savedDraft.textStickers != null ? savedDraft.textStickers : EmptyList.INSTANCE;
                        // Audio mix state, tracks, volume levels and volume are bundled into one
                        // settings object. The tracks are null when the config flag is set.
                        DraftAudioSettings audioSettings = new DraftAudioSettings(savedDraft.audioMixState, audioTracks, volumeLevels, volume);
                        DraftSourceInfo sourceInfo = savedDraft.sourceInfo;
                        String sourceId;
                        Integer sourceType;
                        Long sourceTimestamp;
                        String sourceName;
                        // The four source fields are either all taken from sourceInfo or all set
                        // to null.
                        if (sourceInfo != null) {
                            sourceId = sourceInfo.sourceId;
                            sourceType = sourceInfo.sourceType;
                            sourceTimestamp = sourceInfo.sourceTimestamp;
                            sourceName = sourceInfo.sourceName;
                        } else {
                            sourceId = null;
                            sourceType = null;
                            sourceTimestamp = null;
                            sourceName = null;
                        }
                        String serializedState = savedDraft.serializedState;
                        // Serialized state is passed through TextUtil.truncate with a limit of
                        // 100000 before storage, and a null value stays null.
                        String truncatedState = serializedState != null ? TextUtil.truncate(serializedState, 100000) : null;
                        // These checks fail fast on missing required values before the entity is
                        // built, so a draft without an id, creation type or video segments throws
                        // before any write.
                        Preconditions.checkNotNullParameter(savedDraft.draftId, 0);
                        Preconditions.checkNotNull(savedDraft.creationType);
                        Preconditions.checkNotNullList(savedDraft.videoSegments);
                        Preconditions.checkNotNullParameter(caption, 15);
                        Preconditions.checkNotNullParameter(textStickers, 55);
                        Preconditions.checkNotNullParameter(savedDraft.hashtags, 105);
                        // The entity copies the saved draft field by field, except for the values
                        // normalised above. sponsorTags and pendingUploads are always written as
                        // empty lists.
                        ClipsDraftEntity entity = new ClipsDraftEntity();
                        entity.draftId = savedDraft.draftId;
                        entity.creationType = savedDraft.creationType;
                        entity.createdAtMs = metadata.createdAtMs;
                        entity.modifiedAtMs = metadata.modifiedAtMs;
                        entity.durationMs = savedDraft.durationMs;
                        entity.lastSavedAtMs = metadata.lastSavedAtMs;
                        // isUserSaved is true only for the USER_SAVED save type.
                        entity.isUserSaved = saveType == DraftSaveType.USER_SAVED;
                        entity.coverPhotoPath = savedDraft.coverPhotoPath;
                        entity.videoSegments = savedDraft.videoSegments;
                        entity.audioSegments = audioSegments;
                        entity.audioOverlayTrack = savedDraft.audioOverlayTrack;
                        entity.thumbnailPath = savedDraft.thumbnailPath;
                        entity.musicSyncInfo = omitExtras ? null : savedDraft.musicSyncInfo;
                        entity.shareMediaLoggingInfo = savedDraft.shareMediaLoggingInfo;
                        entity.remixInfo = savedDraft.remixInfo;
                        entity.caption = caption;
                        entity.coverAsset = savedDraft.coverAsset;
                        entity.coverCropCoordinates = coverCrop;
                        entity.isMuted = savedDraft.isMuted;
                        entity.audioAssetId = savedDraft.audioAssetId;
                        entity.stickers = stickers;
                        entity.coverFrameInfo = savedDraft.coverFrameInfo;
                        entity.originalMediaInfo = savedDraft.originalMediaInfo;
                        entity.voiceoverInfo = savedDraft.voiceoverInfo;
                        entity.musicCanonicalId = savedDraft.musicCanonicalId;
                        entity.userTags = userTags;
                        entity.crossPostTarget = savedDraft.crossPostTarget;
                        entity.venue = venue;
                        entity.altText = savedDraft.altText;
                        entity.productTags = productTags;
                        entity.sponsorTags = EmptyList.INSTANCE;
                        entity.templateInfo = savedDraft.templateInfo;
                        entity.isTemplateEligible = savedDraft.isTemplateEligible;
                        entity.invitedCollaborators = invitedCollaborators;
                        entity.upcomingEvent = savedDraft.upcomingEvent;
                        entity.titleText = savedDraft.titleText;
                        entity.subtitleText = savedDraft.subtitleText;
                        entity.existingFundraiser = savedDraft.existingFundraiser;
                        entity.fundraiserCampaignId = savedDraft.fundraiserCampaignId;
                        entity.newFundraiserInfo = savedDraft.newFundraiserInfo;
                        entity.pollText = savedDraft.pollText;
                        entity.audioEnhancementEffect = enhancementEffect;
                        entity.musicParams = savedDraft.musicParams;
                        entity.greenScreenInfo = savedDraft.greenScreenInfo;
                        entity.hasTextOverlay = savedDraft.hasTextOverlay;
                        entity.cropInfo = crop;
                        entity.isShareToFeed = savedDraft.isShareToFeed;
                        entity.isRemixEnabled = savedDraft.isRemixEnabled;
                        entity.isCommentsDisabled = savedDraft.isCommentsDisabled;
                        entity.isLikeCountHidden = savedDraft.isLikeCountHidden;
                        entity.isPaidPartnership = savedDraft.isPaidPartnership;
                        entity.isTrialReel = savedDraft.isTrialReel;
                        entity.pendingUploads = EmptyList.INSTANCE;
                        entity.textStickers = textStickers;
                        entity.coverTitle = savedDraft.coverTitle;
                        entity.version = savedDraft.version;
                        entity.audioSettings = audioSettings;
                        entity.isSavedToGallery = savedDraft.isSavedToGallery;
                        entity.shareId = savedDraft.shareId;
                        entity.isBoosted = savedDraft.isBoosted;
                        entity.pendingMediaKey = savedDraft.pendingMediaKey;
                        entity.effectsInfo = savedDraft.effectsInfo;
                        entity.clipsMetadata = savedDraft.clipsMetadata;
                        entity.adsInfo = savedDraft.adsInfo;
                        entity.isGuided = savedDraft.isGuided;
                        entity.challengeInfo = savedDraft.challengeInfo;
                        entity.playbackInfo = savedDraft.playbackInfo;
                        entity.sourceMediaId = savedDraft.sourceMediaId;
                        entity.sourceId = sourceId;
                        entity.sourceType = sourceType;
                        entity.sourceTimestamp = sourceTimestamp;
                        entity.sourceName = sourceName;
                        entity.layoutInfo = savedDraft.layoutInfo;
                        entity.isCloseFriendsOnly = savedDraft.isCloseFriendsOnly;
                        entity.isTemplate = savedDraft.isTemplate;
                        entity.hasAiLabel = savedDraft.hasAiLabel;
                        entity.fadeEffects = fadeEffects;
                        entity.isScheduled = savedDraft.isScheduled;
                        entity.isCaptionEdited = savedDraft.isCaptionEdited;
                        entity.scheduleInfo = savedDraft.scheduleInfo;
                        entity.audienceInfo = savedDraft.audienceInfo;
                        entity.isReshareAllowed = savedDraft.isReshareAllowed;
                        entity.isRemixAllowed = savedDraft.isRemixAllowed;
                        entity.linkText = savedDraft.linkText;
                        entity.linkTitle = savedDraft.linkTitle;
                        entity.collageInfo = savedDraft.collageInfo;
                        entity.textOverlays = savedDraft.textOverlays;
                        entity.baselComposition = savedDraft.baselComposition;
                        entity.clipItems = savedDraft.clipItems;
                        entity.clipTransitions = savedDraft.clipTransitions;
                        entity.editsProjectId = savedDraft.editsProjectId;
                        entity.reframeMetadata = savedDraft.reframeMetadata;
                        entity.lastUsedTimeMs = savedDraft.lastUsedTimeMs;
                        entity.captionsInfo = savedDraft.captionsInfo;
                        entity.mutationClock = metadata.mutationClock;
                        entity.isAutoCaptionsEnabled = savedDraft.isAutoCaptionsEnabled;
                        entity.sourceAppName = savedDraft.sourceAppName;
                        entity.overlayInfo = savedDraft.overlayInfo;
                        entity.fileSizeBytes = savedDraft.fileSizeBytes;
                        entity.serializedState = truncatedState;
                        entity.postSettings = savedDraft.postSettings;
                        entity.coverFrameIndex = savedDraft.coverFrameIndex;
                        entity.musicOverlayInfo = savedDraft.musicOverlayInfo;
                        entity.hashtags = savedDraft.hashtags;
                        entity.mentions = savedDraft.mentions;
                        entity.collaboratorIds = savedDraft.collaboratorIds;
                        entity.audioClipId = savedDraft.audioClipId;
                        entity.audioSourceId = savedDraft.audioSourceId;
                        entity.audioSourceType = savedDraft.audioSourceType;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        // The user-saved state is kept as 1 or 0 so it can be stored in the
                        // continuation across the write.
                        userSavedFlag = CoroutineUtils.areEqual(saveType, DraftSaveType.USER_SAVED) ? 1 : 0;
                        // Without a surrounding transaction, the entity is written through the DAO
                        // directly and resumes at label 8. Otherwise DraftPersistBlock runs inside
                        // a database transaction and resumes at label 7.
                        if (!inTransaction) {
                            DatabaseExecutor dao = source.clipsDao;
                            state.draft = null;
                            state.origin = origin;
                            state.viewModelHolder = viewModelHolder;
                            saveState(state, saveContext, extraInfo, draftMutex);
                            state.savedDraft = savedDraft;
                            state.errorMessage = errorMessage;
                            state.repository = null;
                            state.assetIterator = null;
                            state.traceId = traceId;
                            state.force = force;
                            state.inTransaction = inTransaction;
                            state.userSavedFlag = userSavedFlag;
                            state.extraFlag = 0;
                            state.label = 8;
                            // The direct write is wrapped in DAO logging at WRITE level under the
                            // name ClipsDraftDao.insertOrUpdate with this trace id.
                            if (DaoLoggingExtensionsKt.withDaoLogging(LogLevel.WRITE, "ClipsDraftDao", "insertOrUpdate", state,
                                    new DaoBlockA(dao, entity, null, 2), traceId) == suspended) {
                                return suspended;
                            }
                            inTransaction = false;
                            extraFlag = 0;
                        } else {
                            CreationDatabase creationDatabase = source.database;
                            // The transactional block receives the entity, the saved draft, the
                            // trace id and the transaction flag.
                            DraftPersistBlock persistBlock = new DraftPersistBlock(source, entity, savedDraft, null, traceId, inTransaction, false);
                            extraFlag = 0;
                            state.draft = null;
                            state.origin = origin;
                            state.viewModelHolder = viewModelHolder;
                            saveState(state, saveContext, extraInfo, draftMutex);
                            state.savedDraft = savedDraft;
                            state.errorMessage = errorMessage;
                            state.repository = null;
                            state.assetIterator = null;
                            state.traceId = traceId;
                            state.force = force;
                            state.inTransaction = inTransaction;
                            state.userSavedFlag = userSavedFlag;
                            state.extraFlag = 0;
                            state.label = 7;
                            if (DatabaseTransactions.withTransaction(creationDatabase, state, persistBlock) == suspended) {
                                return suspended;
                            }
                        }
                    }

                    // After a successful write, the saved draft is put into the cache before the
                    // save listener's onSaved runs with the origin and extraInfo.
                    if (step <= 5) {
                        SavedDraftCache.put(savedDraft);
                        state.draft = null;
                        // References no longer needed are cleared from state before the listener
                        // call.
                        state.origin = null;
                        state.viewModelHolder = null;
                        state.saveContext = saveContext;
                        state.items = null;
                        state.extraInfo = null;
                        state.mutex = draftMutex;
                        state.savedDraft = savedDraft;
                        state.errorMessage = errorMessage;
                        state.repository = null;
                        state.assetIterator = null;
                        state.traceId = traceId;
                        state.force = force;
                        state.inTransaction = inTransaction;
                        state.userSavedFlag = userSavedFlag;
                        state.extraFlag = extraFlag;
                        state.label = 9;
                        (source instanceof IgClipsDraftDataSource
                                ? ((IgClipsDraftDataSource) source).saveListener
                                : ((BaselDraftDataSource) source).saveListener).onSaved(saveContext, origin, savedDraft, extraInfo);
                    }

                    // The marker started at entry is ended only on this success path. The
                    // cancellation and failure paths log or report instead.
                    ClipsDraftDataLayerLogger.markerLogger.markerEnd(313276370, traceId);
                    Preconditions.checkNotNullValue(savedDraft);
                    // The result wraps the prepared draft, not the draft that was passed in.
                    ClipsDraftResult saved = new ClipsDraftResult();
                    saved.draft = savedDraft;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    outcome = saved;
                } catch (CancellationException e) {
                    Preconditions.checkNotNull(saveContext);
                    (source instanceof IgClipsDraftDataSource
                            ? ((IgClipsDraftDataSource) source).saveListener
                            : ((BaselDraftDataSource) source).saveListener).onCancelled(saveContext, e);
                    ClipsDraftDataLayerLogger.logCancellation(e, traceId);
                    throw e;
                } catch (Exception e) {
                    Preconditions.checkNotNull(saveContext);
                    Preconditions.checkNotNullString(errorMessage);
                    (source instanceof IgClipsDraftDataSource
                            ? ((IgClipsDraftDataSource) source).saveListener
                            : ((BaselDraftDataSource) source).saveListener).onFailure(saveContext, e, errorMessage);
                    ClipsDraftDataLayerLogger.errorReporter.reportException(e, "ClipsDraftDataSource", "insertOrUpdate", traceId);
                    outcome = FailedResult.INSTANCE;
                }
            }
        } catch (Throwable t) {
            draftMutex.unlock(null);
            throw t;
        }
        // Normal exits release the mutex here. The suspended returns above skip this, because the
        // lock must stay held until the resumed call finishes.
        draftMutex.unlock(null);
        return outcome;
    }

    /**
     * Returns null when no write is needed, or else whatever PrimaryDraftClockWriter.write
     * returns. For example, for draftId b whose original is a, it writes for a. When the original
     * id is b itself, or no original exists, nothing is written.
     */
    public static final Object updatePrimaryDraftClock(ClipsDraftDataSource source, String draftId, Continuation continuation, int traceId)
    {
        // looks up the original draft of the variant group and advances its clock when it differs
        Object currentId = draftId;
        DraftContinuation state;
        // The $t tag separates this method's use of DraftContinuation (1) from getClipsDraft's
        // (2), so the other method's state object is never mistaken for a resume here.
        if (continuation instanceof DraftContinuation && ((DraftContinuation) continuation).$t == 1
                && (((DraftContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (DraftContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new DraftContinuation(source, continuation, 1);
        }
        Object result = state.outcome;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                ResultUnwrapper.throwOnFailure(result);
                CreationDatabase_Impl databaseImpl = (CreationDatabase_Impl) source.database;
                VariantGroupDaoHolder variantGroupDao;
                // Same double-checked lazy creation as the clips DAO in the constructor, applied
                // here to the variant group DAO.
                if (databaseImpl.variantGroupDao != null) {
                    variantGroupDao = databaseImpl.variantGroupDao;
                } else {
                    synchronized (databaseImpl) {
                        if (databaseImpl.variantGroupDao == null) {
                            VariantGroupDaoHolder created = new VariantGroupDaoHolder(0);
                            created.database = databaseImpl;
                            created.entityAdapter = new DaoEntityAdapter(created, 10);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            databaseImpl.variantGroupDao = created;
                        }
                        variantGroupDao = databaseImpl.variantGroupDao;
                    }
                }
                // The draft id is stored so that a suspended read resumes at label 1 with it.
                state.savedId = draftId;
                state.traceId = traceId;
                state.label = 1;
                result = DaoLoggingExtensionsKt.withDaoLogging(LogLevel.READ, "VariantGroupDao", "getOriginalDraftId", state,
                        new DaoBlockB(variantGroupDao, draftId, null, 12), traceId);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                traceId = state.traceId;
                currentId = state.savedId;
                ResultUnwrapper.throwOnFailure(result);
                break;
            // Label 2 resumes after the writer suspended, and its value becomes the method result
            // unchanged.
            case 2:
                ResultUnwrapper.throwOnFailure(result);
                return result;
            default:
                throw CoroutineUtils.illegalResumeState();
        }
        String originalId = (String) result;
        Object written;
        // A write happens only when the group has an original id and it names a different draft.
        // The original itself and a draft with no group never trigger a write.
        if (originalId != null && !originalId.equals(currentId)) {
            UserSession session = source.session;
            DatabaseExecutor dao = source.clipsDao;
            Preconditions.checkNotNullParameter(dao, 1);
            // A new writer is built for each call with the session and the clips DAO.
            PrimaryDraftClockWriter writer = new PrimaryDraftClockWriter();
            writer.session = session;
            writer.clipsDao = dao;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            state.savedId = null;
            state.traceId = traceId;
            state.label = 2;
            written = writer.write(originalId, state, traceId);
            if (written == suspended) {
                return suspended;
            }
        } else {
            written = null;
        }
        return written;
    }

    /**
     * Stores the fields that every insertOrUpdate suspension point needs and clears items, since
     * no step after the clock check reads the list.
     */
    public static void saveState(InsertOrUpdateContinuation state, Object saveContext, Object extraInfo, Object mutex)
    {
        state.saveContext = saveContext;
        state.items = null;
        state.extraInfo = extraInfo;
        state.mutex = mutex;
    }

    /**
     * Does not take the mutex, so it can run while a save holds it. getUnsavedDraft calls it for
     * each surplus draft and passes its own state object, which fails the type check below and is
     * wrapped in a new SelectionCoroutine.
     */
    public final Object deleteDraftAndPendingMedia(String draftId, Continuation continuation, int traceId)
    {
        // deletes the draft, then reports the deletion; failures other than cancellation are ignored
        SelectionCoroutine selectionCoroutine;
        // Only a SelectionCoroutine tagged 19 with the sign bit set counts as this method's own
        // resumed state.
        if (continuation instanceof SelectionCoroutine && ((SelectionCoroutine) continuation).$t == 19
                && (((SelectionCoroutine) continuation).label & Integer.MIN_VALUE) != 0) {
            selectionCoroutine = (SelectionCoroutine) continuation;
            selectionCoroutine.label -= Integer.MIN_VALUE;
        } else {
            selectionCoroutine = SelectionCoroutine.create(this, continuation, 19);
        }
        Object results = selectionCoroutine.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = selectionCoroutine.label;
        switch(label)
        {
            case 0:
                ResultUnwrapper.throwOnFailure(results);
                ClipsDraftDataLayerLogger.startMarker("deleteDraftAndPendingMedia", traceId, LogLevel.DEFAULT);
                try {
                    DatabaseExecutor dao = this.clipsDao;
                    // The id is saved so that resuming at label 1 can still report which draft was
                    // deleted.
                    selectionCoroutine.savedId = draftId;
                    selectionCoroutine.label = 1;
                    if(DaoLoggingExtensionsKt.withDaoLogging(LogLevel.DELETE, "ClipsDraftDao", "deleteDraft", selectionCoroutine, new DaoBlockB(dao, draftId, null, 2), traceId) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (CancellationException ce) {
                    throw ce;
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                draftId = (String) selectionCoroutine.savedId;
                try {
                    // On resume, a failure from the delete query surfaces here and is handled like
                    // a failure on the first call.
                    ResultUnwrapper.throwOnFailure(results);
                } catch (CancellationException ce) {
                    throw ce;
                } catch (Exception e) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }

        try {
            // Reporting happens only after the delete completed without an exception; a failure
            // inside the report is swallowed too.
            this.notifyDeleteObserved(draftId);
        } catch (CancellationException ce) {
            throw ce;
        } catch (Exception e) {
            // a failed deletion report is ignored
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument is passed to both the lookup and the delete query. The draft id found by the
     * lookup is used only for notifyDeleteObserved, and it is null when the lookup finds no row.
     */
    public final Object deleteDraftFromPendingMedia(String draftId, Continuation continuation, int traceId)
    {
        // look up the draft of the pending media, delete it, then report the deletion
        DeleteContinuation deleteContinuation;
        if (continuation instanceof DeleteContinuation && (((DeleteContinuation) continuation).$t == 2)
                && (((DeleteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            deleteContinuation = (DeleteContinuation) continuation;
            deleteContinuation.label -= Integer.MIN_VALUE;
        } else {
            deleteContinuation = new DeleteContinuation(this, continuation, 2);
        }
        Object results = deleteContinuation.payload;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        String id = null;
        int label = deleteContinuation.label;

        switch (label)
        {
            case 0:
                ResultUnwrapper.throwOnFailure(results);
                ClipsDraftDataLayerLogger.startMarker("deleteDraftFromPendingMedia", traceId, LogLevel.DEFAULT);
                // Basel sources use a lookup that returns a PendingMediaRow, while other sources
                // read a full PendingMediaEntity; only the draftId of either result is used.
                String str = this instanceof BaselDraftDataSource ? "getDraftIdFromPendingMedia" : "getDraftFromPendingMedia";
                DatabaseExecutor dao = this.clipsDao;
                deleteContinuation.savedId = draftId;
                deleteContinuation.traceId = traceId;
                // The two lookup variants resume at different labels, 1 and 2, because their
                // results are cast to different types.
                if (this instanceof BaselDraftDataSource) {
                    deleteContinuation.label = 1;
                    results = DaoLoggingExtensionsKt.withDaoLogging(LogLevel.READ, "ClipsDraftDao", str, deleteContinuation, new DaoBlockB(dao, draftId, null, 8), traceId);
                    if (results != coroutineSingletons) {
                        PendingMediaRow pendingRow = (PendingMediaRow) results;
                        if (pendingRow != null) id = pendingRow.draftId;
                    } else
                        return coroutineSingletons;
                } else {
                    deleteContinuation.label = 2;
                    results = DaoLoggingExtensionsKt.withDaoLogging(LogLevel.READ, "ClipsDraftDao", "getDraftFromPendingMedia", deleteContinuation, new DaoBlockB(dao, draftId, null, 7), traceId);
                    if (results != coroutineSingletons) {
                        PendingMediaEntity pendingEntity = (PendingMediaEntity) results;
                        if (pendingEntity != null) id = pendingEntity.draftId;
                    } else {
                        return coroutineSingletons;
                    }
                }
                break;
            case 1:
                traceId = deleteContinuation.traceId;
                draftId = CoroutineHelper.unwrapString(deleteContinuation.savedId, results);
                PendingMediaRow resumedRow = (PendingMediaRow) results;
                if (resumedRow != null) id = resumedRow.draftId;
                break;
            case 2:
                traceId = deleteContinuation.traceId;
                draftId = CoroutineHelper.unwrapString(deleteContinuation.savedId, results);
                PendingMediaEntity resumedEntity = (PendingMediaEntity) results;
                if (resumedEntity != null) id = resumedEntity.draftId;
                break;
            // Label 3 resumes after the delete and reports the id that was kept in savedValue.
            case 3:
                id = CoroutineHelper.unwrapString(deleteContinuation.savedValue, results);
                notifyDeleteObserved(id);
                return Unit.INSTANCE;
            default:
                throw CoroutineUtils.illegalResumeState();
        }

        DatabaseExecutor dao = this.clipsDao;
        // Before the delete can suspend, the argument is cleared from state and the looked-up id
        // is kept in savedValue for the report.
        deleteContinuation.savedId = null;
        deleteContinuation.savedValue = id;
        deleteContinuation.traceId = traceId;
        deleteContinuation.label = 3;
        if (DaoLoggingExtensionsKt.withDaoLogging(LogLevel.DELETE, "ClipsDraftDao", "deleteDraftFromPendingMedia", deleteContinuation, new DaoBlockB(dao, draftId, null, 3), traceId) ==
              coroutineSingletons)
            return coroutineSingletons;
        notifyDeleteObserved(id);
        return Unit.INSTANCE;
    }

    /**
     * Holds the shared mutex for the whole delete, so it cannot interleave with insertOrUpdate. It
     * returns the boxed row count from the conditional delete and reports only when a row was
     * removed. For example, a count of 1 triggers notifyDeleteObserved and returns 1, while 0
     * returns 0 without a report.
     */
    public final Object deleteDraftIfNotUserSaved(String draftId, Continuation continuation, int traceId)
    {
        DeleteContinuation dh;
        if (continuation instanceof DeleteContinuation && (((DeleteContinuation) continuation).$t == 3)
                && (((DeleteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            dh = (DeleteContinuation) continuation;
            dh.label -= Integer.MIN_VALUE;
        } else {
            dh = new DeleteContinuation(this, continuation, 3);
        }
        Object t = dh.payload;
        CoroutineSingletons success = CoroutineSingletons.COROUTINE_SUSPENDED;
        Mutex draftMutex;
        boolean deleted = false;
        switch (dh.label)
        {
            case 0:
                ResultUnwrapper.throwOnFailure(t);
                ClipsDraftDataLayerLogger.startMarker("deleteDraftIfNotUserSaved", traceId, LogLevel.DEFAULT);
                draftMutex = this.mutex;
                dh.savedId = draftId;
                // The mutex is kept in state so every resumed branch unlocks the same instance it
                // locked.
                dh.savedValue = draftMutex;
                dh.traceId = traceId;
                dh.label = 1;
                if (draftMutex.lock(null, dh) == success)
                {
                    return success;
                }
                break;
            case 1:
                traceId = dh.traceId;
                draftMutex = (Mutex) dh.savedValue;
                draftId = CoroutineHelper.unwrapString(dh.savedId, t);
                break;
            // Label 2 resumes after the delete. A failure releases the lock before rethrowing, and
            // deleted records that the query already ran so it is not issued again.
            case 2:
                draftMutex = (Mutex) dh.savedValue;
                draftId = (String) dh.savedId;
                try
                {
                    ResultUnwrapper.throwOnFailure(t);
                }
                catch (Throwable ex)
                {
                    draftMutex.unlock(null);
                    throw ex;
                }
                deleted = true;
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }

        if (!deleted)
        {
            try
            {
                DatabaseExecutor clipsDao = this.clipsDao;
                dh.savedId = draftId;
                dh.savedValue = draftMutex;
                dh.traceId = traceId;
                dh.label = 2;
                // DELETE-level logged call whose result is the number of rows removed.
                t = DaoLoggingExtensionsKt.withDaoLogging(LogLevel.DELETE, "ClipsDraftDao", "deleteDraftIfNotUserSaved", dh, new DaoBlockB(clipsDao, draftId, null, 4), traceId);
                if (t == success)
                {
                    return success;
                }
            }
            catch (Throwable ex)
            {
                draftMutex.unlock(null);
                throw ex;
            }
        }

        Integer count;
        try
        {
            // The count is unboxed and checked inside a handler that releases the lock if the
            // report or boxing throws.
            int d = CoroutineUtils.unboxInt(t);
            if (d > 0)
            {
                notifyDeleteObserved(draftId);
            }
            count = CollectionHelper.boxInt(d);
        }
        catch (Throwable e)
        {
            draftMutex.unlock(null);
            throw e;
        }
        draftMutex.unlock(null);
        return count;
    }

    /**
     * Returns a Pair of the mapped draft and an error message. On failure the first element is
     * null and the second describes what went wrong; cancellation is logged and rethrown instead.
     */
    public final Object getClipsDraft(String draftId, Continuation completion, int traceId)
    {
        // Given the draftId, retrieve the corresponding database entities, and map them as needed into a clips draft model (ClipsCreationDraft)
        DraftContinuation continuationState;
        if (completion instanceof DraftContinuation && (((DraftContinuation) completion).$t == 2)
                && (((DraftContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuationState = (DraftContinuation) completion;
            continuationState.label -= Integer.MIN_VALUE;
        } else {
            continuationState = new DraftContinuation(this, completion, 2);
        }

        Object result = continuationState.payload;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationState.label;
        switch (label) {
            case 0:
                ResultUnwrapper.throwOnFailure(result);
                ClipsDraftDataLayerLogger.startMarker("getClipsDraft", traceId, LogLevel.DEFAULT);
                break;
            case 1:
                traceId = continuationState.traceId;
                draftId = (String) continuationState.savedId;
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }

        PendingMediaEntity pmEntity;
        try {
            // A fresh call issues the read and, if it suspends, resumes at label 1. A resumed call
            // instead rethrows any read failure, so the same handlers below classify it.
            if (label == 0) {
                DatabaseExecutor dao = clipsDao;
                continuationState.savedId = draftId;
                continuationState.traceId = traceId;
                continuationState.label = 1;
                result = DaoLoggingExtensionsKt.withDaoLogging(LogLevel.READ, "ClipsDraftDao", "getDraft", continuationState, new DaoBlockB(dao, draftId, null, 6), traceId);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultUnwrapper.throwOnFailure(result);
            }
            pmEntity = (PendingMediaEntity) result;
        } catch (SQLiteBlobTooBigException e1) {
            Logger.warn("ClipsDraftDataSource", "getClipsDraft failed with SQLiteBlobTooBigException");
            ClipsDraftDataLayerLogger.errorReporter.reportException(e1, "ClipsDraftDataSource", "getClipsDraft", traceId);
            return CoroutineUtils.newPair(null, StringFormatter.concat("SQLiteBlobTooBigException - ", e1.getMessage()));
        } catch (CancellationException ce) {
            ClipsDraftDataLayerLogger.logCancellation(ce, traceId);
            throw ce;
        } catch (Exception e) {
            // Other read failures are described as the exception's simple class name, " - " and
            // its message.
            Logger.warn("ClipsDraftDataSource", "getClipsDraft failed with Exception");
            ClipsDraftDataLayerLogger.errorReporter.reportException(e, "ClipsDraftDataSource", "getClipsDraft", traceId);
            return CoroutineUtils.newPair(null, StringFormatter.concatThree(IntConstants.simpleClassName(e), " - ", e.getMessage()));
        }

        try {
            Pair pair3;
            // A missing row yields an error, and an empty draftId gets its own message so the two
            // cases can be told apart.
            if (pmEntity == null) {
                pair3 = CoroutineUtils.newPair(null,
                        draftId.length() == 0 ? "got null from sqlite from empty draftId" : "got null from sqlite");
            } else {
                pair3 = CoroutineUtils.newPair(DraftMapper.toClipsDraft(this.session, pmEntity), null);
            }
            // The marker ends on both the found and the not-found paths, but not on failures.
            ClipsDraftDataLayerLogger.markerLogger.markerEnd(313276370, traceId);
            return pair3;
        } catch (CancellationException ce) {
            ClipsDraftDataLayerLogger.logCancellation(ce, traceId);
            throw ce;
        } catch (Exception exMap) {
            // Mapping failures are reported under a separate tag, so they stay distinct from read
            // failures.
            Logger.warn("ClipsDraftDataSource", "getClipsDraft mapping failed");
            ClipsDraftDataLayerLogger.errorReporter.reportException(exMap, "ClipsDraftDataSource", "getClipsDraft-mapping", traceId);
            return CoroutineUtils.newPair(null, StringFormatter.concat("Mapping failure - ", exMap.getMessage()));
        }
    }

    /**
     * Returns the mapped preview item, or null when the query finds no row. Read failures are not
     * caught here and reach the caller.
     */
    public final Object getDraftPreviewItem(String draftId, Continuation continuation, int traceId)
    {
        // load the draft preview item by the given draft ID
        DraftLoadContinuation continuationState;
        if (continuation instanceof DraftLoadContinuation && (((DraftLoadContinuation) continuation).$t == 15)
                && (((DraftLoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            continuationState = (DraftLoadContinuation) continuation;
            continuationState.label -= Integer.MIN_VALUE;
        } else {
            continuationState = DraftLoadContinuation.create(this, continuation, 15);
        }
        Object result = continuationState.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuationState.label)
        {
            case 0:
                ResultUnwrapper.throwOnFailure(result);
                ClipsDraftDataLayerLogger.startMarker("getDraftPreviewItem", traceId, LogLevel.DEFAULT);
                DatabaseExecutor dao = this.clipsDao;
                continuationState.label = 1;
                result = DaoLoggingExtensionsKt.withDaoLogging(LogLevel.READ, "ClipsDraftDao", "getSavedDraftPreviewItem", continuationState, new DaoBlockB(dao, draftId, null, 11), traceId);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUnwrapper.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }
        PreviewRow previewRow = (PreviewRow) result;
        if (previewRow != null) {
            return DraftMapper.toPreviewItem(this.session, previewRow);
        }
        return null;
    }

    /**
     * Returns the thumbnail path, or null when there is no row or no segment settings can be
     * built.
     */
    public final Object getSavedClipsDraftThumbnailFilepath(String draftId, Continuation continuation, int traceId)
    {
        // Given a draftId, finds the corresponding thumbnail filepath
        DraftLoadContinuation continuationState;
        if(continuation instanceof DraftLoadContinuation &&
              ((DraftLoadContinuation)continuation).$t == 16 &&
              (((DraftLoadContinuation)continuation).label & 0x80000000) != 0)
        {
             continuationState = (DraftLoadContinuation)continuation;
             continuationState.label -= Integer.MIN_VALUE;
        }
        else
        {
            continuationState = DraftLoadContinuation.create(this, continuation, 16);
        }
        Object result = continuationState.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuationState.label)
        {
            case 0:
                ResultUnwrapper.throwOnFailure(result);
                ClipsDraftDataLayerLogger.startMarker("getSavedClipsDraftThumbnailFilepath", traceId, LogLevel.DEFAULT);
                DatabaseExecutor dao = this.clipsDao;
                continuationState.label = 1;
                result = DaoLoggingExtensionsKt.withDaoLogging(LogLevel.READ, "ClipsDraftDao", "getSavedClipsDraftThumbnailPreview", continuationState, new DaoBlockB(dao, draftId, null, 10), traceId);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUnwrapper.throwOnFailure(result);
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }
        ThumbnailRow thumbnailRow = (ThumbnailRow) result;
        if (thumbnailRow != null) {
            List segments = thumbnailRow.segments;
            // The path comes from settings built out of the draft and its segments, not from a
            // column read directly.
            SegmentSettings settings = DraftMapper.toSegmentSettings(thumbnailRow.draft, segments);
            if (settings != null) {
                return settings.thumbnailPath;
            }
        }
        return null;
    }

    /**
     * Deletes the given drafts in one DAO call and always returns Unit. Unlike the single-draft
     * deletes, it sends no deletion report.
     */
    public final Object deleteDrafts(List<String> draftIds, Continuation continuation, int traceId)
    {
        DraftLoadContinuation dafLoadContinuation;
        if (continuation instanceof DraftLoadContinuation && (((DraftLoadContinuation) continuation).$t == 11)
                && (((DraftLoadContinuation) continuation).label & 0x80000000) != 0) {
            dafLoadContinuation = (DraftLoadContinuation) continuation;
            dafLoadContinuation.label -= Integer.MIN_VALUE;
        } else {
            dafLoadContinuation = DraftLoadContinuation.create(this, continuation, 11);
        }

        Object result = dafLoadContinuation.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = dafLoadContinuation.label;

        switch(label) {
            case 0:
                ResultUnwrapper.throwOnFailure(result);

                // The marker name reflects the batch size: exactly one id logs deleteSingleDraft,
                // and any other size, including an empty list, logs deleteDraftPreviewItems.
                String str = draftIds.size() == 1 ? "deleteSingleDraft" : "deleteDraftPreviewItems";
                ClipsDraftDataLayerLogger.startMarker(str, traceId, LogLevel.DEFAULT);

                try {
                    DatabaseExecutor dao = this.clipsDao;

                    // delete these draft previews, remove these rows from the dao
                    dafLoadContinuation.label = 1;
                    if (DaoLoggingExtensionsKt.withDaoLogging(LogLevel.DELETE, "ClipsDraftDao", "deleteDrafts", dafLoadContinuation, new DaoBlockA(dao, draftIds, null, 0), traceId) ==
                            coroutineSingletons)
                        return coroutineSingletons;
                } catch (CancellationException ce) {
                    throw ce;
                } catch (Exception e) {
                    // deletion failures are ignored
                }
                break;
            case 1:
                try {
                    // On resume, a failed delete is swallowed here just as on the first call,
                    // while cancellation still propagates.
                    ResultUnwrapper.throwOnFailure(result);
                } catch (CancellationException ce) {
                    throw ce;
                } catch (Exception e) {
                    // deletion failures are ignored
                }
                break;
            default:
                throw CoroutineUtils.illegalResumeState();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a new list with one lightweight preview item per row, in the order the query returns
     * them. isOneOnOne is passed through to the query unchanged.
     */
    public final Object getAllSavedClipsDraftLightweightPreviewItemsList(Continuation continuation, int traceId, boolean isOneOnOne)
    {
        // fetch all the saved drafts from the clipsDao and map them onto lightweight preview items
        DraftLoadContinuation continuationState;
        // The test is written inverted: any continuation that is not this method's tagged, flagged
        // state gets a new state object wrapping it.
        if(!(continuation instanceof DraftLoadContinuation) || (((DraftLoadContinuation) continuation).$t != 12) || (((DraftLoadContinuation) continuation).label & 0x80000000) == 0)
        {
            continuationState = DraftLoadContinuation.create(this, continuation, 12);
        }
        else {
            continuationState = (DraftLoadContinuation)continuation;
            continuationState.label -= Integer.MIN_VALUE;
        }

        Object result = continuationState.result;
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuationState.label;

              switch(label)
              {
                    case 0:
                        ResultUnwrapper.throwOnFailure(result);
                        ClipsDraftDataLayerLogger.startMarker("getAllSavedClipsDraftLightweightPreviewItemsList", traceId, LogLevel.DEFAULT);
                    DatabaseExecutor dao = this.clipsDao;
                        continuationState.label = 1;
                    Object result3 = DaoLoggingExtensionsKt.withDaoLogging(LogLevel.READ, "ClipsDraftDao", "getAllSavedClipsDraftLightweightPreviewItemsList", continuationState, new LightweightPreviewQuery(dao, null, 1, isOneOnOne), traceId);
                        if (result3 != coroutineSingletons) {
                          result = result3;
                        } else
                          return coroutineSingletons;
                        break;
                    case 1:
                        ResultUnwrapper.throwOnFailure(result);
                        break;
                    default:
                        throw CoroutineUtils.illegalResumeState();
              }
            Iterable iterablePreviews = (Iterable)result;
            // The result list is sized from the iterable before mapping begins.
            List al3 = CoroutineUtils.newArrayListWithCapacity(iterablePreviews);
            Iterator iterator = iterablePreviews.iterator();
            while(iterator.hasNext()) {
                    al3.add(DraftMapper.toLightweightPreviewItem(this.session, (LightweightPreviewRow)iterator.next()));
            }
        return al3;

    }

    /**
     * Rows beyond the first are removed through deleteDraftAndPendingMedia. Read or deletion
     * failures other than cancellation are reported to the error reporter and end the call with
     * null.
     */
    public final CoroutineSingletons getUnsavedDraft(CreationType creationType, List<String> itemIds, Continuation continuation, int traceId)
    {
              // Load the unsaved drafts for a creation type, delete all but the first one and map the first one
              DeleteContinuation draftState;
              if (continuation instanceof DeleteContinuation && (((DeleteContinuation) continuation).$t == 4) &&
                          (((DeleteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                  draftState = (DeleteContinuation) continuation;
                  draftState.label -= Integer.MIN_VALUE;
              } else {
                  draftState = new DeleteContinuation(this, continuation, 4);
              }

              Object result = draftState.savedValue;
              CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
              int label = draftState.label;

              switch(label)
              {
                    case 0:
                        ResultUnwrapper.throwOnFailure(result);
                        ClipsDraftDataLayerLogger.startMarker("getUnsavedDraft", traceId, LogLevel.DEFAULT);
                        break;
                    case 1:
                    case 2:
                        traceId = draftState.traceId;
                        break;
                    default:
                        throw CoroutineUtils.illegalResumeState();
              }

              List results;
              // Label 2 resumes inside the deletion loop, so the query is skipped and the list is
              // taken from state.
              if (label != 2) {
                      try {
                              if (label == 0) {
                                      DatabaseExecutor dao = this.clipsDao;
                                      draftState.traceId = traceId;
                                      draftState.label = 1;
                                      result = DaoLoggingExtensionsKt.withDaoLogging(LogLevel.READ, "ClipsDraftDao", "getUnsavedDraftsForCreationType", draftState, new UnsavedDraftsQuery(dao, creationType, itemIds, null), traceId);
                                      if (result == coroutineSingletons)
                                        return coroutineSingletons;
                              } else {
                                      ResultUnwrapper.throwOnFailure(result);
                              }
                              results = (List)result;
                      } catch (CancellationException ce) {
                              ClipsDraftDataLayerLogger.logCancellation(ce, traceId);
                              throw ce;
                      } catch (Exception e4) {
                          ClipsDraftDataLayerLogger.errorReporter.reportException(e4, "ClipsDraftDataSource", "getUnsavedDraft", traceId);
                          return null;
                      }
                      // When there is no unsaved draft, the marker is ended and null is returned.
                      if(results.isEmpty()) {
                          ClipsDraftDataLayerLogger.markerLogger.markerEnd(313276370, traceId);
                          return null;
                      }
              } else {
                      results = (List) draftState.payload;
              }

              try {
                      Iterator iterator;
                      if (label != 2) {
                              // drop(results, 1) skips the first row, which is the one kept. For
                              // three rows [a, b, c], drafts b and c are deleted.
                              iterator = CollectionExtensions.drop(results, 1).iterator();
                      } else {
                              // On resume, the loop continues from the stored iterator after the
                              // row whose deletion suspended.
                              iterator = (Iterator) draftState.savedIterator;
                              ResultUnwrapper.throwOnFailure(result);
                      }
                      while (iterator.hasNext()) {
                              String id = ((PendingMediaEntity) iterator.next()).draftId;
                              // The list and iterator are stored before each delete, so a
                              // suspension resumes with the next row.
                              draftState.payload = results;
                              draftState.savedIterator = iterator;
                              draftState.traceId = traceId;
                              draftState.label = 2;
                              if (deleteDraftAndPendingMedia(id, draftState, traceId) == coroutineSingletons) {
                                    return coroutineSingletons;
                              }
                      }
                      PendingMediaEntity first = (PendingMediaEntity) results.get(0);
                      DraftMapper.toClipsDraft(this.session, first);
                      throw ExceptionFactory.create(322);
              } catch(CancellationException ce) {
                      ClipsDraftDataLayerLogger.logCancellation(ce, traceId);
                      throw ce;
              } catch(Exception e2) {
                      ClipsDraftDataLayerLogger.errorReporter.reportException(e2, "ClipsDraftDataSource", "getUnsavedDraft", traceId);
                      return null;
              }
    }

    /**
     * The single-draft deletes call this after their delete succeeds. It emits a DELETE_OBSERVED
     * analytics event carrying the draft id, which can be null when deleteDraftFromPendingMedia
     * found no row.
     */
    public final void notifyDeleteObserved(String draftId)
    {
        // logs the deletion for every data source except the IG one
        if (!(this instanceof IgClipsDraftDataSource)) {
            AnalyticsLogger logger = analytics.logger;
            AnalyticsEventBuilder event = AnalyticsEventBuilder.create(((AnalyticsProvider) logger).eventLogger);
            // The event is built and logged only when the builder reports it as sampled; otherwise
            // nothing is sent.
            if (CoroutineUtils.isSampled(event)) {
                AnalyticsEventBuilder observed = AnalyticsLogger.withEventName(event, logger, "DELETE_OBSERVED");
                observed.setVersion(1);
                // The draft id is sent under composition_str_id, and the event also carries a
                // legacy event name taken from StringTable.
                observed.put("composition_str_id", draftId);
                observed.put("legacy_falco_event_name", StringTable.get(547));
                observed.log();
            }
        }
    }
}
