/*
 * Resolves the video quality plans for an upload request as a suspendable operation. resolvePlans
 * looks up the request's media component and metadata and builds an EncodingContext. Unless the
 * policy is the default one, it may ask the Jarvis provider for adaptive upload settings; that
 * call can suspend, and the method resumes through a saved state object. It then builds a default
 * plan and a PlanEncoder-derived plan locally, filters both sets with validPlansOf, and returns
 * every surviving plan with streaming disabled, together with a strategy recording which path
 * produced them. getSupportedPlans reports which plans the operation may yield for a request's
 * policy.
 */
package com.dalnera.mediapublisher.operations.quality;

import X.AdaptiveNoUsablePlanStrategy;
import X.AdaptiveStrategy;
import X.AdaptiveThenDefaultPolicy;
import X.AdaptiveUnavailableStrategy;
import X.AdaptiveUnlessDefaultUpscalesPolicy;
import X.ArrayHelper;
import X.BooleanConverter;
import X.CommonHelpers;
import X.Component;
import X.ComponentErrors;
import X.ComponentRegistry;
import X.Continuation;
import X.CoroutineSingletons;
import X.DefaultOnlyStrategy;
import X.DefaultPlanUpscalesStrategy;
import X.DefaultQualityPolicy;
import X.EmptyDetails;
import X.EmptyList2;
import X.EncodeFlags;
import X.EncodingContext;
import X.Errors;
import X.ExecutionContext;
import X.ExecutionEnvironment;
import X.FilterHelper;
import X.FrameSpec;
import X.JarvisMediaSource;
import X.KClassRef;
import X.LazyValue;
import X.ListOps;
import X.MediaComponent;
import X.MediaInfo;
import X.MetadataInput;
import X.MetadataSummary;
import X.MetadataValue;
import X.PlanCandidate;
import X.PlanEncoder;
import X.PlanException;
import X.PlanFactory;
import X.PlanPolicy;
import X.PlannedSettings;
import X.Preconditions;
import X.ProcessingOperation;
import X.QualityConfig;
import X.QualityOutput;
import X.QualityRequest;
import X.Request;
import X.ResolvePlansContinuation;
import X.ResultUtils;
import X.SessionHolder;
import X.UnavailableSettings;
import X.UploadSettings;

import com.dalnera.mediapublisher.model.UploadMediaProvider;
import com.dalnera.mediapublisher.model.VideoMetadata;
import com.dalnera.mediapublisher.model.VideoQualityCrop;
import com.dalnera.mediapublisher.model.VideoQualityMirror;
import com.dalnera.mediapublisher.model.VideoQualityPlan;
import com.dalnera.mediapublisher.model.VideoQualityProfile;
import com.dalnera.mediapublisher.model.VideoQualityStreaming;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class VideoQualityOperation implements ProcessingOperation {

    public String sourceName;
    public PlanPolicy planPolicy;
    /**
     * Supplies targetHeight and sizeFunction for building the local plans in resolvePlans, and
     * defaultPlans for getSupportedPlans.
     */
    public QualityConfig qualityConfig;
    public Set allowedPlans;
    /**
     * Fetches adaptive upload settings during resolvePlans and supplies allowedNetworks to
     * getSupportedPlans for adaptive policies.
     */
    public JarvisVideoQualityProvider jarvisProvider;
    /**
     * Read only in the AdaptiveUnlessDefaultUpscales branch, where it feeds the default candidate
     * built for the upscale check.
     */
    public Function0 sizeProvider;

    /**
     * Any settings other than PlannedSettings, or a null plans list, yield an empty list. A plan
     * is kept only if width, height, maxWidth and bitrate are all positive and scale is finite and
     * non-negative. The Math.abs test rejects both infinities and NaN, because NaN compares false.
     * For example, a plan with width 1280 and scale 1.5 is kept, while one with bitrate 0 or scale
     * -0.5 is dropped.
     */
    private final List validPlansOf(UploadSettings settings) {
        java.util.List list;
        // The instanceof test turns every non-PlannedSettings value, including
        // UnavailableSettings, into null, so the cast below cannot fail.
        if (!(settings instanceof PlannedSettings)) {
            settings = null;
        }
        PlannedSettings planned = (PlannedSettings) settings;
        List candidates = (planned == null || (list = planned.plans) == null) ? EmptyList2.INSTANCE : list;

        ArrayList result = CommonHelpers.newArrayList();
        for (Object element : candidates) {
            VideoQualityPlan plan = (VideoQualityPlan) element;
            if (plan.width > 0
                    && plan.height > 0
                    && plan.maxWidth > 0
                    && plan.bitrate > 0
                    && Math.abs(plan.scale) <= Float.MAX_VALUE
                    && plan.scale >= 0.0f) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * Casts the generic request to QualityRequest, so any other request type fails with
     * ClassCastException, and hands the caller's continuation on unchanged.
     */
    @Override
    public final Object execute(ExecutionContext context, Request request,
                                ExecutionEnvironment env, ComponentRegistry components,
                                Continuation continuation) {
        return resolvePlans(context, components, (QualityRequest) request, continuation);
    }

    /**
     * Runs as a resumable state machine keyed on state.label. Label 0 does the lookups and the
     * optional Jarvis fetch, label 1 resumes after that fetch with its result, and label 2 takes
     * raw as already built local settings and goes straight to the merge. Returns
     * COROUTINE_SUSPENDED or a QualityOutput, and throws PlanException when no plan survives.
     */
    public final Object resolvePlans(ExecutionContext context, ComponentRegistry components,
                                     QualityRequest request, Continuation continuation) {
        try {
            VideoQualityOperation self;
            Collection existing;
            QualityRequest requestArg = request;
            UploadSettings userSettings;

            ResolvePlansContinuation state;
            int pendingLabel;
            // A continuation of this type whose label has its high bit set is this call being
            // resumed, and clearing the bit recovers the label to jump to; for example,
            // Integer.MIN_VALUE + 1 becomes 1. Any other continuation belongs to the caller, so a
            // fresh state object wraps it.
            if (continuation instanceof ResolvePlansContinuation
                    && (state = (ResolvePlansContinuation) continuation).kind == 1
                    && ((pendingLabel = state.label) & Integer.MIN_VALUE) != 0) {
                state.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                state = new ResolvePlansContinuation(this, continuation);
            }
            Object raw = state.result;
            CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            generated: {
                boolean adaptive;
                EncodingContext encoding;
                switch (state.label) {
                    case 0: {
                        // Rethrows any failure carried into this resumption before work starts.
                        ResultUtils.throwOnFailure(raw);
                        VideoQualityPolicy policy = request.policy;
                        adaptive = policy.isAdaptive();
                        String mediaName = request.mediaName;
                        if (mediaName == null) {
                            throw Errors.failure(CommonHelpers.describe(request), " names no media");
                        }
                        // Each lookup below narrows with instanceof and then null-checks, so a
                        // component that is missing and one of the wrong type both raise
                        // missingComponent for the same name.
                        Component mediaComp = components.get(mediaName);
                        if (!(mediaComp instanceof MediaComponent)) {
                            mediaComp = null;
                        }
                        MediaComponent mediaSource = (MediaComponent) mediaComp;
                        if (mediaSource == null) {
                            throw ComponentErrors.missingComponent(MediaComponent.class, mediaName);
                        }
                        UploadMediaProvider uploadProvider = mediaSource.provider;
                        if (!(uploadProvider instanceof JarvisMediaSource)) {
                            uploadProvider = null;
                        }
                        JarvisMediaSource jarvisSource = (JarvisMediaSource) uploadProvider;
                        if (jarvisSource == null) {
                            throw ComponentErrors.missingComponent(JarvisMediaSource.class, mediaName);
                        }
                        // The context must hold a MetadataInput under the key "metadata"; if it is
                        // absent or of another type, the call fails.
                        Object mv = context.values.get("metadata");
                        if (!(mv instanceof MetadataInput)) {
                            mv = null;
                        }
                        MetadataInput metaInput = (MetadataInput) mv;
                        if (metaInput == null) {
                            throw Errors.failure("input metadata is not a ", KClassRef.nameOf(MetadataInput.class));
                        }
                        VideoMetadata metadata = ((MetadataValue) metaInput).metadata;
                        MediaInfo mediaInfo = request.mediaInfo;
                        // The registry is cast to SessionHolder for its session id, which becomes
                        // the encoding's sourceName and must not be null.
                        String sid = ((SessionHolder) components).sessionId;

                        // Upscaling and reframing are allowed only for adaptive policies; encoding
                        // is enabled in every case.
                        EncodeFlags flags = new EncodeFlags(0);
                        flags.upscale = adaptive;
                        flags.reframe = adaptive;
                        flags.enabled = true;

                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        Preconditions.checkNotNullParameter(metadata, 1);
                        Preconditions.checkNotNullParameter(mediaInfo, 2);
                        Preconditions.requireNotNull(sid);

                        encoding = new EncodingContext();
                        encoding.source = jarvisSource;
                        encoding.metadata = metadata;
                        encoding.info = mediaInfo;
                        encoding.sourceName = sid;
                        encoding.flags = flags;

                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        UploadSettings settings = null;
                        // The default policy never contacts Jarvis and leaves settings null.
                        if (!policy.equals(DefaultQualityPolicy.instance)) {
                            AdaptiveQualityInputs qualityInputs;
                            boolean inline = true;
                            // Only the two adaptive policy kinds are handled; any other
                            // non-default policy throws unsupported.
                            if (policy instanceof AdaptiveThenDefaultPolicy) {
                                qualityInputs = ((AdaptiveThenDefaultPolicy) policy).inputs;
                            } else if (policy instanceof AdaptiveUnlessDefaultUpscalesPolicy) {
                                qualityInputs = ((AdaptiveUnlessDefaultUpscalesPolicy) policy).inputs;
                                MediaInfo mi = encoding.info;
                                VideoMetadata md = encoding.metadata;
                                Function0 provider = sizeProvider;
                                int fold = BooleanConverter.toInt(provider);
                                Preconditions.checkNotNull(mi);
                                Preconditions.checkNotNullParameter(md, 1);
                                // This candidate is built only to compare its bitrate with the
                                // metadata limit.
                                PlanCandidate defaultCand = PlanFactory.create(md, mi, fold);
                                int bitrate = defaultCand.bitrate;
                                int limit = md.metadata.getLimit();
                                // Skip adaptive plans when the default plan would upscale
                                if (bitrate > limit) {
                                    inline = false;
                                }
                            } else {
                                throw CommonHelpers.unsupported();
                            }
                            // Settings are fetched only if the upscale check passed and the policy
                            // carries inputs. Example: a default bitrate of 6000 against a limit
                            // of 4000 clears inline, settings stay null, and the strategy later
                            // becomes DefaultPlanUpscales because the policy is not the default
                            // one.
                            if (inline && qualityInputs != null) {
                                JarvisVideoQualityProvider jarvis = jarvisProvider;
                                // Everything needed after the fetch, and label 1, is saved before
                                // the call, because a suspended fetch re-enters this method with
                                // only the state object.
                                state.request = request;
                                state.encodingContext = encoding;
                                state.settings = null;
                                state.adaptive = adaptive;
                                state.label = 1;
                                Object fetched = jarvis.fetchUploadSettings(qualityInputs, encoding, state);
                                // On suspension the caller gets the marker, and this method is
                                // re-entered later at case 1 with the fetch result in
                                // state.result.
                                if (fetched == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED;
                                }
                                settings = (UploadSettings) fetched;
                            }
                        }
                        userSettings = settings;
                        break;
                    }
                    case 1: {
                        // Restores the values saved before the fetch; the fetch result arrives in
                        // raw and becomes userSettings.
                        adaptive = state.adaptive;
                        encoding = (EncodingContext) state.encodingContext;
                        requestArg = (QualityRequest) state.request;
                        ResultUtils.throwOnFailure(raw);
                        userSettings = (UploadSettings) raw;
                        break;
                    }
                    case 2: {
                        // Resuming at label 2 skips the local build: control jumps past the
                        // generated block, and raw is read there as the built settings.
                        self = (VideoQualityOperation) state.operation;
                        existing = (Collection) state.validPlans;
                        userSettings = (UploadSettings) state.settings;
                        requestArg = (QualityRequest) state.request;
                        ResultUtils.throwOnFailure(raw);
                        break generated;
                    }
                    default: {
                        throw CommonHelpers.unreachable();
                    }
                }
                // Fetched plans are filtered here, so they can be joined with the locally built
                // plans later; the list is empty when nothing was fetched or no PlannedSettings
                // came back.
                existing = validPlansOf(userSettings);
                PlanCandidate[] planCandidateArray = new PlanCandidate[2];
                QualityConfig config = qualityConfig;
                // Records the state for label 2 before the local build.
                state.request = requestArg;
                state.encodingContext = null;
                state.settings = userSettings;
                state.validPlans = existing;
                state.operation = this;
                state.adaptive = adaptive;
                state.label = 2;
                int fold2 = BooleanConverter.toInt(config.targetHeight);
                Function0 sizeFn = config.sizeFunction;
                boolean adaptiveBitrate = ArrayHelper.evaluate(2, encoding, sizeFn);
                EncodeFlags encodeFlags = encoding.flags;
                MediaInfo mediaInfoField = encoding.info;
                VideoMetadata vmFull = encoding.metadata;
                // Slot 0 holds the default candidate and slot 1 the candidate PlanEncoder derives
                // from it, so the default plan comes first in the built list.
                PlanCandidate defaultPlan = PlanFactory.create(vmFull, mediaInfoField, fold2);
                MetadataSummary summary = vmFull.metadata.getSummary();
                int targetW = defaultPlan.height;
                FrameSpec frameSpec = FrameSpec.create(defaultPlan.source.getFrameRate(), 30.0f, 720, targetW,
                        adaptiveBitrate);
                boolean upscale = encodeFlags.upscale;
                boolean hasEffects = vmFull.hasVideoEffects;
                boolean reframe = encodeFlags.reframe;
                boolean enabled = encodeFlags.enabled;
                planCandidateArray[0] = defaultPlan;
                PlanCandidate adaptivePlan = PlanEncoder.encode(summary, defaultPlan, frameSpec,
                        sizeFn, upscale, hasEffects, adaptiveBitrate, reframe, true, adaptiveBitrate, enabled);
                planCandidateArray[1] = adaptivePlan;

                // When the media info gives a maximum dimension, each built plan is copied with
                // that value as both maxWidth and maxHeight; otherwise plans keep the bounds
                // PlanFactory gave them. Example: maxDimension 1080 turns a plan with maxWidth
                // 1920 into one whose maxWidth and maxHeight are both 1080.
                Number maxDim = mediaInfoField.maxDimension;
                List built = Arrays.asList(planCandidateArray);
                ArrayList chosen = CommonHelpers.newSizedArrayList(built);
                for (Object obj : built) {
                    VideoQualityPlan plan = PlanFactory.toPlan((PlanCandidate) obj);
                    if (maxDim != null) {
                        int w = maxDim.intValue();
                        LazyValue[] ser = VideoQualityPlan.serializers;
                        int width = plan.width;
                        int height = plan.height;
                        int bitrate = plan.bitrate;
                        float scale = plan.scale;
                        int profileLevel = plan.profileLevel;
                        int keyframeInterval = plan.keyframeInterval;
                        int bFrames = plan.bFrames;
                        int quality = plan.quality;
                        int channels = plan.channels;
                        VideoQualityCrop crop = plan.crop;
                        VideoQualityMirror mirror = plan.mirror;
                        boolean fastStart = plan.fastStart;
                        float frameRate = plan.frameRate;
                        int threads = plan.threads;
                        VideoQualityProfile profile = plan.profile;
                        int level = plan.level;
                        boolean twoPass = plan.twoPass;
                        String codecName = plan.codecName;
                        Map extras = plan.extras;
                        VideoQualityStreaming streaming = plan.streaming;
                        Preconditions.checkNotNullParameter(streaming, 21);
                        // The plan is rebuilt field by field, so the object returned by toPlan is
                        // left unchanged.
                        VideoQualityPlan copy = new VideoQualityPlan();
                        copy.width = width;
                        copy.height = height;
                        copy.maxWidth = w;
                        copy.maxHeight = w;
                        copy.bitrate = bitrate;
                        copy.scale = scale;
                        copy.profileLevel = profileLevel;
                        copy.keyframeInterval = keyframeInterval;
                        copy.bFrames = bFrames;
                        copy.quality = quality;
                        copy.channels = channels;
                        copy.crop = crop;
                        copy.mirror = mirror;
                        copy.fastStart = fastStart;
                        copy.frameRate = frameRate;
                        copy.threads = threads;
                        copy.profile = profile;
                        copy.level = level;
                        copy.twoPass = twoPass;
                        copy.codecName = codecName;
                        copy.extras = extras;
                        copy.streaming = streaming;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        plan = copy;
                    }
                    chosen.add(plan);
                }
                // The built plans become PlannedSettings with no fallback; storing them in raw
                // lets this path and the label 2 path share the merge below.
                PlannedSettings merged = new PlannedSettings();
                raw = merged;
                merged.plans = chosen;
                merged.fallback = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                self = this;
            }

            // Built plans are filtered too, so a maxDimension of 0 drops every built plan through
            // maxWidth 0. The surviving built plans are then joined with the fetched ones.
            AbstractCollection combined = ListOps.plus(self.validPlansOf((UploadSettings) raw), existing);
            // An empty join is never returned; it falls through to the PlanException below.
            if (!combined.isEmpty()) {
                VideoQualityPolicy policy = requestArg.policy;
                Object chosenStrategy;
                VideoQualityStrategy strategy;
                // With no fetch result, the strategy is DefaultOnly for the default policy and
                // DefaultPlanUpscales for an adaptive one whose fetch was skipped or had no
                // inputs.
                if (userSettings == null) {
                    chosenStrategy = Preconditions.areEqual(policy, DefaultQualityPolicy.instance)
                            ? DefaultOnlyStrategy.instance : DefaultPlanUpscalesStrategy.instance;
                    strategy = (VideoQualityStrategy) chosenStrategy;
                } else if (userSettings instanceof UnavailableSettings) {
                    // An unavailable result must carry a reason, which the strategy keeps for the
                    // output.
                    String reason = ((UnavailableSettings) userSettings).reason;
                    Preconditions.checkNotNull(reason);
                    AdaptiveUnavailableStrategy unavailable = new AdaptiveUnavailableStrategy();
                    strategy = unavailable;
                    unavailable.reason = reason;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    // Fetched settings with no valid plan, including settings that are not
                    // PlannedSettings, yield AdaptiveNoUsablePlan, while the output may still hold
                    // the built plans.
                    chosenStrategy = validPlansOf(userSettings).isEmpty()
                            ? AdaptiveNoUsablePlanStrategy.instance : AdaptiveStrategy.instance;
                    strategy = (VideoQualityStrategy) chosenStrategy;
                }
                // Every returned plan is copied with streaming forced to DISABLED, whatever it
                // held before; all other fields are kept.
                ArrayList plans = CommonHelpers.newSizedArrayList(combined);
                for (VideoQualityPlan plan : (AbstractCollection<VideoQualityPlan>) combined) {
                    VideoQualityStreaming streaming = VideoQualityStreaming.DISABLED;
                    int width = plan.width;
                    int height = plan.height;
                    int maxWidth = plan.maxWidth;
                    int maxHeight = plan.maxHeight;
                    int bitrate = plan.bitrate;
                    float scale = plan.scale;
                    int profileLevel = plan.profileLevel;
                    int keyframeInterval = plan.keyframeInterval;
                    int bFrames = plan.bFrames;
                    int quality = plan.quality;
                    int channels = plan.channels;
                    VideoQualityCrop crop = plan.crop;
                    VideoQualityMirror mirror = plan.mirror;
                    boolean fastStart = plan.fastStart;
                    float frameRate = plan.frameRate;
                    int threads = plan.threads;
                    VideoQualityProfile profile = plan.profile;
                    int level = plan.level;
                    boolean twoPass = plan.twoPass;
                    String codecName = plan.codecName;
                    Map extras = plan.extras;
                    VideoQualityPlan copy = new VideoQualityPlan();
                    copy.width = width;
                    copy.height = height;
                    copy.maxWidth = maxWidth;
                    copy.maxHeight = maxHeight;
                    copy.bitrate = bitrate;
                    copy.scale = scale;
                    copy.profileLevel = profileLevel;
                    copy.keyframeInterval = keyframeInterval;
                    copy.bFrames = bFrames;
                    copy.quality = quality;
                    copy.channels = channels;
                    copy.crop = crop;
                    copy.mirror = mirror;
                    copy.fastStart = fastStart;
                    copy.frameRate = frameRate;
                    copy.threads = threads;
                    copy.profile = profile;
                    copy.level = level;
                    copy.twoPass = twoPass;
                    copy.codecName = codecName;
                    copy.extras = extras;
                    copy.streaming = streaming;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    plans.add(copy);
                }
                // The label comes from the fetched settings and is null when nothing was fetched.
                String settingsLabel = userSettings != null ? userSettings.getLabel() : null;
                QualityOutput output = new QualityOutput();
                output.plans = plans;
                output.strategy = strategy;
                output.label = settingsLabel;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return output;
            }
            // Reached only when neither the fetched plans nor the built plans survive filtering;
            // callers can match on the error code.
            EmptyDetails details = EmptyDetails.INSTANCE;
            PlanException error = new PlanException("No usable video quality plan", null);
            error.code = "VIDEO_QUALITY_UNAVAILABLE";
            error.details = details;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getSourceName() {
        return this.sourceName;
    }

    @Override
    public final PlanPolicy getPlanPolicy() {
        return this.planPolicy;
    }

    @Override
    public final Set getAllowedPlans() {
        return this.allowedPlans;
    }

    /**
     * For adaptive policies the default plans are combined with the Jarvis provider's allowed
     * networks; otherwise only the default plans are returned. A request that is not a
     * QualityRequest fails the cast.
     */
    @Override
    public final Set getSupportedPlans(Request request) {
        Set allowed;
        QualityRequest qualityRequest = (QualityRequest) request;
        Preconditions.checkNotNull(qualityRequest);
        VideoQualityPolicy policy = qualityRequest.policy;
        if (policy.isAdaptive()) {
            Set ifAdaptive = this.jarvisProvider.allowedNetworks;
            QualityConfig config = this.qualityConfig;
            Set defaults = config.defaultPlans;
            allowed = FilterHelper.combine(defaults, ifAdaptive);
        } else {
            allowed = this.qualityConfig.defaultPlans;
        }
        return allowed;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
