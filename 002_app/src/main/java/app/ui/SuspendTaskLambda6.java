/*
 * Runs one of forty-six coroutine bodies, chosen by taskId, each a small resumable state machine
 * over the two untyped fields ownerObject and inputValue. create copies those fields into a fresh
 * instance for a new run, in some tasks putting its own first argument into one of them, and
 * invoke builds such an instance and starts it by calling invokeSuspend with Unit. Inside a body,
 * resumeLabel records which suspending call is in flight: the body sets it before the call,
 * returns COROUTINE_SUSPENDED if the call suspends, and on re-entry reads that call's value from
 * obj. The bodies cover draft, audio, pending-media, flow-collection and database work. The
 * largest, task 38, encodes one bitmap into a HEIF file through MediaCodec, EGL and MediaMuxer
 * without suspending, and there resumeLabel carries the quality rather than a state.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.view.Surface;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.barcelona.audio.data.MusicTrackHydrator;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.postmedia.data.SignedImageSaver;
import com.dalnera.barcelona.postmedia.data.SignedImageSaver$Companion;
import com.dalnera.basel.workflows.kits.fonts.KitFontMaterializer;
import com.dalnera.common.gallery.Draft;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository;
import com.dalnera.creation.capture.quickcapture.storydrafts.model.StoryDraftsStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.drafts.data.logging.ClipsDraftDataLayerLogger;
import com.dalnera.direct.stella.contactsync.database.InstagramContactsDatabase;
import com.dalnera.music.api.MusicAmplitudesApiUtil;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.pendingmedia.service.common.IngestionStepDebugLogger;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.roomdb.IgRoomDatabase;
import com.dalnera.shortdrama.watchhistory.ShortDramaWatchHistoryManagerImpl;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;
import com.meta.hatch.maps.model.HatchMapPlace;
import com.meta.hatch.registry.HatchPreviewStore;

import instagram.features.creation.activity.MediaCaptureActivity;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda that runs one of several coroutine bodies, selected by {@link #taskId}.
 */
public final class SuspendTaskLambda6 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the body that create, invoke and invokeSuspend run. Ids outside 0..45 make invoke
     * and invokeSuspend return null and make create throw.
     */
    public final int taskId;
    /**
     * First untyped slot. Its meaning depends on taskId: a view model, store, scope, job and so
     * on. Several bodies clear it before suspending, and task 7 reuses it to keep its iterator
     * across a suspension.
     */
    public Object ownerObject;
    /**
     * Second untyped slot, usually the value the body works on. In task 38 it holds the bitmap,
     * and in task 43 it keeps the loader across the suspension.
     */
    public Object inputValue;
    /**
     * Continuation state: 0 on first entry, then the number of the suspending call in progress (1
     * or 2). The task-38 constructor stores the encode quality here instead, and task 38 requires
     * it to be in 0..100.
     */
    public int resumeLabel;

    /**
     * Builds the image-export task. taskId is fixed at 38, the request supplies the output path,
     * and the last argument is kept in resumeLabel as the quality; task 38 never suspends, so it
     * never needs a state label.
     */
    public SuspendTaskLambda6(Bitmap bitmap, ImageExportRequest request, Continuation completion, int i) {
        super(2, completion);
        this.taskId = 38;
        this.ownerObject = request;
        this.inputValue = bitmap;
        this.resumeLabel = i;
    }

    /**
     * General constructor with a swapped order: the first argument goes to inputValue and the
     * second to ownerObject. create relies on this when it passes (inputValue, ownerObject) back
     * in to copy a task unchanged.
     */
    public SuspendTaskLambda6(Object o, Object o1, Continuation continuation, int i) {
        super(2, continuation);
        this.taskId = i;
        this.ownerObject = o1;
        this.inputValue = o;
    }

    /**
     * Sets only inputValue. create uses this form for tasks whose ownerObject is filled afterwards
     * with create's own argument, such as the producer scope that task 24 reads. Task 23 also uses
     * it to build that producer.
     */
    public SuspendTaskLambda6(Object o, Continuation continuation, int i, int i2) {
        super(2, continuation);
        this.taskId = i;
        this.inputValue = o;
    }

    /**
     * Sets only ownerObject. create uses it for tasks 11, 15 and 25, where inputValue is then set
     * from create's argument, and for task 43, whose inputValue is filled during the run.
     */
    public SuspendTaskLambda6(Object o, Continuation continuation, int i) {
        super(2, continuation);
        this.taskId = i;
        this.ownerObject = o;
    }

    /**
     * Returns a fresh instance bound to the given continuation, copying this instance's stored
     * values. Because the new instance's resumeLabel starts at its default of 0, each run begins
     * at the top of its body; task 38 is the exception and copies its quality.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.taskId) {
            // Tasks that need both stored values get a straight copy through the general
            // constructor, which puts each value back in the same field.
            case 0:
            case 1:
            case 2:
            case 4:
            case 8:
            case 10:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 23:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 39:
            case 40:
            case 41:
            case 42:
            case 45:
                return new SuspendTaskLambda6(this.inputValue, this.ownerObject, continuation, this.taskId);
            // These tasks take ownerObject from obj, the value passed to create. Task 24, for
            // example, reads it back as the SearchJob scope of the callback flow that task 23
            // builds.
            case 3:
            case 5:
            case 6:
            case 9:
            case 22:
            case 24:
            case 44: {
                SuspendTaskLambda6 lambda = new SuspendTaskLambda6(this.inputValue, continuation, this.taskId, 42);
                lambda.ownerObject = obj;
                return lambda;
            }
            // Task 7 needs only the collection in inputValue; its body later uses ownerObject to
            // hold the iterator.
            case 7:
                return new SuspendTaskLambda6(this.inputValue, continuation, 7, 42);
            // These tasks keep ownerObject and receive obj in inputValue, which their bodies read
            // as a SearchJob scope (tasks 11 and 15) or as a TextHolder5 request (task 25).
            case 11:
            case 15:
            case 25: {
                SuspendTaskLambda6 lambda = new SuspendTaskLambda6(this.ownerObject, continuation, this.taskId);
                lambda.inputValue = obj;
                return lambda;
            }
            // Task 38 must carry its quality from resumeLabel, so it goes through its own
            // constructor.
            case 38:
                return new SuspendTaskLambda6((Bitmap) this.inputValue, (ImageExportRequest) this.ownerObject, continuation, this.resumeLabel);
            // Task 43 keeps only the loader; its body fills inputValue when it suspends.
            case 43:
                return new SuspendTaskLambda6(this.ownerObject, continuation, 43);
            // Any other id is rejected: super.create is called and the exception from
            // ExceptionFactory is thrown.
            default:
                super.create(obj, continuation);
                throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * Starts a run. It builds a new instance with obj2 as the continuation and calls invokeSuspend
     * with Unit, so it returns either the body's result or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendTaskLambda6 lambda;
        switch (this.taskId) {
            // Tasks 7 and 43 ignore obj and are built directly here, matching what create does for
            // them.
            case 7:
                lambda = new SuspendTaskLambda6(this.inputValue, (Continuation) obj2, 7, 42);
                break;
            case 43:
                lambda = new SuspendTaskLambda6(this.ownerObject, (Continuation) obj2, 43);
                break;
            default:
                // Ids outside 0..45 produce null instead of a run.
                if (this.taskId < 0 || this.taskId > 45) {
                    return null;
                }
                // Every other id goes through ComposerUtils.createLambda with the continuation,
                // the argument and this instance, and the result is cast back to this class before
                // it is started.
                lambda = (SuspendTaskLambda6) ComposerUtils.createLambda(obj2, obj, this);
                break;
        }
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs or resumes the body for taskId. obj is Unit on first entry and the finished call's
     * value on resume, and each body passes it to ResultUtils.throwOnFailure before using it.
     * Throwables from any body, checked ones included, leave through sneakyThrow without being
     * wrapped.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // result starts as obj. Bodies that resume after a call (tasks 18, 20, 37 and 43) can
            // therefore read the call's value from it on either path.
            Object result = obj;
            switch (this.taskId) {
                // Task 0: calls the stored suspend function with ownerObject and returns its
                // value. If the call suspends, the finished value later arrives as obj and is
                // returned.
                case 0: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        SuspendFunction2 function = (SuspendFunction2) this.inputValue;
                        Object argument = this.ownerObject;
                        this.resumeLabel = 1;
                        return function.invoke(argument, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 1 works like task 0, except that the argument is the value field of the
                // ValueHolder30 held in ownerObject.
                case 1: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        SuspendFunction2 function = (SuspendFunction2) this.inputValue;
                        Object argument = ((ValueHolder30) this.ownerObject).value;
                        this.resumeLabel = 1;
                        return function.invoke(argument, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 2: collects the flow in inputValue into a MappingCollector built over
                // ownerObject. If collect completes normally, either at once or on resume, the
                // body treats it as an error and throws IllegalStateFailure.
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        FlowSource flow = (FlowSource) this.inputValue;
                        MappingCollector collector = new MappingCollector(this.ownerObject, 1);
                        this.resumeLabel = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw new IllegalStateFailure(0);
                }
                // Task 3: producer body of a callback flow. It installs a ProducerListener tied to
                // the scope on the holder and binds it to the holder's current state and items. It
                // then suspends in ScopedAwaiter.await with an IndexedCallback2 over the holder
                // passed as the close action.
                case 3: {
                    SearchJob scope = (SearchJob) this.ownerObject;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        ProducerListener listener = new ProducerListener(scope);
                        ListStateHolder holder = (ListStateHolder) this.inputValue;
                        holder.listener = listener;
                        List items = holder.getState().getItems();
                        listener.bind(holder.getState(), items);
                        IndexedCallback2 onClose = new IndexedCallback2(holder, 0);
                        // The scope is already in a local that the listener and the awaiter use,
                        // so the field is cleared before suspending and the paused instance stops
                        // referencing it.
                        this.ownerObject = null;
                        this.resumeLabel = 1;
                        if (ScopedAwaiter.await(this, onClose, scope) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 4: hydrates the MusicTrackModel with the repository's session and returns
                // the hydrated value, either directly or after resuming.
                case 4: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        MusicTrackHydrator hydrator = MusicTrackHydrator.INSTANCE;
                        UserSession session = ((DraftsPreviewRepository) this.ownerObject).session;
                        MusicTrackModel model = (MusicTrackModel) this.inputValue;
                        this.resumeLabel = 1;
                        return hydrator.hydrate(model, session, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 5: runs a SuspendTaskLambda5 over both values on a dispatcher from
                // AppCoroutineDispatchers and returns its result. ownerObject is moved to a local
                // and cleared first.
                case 5: {
                    Object target = this.ownerObject;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        CoroutineContextHolder coroutineDispatcher = AppCoroutineDispatchers.INSTANCE.getDispatcher(2014297921);
                        SuspendTaskLambda5 task = new SuspendTaskLambda5(this.inputValue, target, null, 8);
                        this.ownerObject = null;
                        this.resumeLabel = 1;
                        return CoroutineLauncher.launch(this, coroutineDispatcher, task);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 6: ownerObject holds the string that create put there and that is passed to
                // saveImage, and inputValue holds the session. The result of saveImage is
                // returned.
                case 6: {
                    String str = (String) this.ownerObject;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        SignedImageSaver$Companion companion = SignedImageSaver.Companion;
                        UserSession session = (UserSession) this.inputValue;
                        this.ownerObject = null;
                        this.resumeLabel = 1;
                        return companion.saveImage(session, str, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 7: joins the CancelJob held in the second component of each pair, one after
                // another. An empty collection returns Unit at once.
                case 7: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Iterator iterator;
                    if (this.resumeLabel != 0) {
                        iterator = (Iterator) this.ownerObject;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        iterator = StringConstants2.getIterator(this.inputValue);
                    }
                    // The iterator is stored in ownerObject before each join, so after a resume
                    // the loop continues with the pair after the one just joined instead of
                    // starting over.
                    while (iterator.hasNext()) {
                        CancelJob cancelJob = (CancelJob) ((Pair2) iterator.next()).second;
                        this.ownerObject = iterator;
                        this.resumeLabel = 1;
                        if (cancelJob.join(this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Task 8: waits for the font materializer's tracker to close, then sets the flag
                // in inputValue to true. The flag is set on both paths: right away when awaitClose
                // does not suspend, or after resuming.
                case 8: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        CloseableScope closeableScope = ((KitFontMaterializer) this.ownerObject).tracker;
                        this.resumeLabel = 1;
                        if (closeableScope.awaitClose(null, this) == suspended) {
                            return suspended;
                        }
                    }
                    ((FlagHolder20) this.inputValue).value = true;
                    return Unit.INSTANCE;
                }
                // Task 9 has the same producer shape as task 3, for a sticker section. A
                // ScopeForwardingListener is added to the holder, and an ActionRunner7 holding the
                // listener and the holder is the close action.
                case 9: {
                    SearchJob scope = (SearchJob) this.ownerObject;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        ScopeForwardingListener listener = new ScopeForwardingListener(scope, 0);
                        StickerSectionHolder holder = (StickerSectionHolder) this.inputValue;
                        holder.addListener(listener);
                        ActionRunner7 onClose = new ActionRunner7(169, listener, holder);
                        this.ownerObject = null;
                        this.resumeLabel = 1;
                        if (ScopedAwaiter.await(this, onClose, scope) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 10: turns the gallery items into an id list, then asks the repository of
                // the ChatClientHandle to import them, suspending while it does.
                case 10: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        SmartGlassesDirectImportGalleryRepository repository = ((ChatClientHandle) this.ownerObject).repository;
                        List list = (List) this.inputValue;
                        // The output list is presized from the input. The loop never calls next()
                        // itself, so each AppHelpers.addGalleryItemId call must take an element
                        // from the iterator for the loop to end.
                        ArrayList ids = ListUtils.newListFor(list);
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            AppHelpers.addGalleryItemId(ids, iterator);
                        }
                        this.resumeLabel = 1;
                        if (repository.importItems(ids, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 11: adds a DraftsStoreListener for this scope to the store's listener list,
                // then awaits with a RemoveListenerCallback over the listener and store as the
                // close action. The scope arrives in inputValue from create and is cleared before
                // suspending.
                case 11: {
                    SearchJob scope = (SearchJob) this.inputValue;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        StoryDraftsStore store = (StoryDraftsStore) this.ownerObject;
                        DraftsStoreListener listener = new DraftsStoreListener(store, scope);
                        store.listeners.add(listener);
                        RemoveListenerCallback onClose = new RemoveListenerCallback(36, listener, store);
                        this.inputValue = null;
                        this.resumeLabel = 1;
                        if (ScopedAwaiter.await(this, onClose, scope) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 12: runs a RestoreTaskLambda over both values through ScopeRunner and
                // returns Unit once it finishes.
                case 12: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        RestoreTaskLambda task = new RestoreTaskLambda(this.ownerObject, this.inputValue, null, 2);
                        this.resumeLabel = 1;
                        if (ScopeRunner.run(this, task) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 13: makes sure the draft's cover segment has a thumbnail. A missing draft
                // or an empty segment list is logged and ends the task. Otherwise a
                // SuspendTaskLambda8 is launched on the default dispatcher, but only when the
                // chosen segment has no cover path yet.
                case 13: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.ownerObject;
                        ClipsDraft clipsDraft = ClipsCreationDraftViewModel.getClipsDraft(clipsCreationDraftViewModel);
                        List segments = (List) this.inputValue;
                        this.resumeLabel = 1;
                        // The layer info is built before the draft null check, so it is created on
                        // the early-return paths as well.
                        DraftLayerInfo sessionLayerInfo = DraftLayerInfoFactory.create(clipsCreationDraftViewModel.sessionContext, clipsCreationDraftViewModel.draftKey);
                        if (clipsDraft == null) {
                            DebugLogger.INSTANCE.logWithCodeA("ClipsCreationDraftViewModel", "getAndUpdateDraftCoverThumbnailPath: clipsDraft is null, unable to create cover thumbnail", null);
                            return Unit.INSTANCE;
                        }
                        RemixConfig remixConfig = clipsDraft.remixConfig;
                        String sessionId = clipsDraft.sessionId;
                        ClipsCreationType clipsCreationType = clipsDraft.creationType;
                        if (segments.isEmpty()) {
                            DebugLogger.INSTANCE.logWithCodeA("ClipsCreationDraftViewModel", ChangeTracker.appendToString(clipsCreationType, ", clips creation type ", ComposerUtils.builderOf("Error: draft video segment is empty, session id ", sessionId)), null);
                            return Unit.INSTANCE;
                        }
                        // Segment 0 is the default. Example: a sequential remix with three
                        // segments picks index 1; the same remix with a single segment stays at 0,
                        // as does any other remix type.
                        int index = 0;
                        if (remixConfig != null) {
                            RemixType remixType = remixConfig.remixType;
                            // A sequential remix takes its cover from the second segment
                            if (remixType != null && remixType == RemixType.SEQUENTIAL_REMIX && segments.size() > 1) {
                                index = 1;
                            }
                        }
                        // The chosen index goes through CoreUtils.coerceIndex before it is used
                        // with segments.get.
                        int segmentIndex = CoreUtils.coerceIndex(index);
                        DraftVideoSegment draftVideoSegment = (DraftVideoSegment) segments.get(segmentIndex);
                        VideoSegmentInfo videoInfo = draftVideoSegment.videoInfo;
                        // A segment that already has a cover path is left alone, and the task
                        // simply returns Unit.
                        if (videoInfo.coverThumbnailPath == null) {
                            Object launched = CoroutineLauncher.launch(this, AppCoroutineDispatchers.INSTANCE.getDefault(),
                                    new SuspendTaskLambda8(clipsCreationDraftViewModel, sessionLayerInfo, clipsDraft, draftVideoSegment, videoInfo, null, segmentIndex));
                            if (launched == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 14: before a draft restore, finds which audio tracks already have a cached
                // download covering the span they need, then launches the restore with that map.
                // An empty id list skips all of it, and duplicate ids collapse when the list
                // becomes a set.
                case 14: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        ClipsDraftRestoreUseCase useCase = (ClipsDraftRestoreUseCase) this.ownerObject;
                        List trackIds = (List) this.inputValue;
                        this.resumeLabel = 1;
                        if (!trackIds.isEmpty()) {
                            Set set = SetUtils.toSet(trackIds);
                            // maxDurationMs is the configured limit, used for any track whose own
                            // durationLimitMs is 0.
                            int maxDurationMs = ConfigUtils.getInt(useCase.durationConfig);
                            Map map;
                            try {
                                ArrayList entries = ComposerUtils.newArrayList();
                                Iterator iterator = set.iterator();
                                while (iterator.hasNext()) {
                                    String trackId = ComposerUtils.nextString(iterator);
                                    AudioOverlayTrack track = useCase.trackStore.getTrack(trackId);
                                    if (track != null) {
                                        UserSession session = useCase.userSession;
                                        int limitMs = maxDurationMs;
                                        int trackLimitMs = track.durationLimitMs;
                                        if (trackLimitMs != 0) {
                                            limitMs = trackLimitMs;
                                        }
                                        // Worked example: limit 90000 and start offset 10000 leave
                                        // 80000 ms; speed 1.5 scales that to 120000; a 60000 ms
                                        // track keeps 60000; a music asset of 200000 ms started at
                                        // 150000 leaves 50000, so 50000 ms is required. With
                                        // nothing left after the offset, the full track duration
                                        // is used without any cap.
                                        int availableMs = limitMs - track.startOffsetMs;
                                        int requiredMs;
                                        if (availableMs <= 0) {
                                            requiredMs = track.durationMs;
                                        } else {
                                            MusicAssetModel musicAssetModel = track.musicAsset;
                                            Number remainingMs = null;
                                            if (musicAssetModel != null) {
                                                // The asset cap applies only when time is left in
                                                // the asset; a leftover of zero or less means no
                                                // cap.
                                                int leftMs = musicAssetModel.durationMs - track.audioStartMs;
                                                Number boxedLeftMs = leftMs;
                                                if (leftMs > 0) {
                                                    remainingMs = boxedLeftMs;
                                                }
                                            }
                                            float speed = TrackSpeedUtils.getSpeed(track);
                                            float available = availableMs;
                                            // A speed of zero or below falls back to 1. NaN does
                                            // too, because the negated comparison is also true for
                                            // NaN.
                                            if (!(speed > 0.0F)) {
                                                speed = 1.0F;
                                            }
                                            int scaledMs = (int) (available * speed);
                                            requiredMs = track.durationMs;
                                            if (scaledMs <= requiredMs) {
                                                requiredMs = scaledMs;
                                            }
                                            if (remainingMs != null) {
                                                int capMs = remainingMs.intValue();
                                                if (requiredMs > capMs) {
                                                    requiredMs = capMs;
                                                }
                                            }
                                        }
                                        String assetId = track.audioAssetId;
                                        if (assetId != null) {
                                            // Each session has one chunk cache, created on first
                                            // use through SessionFactoryLambda.
                                            AudioChunkCache cache = (AudioChunkCache) ComposerUtils.getOrCreate(session, AudioChunkCache.class, new SessionFactoryLambda(session, 7));
                                            int startMs = track.audioStartMs;
                                            List chunks = AtomicFactory.queryList(cache.repository.entries, new KeyedLambda(assetId, 5));
                                            ArrayList presentChunks = ComposerUtils.newArrayList();
                                            // Only chunks whose files still exist on disk count
                                            // toward coverage.
                                            for (Object chunk : chunks) {
                                                if (AtomicFactory.fileExists(((CachedSegment) chunk).path)) {
                                                    presentChunks.add(chunk);
                                                }
                                            }
                                            // A track counts as downloaded only when findGap
                                            // returns null for its start and required length and a
                                            // chunk exists at the start. That chunk's file path,
                                            // length and offset are then recorded under the track
                                            // id.
                                            if (AudioChunkCache.findGap(presentChunks, startMs, requiredMs) == null) {
                                                CachedSegment findEntryAt = AudioChunkCache.findEntryAt(presentChunks, startMs);
                                                if (findEntryAt != null) {
                                                    File newFileFromPath = ObjectHelpers.newFileFromPath(findEntryAt.path);
                                                    int offsetMs = findEntryAt.offsetMs;
                                                    int lengthMs = findEntryAt.lengthMs;
                                                    ComposeFactory.addEntry(trackId, DownloadedTrackFactory.create(null, CoreUtils.getFilePath(newFileFromPath), lengthMs, offsetMs), entries);
                                                }
                                            }
                                        }
                                    }
                                }
                                // The collected entries become the map that is handed to the
                                // restore task.
                                map = Maps.copyOf(entries);
                            } catch (Exception e) {
                                // A cancellation check runs first. The failure is then reported
                                // and the restore continues with an empty map, so a cache lookup
                                // error alone does not stop the restore.
                                ViewUtils.checkNotCancelled(this);
                                String message = StringUtils.concat("Download cache lookup failed during restore: ", ComposerUtils.messageOf(e));
                                map = EmptyMap.INSTANCE;
                                DebugLogger.report("ClipsDraftRestoreUseCase", message, null, map);
                            }
                            // The restore runs on the use case's dispatcher with the deduplicated
                            // ids, the use case and the map.
                            Object restored = CoroutineLauncher.launch(this, useCase.dispatcher, new RestoreTaskLambda(set, useCase, map, null, 3));
                            if (restored == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 15: registers a ScopeCallback with LifecycleCallbackList (second argument
                // false) and awaits with an UnregisterCallback as the close action. As in task 11,
                // the scope comes in through inputValue and is cleared before suspending.
                case 15: {
                    SearchJob scope = (SearchJob) this.inputValue;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        CallbackSource source = (CallbackSource) this.ownerObject;
                        ScopeCallback callback = new ScopeCallback(source, scope);
                        LifecycleCallbackList.register(callback, false);
                        UnregisterCallback onClose = new UnregisterCallback(callback, 6);
                        this.inputValue = null;
                        this.resumeLabel = 1;
                        if (ScopedAwaiter.await(this, onClose, scope) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 16: collects the updates flow of the owner's lazily created state through a
                // ForwardingCollector that also receives the owner and inputValue. As in task 2,
                // collect returning at all ends in IllegalStateFailure.
                case 16: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        FlowOwner owner = (FlowOwner) this.ownerObject;
                        FlowSource updates = ((FlowState) owner.stateLazy.getValue()).updates;
                        ForwardingCollector collector = new ForwardingCollector(9, owner, this.inputValue);
                        this.resumeLabel = 1;
                        if (updates.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw new IllegalStateFailure(0);
                }
                // Task 17: launches a ScopedTaskLambda over both values through CoroutineRunner
                // and returns its result.
                case 17: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        ScopedTaskLambda task = new ScopedTaskLambda(this.ownerObject, null, this.inputValue, 21);
                        this.resumeLabel = 1;
                        return CoroutineRunner.launch(this, task);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 18: loads waveform amplitudes for an audio item and publishes them on the
                // view model's errorFlow. Remote items are fetched (label 2), local items up to
                // 180000 ms are decoded on a dispatcher (label 1), and longer local items get an
                // empty list. Any exception is logged, and an empty list is published instead.
                case 18: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.resumeLabel;
                    boolean originalAudio = true;
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    try {
                        List amplitudes;
                        if (label != 0) {
                            ResultUtils.throwOnFailure(obj);
                            amplitudes = (List) result;
                        } else {
                            ListItem5 item = (ListItem5) this.inputValue;
                            if (!item.isLocalFile()) {
                                MusicAmplitudesApiUtil musicAmplitudesApiUtil = MusicAmplitudesApiUtil.INSTANCE;
                                AudioPreviewViewModel audioPreviewViewModel = (AudioPreviewViewModel) this.ownerObject;
                                UserSession session = audioPreviewViewModel.userSession;
                                String audioId = item.getAudioId();
                                // originalAudio is never reassigned, so the flag passed to the
                                // fetch is true only for ORIGINAL_AUDIO items.
                                boolean isOriginalAudio = item.getAudioType() != AudioType.ORIGINAL_AUDIO ? false : originalAudio;
                                EnumLabel mediaType = audioPreviewViewModel.mediaType;
                                Integer requestType = Constants2.AMPLITUDE_REQUEST_TYPE;
                                // 86400000 ms is 24 hours, passed to the fetch as its maximum age.
                                Long maxAgeMs = BoxingUtils.boxLong(86400000L);
                                this.resumeLabel = 2;
                                result = musicAmplitudesApiUtil.fetchAmplitudes(mediaType, session, requestType, maxAgeMs, audioId, this, 196655437, isOriginalAudio);
                                if (result == suspended) {
                                    return suspended;
                                }
                                amplitudes = (List) result;
                            } else if (item.getDurationMs() > 180000L) {
                                amplitudes = EmptyList.INSTANCE;
                            } else {
                                String localPath = item.getLocalPath();
                                // A local item without a path ends the task without publishing
                                // anything.
                                if (localPath == null) {
                                    return Unit.INSTANCE;
                                }
                                CoroutineContextHolder coroutineDispatcher = AppCoroutineDispatchers.INSTANCE.getDispatcher(196655437);
                                PathTaskLambda task = new PathTaskLambda(localPath, null, 6);
                                this.resumeLabel = 1;
                                result = CoroutineLauncher.launch(this, coroutineDispatcher, task);
                                if (result == suspended) {
                                    return suspended;
                                }
                                amplitudes = (List) result;
                            }
                        }
                        // Both resume labels arrive here with amplitudes taken from the finished
                        // call's result.
                        AudioPreviewViewModel audioPreviewViewModel = (AudioPreviewViewModel) this.ownerObject;
                        if (amplitudes != null) {
                            audioPreviewViewModel.errorFlow.publish(amplitudes);
                            Map params = audioPreviewViewModel.analyticsParams;
                            ListItem5 item = (ListItem5) this.inputValue;
                            String key;
                            // Cache key: the local path for local files that have one, otherwise
                            // the audio id.
                            if (!item.isLocalFile() || (key = item.getLocalPath()) == null) {
                                key = item.getAudioId();
                            }
                            params.put(key, amplitudes);
                            return Unit.INSTANCE;
                        }
                        // A null result publishes an empty list and stores nothing in
                        // analyticsParams.
                        audioPreviewViewModel.errorFlow.publish(EmptyList.INSTANCE);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        // Exceptions from either call, or delivered on resume, end here and
                        // publish an empty list, just as the null-result path does.
                        ObjectHelpers2.logError("AudioPreviewViewModel", StringUtils.concat("Amplitude fetch failed: ", e.getMessage()), null);
                        ((AudioPreviewViewModel) this.ownerObject).errorFlow.publish(EmptyList.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                // Task 19: removes an imported audio track after a 200 ms delay. It filters the
                // view model's items down to ImportedAudioTrack entries, drops the ones with the
                // deleted track's id, and sets the rest. It then deletes the track from the
                // ImportedAudioStore on its database's query context, logging any store failure.
                case 19: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.resumeLabel;
                    Exception error;
                    // Label 2 means the delete call has finished; a failure delivered on that
                    // resume is logged below as well.
                    if (label != 0 && label != 1) {
                        try {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            error = e;
                        }
                    } else {
                        // Label 1 resumes after the delay, and label 0 starts it.
                        if (label == 1) {
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            this.resumeLabel = 1;
                            if (DelayHelper.delay(this, 200L) == suspended) {
                                return suspended;
                            }
                        }
                        AudioImportViewModel audioImportViewModel = (AudioImportViewModel) this.ownerObject;
                        List items = (List) audioImportViewModel.items.getValue();
                        ArrayList importedTracks = ComposerUtils.newArrayList();
                        // The list later passed to setItems holds only ImportedAudioTrack entries;
                        // items of other types are not carried over into it.
                        for (Object item : items) {
                            if (item instanceof ImportedAudioTrack) {
                                importedTracks.add(item);
                            }
                        }
                        ImportedAudioTrack importedAudioTrack = (ImportedAudioTrack) this.inputValue;
                        ArrayList remainingTracks = ComposerUtils.newArrayList();
                        Iterator iterator = importedTracks.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            String id = ((ImportedAudioTrack) next).id;
                            FilterUtils.addIfDifferent(importedAudioTrack.id, next, id, remainingTracks);
                        }
                        // The visible list is updated before the store delete starts, so the item
                        // disappears from it even if the delete later fails.
                        audioImportViewModel.setItems(remainingTracks);
                        try {
                            Class<ImportedAudioStore> storeClass = ImportedAudioStore.class;
                            UserSession session = audioImportViewModel.userSession;
                            ImportedAudioStore store = (ImportedAudioStore) ComposerUtils.getOrCreate(session, storeClass, new SessionFactoryLambda(session, 6));
                            String trackId = importedAudioTrack.id;
                            this.resumeLabel = 2;
                            // suspendUnitIfPending runs a SuspendTaskLambda7 for the store and the
                            // track id on the database's query context.
                            if (ActionStateHelper.suspendUnitIfPending(suspended, this, ((ChapterRepository) store).database.getQueryContext(), new SuspendTaskLambda7(store, trackId, null)) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    Logger7.error("ImportAudioTabViewModel", "Failed to delete imported audio", error);
                    return Unit.INSTANCE;
                }
                // Task 20: loads imported audio entities on the chapter repository's query
                // context, turns each one into an ImportedAudioTrack, and replaces the view
                // model's items with the result.
                case 20: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        ChapterRepository repository = (ChapterRepository) this.inputValue;
                        this.resumeLabel = 1;
                        result = CoroutineLauncher.launch(this, repository.database.getQueryContext(), new LoadTaskLambda(repository, null, 18));
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Iterable iterable = (Iterable) result;
                    ArrayList tracks = ListUtils.newListFor(iterable);
                    for (ImportedAudioEntity entity : (Iterable<ImportedAudioEntity>) iterable) {
                        String id = entity.id;
                        String originalFilePath = entity.originalFilePath;
                        String displayedFileName = entity.displayedFileName;
                        long durationMs = entity.durationMs;
                        ImportedAudioTrackType trackType = entity.trackType;
                        ProvenanceMetadata provenanceMetadata = entity.provenanceMetadata;
                        String description = entity.description;
                        // Each item key comes from joinKey with the fixed
                        // ITEM_ID_KEY.IMPORTED_AUDIO_TRACK prefix, an underscore separator and the
                        // entity id.
                        String itemKey = StringUtils.joinKey("ITEM_ID_KEY.IMPORTED_AUDIO_TRACK", "_", null, id);
                        ImportedAudioTrack importedAudioTrack = new ImportedAudioTrack(itemKey);
                        importedAudioTrack.id = id;
                        importedAudioTrack.originalFilePath = originalFilePath;
                        importedAudioTrack.displayedFileName = displayedFileName;
                        importedAudioTrack.durationMs = durationMs;
                        importedAudioTrack.trackType = trackType;
                        importedAudioTrack.provenanceMetadata = provenanceMetadata;
                        importedAudioTrack.description = description;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        tracks.add(importedAudioTrack);
                    }
                    ((AudioImportViewModel) this.ownerObject).setItems(tracks);
                    return Unit.INSTANCE;
                }
                // Task 21: logs the ingestion step for the context through
                // IngestionStepDebugLogger and returns whatever logStep returns.
                case 21: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        IngestionStepDebugLogger logger = IngestionStepDebugLogger.INSTANCE;
                        IngestionStep step = (IngestionStep) this.inputValue;
                        IngestionContext ingestionContext = (IngestionContext) this.ownerObject;
                        this.resumeLabel = 1;
                        return IngestionStepDebugLogger.logStep(step, logger, ingestionContext, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 22: stores an update of the pending media through the manager's store with
                // the UPDATE_REASON code. The media comes from create's argument and is moved to a
                // local and cleared before the call.
                case 22: {
                    PendingMedia pendingMedia = (PendingMedia) this.ownerObject;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        PendingMediaManager pendingMediaManager = (PendingMediaManager) this.inputValue;
                        Integer reason = Constants2.UPDATE_REASON;
                        this.ownerObject = null;
                        this.resumeLabel = 1;
                        return pendingMediaManager.store.update(pendingMedia, reason, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 23: watches one media item. It builds a callback flow whose producer is
                // task 24 over the same media, and sends each emission to a ForwardingCollector
                // holding ownerObject and the media.
                case 23: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        Object media = this.inputValue;
                        // The producer instance uses the constructor that stores only inputValue,
                        // so the flow's create step (task 24's branch) later fills ownerObject
                        // with the producer scope.
                        CallbackFlow updates = FlowBuilders.callbackFlow(new SuspendTaskLambda6(media, null, 24, 42));
                        ForwardingCollector collector = new ForwardingCollector(11, this.ownerObject, media);
                        this.resumeLabel = 1;
                        if (updates.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 24 is the producer of task 23's flow. It adds a PendingMediaListener for
                // the scope to the media, then awaits with a MediaTaskLambda over the media and
                // the listener as the close action.
                case 24: {
                    SearchJob scope = (SearchJob) this.ownerObject;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        PendingMedia pendingMedia = (PendingMedia) this.inputValue;
                        PendingMediaListener listener = new PendingMediaListener(pendingMedia, scope);
                        pendingMedia.addListener(listener);
                        MediaTaskLambda onClose = new MediaTaskLambda(34, pendingMedia, listener);
                        this.ownerObject = null;
                        this.resumeLabel = 1;
                        if (ScopedAwaiter.await(this, onClose, scope) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 25: collects the watch history of a series and hands it to a
                // PlaylistHistoryCollector. An empty series id ends the task at once. Failures
                // while building or collecting the flow, or delivered on resume, are logged
                // through SeriesPageViewModel.logError.
                case 25: {
                    TextHolder5 request = (TextHolder5) this.inputValue;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Exception error;
                    if (this.resumeLabel != 0) {
                        try {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            error = e;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        String seriesId = request.text;
                        if (seriesId.length() <= 0) {
                            return Unit.INSTANCE;
                        }
                        try {
                            ValueHolder30 valueHolder30 = ObjectHelpers.newValueHolder();
                            FlagHolder20 flagHolder20 = ObjectHelpers.newFlagHolder();
                            SeriesPageViewModel seriesPageViewModel = (SeriesPageViewModel) this.ownerObject;
                            ShortDramaWatchHistoryManagerImpl manager = seriesPageViewModel.watchHistoryManager;
                            QueryDatabase database = ((WatchHistoryDatabase) manager.databaseLazy.getValue()).database;
                            String[] tables = {"episode_watch_history"};
                            // The query flow is created over the episode_watch_history table with
                            // a KeyedLambda for seriesId. PlaylistFlowMapper maps its results for
                            // the manager and the series, and flowOn moves that work to the chosen
                            // dispatcher.
                            QueryFlow query = FlowQuery.create(database, new KeyedLambda(seriesId, 26), tables, false);
                            PlaylistFlowMapper mapper = new PlaylistFlowMapper(query, manager, seriesId, 2);
                            Flow flow = FlowOps.flowOn(AppCoroutineDispatchers.INSTANCE.getDispatcher(1118508594), mapper);
                            // Fresh value and flag holders are made for each run and shared only
                            // with this collector.
                            PlaylistHistoryCollector collector = new PlaylistHistoryCollector(3, flagHolder20, seriesPageViewModel, valueHolder30, request);
                            // The request is cleared before suspending because the collector
                            // already holds it.
                            this.inputValue = null;
                            this.resumeLabel = 1;
                            if (flow.collect(collector, this) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    SeriesPageViewModel.logError(error, "playlistHistoryFlow", "Exception collecting playlist history flow");
                    return Unit.INSTANCE;
                }
                // Task 26: loads the agentic scene flow for the place's id into the cache and
                // returns Unit.
                case 26: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        HatchMapAgenticSceneFlowCache hatchMapAgenticSceneFlowCache = (HatchMapAgenticSceneFlowCache) this.ownerObject;
                        String placeId = ((HatchMapPlace) this.inputValue).placeId;
                        this.resumeLabel = 1;
                        if (HatchMapAgenticSceneFlowCache.load(hatchMapAgenticSceneFlowCache, placeId, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 27: runs the stored function, wrapped in a PreviewTaskLambda, inside
                // HatchPreviewStore.withPreview for the request.
                case 27: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        HatchPreviewStore store = HatchPreviewStore.INSTANCE;
                        HatchPreviewRequest previewRequest = (HatchPreviewRequest) this.ownerObject;
                        SuspendFunction2 function = (SuspendFunction2) this.inputValue;
                        PreviewTaskLambda task = new PreviewTaskLambda(previewRequest, null, function);
                        this.resumeLabel = 1;
                        if (HatchPreviewStore.withPreview(previewRequest, store, this, task) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 28: {
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(obj);
                        if (0 != 0) {
                            throw new NullPointerException("fis");
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    if (0 != 0) {
                        throw new NullPointerException("fis");
                    }
                    throw new NullPointerException("getMediaPlayer");
                }
                case 29: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        throw new NullPointerException("getMediaPlayer");
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 30: shows a fragment in the capture activity once its lifecycle is at least
                // STARTED. If no dispatch is needed and the state already qualifies, it shows the
                // fragment at once. Otherwise it hands an ActivityFragmentCallback to
                // LifecycleHelper.whenStateAtLeast, which may suspend.
                case 30: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        MediaCaptureActivity mediaCaptureActivity = (MediaCaptureActivity) this.ownerObject;
                        Fragment fragment = (Fragment) this.inputValue;
                        Lifecycle lifecycle = ((ComponentActivity) mediaCaptureActivity).A00;
                        LifecycleState lifecycleState = LifecycleState.STARTED;
                        DispatcherBase mainDispatcher = MainDispatcher.INSTANCE;
                        DispatcherBase immediateDispatcher = ((MainDispatcherHolder) DispatcherRegistry.main).immediate;
                        boolean dispatchNeeded = immediateDispatcher.isDispatchNeeded(getContext());
                        if (!dispatchNeeded) {
                            // A destroyed lifecycle fails at once with LifecycleFailure instead of
                            // waiting.
                            if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
                                throw new LifecycleFailure(null);
                            }
                            // The state passes when it compares at or above STARTED.
                            if (lifecycle.getCurrentState().compareTo(lifecycleState) >= 0) {
                                CaptureController captureController = mediaCaptureActivity.captureController;
                                if (captureController != null) {
                                    // The capture controller, if there is one, receives
                                    // FRAGMENT_SHOWN_EVENT before the fragment is shown.
                                    captureController.onEvent(Constants2.FRAGMENT_SHOWN_EVENT);
                                }
                                MediaCaptureActivity.showFragment(fragment, mediaCaptureActivity);
                                UserSession session = mediaCaptureActivity.userSession;
                                // A missing user session is a hard failure, and it is reached only
                                // after the fragment has already been shown.
                                if (session == null) {
                                    ObjectHelpers2.failMissingUserSession();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                // The perf counter's token is replaced by the value that markPoint
                                // returns for the logger, the marker and the previous token.
                                PerfCounter counter = ServiceRegistry.get(session).perfCounter;
                                counter.token = ObjectHelpers2.markPoint(counter.logger, 585179820, counter.token);
                                return Unit.INSTANCE;
                            }
                        }
                        // On the slow path the same work runs through the callback, and the
                        // immediate dispatcher and the dispatchNeeded flag are passed to the
                        // helper.
                        ActivityFragmentCallback callback = new ActivityFragmentCallback(6, mediaCaptureActivity, fragment);
                        this.resumeLabel = 1;
                        if (LifecycleHelper.whenStateAtLeast(lifecycleState, lifecycle, this, callback, immediateDispatcher, dispatchNeeded) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 31: collects the repository's import events into a ForwardingCollector
                // holding ownerObject and the repository; collect returning at all throws
                // IllegalStateFailure.
                case 31: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        SmartGlassesDirectImportGalleryRepository repository = (SmartGlassesDirectImportGalleryRepository) this.inputValue;
                        FlowSource importEvents = repository.importEvents;
                        ForwardingCollector collector = new ForwardingCollector(12, this.ownerObject, repository);
                        this.resumeLabel = 1;
                        if (importEvents.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw new IllegalStateFailure(0);
                }
                // Task 32: refreshes the story drafts store with both flags false. The call does
                // not suspend, so the body returns Unit at once even though the label was set.
                case 32: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        StoryDraftsStore storyDraftsStore = (StoryDraftsStore) this.ownerObject;
                        this.resumeLabel = 1;
                        storyDraftsStore.refresh(false, false);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 33: runs a LiveCheckLambda for the draft owner inside the data-layer
                // logger's logOperation, tagged with the owner's draft id, and returns what
                // logOperation returns.
                case 33: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        ClipsDraftDataLayerLogger clipsDraftDataLayerLogger = ClipsDraftDataLayerLogger.INSTANCE;
                        Integer operation = Constants2.LIVE_CHECK_OPERATION;
                        DraftFileOwner owner = (DraftFileOwner) this.ownerObject;
                        String draftId = owner.draftId;
                        LiveCheckLambda check = new LiveCheckLambda(owner, this.inputValue, null, 6);
                        this.resumeLabel = 1;
                        return clipsDraftDataLayerLogger.logOperation(operation, "ClipsDraftFileOwner", "isLive", draftId, this, check);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 34: runs a FindExistingLambda through the store's runQuery under the name
                // findExisting and returns its result.
                case 34: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        DraftRecordStore store = (DraftRecordStore) this.ownerObject;
                        FindExistingLambda query = new FindExistingLambda(store, this.inputValue, null, 5);
                        this.resumeLabel = 1;
                        return DraftRecordStore.runQuery(store, "findExisting", this, query);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 35: waits for the optional job in ownerObject, then calls the stored
                // function with this continuation. A null job skips the wait. Label 1 resumes
                // after the join, and label 2 after the function.
                case 35: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            ResultUtils.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        }
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        CancelJob cancelJob = (CancelJob) this.ownerObject;
                        if (cancelJob != null) {
                            this.resumeLabel = 1;
                            if (cancelJob.join(this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // Both a first entry without a job and the resume after the join reach this
                    // call.
                    Function1 function1 = (Function1) this.inputValue;
                    this.resumeLabel = 2;
                    if (function1.invoke(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // Task 36: loads drafts for the view model's session and the query and returns the
                // list. Task 37 launches it.
                case 36: {
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        DraftsListViewModel viewModel = (DraftsListViewModel) this.ownerObject;
                        DraftsRepository repository = viewModel.repository;
                        UserSession session = viewModel.userSession;
                        DraftQuery query = (DraftQuery) this.inputValue;
                        this.resumeLabel = 1;
                        return repository.loadDrafts(session, query, this);
                    }
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                // Task 37: loads drafts on a view model dispatcher through a nested task 36, then
                // maps each draft to an item and publishes the items into uiState.
                case 37: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        DraftsListViewModel viewModel = (DraftsListViewModel) this.ownerObject;
                        CoroutineContextHolder coroutineDispatcher = viewModel.dispatchers.getDispatcher(859946574);
                        // The general constructor puts the query in inputValue and the view model
                        // in ownerObject, the layout that task 36 reads.
                        SuspendTaskLambda6 load = new SuspendTaskLambda6(this.inputValue, viewModel, null, 36);
                        this.resumeLabel = 1;
                        result = CoroutineLauncher.launch(this, coroutineDispatcher, load);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    List drafts = (List) result;
                    DraftsListViewModel viewModel = (DraftsListViewModel) this.ownerObject;
                    StateFlowHolder uiState = viewModel.uiState;
                    Object current;
                    ImmutableListRef draftItems;
                    Integer selectedIndex;
                    // Compare-and-set loop: if uiState changes between the read and the write, the
                    // items are rebuilt and the write is retried against the new value, always
                    // keeping that value's selectedIndex.
                    do {
                        current = uiState.getValue();
                        DraftsUiState state = (DraftsUiState) current;
                        AbstractCollection collection = ListUtils.newListFor(drafts);
                        for (Draft draft : (List<Draft>) drafts) {
                            collection.add(DraftsListViewModel.toDraftItem(ViewUtils.resolveContext(viewModel.context), draft, viewModel.userSession, viewModel));
                        }
                        draftItems = ImmutableList2.copyOf(collection);
                        selectedIndex = state.selectedIndex;
                    } while (!uiState.compareAndSet(current, new DraftsUiState(selectedIndex, draftItems)));
                    return Unit.INSTANCE;
                }
                // Task 38: encodes the bitmap into a HEIF file at the request's target path in one
                // pass, without suspending. It builds a writer with its own handler thread and
                // configures a HEIC encoder or an HEVC fallback. It then feeds the bitmap through
                // an EGL surface, signals end of input, and waits for the result before stopping
                // and closing the writer.
                case 38: {
                    ResultUtils.throwOnFailure(obj);
                    String outputPath = ((ImageExportRequest) this.ownerObject).target.path;
                    Bitmap bitmap = (Bitmap) this.inputValue;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    EncoderPreference preference = new EncoderPreference();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The quality arrives in resumeLabel from the task-38 constructor. For
                    // example, 101 or -1 is rejected here, before any encoder is created.
                    int quality = this.resumeLabel;
                    if (quality < 0 || quality > 100) {
                        throw ModelHelpers.newIllegalArgument("Invalid quality: ", quality);
                    }
                    HeifImageWriter writer = new HeifImageWriter();
                    writer.resultWaiter = new ResultWaiter(0);
                    writer.stopped = ObjectHelpers.newAtomicBoolean(false);
                    writer.pendingResults = ComposerUtils.newArrayList();
                    // inputMode 2 is the bitmap input mode, as the addBitmap check further down
                    // requires; it drives the surface choices below.
                    writer.inputMode = 2;
                    writer.maxImages = 1;
                    writer.encoderPreference = preference;
                    // Codec results go through EncoderCallback to the writer; the encoder takes
                    // its handler's looper from this thread.
                    HandlerThread handlerThread = AtomicFactory.createHandlerThreadWithPriority("HeifEncoderThread", -2);
                    writer.handlerThread = handlerThread;
                    handlerThread.start();
                    Handler handler = AtomicFactory.createHandler(handlerThread);
                    writer.handler = handler;
                    int inputMode = writer.inputMode;
                    EncoderCallback encoderCallback = new EncoderCallback(writer);
                    HeifEncoder encoder = new HeifEncoder();
                    encoder.emptyBuffers = ComposerUtils.newArrayList();
                    encoder.filledBuffers = ComposerUtils.newArrayList();
                    encoder.codecBuffers = ComposerUtils.newArrayList();
                    encoder.texMatrix = new float[16];
                    encoder.stopped = ObjectHelpers.newAtomicBoolean(false);
                    // Negative sizes are rejected; a zero size passes this check.
                    if (width < 0 || height < 0) {
                        throw ComposerUtils.illegalArgument("invalid encoder inputs");
                    }
                    // These statics set the 512x512 grid tile size, the width alignment of 32 and
                    // the bitrate factor of 0.25 used below. They are shared by every HeifEncoder.
                    HeifEncoder.gridWidth = 512;
                    HeifEncoder.gridHeight = 512;
                    HeifEncoder.alignment = 32;
                    HeifEncoder.bitrateFactor = 0.25;
                    int gridRows = 1;
                    MediaCodecInfo.CodecCapabilities capabilitiesForType;
                    boolean useGrid;
                    int useHeicCodec;
                    try {
                        // The first choice is an encoder for the HEIC MIME type. If it exists but
                        // cannot take this size, it is released and the catch below takes over,
                        // just as when creating it fails.
                        capabilitiesForType = (encoder.codec = MediaCodec.createEncoderByType("image/vnd.android.heic"))
                                .getCodecInfo().getCapabilitiesForType("image/vnd.android.heic");
                        if (!capabilitiesForType.getVideoCapabilities().isSizeSupported(width, height)) {
                            encoder.codec.release();
                            encoder.codec = null;
                            throw new Exception();
                        }
                        // The HEIC path always uses grid mode.
                        useGrid = true;
                        useHeicCodec = 1;
                    } catch (Exception e) {
                        // Fall back to an HEVC encoder when no HEIC encoder supports this size
                        String codecName = HeifEncoder.findHevcEncoderName();
                        // When no HEVC encoder is found either, the task ends with an error built
                        // from the encoder preference.
                        if (codecName == null) {
                            throw ErrorFactory.withValue(preference,
                                    "Cannot find capable encoder with the current encoder preference: ");
                        }
                        capabilitiesForType = (encoder.codec = MediaCodec.createByCodecName(codecName)).getCodecInfo()
                                .getCapabilitiesForType("video/hevc");
                        boolean exceedsTile;
                        // Tiling is needed when the image is wider or taller than one 512x512
                        // tile, or when the HEVC codec cannot take the full size. For example,
                        // 400x300 on a codec that supports it encodes as a single frame, while
                        // 1200x800 uses a grid.
                        if (width <= HeifEncoder.gridWidth) {
                            int maxTileHeight = HeifEncoder.gridHeight;
                            exceedsTile = false;
                            if (height > maxTileHeight) {
                                exceedsTile = true;
                            }
                        } else {
                            exceedsTile = true;
                        }
                        useGrid = exceedsTile & true | !capabilitiesForType.getVideoCapabilities()
                                .isSizeSupported(width, height);
                        useHeicCodec = 0;
                    }
                    // The encoder copies the writer's input mode and reports codec events back to
                    // the writer through EncoderCallback.
                    encoder.inputMode = inputMode;
                    encoder.callback = encoderCallback;
                    Looper looper = handler.getLooper();
                    // If the writer's handler has no looper, the encoder starts its own
                    // HeifEncoderThread and uses that thread's looper.
                    if (looper == null) {
                        HandlerThread ownThread = new HandlerThread("HeifEncoderThread", -2);
                        encoder.handlerThread = ownThread;
                        ownThread.start();
                        looper = ownThread.getLooper();
                    }
                    encoder.handler = new Handler(looper);
                    // The defaults are for buffer input; mode 2 switches to surface input with the
                    // other color format.
                    int surfaceInput = 0;
                    int colorFormat = 2135033992;
                    if (inputMode == 2) {
                        surfaceInput = 1;
                        colorFormat = 2130708361;
                    }
                    boolean useEglSurface;
                    // In mode 2 both branches give true, so with this task's writer the EGL
                    // surface is always used. EGL is off only for buffer input on the HEIC path or
                    // without a grid.
                    if (!useGrid || useHeicCodec != 0) {
                        useEglSurface = false;
                        if (inputMode == 2) {
                            useEglSurface = true;
                        }
                    } else {
                        useEglSurface = true;
                    }
                    encoder.useEglSurface = useEglSurface;
                    encoder.width = width;
                    encoder.height = height;
                    encoder.useGrid = useGrid;
                    int tileWidth;
                    int tileHeight;
                    int gridCols;
                    // Grid sizes round up: 1200x800 gives ceil(1200/512)=3 columns and
                    // ceil(800/512)=2 rows. Without a grid, the width is padded to a multiple of
                    // 32 (1000 becomes 1024) and the height is kept.
                    if (useGrid) {
                        tileWidth = HeifEncoder.gridWidth;
                        tileHeight = HeifEncoder.gridHeight;
                        gridRows = (height + tileHeight - 1) / tileHeight;
                        gridCols = (width + tileWidth - 1) / tileWidth;
                    } else {
                        int alignment = HeifEncoder.alignment;
                        tileWidth = alignment * ((width + alignment - 1) / alignment);
                        tileHeight = height;
                        gridCols = 1;
                    }
                    MediaFormat format;
                    // The HEIC codec is configured at the full image size; HEVC is configured at
                    // the size of one tile.
                    if (useHeicCodec != 0) {
                        format = MediaFormat.createVideoFormat("image/vnd.android.heic", width, height);
                    } else {
                        format = MediaFormat.createVideoFormat("video/hevc", tileWidth, tileHeight);
                    }
                    // The grid keys are written whenever the grid is used, including on the HEIC
                    // path.
                    if (useGrid) {
                        format.setInteger("tile-width", tileWidth);
                        format.setInteger("tile-height", tileHeight);
                        format.setInteger("grid-cols", gridCols);
                        format.setInteger("grid-rows", gridRows);
                    }
                    // The HEIC codec takes the whole image, so the encoder records a single 1x1
                    // tile the size of the image even though the format may carry grid keys. HEVC
                    // keeps the computed grid.
                    if (useHeicCodec != 0) {
                        encoder.tileWidth = width;
                        encoder.tileHeight = height;
                        gridCols = 1;
                        encoder.gridRows = 1;
                        gridRows = 1;
                    } else {
                        encoder.tileWidth = tileWidth;
                        encoder.tileHeight = tileHeight;
                        encoder.gridRows = gridRows;
                    }
                    encoder.gridCols = gridCols;
                    // The tile count is also set as the frame rate. For example, a 3x2 grid gives
                    // 6 with operating rate 120, while a single tile gets operating rate 30.
                    int numTiles = gridRows * gridCols;
                    encoder.numTiles = numTiles;
                    format.setInteger("i-frame-interval", 0);
                    format.setInteger("color-format", colorFormat);
                    format.setInteger("frame-rate", numTiles);
                    format.setInteger("operating-rate", numTiles > 1 ? 120 : 30);
                    // Only surface input without the EGL path gets the max-pts-gap key; with this
                    // task's writer EGL is always used, so it is not set.
                    if (surfaceInput != 0 && !useEglSurface) {
                        format.setLong("max-pts-gap-to-encoder", -1000000L);
                    }
                    MediaCodecInfo.EncoderCapabilities encoderCapabilities = capabilitiesForType.getEncoderCapabilities();
                    int rateValue;
                    String rateKey;
                    // If bitrate mode 0 is supported, the quality percentage is mapped into the
                    // codec's quality range: for a range of 10 to 50 and quality 80 the value is
                    // 10 + 40*80/100 = 42. Otherwise mode 2 is used if supported, else mode 1,
                    // with a bitrate instead.
                    if (encoderCapabilities.isBitrateModeSupported(0)) {
                        Range<Integer> qualityRange = encoderCapabilities.getQualityRange();
                        format.setInteger("bitrate-mode", 0);
                        rateValue = (int) (ComposerUtils.intOf(qualityRange.getLower()) + (AppHelpers.upperOf(qualityRange)
                                - ComposerUtils.intOf(qualityRange.getLower())) * quality / 100.0);
                        rateKey = "quality";
                    } else {
                        format.setInteger("bitrate-mode",
                                !encoderCapabilities.isBitrateModeSupported(2) ? 1 : 2);
                        // The bitrate estimate is width*height*1.5*8*0.25*quality/100, clamped to
                        // the codec's range; 1000x1000 at quality 80 gives 1000000*1.5*8*0.25*0.8
                        // = 2400000.
                        rateValue = ComposerUtils.intOf(capabilitiesForType.getVideoCapabilities().getBitrateRange()
                                .clamp((int) (width * height * 1.5 * 8.0 * HeifEncoder.bitrateFactor * quality / 100.0)));
                        rateKey = "bitrate";
                    }
                    format.setInteger(rateKey, rateValue);
                    encoder.format = format;
                    int rectWidth = encoder.tileWidth;
                    int rectHeight = encoder.tileHeight;
                    // rect spans exactly one tile at the origin.
                    encoder.rect = new Rect(0, 0, rectWidth, rectHeight);
                    encoder.workRect = ObjectHelpers2.newRect();
                    // Codec callbacks are delivered on the encoder's handler thread.
                    encoder.codec.setCallback(new CodecCallback(encoder), encoder.handler);
                    int encoderInputMode = encoder.inputMode;
                    int bufferIndex = 0;
                    boolean bitmapInput = ComposerUtils.equalsInt(encoderInputMode, 2);
                    // configure must come before createInputSurface, which MediaCodec allows only
                    // on a configured codec that has not been started.
                    encoder.codec.configure(encoder.format, null, null, 1);
                    // Buffer input gets two direct buffers of width*height*3/2 bytes each, for
                    // example 1500000 bytes for 1000x1000.
                    if (!bitmapInput) {
                        do {
                            int bufferSize = encoder.width * encoder.height * 3 / 2;
                            encoder.emptyBuffers.add(ByteBuffer.allocateDirect(bufferSize));
                        } while (++bufferIndex < 2);
                    } else {
                        // Surface input keeps the codec's input surface, and a SurfaceFrameTracker
                        // built with the EGL flag follows frames for it.
                        Surface surface = encoder.codec.createInputSurface();
                        encoder.inputSurface = surface;
                        boolean eglInput = encoder.useEglSurface;
                        encoder.frameTracker = new SurfaceFrameTracker(encoder, eglInput);
                        // EGL path: sets up a display, an ES context and a window surface over the
                        // codec's input surface, so the bitmap can be drawn into it with GL.
                        if (eglInput) {
                            EglWindowSurface eglWindow = new EglWindowSurface();
                            eglWindow.eglDisplay = EGL14.EGL_NO_DISPLAY;
                            eglWindow.eglContext = EGL14.EGL_NO_CONTEXT;
                            eglWindow.eglSurface = EGL14.EGL_NO_SURFACE;
                            eglWindow.configs = new EGLConfig[1];
                            eglWindow.surface = surface;
                            // Display 0 is requested; getting no display is fatal.
                            if (Objects.equals(eglWindow.eglDisplay = EGL14.eglGetDisplay(0), EGL14.EGL_NO_DISPLAY)) {
                                throw ObjectHelpers2.runtimeError("unable to get EGL14 display");
                            }
                            int[] version = new int[2];
                            if (!EGL14.eglInitialize(eglWindow.eglDisplay, version, 0, version, 1)) {
                                throw ObjectHelpers2.runtimeError("unable to initialize EGL14");
                            }
                            // Config attribute list, described by the error text below. Only the
                            // first matching config is kept.
                            int[] configAttributes = {12324, 8, 12323, 8, 12322, 8, 12321, 0, 12352, 4, 12610, 1,
                                    12344};
                            int[] configCount = new int[1];
                            EGLDisplay display = eglWindow.eglDisplay;
                            EGLConfig[] configs = eglWindow.configs;
                            if (!EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, configs.length, configCount,
                                    0)) {
                                throw ObjectHelpers2.runtimeError("unable to find RGB888+recordable ES2 EGL config");
                            }
                            int[] contextAttributes = {12440, 2, 12344};
                            eglWindow.eglContext = EGL14.eglCreateContext(eglWindow.eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                                    contextAttributes, 0);
                            int contextError = EGL14.eglGetError();
                            // Any eglGetError value other than 12288 after creating the context
                            // becomes a runtime error carrying the code in hex; the same check
                            // follows surface creation.
                            if (contextError != 12288) {
                                throw ObjectHelpers2.runtimeError(StringUtils.concat3("eglCreateContext", ": EGL error: 0x",
                                        Integer.toHexString(contextError)));
                            }
                            if (eglWindow.eglContext == null) {
                                throw ObjectHelpers2.runtimeError("null context");
                            }
                            int[] surfaceAttributes = {12344};
                            eglWindow.eglSurface = EGL14.eglCreateWindowSurface(eglWindow.eglDisplay, eglWindow.configs[0], eglWindow.surface, surfaceAttributes, 0);
                            int surfaceError = EGL14.eglGetError();
                            if (surfaceError != 12288) {
                                throw ObjectHelpers2.runtimeError(StringUtils.concat3("eglCreateWindowSurface", ": EGL error: 0x",
                                        Integer.toHexString(surfaceError)));
                            }
                            EGLSurface eglSurface = eglWindow.eglSurface;
                            if (eglSurface == null) {
                                throw ObjectHelpers2.runtimeError("surface was null");
                            }
                            int[] surfaceWidth = new int[1];
                            EGL14.eglQuerySurface(eglWindow.eglDisplay, eglSurface, 12375, surfaceWidth, 0);
                            int[] surfaceHeight = new int[1];
                            EGL14.eglQuerySurface(eglWindow.eglDisplay, eglWindow.eglSurface, 12374, surfaceHeight, 0);
                            encoder.eglWindow = eglWindow;
                            // The context is made current before any GL call below, because the
                            // program, the texture and the blitter all need it.
                            eglWindow.makeCurrent();
                            FloatBuffer fullRectangle = TextureBlitter.fullRectangleBuffer;
                            // bufferIndex is still 0 here, since only the buffer-input loop
                            // increments it. So encoderInputMode 2 selects the plain 2D sampler
                            // shader, and any other mode selects the external one.
                            int externalTexture = encoderInputMode != 2 ? 1 : bufferIndex;
                            Texture2dProgram program = new Texture2dProgram();
                            String fragmentShader;
                            if (externalTexture != 0) {
                                program.textureTarget = 36197;
                                fragmentShader = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
                            } else {
                                program.textureTarget = 3553;
                                fragmentShader = "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
                            }
                            // loadShader gets 35633 with the vertex source and 35632 with the
                            // fragment source; a zero id from either leaves the program handle at
                            // 0.
                            int vertexShaderId = Texture2dProgram.loadShader(35633,
                                    "uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}\n");
                            int glCreateProgram;
                            if (vertexShaderId != 0) {
                                int fragmentShaderId = Texture2dProgram.loadShader(35632, fragmentShader);
                                if (fragmentShaderId != 0) {
                                    glCreateProgram = GLES20.glCreateProgram();
                                    Texture2dProgram.checkGlError("glCreateProgram");
                                    // A zero handle is only logged here; the handle check after
                                    // this block is what stops setup when no program exists.
                                    if (glCreateProgram == 0) {
                                        Log.e("Texture2dProgram", "Could not create program");
                                    }
                                    GLES20.glAttachShader(glCreateProgram, vertexShaderId);
                                    Texture2dProgram.checkGlError("glAttachShader");
                                    GLES20.glAttachShader(glCreateProgram, fragmentShaderId);
                                    Texture2dProgram.checkGlError("glAttachShader");
                                    GLES20.glLinkProgram(glCreateProgram);
                                    int[] linkStatus = new int[1];
                                    GLES20.glGetProgramiv(glCreateProgram, 35714, linkStatus, 0);
                                    // A failed link logs the info log and deletes the program,
                                    // leaving 0 so that the check below throws.
                                    if (linkStatus[0] != 1) {
                                        Log.e("Texture2dProgram", "Could not link program: ");
                                        Log.e("Texture2dProgram", GLES20.glGetProgramInfoLog(glCreateProgram));
                                        GLES20.glDeleteProgram(glCreateProgram);
                                        glCreateProgram = 0;
                                    }
                                } else {
                                    glCreateProgram = 0;
                                }
                            } else {
                                glCreateProgram = 0;
                            }
                            program.programHandle = glCreateProgram;
                            if (glCreateProgram == 0) {
                                throw ObjectHelpers2.runtimeError("Unable to create program");
                            }
                            // Each attribute and uniform location is looked up and checked by its
                            // name.
                            Texture2dProgram.checkLocation(program.positionLoc = GLES20.glGetAttribLocation(glCreateProgram, "aPosition"),
                                    "aPosition");
                            Texture2dProgram.checkLocation(program.textureCoordLoc = GLES20.glGetAttribLocation(program.programHandle, "aTextureCoord"),
                                    "aTextureCoord");
                            Texture2dProgram.checkLocation(program.mvpMatrixLoc = GLES20.glGetUniformLocation(program.programHandle, "uMVPMatrix"),
                                    "uMVPMatrix");
                            Texture2dProgram.checkLocation(program.texMatrixLoc = GLES20.glGetUniformLocation(program.programHandle, "uTexMatrix"),
                                    "uTexMatrix");
                            int blitWidth = encoder.width;
                            int blitHeight = encoder.height;
                            TextureBlitter blitter = new TextureBlitter();
                            // The texture-coordinate buffer is filled from the 8-float array and
                            // rewound to position 0 so reads start at the first coordinate.
                            float[] texCoords = blitter.texCoords = new float[8];
                            FloatBuffer texCoordBuffer = AppHelpers.newFloatBuffer(32);
                            texCoordBuffer.put(texCoords);
                            texCoordBuffer.position(0);
                            blitter.texCoordBuffer = texCoordBuffer;
                            blitter.program = program;
                            blitter.width = blitWidth;
                            blitter.height = blitHeight;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            encoder.blitter = blitter;
                            int[] textures = new int[1];
                            // A single texture receives the bitmap; it is bound to the program's
                            // target, so the sampler and the texture match.
                            GLES20.glGenTextures(1, textures, 0);
                            Texture2dProgram.checkGlError("glGenTextures");
                            int textureId = textures[0];
                            int textureTarget = program.textureTarget;
                            GLES20.glBindTexture(textureTarget, textureId);
                            Texture2dProgram.checkGlError(StringUtils.concatInt(StringTable.get(397), textureId));
                            GLES20.glTexParameterf(textureTarget, 10241, 9728.0F);
                            // The second filter value differs depending on whether the target is
                            // 3553; both wrap parameters get the same value.
                            GLES20.glTexParameterf(textureTarget, 10240, textureTarget != 3553 ? 9729.0F : 9728.0F);
                            GLES20.glTexParameteri(textureTarget, 10242, 33071);
                            GLES20.glTexParameteri(textureTarget, 10243, 33071);
                            Texture2dProgram.checkGlError("glTexParameter");
                            encoder.textureId = textureId;
                            encoder.eglWindow.swapBuffers();
                        } else {
                            // Surface input without EGL keeps the codec surface on the encoder for
                            // direct use.
                            encoder.encoderSurface = surface;
                        }
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    writer.encoder = encoder;
                    writer.primaryIndex = 1;
                    // The muxer writes to the request's target path, with 3 passed as its output
                    // format argument.
                    writer.muxer = new MediaMuxer(outputPath, 3);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Starting twice is refused; only once started is set does the codec start.
                    if (writer.started) {
                        throw ComposerUtils.illegalState("Already started");
                    }
                    writer.started = true;
                    writer.encoder.codec.start();
                    // This check and the later one throw the same message if the writer is not
                    // started; they guard adding the bitmap and ending the input.
                    if (!writer.started) {
                        throw ComposerUtils.illegalState("Already started");
                    }
                    // The bitmap is added under the writer's lock, and the GL work under the
                    // encoder's lock, so neither overlaps other code that locks the same objects.
                    synchronized (writer) {
                        HeifEncoder current = writer.encoder;
                        if (current != null) {
                            if (current.inputMode != 2) {
                                throw ComposerUtils.illegalState("addBitmap is only allowed in bitmap input mode");
                            }
                            SurfaceFrameTracker tracker = current.frameTracker;
                            int inputIndex = current.inputIndex;
                            int tiles = current.numTiles;
                            long tileCount = tiles;
                            // The frame is drawn only if updateInputRange returns true for the
                            // range computed from inputIndex and the tile count, each step being
                            // 1000000 divided by the tile count, offset by 132.
                            if (tracker.updateInputRange((inputIndex * 1000000L / tileCount + 132L) * 1000L,
                                    (inputIndex + tiles - 1) * 1000000L / tileCount + 132L)) {
                                synchronized (current) {
                                    EglWindowSurface eglWindow = current.eglWindow;
                                    if (eglWindow != null) {
                                        eglWindow.makeCurrent();
                                        TextureBlitter blitter = current.blitter;
                                        int textureId = current.textureId;
                                        int textureTarget = blitter.program.textureTarget;
                                        GLES20.glBindTexture(textureTarget, textureId);
                                        // The bitmap is uploaded into the bound texture, copyTiles
                                        // runs on the encoder, and swapBuffers posts the drawn
                                        // surface to the codec's input.
                                        GLUtils.texImage2D(textureTarget, 0, bitmap, 0);
                                        HeifEncoder.copyTiles(current);
                                        current.eglWindow.swapBuffers();
                                    }
                                }
                            }
                        }
                    }
                    if (!writer.started) {
                        throw ComposerUtils.illegalState("Already started");
                    }
                    // End of input. In surface mode the tracker's end time is set to 0 where it is
                    // still negative, then checkDone runs. In buffer mode an empty buffer is
                    // taken, waiting if none is free, and queued for the handler as a zero-length
                    // buffer.
                    synchronized (writer) {
                        HeifEncoder current = writer.encoder;
                        if (current != null) {
                            if (current.inputMode == 2) {
                                SurfaceFrameTracker tracker = current.frameTracker;
                                synchronized (tracker) {
                                    // With GL the input end is marked, otherwise the output end; a
                                    // value already set (not negative) is kept.
                                    if (tracker.usingGl) {
                                        if (tracker.inputEndUs < 0L) {
                                            tracker.inputEndUs = 0L;
                                        }
                                    } else if (tracker.outputEndUs < 0L) {
                                        tracker.outputEndUs = 0L;
                                    }
                                    SurfaceFrameTracker.checkDone(tracker);
                                }
                            } else {
                                ArrayList emptyBuffers = current.emptyBuffers;
                                Buffer buffer;
                                synchronized (emptyBuffers) {
                                    while (true) {
                                        // If input has already ended, no buffer is taken and
                                        // nothing is queued.
                                        if (current.inputEnded) {
                                            buffer = null;
                                            break;
                                        }
                                        if (emptyBuffers.isEmpty()) {
                                            try {
                                                // The thread waits until a buffer is returned and
                                                // the list is notified; an interrupt just loops back
                                                // to check again.
                                                emptyBuffers.wait();
                                                continue;
                                            } catch (InterruptedException e) {
                                                continue;
                                            }
                                        }
                                        buffer = (ByteBuffer) emptyBuffers.remove(0);
                                        break;
                                    }
                                }
                                if (buffer != null) {
                                    // clear followed by flip leaves the limit at 0, so the queued
                                    // buffer carries no data.
                                    buffer.clear();
                                    buffer.flip();
                                    AbstractCollection filledBuffers = current.filledBuffers;
                                    synchronized (filledBuffers) {
                                        filledBuffers.add(buffer);
                                    }
                                    current.handler.post(new EncodeRunnable(current));
                                }
                            }
                        }
                    }
                    // Wait up to five seconds for the encoder to report its result
                    ResultWaiter waiter = writer.resultWaiter;
                    // The remaining time is reduced by the elapsedMillis value taken from the
                    // moment the lock was entered. Once it reaches zero without a result, the
                    // waiter is marked done with a TimeoutException.
                    long remainingMs = 5000L;
                    synchronized (waiter) {
                        long currentTimeMillis = System.currentTimeMillis();
                        while (!waiter.done) {
                            if (remainingMs <= 0L) {
                                waiter.done = true;
                                waiter.exception = new TimeoutException("timed out waiting for result");
                                break;
                            }
                            try {
                                waiter.wait(remainingMs);
                            } catch (InterruptedException ignored) {
                            }
                            remainingMs -= ObjectHelpers2.elapsedMillis(currentTimeMillis);
                        }
                        Exception failure = waiter.exception;
                        // A codec failure or the timeout closes the writer and is rethrown here,
                        // so stop() runs only after a successful result.
                        if (failure != null) {
                            writer.close();
                            throw failure;
                        }
                    }
                    // On success the writer is stopped and then closed.
                    writer.stop();
                    writer.close();
                    return Unit.INSTANCE;
                }
                // Task 39: collects the host state's events into a MappingCollector over
                // ownerObject; collect returning at all throws IllegalStateFailure.
                case 39: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        FlowSource events = ((CollectorHost) this.inputValue).state.events;
                        MappingCollector collector = new MappingCollector(this.ownerObject, 38);
                        this.resumeLabel = 1;
                        if (events.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw new IllegalStateFailure(0);
                }
                // Tasks 40 to 42 share one shape: they collect the flow in ownerObject into a
                // MappingCollector over inputValue and return Unit once the flow ends. They differ
                // only in the collector code, 45, 46 or 47.
                case 40: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        Flow flow = (Flow) this.ownerObject;
                        MappingCollector collector = new MappingCollector(this.inputValue, 45);
                        this.resumeLabel = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 41: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        Flow flow = (Flow) this.ownerObject;
                        MappingCollector collector = new MappingCollector(this.inputValue, 46);
                        this.resumeLabel = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                case 42: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        Flow flow = (Flow) this.ownerObject;
                        MappingCollector collector = new MappingCollector(this.inputValue, 47);
                        this.resumeLabel = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Task 43: loads text through TextLoader.load and stores it in the loader's
                // loadedText. The loader is copied into inputValue before suspending so the
                // resumed run can find it.
                case 43: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    TextLoader loader;
                    if (this.resumeLabel != 0) {
                        loader = (TextLoader) this.inputValue;
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        loader = (TextLoader) this.ownerObject;
                        this.inputValue = loader;
                        this.resumeLabel = 1;
                        result = TextLoader.load(loader, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    loader.loadedText = (String) result;
                    return Unit.INSTANCE;
                }
                // Task 44: waits for the visibility controller's animator to complete, then sets
                // the boolean state to true, either right away or after resuming.
                case 44: {
                    MutableState state = (MutableState) this.ownerObject;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        FlowCollector4 animator = ((VisibilityController) this.inputValue).animator;
                        // ownerObject keeps the state across the suspension; on resume it is read
                        // again at the top of the body.
                        this.ownerObject = state;
                        this.resumeLabel = 1;
                        if (animator.awaitCompletion(this) == suspended) {
                            return suspended;
                        }
                    }
                    ComposerUtils.setBoolean(state, true);
                    return Unit.INSTANCE;
                }
                // Task 45: writes placeholder contacts for the given user ids into the session's
                // contacts database in one transaction. Each record becomes a ContactEntity with
                // its user id and fixed defaults.
                case 45: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel == 0) {
                        ResultUtils.throwOnFailure(obj);
                        Class<InstagramContactsDatabase> databaseClass = InstagramContactsDatabase.class;
                        ContactsDatabaseFactory factory = InstagramContactsDatabase.FACTORY;
                        SessionContext6 sessionContext = (SessionContext6) this.ownerObject;
                        // The database is obtained once per session context through
                        // DatabaseFactoryLambda with the factory, and its contact DAO is taken
                        // from it.
                        ContactDao contactDao = ((InstagramContactsDatabase) (IgRoomDatabase) ComposerUtils.getOrCreate(sessionContext, databaseClass,
                                new DatabaseFactoryLambda(63, sessionContext, factory))).contactDao();
                        List records = (List) this.inputValue;
                        AbstractCollection entities = ListUtils.newListFor(records);
                        for (ContactRecord record : (List<ContactRecord>) records) {
                            TraceUtils.mark(208);
                            String userId = record.userId;
                            ContactEntity entity = new ContactEntity();
                            entity.userId = userId;
                            // Defaults: empty strings, false flags, zero weight and count, and
                            // Integer.MAX_VALUE for both sort orders.
                            entity.displayName = "";
                            entity.pinned = false;
                            entity.selected = false;
                            entity.subtitle = "";
                            entity.imageUrl = "";
                            entity.extraInfo = "";
                            entity.sortOrder = Integer.MAX_VALUE;
                            entity.secondarySortOrder = Integer.MAX_VALUE;
                            entity.weight = 0;
                            entity.count = 0;
                            entity.hidden = false;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            entities.add(entity);
                        }
                        this.resumeLabel = 1;
                        // All entities are written together by a TransactionLambda with the DAO,
                        // run through DBUtil__DBUtil_androidKt.A00 on the DAO's database.
                        if (DBUtil__DBUtil_androidKt.A00(contactDao.database, this, new TransactionLambda(18, entities, contactDao)) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Unknown ids return null.
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Throwables are rethrown as they are, with no wrapping; this also lets checked
            // exceptions, such as task 38's waiter failure, leave this method.
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable without wrapping. The unchecked cast to T makes the compiler accept
     * the throw, and the declared RuntimeException return type lets callers write throw
     * sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
