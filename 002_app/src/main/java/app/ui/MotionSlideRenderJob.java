/*
 * Runs one of two coroutine bodies, chosen by kind, on the label-driven state machine of a
 * suspending lambda. Kind 1 renders a carousel composition to a file. It sizes and rates the
 * encoder and may pick an HEVC encoder. It then renders through a VideoRenderRequest or a stitcher
 * render task, depending on an experiment, and waits on the completion signals, logging a missed
 * first-frame snapshot. Kind 0 drives the slide UI: it launches the add-slide effect once, waits,
 * then either falls back through the frameSource function or fades the slide in and switches it to
 * CARD. Each Object field holds a different type in each kind and is cast where it is used.
 */
package app.ui;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.compose.runtime.MutableState;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MotionSlideRenderJob extends SuspendingLambda implements TwoArgFunction {
    /**
     * Resume point of the state machine: 0 on the first run, then the number of the suspension the
     * body last stopped at. Each invokeSuspend branch dispatches on it through labelled blocks.
     */
    public int label;
    /**
     * In kind 0 this is the scope the effect is launched into, set by create. In kind 1 it carries
     * firstFrameFlag across the suspension at label 3, because locals do not survive a suspension.
     */
    public Object receiver;
    /**
     * Selects the body: 0 is the slide UI flow and 1 is the render flow. Any other value makes
     * create throw and makes invoke and invokeSuspend return null.
     */
    public final int kind;
    /**
     * Kind 1: the EmptyResult3 signal that the render must complete. Kind 0: a value whose null
     * check decides whether the add-slide flow runs at all.
     */
    public final Object completion;
    /**
     * Kind 1: a RenderScope whose path is the output file. Kind 0: a SessionContext6 used for the
     * account experiment check and passed to SlideAddBlock.
     */
    public final Object outputPathHolder;
    /**
     * Kind 1: a CarouselState supplying the composition and its locked flag. Kind 0: a
     * SlideRegistry looked up before animating.
     */
    public final Object compositionHolder;
    /**
     * Kind 1: a RenderConfig2 with the bitrate mode, HEVC switch, frame-rate profile, context and
     * session. Kind 0: a ModelBase4 whose reader supplies the registry lookup keys.
     */
    public final Object renderConfig;
    /**
     * Kind 1: an AtomicBoolean that is cleared when the snapshot wait times out. Kind 0: an
     * Animatable3 animated to 1.
     */
    public final Object firstFrameFlag;
    /**
     * Kind 1: the FrameSource handed to SharedState. Kind 0: the state function invoked on every
     * fallback exit.
     */
    public final Object frameSource;
    /**
     * Kind 1: the EncoderHolder set on the render params. Kind 0: a MutableState guard that makes
     * the add-slide effect launch only once.
     */
    public final Object encoderHolder;
    /**
     * Kind 1: an EmptyResult3 placed in SharedState and, when non-null, waited on for up to 2000
     * ms after rendering. Kind 0: passed to SlideAddBlock.
     */
    public final Object renderCompletion;
    /**
     * Kind 1: an AtomicBoolean shared through SharedState. Kind 0: passed to SlideAddBlock and
     * StateAwaitBlock.
     */
    public final Object timeoutFlag;
    /**
     * Kind 1: a RenderedFrame giving the encoder width and height. Kind 0: a MutableState of
     * SlideState that is read for ADDED and set to CARD at the end.
     */
    public final Object videoDimensions;
    /**
     * Kind 1: an AtomicReference stored in SharedState. Kind 0: a MutableState set to true when
     * the slide becomes a card.
     */
    public final Object pendingFrame;

    public MotionSlideRenderJob(Object renderCompletion, Object firstFrameFlag, Object encoderHolder, Object timeoutFlag, Object videoDimensions, Object pendingFrame, Object frameSource, Object completion, Object compositionHolder, Object renderConfig, Object outputPathHolder, Resumable continuation, int kind) {
        // Arity 2: the lambda takes the receiver value and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.completion = completion;
        this.outputPathHolder = outputPathHolder;
        this.compositionHolder = compositionHolder;
        this.renderConfig = renderConfig;
        this.firstFrameFlag = firstFrameFlag;
        this.frameSource = frameSource;
        this.encoderHolder = encoderHolder;
        this.renderCompletion = renderCompletion;
        this.timeoutFlag = timeoutFlag;
        this.videoDimensions = videoDimensions;
        this.pendingFrame = pendingFrame;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        // Builds a fresh copy bound to the given continuation, so each invocation runs its own
        // state machine from label 0. Only kind 0 keeps the passed value, storing it as its
        // receiver scope.
        int variant = this.kind;
        if (variant != 0) {
            if (variant == 1) {
                return new MotionSlideRenderJob(this.renderCompletion, this.firstFrameFlag, this.encoderHolder, this.timeoutFlag, this.videoDimensions, this.pendingFrame, this.frameSource, this.completion, this.compositionHolder, this.renderConfig, this.outputPathHolder, continuation, 1);
            }
            // Kinds other than 0 and 1 defer to the base create. The throw after it ends the call
            // if that returns.
            super.create(value, continuation);
            throw ExceptionFactory.createAndThrow();
        }
        MotionSlideRenderJob motionSlideRenderJob = new MotionSlideRenderJob(this.renderCompletion, this.firstFrameFlag, this.encoderHolder, this.timeoutFlag, this.videoDimensions, this.pendingFrame, this.frameSource, this.completion, this.compositionHolder, this.renderConfig, this.outputPathHolder, continuation, 0);
        motionSlideRenderJob.receiver = value;
        return motionSlideRenderJob;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int variant = this.kind;
        if (variant == 0 || variant == 1) {
            // Builds a fresh instance through the helper and starts it with Unit as the initial
            // result. The returned value is either the final result or the suspension marker.
            return ((MotionSlideRenderJob) CollectionUtils4.createForInvoke(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        int variant = this.kind;
        if (variant != 0) {
            if (variant != 1) {
                return null;
            }
            SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
            // Label 0 runs from the top, 1 continues after the render, 2 continues after the
            // completion await, and 3 continues after the timed snapshot wait. Every resume first
            // rethrows a failed result.
            int state = this.label;
            AtomicBoolean firstFrameFlag;
            snapshotAwaited: {
                completionAwaited: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                firstFrameFlag = (AtomicBoolean) this.receiver;
                                ResultUtils.throwOnFailure(result);
                                break snapshotAwaited;
                            }
                            ResultUtils.throwOnFailure(result);
                            break completionAwaited;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // The parent directory is created before rendering so the output file can
                        // be written. A path with no parent skips this step.
                        String path = ((RenderScope) this.outputPathHolder).path;
                        File parentFile = ObjectHelpers.newFileFromPath(path).getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        FrameSource frameSource = (FrameSource) this.frameSource;
                        EmptyResult3 completionSignal = (EmptyResult3) this.completion;
                        AtomicBoolean firstFrame = (AtomicBoolean) this.firstFrameFlag;
                        EmptyResult3 renderCompletion = (EmptyResult3) this.renderCompletion;
                        AtomicReference atomicReference = (AtomicReference) this.pendingFrame;
                        AtomicBoolean timeout = (AtomicBoolean) this.timeoutFlag;
                        // SharedState bundles the frame source, both flags, the pending-frame
                        // reference and both completion signals, and is handed to whichever render
                        // path runs.
                        SharedState sharedState = new SharedState(frameSource, firstFrame, timeout, atomicReference, completionSignal, renderCompletion);
                        RenderParams2 renderParams2 = new RenderParams2();
                        RenderConfig2 renderConfig2 = (RenderConfig2) this.renderConfig;
                        RenderedFrame renderedFrame = (RenderedFrame) this.videoDimensions;
                        // Fallback of 30 fps, used when the profile holder has no profile.
                        int frameRate = 30;
                        int width;
                        int height;
                        int bitrate;
                        ProfileInfo profileInfo;
                        if (renderConfig2.useQualityBitrate) {
                            width = renderedFrame.width;
                            height = renderedFrame.height;
                            profileInfo = renderConfig2.profileHolder.profile;
                            if (profileInfo != null) {
                                frameRate = profileInfo.frameRate;
                            }
                            // Quality mode uses 0.15 bits per pixel per frame, widened to long
                            // before multiplying so the product cannot overflow int. Example:
                            // 1080x1920 at 30 fps gives 62,208,000 x 0.15 = 9,331,200. At 60 fps
                            // the 0.75 factor turns 18,662,400 into 13,996,800.
                            double rawBitrate = (long) width * height * frameRate * 0.15d;
                            bitrate = (int) (frameRate > 45 ? rawBitrate * 0.75d : rawBitrate);
                            // Floor of 100,000: a 64x64 clip at 30 fps computes 18,432 and is
                            // raised to 100,000.
                            if (bitrate < 100000) {
                                bitrate = 100000;
                            }
                        } else {
                            profileInfo = renderConfig2.profileHolder.profile;
                            float fps = profileInfo != null ? profileInfo.frameRate : frameRate;
                            width = renderedFrame.width;
                            height = renderedFrame.height;
                            // Otherwise BitrateCalculator sets the rate with a 1.3 factor, using
                            // the profile's frame rate or 30.
                            bitrate = BitrateCalculator.computeBitrate(fps, 1.3f, width, height);
                        }
                        renderParams2.width = width;
                        renderParams2.height = height;
                        renderParams2.bitrate = bitrate;
                        // The nominal and target bitrate both get the same value.
                        renderParams2.targetBitrate = bitrate;
                        // HEVC is requested only when some encoder reports it can take this exact
                        // size, frame rate and bitrate. If none does, codecConfig stays unset.
                        if (renderConfig2.hevcEnabled) {
                            int codecFrameRate = profileInfo != null ? profileInfo.frameRate : 30;
                            // Argument 0 is MediaCodecList.REGULAR_CODECS, so only regular codecs
                            // are scanned.
                            MediaCodecList mediaCodecList = new MediaCodecList(0);
                            CodecType codecType = null;
                            try {
                                MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
                                Preconditions.checkNotNull(codecInfos);
                                codecSearch:
                                for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                                    if (mediaCodecInfo.isEncoder()) {
                                        String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                                        Preconditions.checkNotNull(supportedTypes);
                                        if (CollectionUtils.containsString("video/hevc", supportedTypes)) {
                                            MediaCodecInfo.CodecCapabilities capabilitiesForType;
                                            try {
                                                // getCapabilitiesForType throws
                                                // IllegalArgumentException for a type the encoder
                                                // does not support, and such encoders are skipped.
                                                capabilitiesForType = mediaCodecInfo.getCapabilitiesForType("video/hevc");
                                            } catch (IllegalArgumentException unsupported) {
                                                continue;
                                            }
                                            if (capabilitiesForType == null) {
                                                continue;
                                            }
                                            MediaCodecInfo.CodecProfileLevel[] profileLevels = capabilitiesForType.profileLevels;
                                            if (profileLevels != null) {
                                                for (MediaCodecInfo.CodecProfileLevel codecProfileLevel : profileLevels) {
                                                    // Profile 1 is CodecProfileLevel.HEVCProfileMain.
                                                    // The first entry with that profile and a level of
                                                    // at least 4096 decides the outcome for this
                                                    // encoder.
                                                    if (codecProfileLevel.profile == 1 && codecProfileLevel.level >= 4096) {
                                                        MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                                                        if (videoCapabilities != null) {
                                                            try {
                                                                if (videoCapabilities.areSizeAndRateSupported(width, height, codecFrameRate) && videoCapabilities.getBitrateRange().contains(Integer.valueOf(bitrate))) {
                                                                    codecType = CodecType.CODEC_VIDEO_HEVC;
                                                                    break codecSearch;
                                                                }
                                                            } catch (IllegalArgumentException unsupported) {
                                                                // size or rate rejected by this encoder; try the next one
                                                            }
                                                        }
                                                        // After the first matching profile entry, the inner
                                                        // loop stops whether or not the size and bitrate
                                                        // fit, so a failed check moves on to the next
                                                        // encoder.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure in the scan is logged and leaves codecType null, so
                                // the render keeps its default codec.
                                ErrorReporter7.logMessage("MemeHevcSupport", "Meme HEVC encoder capability query failed", e);
                            }
                            if (codecType != null) {
                                // The config repeats the profile value and level that were
                                // searched for above.
                                renderParams2.codecConfig = new CodecConfig(codecType, null, 1, 4096, false, false);
                            }
                        }
                        ProfileInfo profileInfo3 = renderConfig2.profileHolder.profile;
                        if (profileInfo3 != null) {
                            renderParams2.frameRate = profileInfo3.frameRate;
                        }
                        renderParams2.hasVideoTrack = true;
                        ViewUtils.validate(renderConfig2.sessionTag);
                        Context context = renderConfig2.context;
                        UserSession userSession = renderConfig2.session;
                        CarouselState carouselState = (CarouselState) this.compositionHolder;
                        MediaComposition mediaComposition = carouselState.composition;
                        boolean editable = !carouselState.locked;
                        EncoderHolder encoderHolder = (EncoderHolder) this.encoderHolder;
                        // The label is set before the render call, so a suspension resumes after
                        // the render at label 1.
                        this.label = 1;
                        renderParams2.width = width;
                        renderParams2.height = height;
                        renderParams2.encoderHolder = encoderHolder;
                        Object renderOutcome;
                        // An experiment flag for the session picks the renderer: a
                        // VideoRenderRequest when on, a stitcher render task when off. Both paths
                        // take the same SharedState, size and output path.
                        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getExperimentParams(userSession, false), 36330505587682182L)) {
                            ContextProvider contextProvider = DefaultDispatcher.INSTANCE;
                            Preconditions.requireNonNull(context);
                            ModuleRegistry moduleRegistry = new ModuleRegistry();
                            ContextProvider contextProvider2 = DefaultDispatcher.INSTANCE;
                            moduleRegistry.fourthModule = new SessionProvider5(context, null, userSession, contextProvider2);
                            moduleRegistry.secondModule = Executor2.INSTANCE;
                            SourceHolder4 sourceHolder4 = new SourceHolder4(moduleRegistry);
                            Preconditions.checkIndex(mediaComposition, 2);
                            Preconditions.checkIndex(path, 3);
                            VideoRenderRequest videoRenderRequest = new VideoRenderRequest();
                            videoRenderRequest.context = context;
                            videoRenderRequest.session = userSession;
                            videoRenderRequest.composition = mediaComposition;
                            videoRenderRequest.outputPath = path;
                            videoRenderRequest.width = width;
                            videoRenderRequest.height = height;
                            videoRenderRequest.sharedState = sharedState;
                            videoRenderRequest.editable = editable;
                            videoRenderRequest.renderParams = renderParams2;
                            videoRenderRequest.sourceHolder = sourceHolder4;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            renderOutcome = videoRenderRequest.render(this);
                        } else {
                            MediaJobBuilder mediaJobBuilder = new MediaJobBuilder();
                            mediaJobBuilder.label = path;
                            mediaJobBuilder.composition = mediaComposition;
                            mediaJobBuilder.errorListener = renderParams2;
                            mediaJobBuilder.progressListener = new FrameSizeConfig(sharedState, width, height);
                            mediaJobBuilder.dropFrames = true;
                            // Stabilized is set only for a locked composition that has an audio
                            // track, and hasVideo only for an editable one.
                            mediaJobBuilder.stabilized = !editable && mediaComposition.tracks.containsKey(TrackType2.AUDIO);
                            if (editable) {
                                mediaJobBuilder.hasVideo = true;
                            }
                            ContextProvider contextProvider = DefaultDispatcher.INSTANCE;
                            Preconditions.requireNonNull(context);
                            ModuleRegistry moduleRegistry = new ModuleRegistry();
                            ContextProvider contextProvider2 = DefaultDispatcher.INSTANCE;
                            moduleRegistry.fourthModule = new SessionProvider5(context, null, userSession, contextProvider2);
                            moduleRegistry.secondModule = Executor2.INSTANCE;
                            mediaJobBuilder.metadata = new SourceHolder4(moduleRegistry);
                            File workDir = FileUtil.getWorkDir();
                            EmptyList2 emptyList = EmptyList2.INSTANCE;
                            TokenKind tokenKind = TokenKind.BACKGROUND_PROCESSING;
                            InteropUtils.requireTriple(context, workDir, userSession);
                            DefaultMediaStitcher createStitcher = VideoStitchUtil.createStitcher(context, tokenKind, TranscoderFactory.createTranscoder(context, userSession, true, true, false), userSession, workDir, null, emptyList);
                            RenderTask renderTask = VideoStitchUtil.INSTANCE.createRenderJob(context, tokenKind, createStitcher, new TrackSet(mediaJobBuilder), userSession, null);
                            RenderTaskHandle renderTaskHandle = new RenderTaskHandle(renderTask, 28);
                            // The task handle is published into SharedState's reference before
                            // awaiting, so other holders of SharedState can reach the running
                            // task.
                            sharedState.ref.set(renderTaskHandle);
                            renderOutcome = renderTask.await(this);
                        }
                        // COROUTINE_SUSPENDED means the render has not finished. This call returns
                        // and is resumed at label 1.
                        if (renderOutcome == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // If the render ends without completing the signal, the signal is completed
                    // exceptionally, so the await below ends instead of waiting on a signal
                    // nothing will complete.
                    EmptyResult3 emptyResult3 = (EmptyResult3) this.completion;
                    if (!emptyResult3.isComplete()) {
                        emptyResult3.completeExceptionally(CollectionUtils4.newIllegalState("Video render returned without a completion signal"));
                    }
                    this.label = 2;
                    if (emptyResult3.awaitCompletion(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Object renderCompletion = this.renderCompletion;
                // With no render completion object there is nothing to wait for, and the body
                // returns null instead of Unit.
                if (renderCompletion == null) {
                    return null;
                }
                firstFrameFlag = (AtomicBoolean) this.firstFrameFlag;
                HeaderStateLaunch headerStateLaunch = new HeaderStateLaunch(renderCompletion, null, 65);
                // firstFrameFlag is parked in receiver because the resume at label 3 reads it back
                // from there.
                this.receiver = firstFrameFlag;
                this.label = 3;
                // Waits at most 2000 ms for the render completion. A null outcome is treated as
                // the wait expiring.
                outcome = Await.awaitWithTimeout(this, headerStateLaunch, 2000L);
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // getAndSet(false) checks and clears the flag in one step. The timeout is therefore
            // logged only if the first frame was still pending, and only once.
            if (outcome == null && firstFrameFlag.getAndSet(false)) {
                ErrorReporter7.logMessage("VideoLiteMotionSlideRenderer", "carousel first frame snapshot capture timed out", null);
            }
        } else {
            // Kind 0: the receiver is the scope the add-slide effect is launched into.
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.receiver;
            SuspensionMarker coroutineSingletons2 = SuspensionMarker.COROUTINE_SUSPENDED;
            int state = this.label;
            finished: {
                spinnerAwaited: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // Resume after the fade-in at label 3. It marks the frame pending
                                // and switches the slide to CARD, exactly as the non-suspending
                                // path at the end does.
                                ResultUtils.throwOnFailure(result);
                                CollectionUtils4.setStateValue((MutableState) this.pendingFrame, true);
                                ((MutableState) this.videoDimensions).setValue(SlideState.CARD);
                                break finished;
                            }
                            ResultUtils.throwOnFailure(result);
                            break spinnerAwaited;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        Object completion = this.completion;
                        // With no completion value, the flow falls straight back through the
                        // frameSource function.
                        if (completion == null) {
                            ComposeHelpers.invokeStateFunction(this.frameSource);
                            break finished;
                        }
                        MutableState mutableState = (MutableState) this.encoderHolder;
                        // The MutableState guard lets only the first run that finds it unset
                        // launch the SlideAddBlock effect.
                        if (!HashUtils3.isStateSet(mutableState)) {
                            CollectionUtils4.setStateValue(mutableState, true);
                            CollectionUtils4.launchEffect(new SlideAddBlock(this.renderCompletion, this.timeoutFlag, this.frameSource, completion, this.outputPathHolder, null, 0), coroutineScopeHolder);
                        }
                        // Only a slide already in the ADDED state goes on to the delay and
                        // animation. Any other state ends the body.
                        if (((MutableState) this.videoDimensions).getValue() != SlideState.ADDED) {
                            break finished;
                        }
                        this.receiver = null;
                        this.label = 1;
                        // Pauses 1500 ms before the experiment check, resuming at label 1.
                        if (DelayHelper.delay(this, 1500L) == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    }
                    // With the account experiment off, the flow falls back through frameSource
                    // instead of waiting and animating.
                    if (!CollectionUtils4.isExperimentEnabled(CollectionUtils4.getAccountParams((SessionContext6) this.outputPathHolder), 36332476977345295L)) {
                        ComposeHelpers.invokeStateFunction(this.frameSource);
                        break finished;
                    }
                    Object timeoutFlag = this.timeoutFlag;
                    StateAwaitBlock stateAwaitBlock = new StateAwaitBlock(timeoutFlag, null, 14);
                    this.receiver = null;
                    this.label = 2;
                    // Waits on the StateAwaitBlock built from timeoutFlag, resuming at label 2.
                    if (Await.awaitTask(this, stateAwaitBlock) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                SlideRegistry slideRegistry = (SlideRegistry) this.compositionHolder;
                TreeNode4 treeNode4 = ((ModelBase4) this.renderConfig).reader;
                String stringObject = treeNode4.getStringObject(-265713450);
                // A null first key is replaced by an empty string. If the registry lookup returns
                // nothing, the flow falls back through frameSource instead of animating.
                if (slideRegistry.lookup(stringObject == null ? "" : stringObject, treeNode4.getStringObject(1782139044)) == null) {
                    ComposeHelpers.invokeStateFunction(this.frameSource);
                } else {
                    Animatable3 animatable3 = (Animatable3) this.firstFrameFlag;
                    Float target = new Float(1.0f);
                    Easing easing = AnimationSpecs.defaultKey;
                    // A 250 ms tween with no delay toward 1.0, starting from the animatable's
                    // current value.
                    TweenConfig tweenConfig = new TweenConfig(easing, 250, 0);
                    this.receiver = null;
                    this.label = 3;
                    // If the animation suspends, the body resumes at label 3, where the same final
                    // state updates run.
                    if (animatable3.animate(tweenConfig, target, animatable3.getCurrentValue(), this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                    CollectionUtils4.setStateValue((MutableState) this.pendingFrame, true);
                    ((MutableState) this.videoDimensions).setValue(SlideState.CARD);
                }
            }
        }
        // Both kinds end with Unit, except for the kind 1 early return of null when there is no
        // render completion.
        return Unit.INSTANCE;
    }
}
