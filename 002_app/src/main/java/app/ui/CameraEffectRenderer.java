/*
 * Sets up a camera pipeline for a media composition, then applies the composition's first AR
 * effect to it. createRenderer must run first. It builds the GL processor graph and the dynamic
 * media graph, collects options from session config flags into a CameraSetup, and creates the
 * CameraService. It stores the graph and the service in fields. applyComposition reads those
 * fields: it registers a frame processor with the graph on devices that are not low-end, sizes the
 * output surface, and pushes the chosen AR effect into the camera service. getCallback and
 * getGraph return null here.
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

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CameraEffectRenderer implements CompositionRenderer {
    public Context context;
    /**
     * Set by createRenderer. applyComposition adds no frame processor while this is still null.
     */
    public IgluDynamicMediaGraph graph;
    /**
     * Set by createRenderer. applyComposition reaches Preconditions.throwUninitialized if this is
     * null when an AR effect is found.
     */
    public CameraService cameraService;
    public UserSession session;
    /**
     * Keys the CameraSetup that createRenderer builds.
     */
    public String sessionKey;
    /**
     * Passed to DynamicGraphFactory.create in createRenderer.
     */
    public Function1 callback;

    /**
     * i and i2 size the session frame processor, while i3 and i4 size the output surface. Only the
     * first VIDEO-track entry whose effect is an ArMediaEffect is applied. If there is none, the
     * method returns after configuring the surface.
     */
    @Override
    public void applyComposition(MediaComposition mediaComposition, RendererHandle rendererHandle, int i, int i2, int i3, int i4) {
        Preconditions.checkIndex(rendererHandle, 0);
        Preconditions.requireValue(mediaComposition);
        Context context = this.context;
        // Low-end devices get no session frame processor; createRenderer likewise leaves the GL
        // processor graph out of the dynamic graph on them.
        if (!DeviceUtils.isLowEndDevice(context)) {
            IgluDynamicMediaGraph graph = this.graph;
            if (graph != null) {
                UserSession userSession = this.session;
                FrameSize size = new FrameSize(i, i2);
                // A boolean from the session's mobile config that is handed to the frame
                // processor.
                boolean z = CollectionUtils4.getBooleanFlag(CollectionUtils4.getMobileConfig(userSession, false), 36324870589533418L);
                SessionFrameProcessor frameProcessor = new SessionFrameProcessor(context, size, userSession, z);
                // Registers the processor with the graph that createRenderer stored.
                graph.A07.A03.add(frameProcessor);
            }
        }
        DeviceUtils.isLowEndDevice(context);
        DeviceUtils.isLowEndDevice(context);
        // Surface 0 is configured with the i3 by i4 size, passed twice, whether or not an effect
        // is found later.
        rendererHandle.getSurfaceManager().configureSurface(0, i3, i4, false, i3, i4);
        List tracks = mediaComposition.A0E(TrackType2.VIDEO);
        MediaEffect mediaEffect = null;
        if (tracks != null) {
            // Keeps only entries whose effect is an ArMediaEffect, in track order. For tracks
            // [plain, ar1, ar2], firstOrNull yields ar1 and its effect is used. An empty filtered
            // list leaves mediaEffect null.
            ArrayList arEntries = CollectionUtils4.newArrayList();
            for (Object obj : tracks) {
                EffectEntry2 effectEntry2 = (EffectEntry2) obj;
                if (effectEntry2.effect instanceof ArMediaEffect) {
                    arEntries.add(obj);
                }
            }
            EffectEntry2 firstEntry = (EffectEntry2) ListUtils4.firstOrNull(arEntries);
            if (firstEntry != null) {
                mediaEffect = firstEntry.effect;
            }
        }
        MediaEffect mediaEffect2 = mediaEffect;
        // Also false when mediaEffect is null, so a composition without AR entries stops here.
        if (mediaEffect2 instanceof ArMediaEffect) {
            ArMediaEffect effect = (ArMediaEffect) mediaEffect2;
            if (effect != null) {
                CameraAREffect arEffect = effect.effectSource.getCameraAREffect();
                // Fetched from the session's user-scoped objects and handed to applyAREffect
                // together with the effect.
                MessagingComponentFactory messagingComponentFactory = (MessagingComponentFactory) ViewUtils.getUserScoped(this.session, 196625);
                Context context2 = this.context;
                CameraService cameraService2 = this.cameraService;
                // cameraService is assigned only by createRenderer, so calling this method first
                // fails here.
                if (cameraService2 == null) {
                    Preconditions.throwUninitialized("cameraService");
                    throw ExceptionFactory.createAndThrow();
                }
                AppHelpers.applyAREffect(context2, cameraService2, arEffect, messagingComponentFactory);
                CameraService cameraService3 = this.cameraService;
                if (cameraService3 != null) {
                    // After the effect is applied, the effect component's flags get hasEffect,
                    // derived from arEffect by isNonNull. The method then returns before reaching
                    // the second uninitialized check below.
                    EffectComponent effectComponent = (EffectComponent) cameraService3.getComponent(EffectComponent.KEY);
                    boolean hasEffect = CollectionUtils4.isNonNull(arEffect);
                    ((EffectFlags) ((ComponentWrapper) effectComponent).target).hasEffect = hasEffect;
                    return;
                }
                Preconditions.throwUninitialized("cameraService");
                throw ExceptionFactory.createAndThrow();
            }
        }
    }

    /**
     * Builds the graphs and the camera service from session config and returns a handle bound to
     * the new service. It also overwrites graph and cameraService, which applyComposition later
     * uses.
     */
    @Override
    public RendererHandle createRenderer(EGLContext eglContext, Handler handler, RenderListener renderListener, RenderParams2 renderParams2, MediaComposition mediaComposition, ScrollState2 scrollState2, Object obj) {
        Preconditions.requireArgument(scrollState2);
        Preconditions.requireParameter(renderParams2);
        Preconditions.checkIndex(mediaComposition, 7);
        // Wraps the render listener for the handler registered on the setup below.
        GraphCallback graphCallback = new GraphCallback(renderListener, 0);
        Context context2 = this.context;
        UserSession userSession = this.session;
        boolean lowEndDevice = DeviceUtils.isLowEndDevice(context2);
        GraphType outputFormat = new GraphType();
        GraphOutputConfig outputConfig = new GraphOutputConfig();
        GraphInputConfig inputConfig = new GraphInputConfig();
        Preconditions.checkIndex(context2, 0);
        if (handler == null) {
            handler = null;
        }
        // The processor graph is always built. It is put into the setup under fifSecondary even on
        // low-end devices, where the dynamic graph receives null instead.
        GlProcessorGraph processorGraph = ProcessorGraphFactory.create(context2, handler, null, outputFormat, inputConfig, outputConfig, true, false, false, false, true, false);
        // z and z2 are session config flags passed to DynamicGraphFactory. z also later decides
        // whether a person segmentation model is requested.
        boolean z = CollectionUtils4.getBooleanFlag(CollectionUtils4.getMobileConfig(userSession, false), 36320691587528545L);
        boolean z2 = CollectionUtils4.getBooleanFlag(SessionConfig.getSessionConfig(userSession, false), 36331712472445101L);
        // Low-end devices build the dynamic graph without the GL processor graph
        GlProcessorGraph graphForMedia = lowEndDevice ? null : processorGraph;
        Function1 function1 = this.callback;
        boolean sdk31Flag = false;
        IgluDynamicMediaGraph igluDynamicMediaGraph = DynamicGraphFactory.create(context2, graphForMedia, userSession, ViewMathUtils.newConfig(301), function1, z, z2);
        // Stored for applyComposition, which registers its frame processor on this graph.
        this.graph = igluDynamicMediaGraph;
        VideoTrackValidator.validateVideoTracks(context2, mediaComposition);
        String sessionKey2 = this.sessionKey;
        // Options accumulate in this keyed setup, which is later wrapped in a KeyedMapHolder to
        // create the camera service.
        CameraSetup cameraSetup = new CameraSetup(sessionKey2);
        cameraSetup.put(FifConstantsG.fifSecondary, processorGraph);
        cameraSetup.put(CameraOptionKeys.MEDIA_GRAPH_OPTION, this.graph);
        cameraSetup.put(FifConstantsA.fif, userSession);
        cameraSetup.put(FeatureOptionKeys.FEATURE_ENABLED_OPTION, true);
        CameraSetup.putHandler(cameraSetup, handler, graphCallback);
        cameraSetup.put(CameraOptionKeys.COUNT_OPTION, 3);
        cameraSetup.put(CameraOptionKeys.ENABLED_OPTION, true);
        ConfigKey sdk31Key = CameraOptionKeys.SDK31_OPTION;
        // On API 31 and above, the flag comes from one of two session config keys, chosen by
        // whether the device is low-end. Below API 31 it stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            boolean lowEnd = DeviceUtils.isLowEndDevice(context2);
            sdk31Flag = CollectionUtils4.getBooleanFlag(SessionConfig.getSessionConfig(userSession, false), lowEnd ? 36323749603329901L : 36323749603395438L);
        }
        CameraSetup.putFlag(cameraSetup, sdk31Key, sdk31Flag);
        boolean segmentationEnabled = HashUtils3.getBooleanForSession(CollectionUtils4.getMobileConfig(userSession, false), userSession, 36321834047651051L);
        boolean z3 = CollectionUtils4.getBooleanFlag(SessionConfig.getSessionConfig(userSession, false), 36320206255633691L);
        // Models are requested when any of three flags is set. segmentationEnabled adds two
        // multiclass segmentation models, and z or z3 adds one person model. With only z true the
        // list holds one model; with all three flags set it holds three.
        if (segmentationEnabled || z || z3) {
            CappedList models = ComposeUtils.newCappedList();
            if (segmentationEnabled) {
                models.add(MusicTrackProvider.MULTICLASS_SEGMENTATION);
                models.add(MusicTrackProvider.MULTICLASS_SEGMENTATION_METANET_SMALL);
            }
            if (z || z3) {
                models.add(PersonSegmentationModelSelector.getPersonSegmentationModel(userSession));
            }
            AbstractCollection modelCollection = ListFactory2.toImmutableCollection(models);
            cameraSetup.put(FifConstantsJ.fifPrimary, modelCollection);
            ConfigKey modelsKey = FifConstantsJ.fifSecondary;
            // Model names follow the collection's order and are handed to a ClipsSyncRepository
            // stored under FifConstantsJ.fifSecondary.
            ArrayList modelNames = ListFactory2.newSizedArrayList(modelCollection);
            for (MusicTrackProvider model : (AbstractCollection<MusicTrackProvider>) modelCollection) {
                modelNames.add(model.getModelName());
            }
            cameraSetup.put(modelsKey, new ClipsSyncRepository(userSession, modelNames));
            cameraSetup.put(FeatureOptionKeys.SEGMENTATION_OPTION, true);
            // The extra segmentation option is set only inside this branch, so it needs at least
            // one model flag in addition to its own flag.
            if (CollectionUtils4.getBooleanFlag(CollectionUtils4.getMobileConfig(userSession, false), 36321834048109806L)) {
                cameraSetup.put(CameraOptionKeys.SEGMENTATION_EXTRA_OPTION, true);
            }
        }
        // Non-live capture gets a RenderConfig carrying the EGL context. Live capture in mode 7
        // instead enables capture mode and, when the scroll state has one, the secondary output.
        // Live capture in any other mode adds neither.
        if (!scrollState2.isLiveCapture()) {
            RenderConfig renderConfig = new RenderConfig(obj, 3);
            renderConfig.setEglContext(eglContext, 1);
            CameraSetup.putRenderConfig(cameraSetup, renderConfig, obj);
        } else if (renderParams2.mode == 7) {
            cameraSetup.put(CameraOptionKeys.CAPTURE_MODE_OPTION, true);
            if (scrollState2.hasSecondaryOutput()) {
                cameraSetup.put(CameraOptionKeys.SECONDARY_OUTPUT_OPTION, true);
            }
        }
        // The camera service is created on the activity unwrapped from the context. It is kept
        // both in the field and on the returned handle.
        CameraService newCameraService = EducationSetup.createEducationHost(ViewUtils.unwrapActivity(context2), new KeyedMapHolder(cameraSetup));
        this.cameraService = newCameraService;
        CameraRendererHandle rendererHandle = new CameraRendererHandle();
        rendererHandle.cameraService = newCameraService;
        // A volatile write after the field stores. Under the Java memory model, this orders those
        // stores before it for threads that later read the same field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return rendererHandle;
    }

    /**
     * Returns null; this renderer exposes no callback.
     */
    @Override
    public Function1 getCallback() {
        return null;
    }

    /**
     * Returns null rather than the graph field, so callers cannot reach the dynamic graph through
     * this method.
     */
    @Override
    public CompositionMediaGraph getGraph() {
        return null;
    }
}
