/*
 * Runs one of six coroutine bodies chosen by taskType: cropping to a point, importing a font with
 * flow logging, setting a timeline clip's cover thumbnail, checking a draft asset's file hash,
 * deleting an imported audio record and its file, and sending a prefetch query. Each constructor
 * sets taskType and fills some of target, receiver and param. create copies those fields into a
 * new instance for a given continuation, and invoke starts that instance with Unit. In the bodies
 * that suspend, label records the step reached before the last suspension, so that invokeSuspend
 * can resume at the right place.
 */
package app.ui;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.cvat.ctsmartcreation.ctsmartcrop.CTSmartCropData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.creation.service.SmartCropUtils;
import com.dalnera.basel.text.composer.data.ImportFontRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.video.MainTrackVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;

public final class CreationTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Per-task string input: the argument to cropToPoint (0), the font file name (1), the source
     * path the clip must match (2), the expected file hash (3), the audio id (4), and the request
     * argument (5).
     */
    public final String param;
    /**
     * Per-task subject: the crop data (0), the font Uri (1), the cover frame File (2), the draft
     * asset (3), the found audio entity kept across the second suspension (4), and the session
     * (5).
     */
    public Object target;
    /**
     * Resume step for the suspending bodies. In task 2 it carries the clip index instead, because
     * that body never suspends.
     */
    public int label;
    /**
     * Owning object the body works on. In task 5 it is the scope argument that create receives,
     * and the body clears it before awaiting.
     */
    public Object receiver;
    /**
     * Selects the body in invokeSuspend. Values other than 0 to 4 run the prefetch body.
     */
    public final int taskType;

    /**
     * Builds task 2. The label argument is the clip index to update, not a resume step.
     */
    public CreationTask(ClipsCreationDraftViewModel clipsCreationDraftViewModel, File file, String str, Continuation continuation, int label) {
        this.taskType = 2;
        this.receiver = clipsCreationDraftViewModel;
        this.label = label;
        this.param = str;
        this.target = file;
        super(2, continuation);
    }

    /**
     * Shared constructor for tasks 0, 1 and 3, with i stored as taskType. obj goes to target and
     * obj2 goes to receiver.
     */
    public CreationTask(Object obj, Object obj2, String str, Continuation continuation, int i) {
        this.taskType = i;
        this.param = str;
        this.receiver = obj2;
        this.target = obj;
        super(2, continuation);
    }

    /**
     * Builds task 5. receiver stays unset here and is filled by create with the scope argument.
     */
    public CreationTask(UserSession userSession, String str, Continuation continuation) {
        this.taskType = 5;
        this.target = userSession;
        this.param = str;
        super(2, continuation);
    }

    /**
     * Builds task 4. target starts empty and receives the looked-up entity during the run.
     */
    public CreationTask(AudioImport audioImport, String str, Continuation continuation) {
        this.taskType = 4;
        this.receiver = audioImport;
        this.param = str;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str;
        Object obj2;
        int i;
        Continuation continuation2 = continuation;
        int i2 = this.taskType;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.receiver;
                    // Copying label keeps the clip index for the new task 2 instance.
                    i2 = this.label;
                    str = this.param;
                    File file = (File) this.target;
                    return new CreationTask(clipsCreationDraftViewModel, file, str, continuation2, i2);
                } else if (i2 != 3) {
                    String str2;
                    if (i2 != 4) {
                        UserSession userSession = (UserSession) this.target;
                        str2 = this.param;
                        CreationTask creationTask = new CreationTask(userSession, str2, continuation2);
                        // The scope passed to create becomes receiver, which the task 5 body casts
                        // to PrefetchScope.
                        creationTask.receiver = obj;
                        return creationTask;
                    }
                    str2 = this.param;
                    AudioImport audioImport = (AudioImport) this.receiver;
                    return new CreationTask(audioImport, str2, continuation2);
                } else {
                    Object obj3 = this.target;
                    obj2 = this.receiver;
                    str = this.param;
                    i2 = 3;
                    Object obj4 = obj3;
                    return new CreationTask(obj4, obj2, str, continuation2, i2);
                }
            }
            str = this.param;
            obj2 = this.receiver;
            Object obj5 = this.target;
            i2 = 1;
            Object obj6 = obj5;
            return new CreationTask(obj6, obj2, str, continuation2, i2);
        }
        str = this.param;
        obj2 = this.receiver;
        Object obj7 = this.target;
        i = 0;
        Object obj8 = obj7;
        return new CreationTask(obj8, obj2, str, continuation2, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passes the two arguments in swapped order with this to LambdaSupport.create, then runs
        // the returned task's body, starting with Unit.
        return ((CreationTask) LambdaSupport.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        CoroutineSingletons suspended;
        switch (this.taskType) {
            // On the first run (label 0), crops at the x and y from the smart-crop data. On resume
            // (label 1), the body only rethrows a failed result and finishes.
            case 0: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                SmartCropUtils smartCropUtils = (SmartCropUtils) this.receiver;
                String str = this.param;
                CTSmartCropData cTSmartCropData = (CTSmartCropData) this.target;
                float x = cTSmartCropData.getX();
                float y = cTSmartCropData.getY();
                // label is set before the call so that a resume after suspension takes the label
                // != 0 branch instead of cropping again.
                this.label = 1;
                if (SmartCropUtils.cropToPoint(smartCropUtils, str, this, x, y) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    // When the task resumes with label 1, it skips this setup, and result already
                    // holds importFont's return value.
                    String fileName = this.param;
                    String extension = StringUtils2.substringAfterLast(fileName, "", '.');
                    FontImportViewModel viewModel = (FontImportViewModel) this.receiver;
                    ImportFontRepository repository = viewModel.fontRepository;
                    Uri uri = (Uri) this.target;
                    Preconditions.checkNotNullParameter(uri, 0);
                    // The font size is only logged; any failure to read it counts as 0.
                    long fontSize;
                    // A file scheme uses the file's length if the file exists. A content scheme
                    // opens a stream and uses its available() count. Any other scheme, a null path
                    // or a null stream leaves the size at 0.
                    try {
                        fontSize = 0L;
                        String scheme = uri.getScheme();
                        if ("file".equals(scheme)) {
                            String path = uri.getPath();
                            if (path != null) {
                                File file = Factories.newFile(path);
                                if (file.exists()) {
                                    fontSize = file.length();
                                }
                            }
                        } else if ("content".equals(scheme)) {
                            ContentResolver contentResolver = repository.context.getContentResolver();
                            if (contentResolver != null) {
                                InputStream stream = contentResolver.openInputStream(uri);
                                if (stream != null) {
                                    try {
                                        fontSize = stream.available();
                                    } catch (Throwable t) {
                                        // Closes the stream with the pending throwable attached
                                        // before rethrowing, so a failed read does not leave the
                                        // stream open. The normal path closes it at the next step.
                                        CloseableUtils.closeFinally(stream, t);
                                        throw t;
                                    }
                                    stream.close();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger9.logError("ImportFontRepository", "Error getting font size from URI", e);
                        fontSize = 0L;
                    }
                    FontImportLogger logger = viewModel.logger;
                    String fontName = StringUtils2.substringBeforeLast(fileName, fileName, '.');
                    Preconditions.checkNotNullParameter(fontName, 0);
                    Preconditions.checkNotNull(extension);
                    PerformanceFlowLogger flowLogger = logger.flowLogger;
                    // The returned flow id is stored on the logger so that the annotations below
                    // and the later fail, cancel or succeed call all target the same flow.
                    logger.flowId = flowLogger.startFlow(524493623, 10000L);
                    flowLogger.annotate(logger.flowId, "font_name", fontName);
                    flowLogger.annotate(logger.flowId, "font_size_bytes", String.valueOf(fontSize));
                    flowLogger.annotate(logger.flowId, "font_extension", extension);
                    // label becomes 1 before importFont, so a resume jumps straight to result
                    // handling with importFont's return value as result.
                    this.label = 1;
                    result = repository.importFont(uri, fileName, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                FontImportResult importResult = (FontImportResult) result;
                FontImportViewModel viewModel;
                FontImportLogger logger;
                String reason;
                long flowId;
                // Each error type posts its own FontImportError to viewModel.errors and fails the
                // flow with a matching reason. A duplicate font instead cancels the flow with a
                // user cancel reason, and unknown results fail with a generic reason.
                if (importResult instanceof FontSaveError) {
                    viewModel = (FontImportViewModel) this.receiver;
                    viewModel.errors.post(FontImportError.FONT_SAVE_ERROR);
                    logger = viewModel.logger;
                    reason = "Font save error";
                    flowId = FlowLogging.failFlow(logger.flowLogger, reason, 524493623, logger.flowId);
                } else if (importResult instanceof InvalidFontError) {
                    viewModel = (FontImportViewModel) this.receiver;
                    viewModel.errors.post(FontImportError.INVALID_FONT_ERROR);
                    logger = viewModel.logger;
                    reason = "Invalid font error";
                    flowId = FlowLogging.failFlow(logger.flowLogger, reason, 524493623, logger.flowId);
                } else if (importResult instanceof UnsupportedFontError) {
                    viewModel = (FontImportViewModel) this.receiver;
                    viewModel.errors.post(FontImportError.UNSUPPORTED_FONT_ERROR);
                    logger = viewModel.logger;
                    reason = "Unsupported font error";
                    flowId = FlowLogging.failFlow(logger.flowLogger, reason, 524493623, logger.flowId);
                } else if (importResult instanceof DuplicateFontError) {
                    viewModel = (FontImportViewModel) this.receiver;
                    viewModel.errors.post(FontImportError.FONT_SAME_AS_EXISTING);
                    logger = viewModel.logger;
                    flowId = logger.flowLogger.cancelFlow("CANCEL_REASON_USER", "Font same as existing", 524493623, logger.flowId);
                } else if (importResult instanceof FontImported) {
                    int fontIndex = ((FontImported) importResult).fontIndex;
                    // A negative index skips selecting a font, but the import still counts as a
                    // success below.
                    if (fontIndex >= 0) {
                        MutableState pickerState = ((FontImportViewModel) this.receiver).pickerState;
                        Object current;
                        FontPickerState state;
                        // Selects the imported font, retrying until the state update wins.
                        do {
                            // The new state keeps the fonts and settings from the value just read.
                            // If another update lands between the read and compareAndSet, the loop
                            // rereads instead of overwriting that update.
                            current = pickerState.getValue();
                            state = (FontPickerState) current;
                        } while (!pickerState.compareAndSet(current, FontPickerState.create(Factories.boxInt(fontIndex), state.fonts, state.settings)));
                    }
                    String fileName = this.param;
                    StringUtils2.substringBeforeLast(fileName, fileName, '.');
                    viewModel = (FontImportViewModel) this.receiver;
                    CreationFunnel funnel = viewModel.funnel;
                    CreationStep step = CreationStep.IMPORT_FONT;
                    // The step is logged, and currentStep moves to AFTER_IMPORT_FONT, only when
                    // IMPORT_FONT is enabled. Otherwise the funnel is left unchanged.
                    if (CreationFunnel.isStepEnabled(step)) {
                        CreationLoggers.get(funnel.session).funnelLogger.logStep(funnel.entryPoint, step, funnel.sessionId);
                        funnel.currentStep = CreationStep.AFTER_IMPORT_FONT;
                    }
                    logger = viewModel.logger;
                    flowId = FlowLogging.succeedFlow(logger.flowLogger, 524493623, logger.flowId);
                } else {
                    viewModel = (FontImportViewModel) this.receiver;
                    logger = viewModel.logger;
                    reason = StringTable.get(87);
                    flowId = FlowLogging.failFlow(logger.flowLogger, reason, 524493623, logger.flowId);
                }
                // Every branch ends its flow and stores the returned id here, and refreshState
                // then runs for success and for failure alike.
                logger.flowId = flowId;
                FontImportViewModel.refreshState(viewModel);
                break;
            }
            case 2: {
                // Runs straight through without suspending. An IOException from resolving the
                // canonical path is logged, and the timeline is left unchanged.
                ResultUtils.throwOnFailure(obj);
                ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) this.receiver;
                int clipIndex = this.label;
                String str2 = this.param;
                File file = (File) this.target;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    String canonicalPath = MediaHelpers.getCanonicalPath(file);
                    ClipsCreationRepository clipsCreationRepository = clipsCreationDraftViewModel.clipsRepository;
                    Preconditions.requireNonNull(clipsCreationRepository);
                    Preconditions.checkNotNull(str2);
                    MainTrackVideoStore mainTrackVideoStore = clipsCreationRepository.viewState.holder.mainTrackStore;
                    StateHolder stateFlow = mainTrackVideoStore.stateFlow;
                    // Updates the clip only when the clip at clipIndex is a VideoSegment whose
                    // source path equals param. If the slot now holds another clip or another kind
                    // of clip, nothing changes.
                    Clip clip = ((TimelineState) stateFlow.getValue()).getClip(clipIndex);
                    if (clip instanceof VideoSegment) {
                        VideoSegment videoSegment = (VideoSegment) clip;
                        if (videoSegment != null) {
                            VideoItemInfo videoItemInfo = videoSegment.sourceVideo;
                            if (str2.equals(videoItemInfo.sourcePath)) {
                                // Rereads the current timeline just before writing, then replaces
                                // the clip at clipIndex with a snapshot whose source video has its
                                // thumbnailPath set to the canonical path.
                                TimelineState timelineState = (TimelineState) mainTrackVideoStore.stateFlow.getValue();
                                ClipsAdjustedSourceVideo clipsAdjustedSourceVideo = new ClipsAdjustedSourceVideo(videoSegment);
                                GeneratedSourceVideo generatedSourceVideo = new GeneratedSourceVideo(videoItemInfo);
                                generatedSourceVideo.thumbnailPath = canonicalPath;
                                clipsAdjustedSourceVideo.setPlaybackTiming(generatedSourceVideo.build());
                                stateFlow.set(timelineState.withClip(null, clipsAdjustedSourceVideo.toSnapshot(), clipIndex));
                            }
                        }
                    }
                } catch (IOException e) {
                    ErrorReporter7.INSTANCE.logWithCodeA("ClipsCreationDraftViewModel", "Error in coverThumbnailPath.canonicalPath after saveCoverFrame", e);
                }
                break;
            }
            case 3: {
                // Returns false without hashing when the asset path is not a readable regular
                // file. Otherwise it compares the computed hash with param.
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    File file2 = Factories.newFile(((ClipsDraftAsset) this.target).filePath);
                    if (!file2.isFile() || !file2.canRead()) {
                        return Boolean.valueOf(false);
                    }
                    ClipsDraftAssetRepository clipsDraftAssetRepository = (ClipsDraftAssetRepository) this.receiver;
                    this.label = 1;
                    result = ClipsDraftAssetRepository.computeFileHash(clipsDraftAssetRepository, file2, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // On resume, result is computeFileHash's value, so this equality check is reached
                // after either path through the branch above.
                return Boolean.valueOf(Preconditions.areEqual(result, this.param));
            }
            case 4: {
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 looks up the entity by audio id. Label 1 resumes with the lookup result.
                // Label 2 resumes after the database delete, with the entity held in target.
                int step = this.label;
                ImportedAudioIdEntity importedAudioIdEntity;
                if (step != 0 && step != 1) {
                    importedAudioIdEntity = (ImportedAudioIdEntity) this.target;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    if (step != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        AudioDbHolder dbHolder = ((AudioImport) this.receiver).dbHolder;
                        String audioId = this.param;
                        this.label = 1;
                        result = AudioDbOperation.perform(dbHolder.database, audioId, this, 17);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    importedAudioIdEntity = (ImportedAudioIdEntity) result;
                    // When no entity matches the id, the task ends with Unit, and no database
                    // delete or file deletion happens.
                    if (importedAudioIdEntity == null) {
                        break;
                    }
                    AudioDbHolder dbHolder = ((AudioImport) this.receiver).dbHolder;
                    String audioId = this.param;
                    // The entity is saved in target because the local variable is not kept across
                    // suspension. The label 2 branch reads it back to find the file path.
                    this.target = importedAudioIdEntity;
                    this.label = 2;
                    if (DBUtil__DBUtil_androidKt.A01(dbHolder.database, this, new AudioDbOperation(audioId, 16)) == suspended) {
                        return suspended;
                    }
                }
                try {
                    // The file is removed only after the database operation finishes. A deletion
                    // failure is only logged, so the task still completes normally.
                    IoUtils.deleteFile(importedAudioIdEntity.filePath);
                } catch (Exception e2) {
                    Logger9.logException("ImportedAudioRepository", "Failed to delete audio file", e2);
                }
                break;
            }
            default: {
                // Builds a query from param, executes it with two callbacks bound to the scope,
                // wraps the pending query as a deferred result, and awaits it within the scope.
                PrefetchScope prefetchScope = (PrefetchScope) this.receiver;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    break;
                }
                ResultUtils.throwOnFailure(obj);
                ConfigHolder29 configHolder29 = CommonUtils.getConversationState((AnalyticsLogger9) this.target);
                PandoGraphQLRequest pandoGraphQLRequest = FontRequests.build(this.param);
                HubAppsEndCallback hubAppsEndCallback = new HubAppsEndCallback(prefetchScope, 7);
                PendingQuery pendingQuery = configHolder29.execute(new AppsEndCallback(prefetchScope, 19), hubAppsEndCallback, pandoGraphQLRequest, new PriorityExecutor(1378997290));
                DeferredResult2 deferredResult = new DeferredResult2(pendingQuery, 25);
                // receiver is cleared before suspending. The scope is still available through the
                // local prefetchScope, which the await call uses.
                this.receiver = null;
                this.label = 1;
                if (ScopedAwaiter.await(this, deferredResult, prefetchScope) == suspended) {
                    return suspended;
                }
                break;
            }
        }
        // All branches that do not return early, and every completed resume, end with Unit. Only
        // task 3 returns a Boolean.
        return Unit.INSTANCE;
    }
}
