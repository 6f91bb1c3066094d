/*
 * Builds a segmentation detector for a session and starts it during construction. The constructor
 * stores the mode, deadline and flags, reads two session gates, and picks one of four detector
 * processors, configuring it with model parameters resolved from model specs and the session. It
 * then loads the detector and attaches a listener built from this pipeline. In low-power mode the
 * predictor behind the lazy holder is switched off before the constructor returns.
 */
package app.ui;

import android.content.Context;

import com.galvetro.processors.smartcrop.SaliencyDetectionProcessor;
import com.facebook.cameracore.ardelivery.model.VersionedCapability;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SegmentationPipeline {
    public final long deadlineMs;
    public final boolean autoMode;
    public final DetectorProcessor model;
    public final Environment2 executor;
    public final boolean debug;
    public final boolean fastPath;
    public final Context context;
    public final boolean lowPower;
    /**
     * Lazy holder built from DispatchLambda variant 8 over this pipeline; the constructor reads it
     * only in low-power mode.
     */
    public final LazyValue3 lazyHolder;
    public final Integer mode;
    public final boolean enabled;
    public final UserSession session;

    public SegmentationPipeline(Context context, UserSession session, Integer mode, long deadlineMs, boolean fastPath, boolean lowPower, boolean debug) {
        Checks.requireNonNullValue(session);
        this.context = context;
        this.session = session;
        this.mode = mode;
        this.deadlineMs = deadlineMs;
        this.fastPath = fastPath;
        this.lowPower = lowPower;
        this.debug = debug;
        this.autoMode = CollectionUtils4.isEqualTo(mode, Constants2.AUTO);
        // The gate is read once at construction, so later gate changes do not reach an existing
        // pipeline.
        this.enabled = CollectionUtils4.isGateEnabled(MobileConfigProvider.getGate(this.session, false), 36324737445546984L);
        LazyValue3 lazy = LazyFactory.create(new DispatchLambda(this, 8));
        this.lazyHolder = lazy;
        DetectorProcessor detector;
        // Picks the detector implementation: scene detection + EdgeTAM, saliency + segment-anything, U2Net, or the multi-model processor.
        if (CollectionUtils4.isGateEnabled(CollectionUtils4.getExperiment(this.session, false), 36324539877051208L)) {
            // The gate branch takes priority over every mode: when it is on, mode and autoMode
            // play no part in choosing the detector.
            UserSession session1 = this.session;
            MusicTrackProvider scenexModelSpec = MusicTrackProvider.SCENEX_DETECTOR_EXECUTORCH;
            // Each model's parameters come from its spec resolved against the session; the EdgeTAM
            // spec is handled the same way a few lines down.
            ClipsDraftRepository2 scenexModelParameters = MediaHelpers2.createMusicTrackListModel(scenexModelSpec, session1);
            SceneDetectorProcessor sceneDetectorProcessor = new SceneDetectorProcessor();
            sceneDetectorProcessor.options = scenexModelParameters;
            // Each volatile write after field setup acts as a store fence for the fields set just
            // before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MusicTrackProvider edgeTAMModelSpec = MusicTrackProvider.EDGE_TAM_IMAGE;
            ClipsDraftRepository2 edgeTAMModelParameters = MediaHelpers2.createMusicTrackListModel(edgeTAMModelSpec, session1);
            EdgeTamState edgeTamState = new EdgeTamState(edgeTAMModelParameters, null);
            // The scene detector and the EdgeTAM state are wrapped in a cleanup function and a
            // dispatch lambda and passed to LazyFactory.create, so the processor stores lazy
            // handles instead of the objects themselves.
            CleanupFunction cleanupFunction = new CleanupFunction(sceneDetectorProcessor, 4);
            DispatchLambda dispatchLambda = new DispatchLambda(edgeTamState, 0);
            EdgeTamProcessor edgeTamProcessor = new EdgeTamProcessor();
            detector = edgeTamProcessor;
            edgeTamProcessor.sceneBboxPredictor = LazyFactory.create(cleanupFunction);
            edgeTamProcessor.edgeTamModel = LazyFactory.create(dispatchLambda);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else if (this.autoMode) {
            // Auto branch, taken only when the gate is off and mode equals AUTO.
            UserFlowProvider userFlowProvider = UserFlow.INSTANCE;
            UserSession session1 = this.session;
            Context context1 = this.context;
            UserFlow userFlow = userFlowProvider.getUserFlow(context1, session1);
            // The capability and model-name lists are parallel, with one entry each here: the
            // Saliency capability paired with the saliency model name.
            List list = Collections.singletonList(VersionedCapability.Saliency);
            List list2 = Collections.singletonList(MusicTrackProvider.PYTORCH_SALIENCY.getModelName());
            ProcessorConfig config = new ProcessorConfig(userFlow, session1, list, list2);
            SaliencyDetectionProcessor saliencyDetectionProcessor = new SaliencyDetectionProcessor();
            saliencyDetectionProcessor.config = config;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MusicTrackProvider segmentAnythingModelSpec = MusicTrackProvider.ET_XNNPACK_SEGMENT_ANYTHING_MODEL;
            ClipsDraftRepository2 segmentAnyThingModelParams = MediaHelpers2.createMusicTrackListModel(segmentAnythingModelSpec, session1);
            SegmentAnythingProcessor segmentAnythingProcessor = new SegmentAnythingProcessor();
            segmentAnythingProcessor.repository = segmentAnyThingModelParams;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            boolean z = this.fastPath;
            // The saliency and segment-anything processors become the two lazy handles of the
            // segmentation processor, which also receives fastPath.
            CleanupFunction cleanupFunction = new CleanupFunction(saliencyDetectionProcessor, 5);
            DispatchLambda dispatchLambda = new DispatchLambda(segmentAnythingProcessor, 1);
            SegmentationProcessor segmentationProcessor = new SegmentationProcessor();
            detector = segmentationProcessor;
            segmentationProcessor.fastPath = z;
            segmentationProcessor.model = LazyFactory.create(cleanupFunction);
            segmentationProcessor.lazyHolder = LazyFactory.create(dispatchLambda);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else if (mode == Constants2.DEFAULT) {
            // Taken when the gate is off, mode is not AUTO, and mode == DEFAULT holds.
            MusicTrackProvider u2netModelSpec = MusicTrackProvider.PYTORCH_U_TWO_NET;
            ClipsDraftRepository2 u2netModelParams = MediaHelpers2.createMusicTrackListModel(u2netModelSpec, this.session);
            U2NetProcessor u2NetProcessor = new U2NetProcessor();
            u2NetProcessor.repository = u2netModelParams;
            detector = u2NetProcessor;
            // Right after this fence, the U2Net processor also receives a config lambda that
            // captures this pipeline.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ModelProcessorBase) u2NetProcessor).config = new ConfigLambda(this, 1);
        } else {
            // Fallback for any other mode: one processor configured for both Saliency and
            // SegmentAnything, with the model names listed in the same order as the capabilities.
            UserFlowProvider userFlowProvider = UserFlow.INSTANCE;
            UserSession session1 = this.session;
            Context context1 = this.context;
            UserFlow userFlow = userFlowProvider.getUserFlow(context1, session1);
            List list = Arrays.asList(new VersionedCapability[]{VersionedCapability.Saliency, VersionedCapability.SegmentAnything});
            List list2 = Arrays.asList(new ModelSpec[]{MusicTrackProvider.PYTORCH_SALIENCY.getModelName(), MusicTrackProvider.PYTORCH_SEGMENT_ANYTHING_MODEL.getModelName()});
            ProcessorConfig config = new ProcessorConfig(userFlow, session1, list, list2);
            boolean z = this.fastPath;
            MultiModelProcessor multiModelProcessor = new MultiModelProcessor();
            detector = multiModelProcessor;
            multiModelProcessor.config = config;
            multiModelProcessor.fastPath = z;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        // Every branch assigns detector, so the final model field is set on all paths.
        this.model = detector;
        this.executor = Environment2.createExecutor();
        DetectorProcessor p = this.model;
        // Every final field is assigned by this point, so the listener built from this sees a
        // fully initialized pipeline; load runs before the listener is attached.
        p.load();
        p.setListener(new SegmentationListener(this));
        // In low-power mode the predictor is read through the lazy holder and deactivated;
        // otherwise the holder is not touched here.
        if (this.lowPower) {
            ((Predictor) lazy.getValue()).setActive(false);
        }
    }
}
