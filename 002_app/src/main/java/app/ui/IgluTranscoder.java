/*
 * Implements TranscodeSession on top of a camera service and a dynamic media graph. createRenderer
 * must run first. It builds a processor graph and a dynamic graph, fills a ParamsBuilder from
 * experiment gates and the cache policy, and creates the camera service from those params.
 * prepareComposition configures input 0, may attach a frame listener to the dynamic graph, and
 * applies the first AR effect of the video track to the camera service. onResume lazily builds
 * graphCache from that service. prepareComposition with an AR effect, and onResume, throw while
 * cameraService is still null.
 */
package app.ui;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;

import com.facebook.cameracore.litecamera.rendererchain.processor.GlProcessorGraph;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.onecamera.components.mediagraph.mediacomposition.IgluDynamicMediaGraph;
import com.dalnera.camera.effect.models.CameraAREffect;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class IgluTranscoder implements TranscodeSession {
    public final Context context;
    public final Function1 initializer;
    public final boolean isPostCapture;
    public final UserSession session;
    public final String tag;
    public final boolean withAREffects;
    public final boolean withArEffects;
    /**
     * Null until createRenderer assigns it; every reader checks it and throws through
     * checkInitialized when it is null.
     */
    public CameraService cameraService;
    /**
     * Set by createRenderer; prepareComposition attaches a frame listener only once this is
     * non-null.
     */
    public IgluDynamicMediaGraph mediaGraph;
    /**
     * Created once, on the first onResume, and reused after that.
     */
    public AnalyticsLogger5 graphCache;

    public IgluTranscoder(Context context, UserSession session, String tag, int flags, boolean isPostCapture, boolean withArEffects, boolean withAREffects) {
        // Flag bit 8 forces withArEffects off. Bit 128 replaces the tag with a fixed name. Bit 512
        // sets withAREffects to the opposite of isPostCapture. For example, flags 520 (8 and 512)
        // with isPostCapture true leaves both effect flags false.
        if ((flags & 8) != 0) {
            withArEffects = false;
        }
        // The converter is stored as the initializer and later passed to createDynamicGraph.
        TextValueConverter converter = new TextValueConverter(11);
        if ((flags & 128) != 0) {
            tag = "instagram_post_capture_transcoder";
        }
        Preconditions.requireNonNull(context);
        Preconditions.requireNonNullValue(session);
        Preconditions.checkNotNullArg(tag);
        if ((flags & 512) != 0) {
            withAREffects = !isPostCapture;
        }
        this.context = context;
        this.session = session;
        this.isPostCapture = isPostCapture;
        this.withArEffects = withArEffects;
        this.initializer = converter;
        this.tag = tag;
        this.withAREffects = withAREffects;
    }

    @Override
    public final boolean prepareComposition(RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, RenderSession renderSession, int i, int i2, int i3, int i4) {
        // Computed first and returned on every path, whether or not an AR effect is applied.
        boolean hasChanged = CollectionUtils4.hasChanged(renderSession, renderParams);
        Preconditions.checkNotNullPending(mediaComposition);

        Context appContext = this.context;
        // A listener is added only when isAvailable is false, withAREffects is set and a dynamic
        // graph exists. Its frame size is (i, i2), and each qualifying call adds one more
        // listener.
        if (!DeviceUtils.isAvailable(appContext) && this.withAREffects) {
            IgluDynamicMediaGraph graph = this.mediaGraph;
            if (graph != null) {
                UserSession session = this.session;
                FrameSize size = new FrameSize(i, i2);
                boolean gate = CollectionUtils4.isExperimentEnabled(
                        CollectionUtils4.getExperimentConfig(session, false), 36324870589533418L);
                FrameListener listener = new FrameListener(appContext, size, session, gate);
                graph.A07.A03.add(listener);
            }
        }

        DeviceUtils.isAvailable(appContext);

        GraphBuilder graphBuilder = renderSession.getGraphBuilder();
        // Input 0 gets (i3, i4) as both of its size pairs, unlike the (i, i2) size given to the
        // frame listener.
        graphBuilder.configureInput(0, i3, i4, false, i3, i4);

        MediaEffect arEffect = null;
        List videoTrack = mediaComposition.A0E(TrackType2.VIDEO);

        // Pick the effect of the first video track entry that holds an AR effect
        if (videoTrack != null) {
            ArrayList arEffects = CollectionUtils4.newArrayList();
            for (Object effectObj : videoTrack) {
                if (((EffectEntry2) effectObj).effect instanceof ArEffectHolder) {
                    arEffects.add(effectObj);
                }
            }
            EffectEntry2 firstAR = (EffectEntry2) ListUtils4.firstElement(arEffects);
            if (firstAR != null) {
                arEffect = firstAR.effect;
            }
        }

        if (arEffect instanceof ArEffectHolder) {
            ArEffectHolder arHolder = (ArEffectHolder) arEffect;
            CameraAREffect cameraAREffect = arHolder.source.toCameraEffect();
            MessagingComponentFactory experimentsComp = (MessagingComponentFactory)
                    ServiceLocator3.getService(this.session, 196625);

            CameraService service = this.cameraService;
            // cameraService is checked again before each use, so calling this before
            // createRenderer throws instead of applying the effect.
            if (service == null) {
                Preconditions.checkInitialized("cameraService");
                throw ExceptionFactory.createAndThrow();
            }

            BitmapScaler.applyAREffect(appContext, service, cameraAREffect, experimentsComp);

            CameraService finalService = this.cameraService;
            if (finalService == null) {
                Preconditions.checkInitialized("cameraService");
                throw ExceptionFactory.createAndThrow();
            }

            CameraFeature feature = (CameraFeature)
                    finalService.getFeature(CameraFeature.KEY);

            FeatureConfig featureConfig = (FeatureConfig)
                    ((FeatureWrapper) feature).config;

            // The feature's enabled flag follows hasEffectFlag for the converted effect, and the
            // change is made on the service's live feature config.
            featureConfig.enabled = CollectionUtils4.hasEffectFlag(cameraAREffect);
            return hasChanged;
        }

        return hasChanged;
    }

    @Override
    public final RenderSession createRenderer(EGLContext eGLContext, Handler handler, GlContextHolder2 glContextHolder, RenderConfig renderConfig, RenderParams2 renderParams, MediaComposition mediaComposition, CachePolicy cachePolicy, Object videolightPreviewTag) {
        Preconditions.requireNonNullValue(eGLContext);
        Preconditions.checkNotNullPending(videolightPreviewTag);
        ActionStateHelper.checkNonNullTriple(glContextHolder, cachePolicy, renderParams);
        // The arguments are checked before any graph or service is built.
        Preconditions.checkIndex(mediaComposition, 7);

        LoggingCallback loggingCallback = new LoggingCallback(glContextHolder, 5);
        GraphType graphType = new GraphType();
        PipelineOptions pipelineOptions = new PipelineOptions();
        GlProcessorGraph graph = ProcessorGraphFactory.create(
                this.context,
                handler,
                null,
                graphType,
                new NoopProcessorFactory(),
                pipelineOptions,
                true,
                this.isPostCapture,
                false,
                false,
                true,
                false);

        boolean supported = CollectionUtils4.isExperimentEnabled(
                CollectionUtils4.getExperimentConfig(this.session, false), 36320691587528545L);
        boolean withArEffects = this.withArEffects;

        // The processor graph is handed to the dynamic graph only when withArEffects is off and
        // isAvailable is false; otherwise null is passed.
        IgluDynamicMediaGraph dynamicGraph = IgluGraphFactory.createDynamicGraph(
                this.context,
                (!withArEffects && !DeviceUtils.isAvailable(this.context)) ? graph : null,
                this.session,
                ObjectFactory.create(301),
                this.initializer,
                supported,
                false);

        // Stored before the camera service exists, so prepareComposition can attach listeners to
        // this graph.
        this.mediaGraph = dynamicGraph;
        VideoTrackValidator.validateVideoTracks(this.context, mediaComposition);

        ParamsBuilder paramsBuilder = new ParamsBuilder(this.tag);
        paramsBuilder.put(ProcessorParams.fifSecondary, graph);
        paramsBuilder.put(TranscoderParams.fifMediaGraph, dynamicGraph);
        paramsBuilder.put(SessionParams.fif, this.session);
        paramsBuilder.put(EffectParams.fifEnabled, true);

        ParamsBuilder.applyCallback(paramsBuilder, handler, loggingCallback);
        paramsBuilder.put(TranscoderParams.fifPriority, 3);
        paramsBuilder.put(TranscoderParams.fifShowLogs, true);

        // Below Android 12 (API 31) flag E is always off. From API 31 up, one of two gates is
        // read, chosen by isAvailable.
        boolean isPreAndroid12 = Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
        boolean enableFlagE;

        if (isPreAndroid12) {
            enableFlagE = false;
        } else {
            long experimentHash;
            if (DeviceUtils.isAvailable(this.context)) {
                experimentHash = 36323749603329901L;
            } else {
                experimentHash = 36323749603395438L;
            }

            enableFlagE = CollectionUtils4.isExperimentEnabled(
                    ExperimentGate3.getGate(this.session, false), experimentHash);
        }
        ParamsBuilder.putFlag(paramsBuilder, TranscoderParams.fifFlagE, enableFlagE);

        boolean personSegmentationEnabled = HashUtils3.isGateEnabled(
                CollectionUtils4.getExperimentConfig(this.session, false),
                this.session, 36321834047651051L);

        boolean moodMetanetEnabled = CollectionUtils4.isExperimentEnabled(
                ExperimentGate3.getGate(this.session, false),
                36320206255633691L);

        // The model list is built only if at least one of the three gates is on. Person
        // segmentation adds two models, and supported or the mood gate adds one selected model, so
        // three entries result when all three are on.
        if (personSegmentationEnabled || supported || moodMetanetEnabled) {
            CappedList list = ComposeUtils.newList();
            if (personSegmentationEnabled) {
                list.add(MusicTrackProvider.MULTICLASS_SEGMENTATION);
                list.add(MusicTrackProvider.MULTICLASS_SEGMENTATION_METANET_SMALL);
            }
            if (supported || moodMetanetEnabled) {
                list.add(PersonSegmentationModelSelector.getPersonSegmentationModel(
                        this.session));
            }
            // The list is copied before it is stored, and the copy is what goes into the params.
            list = ListFactory2.copyList(list);

            paramsBuilder.put(SegmentationParams.fifPrimary, list);
            paramsBuilder.put(SegmentationParams.fifSecondary, new ClipsDraftRepository2(this.session,
                EmptyList2.EMPTY));
            paramsBuilder.put(EffectParams.fifRequired, true);
        }

        boolean isPersistent = cachePolicy.isPreviewOnly();
        // When the policy is not preview-only, an encode config is added. With renderConfig flags
        // 0x2020, bit 32 routes through computeFlags(renderConfig, 33) and bit 0x2000 is ORed back
        // in. Without bit 32 the flags stay 1, and a null renderConfig falls back to the EGL
        // context.
        if (!isPersistent) {
            RenderConfig encodeConfig = new RenderConfig(videolightPreviewTag, 3);

            int configFlags = 1;
            if (renderConfig != null) {
                int flags = renderConfig.flags;
                if ((flags & 32) != 0) {
                    configFlags = RenderFlags.computeFlags(renderConfig, 33);
                    if ((flags & 0x2000) != 0) {
                        configFlags |= 0x2000;
                    }
                }
                encodeConfig.applyFrom(renderConfig, configFlags);
            } else {
                encodeConfig.applyContext(eGLContext, 1);
            }

            ParamsBuilder.putRenderConfig(paramsBuilder, encodeConfig, videolightPreviewTag);
        }
        else if (renderParams.kind == 7) {
            paramsBuilder.put(TranscoderParams.fifFlag5, true);

            if (cachePolicy.isCaptureOnly()) {
                paramsBuilder.put(TranscoderParams.fifFlag8, true);
            }

            if (cachePolicy instanceof SettingsHolder4
                    && CollectionUtils4.checkFlag(((SettingsHolder4) cachePolicy).flags)) {
                paramsBuilder.put(TranscoderParams.fifFlag9, true);
            }
        }

        // cameraService is assigned here, before the handle is returned, which lets
        // prepareComposition and onResume use it afterwards.
        CameraService service = this.cameraService = EducationSetup.createEducationHost(
                ViewUtils.getApplicationContext(this.context), new ServiceConfig(paramsBuilder));
        RenderResultHandle handle = new RenderResultHandle();
        handle.service = service;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handle;
    }

    @Override
    public final MediaGraphNode getGraph() {
        return null;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
        // graphCache is built only once, from the camera service's provider, and onResume throws
        // if createRenderer has not run yet.
        if (this.graphCache == null) {
            CameraService cameraService = this.cameraService;
            if (cameraService == null) {
                Preconditions.checkInitialized("cameraService");
                throw ExceptionFactory.createAndThrow();
            }
            FeatureKey key = AnalyticsLogger5.KEY;
            this.graphCache = ConfigProvider.createGraphCache(cameraService.provider, key);
        }

        Preconditions.checkIndex(this.context, 0);
    }
}
