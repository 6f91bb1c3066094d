/*
 * Builds session-scoped services on demand, or handles a processing timeout, chosen by the tag
 * given at construction. Tag 0 treats arg as a TimeoutHolder, logs the timeout and clears pending
 * work. Tag 1 assembles a cutout sticker repository from an upload service, a segmentation
 * pipeline and two video segmentation processors sharing one video config. Tag 2 creates an inbox
 * session with two state flows, and any other tag creates a location fetcher backed by its own
 * location storage and configured from MobileConfig flags. The builder branches return the new
 * object, and the timeout branch returns Unit.
 */
package app.ui;

import android.content.Context;
import android.graphics.RectF;
import android.os.HandlerThread;

import com.galvetro.processors.stickeranything.ig.VideoStickerAnythingProcessor;
import com.galvetro.processors.stickeranything.ig.VideoStickerAnythingProcessorV2;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.assetpicker.cutout.data.CutoutStickerRepository;
import com.dalnera.creation.capture.assetpicker.cutout.services.CutoutStickerUploadService;
import com.dalnera.press.location.LocationFetcher;
import com.dalnera.press.location.PressLocationStorage;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MediaSetupTask extends LambdaBase implements Function0 {
    /**
     * 0 handles a timeout, 1 builds the cutout repository, 2 the inbox session, and any other
     * value, negatives included, the location fetcher.
     */
    public final int tag;
    /**
     * A TimeoutHolder for tag 0 and a UserSession for every other tag.
     */
    public final Object arg;

    @NeverInline
    public MediaSetupTask(Object arg1, int tag) {
        super(0);
        this.tag = tag;
        this.arg = arg1;
    }

    @Override
    public final Object invoke() {
        BaseFeedJob result;
        int i = this.tag;
        if (i != 0) {
            if (i != 1) {
                // Every tag except 0 and 1 casts here, so a non-session argument fails before
                // either branch starts.
                UserSession session = (UserSession) this.arg;
                if (i == 2) {
                    ContextScope scope = BaseFeedJob.createScope(1695661322);
                    InboxSession inboxSession = new InboxSession(scope, "Direct");
                    inboxSession.session = session;
                    Integer num = Constants2.DEFAULT;
                    // Both counters start from Constants2.DEFAULT, and each flow wraps its own
                    // state, which stays reachable through modeState and countState for later
                    // updates.
                    inboxSession.modeFlow = ContextFactory.wrap(inboxSession.modeState = StateFlowFactory.create(num, null, 0));
                    inboxSession.countFlow = ContextFactory.wrap(inboxSession.countState = StateFlowFactory.create(num, null, 0));
                    inboxSession.loader = LazyFactory.createSupplier(new ProvidersFactory(inboxSession, 7));
                    result = inboxSession;
                } else {
                    // The event logger and the storage are built before the fetcher because it
                    // takes both as fields before startFetching can run.
                    EventLoggerFactory eventLoggerFactory = InteropUtils.createRequestForString(session, "press_location");
                    SwitchFunction switchFunction = new SwitchFunction(83);
                    PressLocationStorage pressLocationStorage = new PressLocationStorage();
                    pressLocationStorage.session = session;
                    pressLocationStorage.switchFunction = switchFunction;
                    pressLocationStorage.lazyStore = LazyFactory.create(new ContinuationRunner2(pressLocationStorage, 64));
                    // A write to this volatile field orders the plain field writes above before it
                    // under the Java memory model, for threads that read the same field; the same
                    // holds at each later write.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ContextScope scope2 = BaseFeedJob.createScope(797631569);
                    LocationFetcher locationFetcher = new LocationFetcher(scope2, "ig_ads_press");
                    result = locationFetcher;
                    locationFetcher.session = session;
                    locationFetcher.eventLoggerFactory = eventLoggerFactory;
                    locationFetcher.storage = pressLocationStorage;
                    MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) (locationFetcher.mobileConfig = MobileConfigProvider.getContext(session, false));
                    mobileConfig.getBoolean(36323805437642702L);
                    mobileConfig.getBoolean(36323805437839311L);
                    // configValue comes from the third flag read, and the fourth, read with
                    // DEFAULT options, decides whether fetching starts at once.
                    locationFetcher.configValue = mobileConfig.getBoolean(36323805437970384L);
                    boolean startOnCreate = mobileConfig.getBooleanWithOptions(ConfigScope.DEFAULT, 36323805438101457L);
                    PressLocationState pressLocationState = new PressLocationState(null, null, false, false);
                    // The state reference is set before startFetching, so a fetch begins from the
                    // empty state with both flags false.
                    locationFetcher.stateRef = new AtomicReference<>(pressLocationState);
                    if (startOnCreate) {
                        locationFetcher.startFetching();
                    }
                }
            } else {
                UserSession session2 = (UserSession) this.arg;
                // The same context and session go to every component built below, so all of them
                // act for this one session.
                Context context = SessionContext6.getContext(session2);
                CutoutStickerUploadService cutoutStickerUploadService = new CutoutStickerUploadService();
                cutoutStickerUploadService.session = session2;
                cutoutStickerUploadService.context = context;
                cutoutStickerUploadService.uploads = CollectionUtils4.createDefault();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SegmentationPipeline segmentationPipeline = new SegmentationPipeline(context, session2, Constants2.DEFAULT, 5000L, true, false, false);
                StickerAnythingConfig stickerAnythingConfig = new StickerAnythingConfig();
                stickerAnythingConfig.session = session2;
                // A cached value above zero is used as is; zero or less triggers a MobileConfig
                // read that is then cached, so for example a cached 0 leads to reading, say, 35
                // and storing it.
                int cachedValue = AppConfig.PROVIDER.forContext(AppContextProvider.get()).getCachedValue();
                if (cachedValue <= 0) {
                    AppConfig appConfig = AppConfig.PROVIDER.forContext(AppContextProvider.get());
                    cachedValue = CollectionUtils4.getMobileConfigInt(MobileConfigProvider.getContext(session2, false), 36595475007408398L);
                    appConfig.setCachedValue(cachedValue);
                }
                // Below 40 selects a 360 lower edge for transcoding, otherwise 720: 39 gives 360
                // and 40 gives 720.
                boolean useLowResolution = cachedValue < 40;
                // One config instance is shared by both processors and the delegate, so any later
                // change to it is seen by all three.
                METAVideoMLConfig videoConfig = MetaVideoConfigs.create();
                videoConfig.transcodeVideoLowerEdgeSize = useLowResolution ? 360L : 720L;
                videoConfig.transcodeVideoFPS = 30L;
                videoConfig.creationFlowTimeoutSec = 30.0d;
                videoConfig.maxEditRequestRetries = 15;
                stickerAnythingConfig.videoConfig = videoConfig;
                VideoStickerAnythingProcessor videoStickerAnythingProcessor = new VideoStickerAnythingProcessor();
                videoStickerAnythingProcessor.context = context;
                videoStickerAnythingProcessor.session = session2;
                videoStickerAnythingProcessor.videoConfig = videoConfig;
                // The crop keeps a 0.0001 margin inside the 0 to 1 range on every side.
                videoStickerAnythingProcessor.cropRect = new RectF(0.0001f, 0.0001f, 0.9999f, 0.9999f);
                videoStickerAnythingProcessor.requests = ObjectHelpers2.newLinkedList();
                HandlerThread pollingThread = MediaHelpers.createHandlerThread("polling_thread_segment_anything");
                videoStickerAnythingProcessor.pollingThread = pollingThread;
                HandlerThread timeoutThread = MediaHelpers.createHandlerThread("creation_timeout_segment_anything");
                videoStickerAnythingProcessor.timeoutThread = timeoutThread;
                videoStickerAnythingProcessor.processorListener = new ProcessorListener(videoStickerAnythingProcessor, 0);
                // Handlers are created only after both threads start, since a HandlerThread
                // provides its Looper only once running.
                pollingThread.start();
                timeoutThread.start();
                videoStickerAnythingProcessor.timeoutHandler = MediaHelpers.createHandler(timeoutThread);
                videoStickerAnythingProcessor.pollingHandler = MediaHelpers.createHandler(pollingThread);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                stickerAnythingConfig.processor = videoStickerAnythingProcessor;
                // The V2 processor gets only a polling thread, with no timeout thread and no
                // request list.
                VideoStickerAnythingProcessorV2 videoStickerAnythingProcessorV2 = new VideoStickerAnythingProcessorV2();
                videoStickerAnythingProcessorV2.context = context;
                videoStickerAnythingProcessorV2.session = session2;
                videoStickerAnythingProcessorV2.videoConfig = videoConfig;
                videoStickerAnythingProcessorV2.cropRect = new RectF(0.0001f, 0.0001f, 0.9999f, 0.9999f);
                HandlerThread pollingThreadV2 = MediaHelpers.createHandlerThread("polling_thread_segment_anything");
                videoStickerAnythingProcessorV2.pollingThread = pollingThreadV2;
                videoStickerAnythingProcessorV2.processorListener = new ProcessorListener(videoStickerAnythingProcessorV2, 1);
                pollingThreadV2.start();
                videoStickerAnythingProcessorV2.pollingHandler = MediaHelpers.createHandler(pollingThreadV2);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                stickerAnythingConfig.processorV2 = videoStickerAnythingProcessorV2;
                stickerAnythingConfig.delegate = new ProcessorDelegate(videoConfig, videoStickerAnythingProcessorV2, Constants2.DEFAULT);
                // Wrappers are attached after stickerAnythingConfig holds both processors and the
                // delegate, tying each processor back to the shared config.
                videoStickerAnythingProcessor.configWrapper = new ConfigWrapper(stickerAnythingConfig);
                videoStickerAnythingProcessorV2.configWrapper = new ConfigWrapperV2(stickerAnythingConfig);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContextScope scope3 = BaseFeedJob.createScope(483880845);
                // The repository receives the upload service, pipeline and sticker config built
                // above, and its lazy result receives the repository itself.
                CutoutStickerRepository cutoutStickerRepository = new CutoutStickerRepository(scope3, "cutout_anything");
                result = cutoutStickerRepository;
                cutoutStickerRepository.session = session2;
                cutoutStickerRepository.uploadService = cutoutStickerUploadService;
                cutoutStickerRepository.segmentationPipeline = segmentationPipeline;
                cutoutStickerRepository.stickerAnythingConfig = stickerAnythingConfig;
                cutoutStickerRepository.lazyResult = LazyFactory.create(new ResultProvider(cutoutStickerRepository, 7));
                ObjectHelpers2.setMobileConfigLong(MobileConfigProvider.getContext(session2, false), 36324539877051208L);
            }
        } else {
            // After TIMEOUT is logged, a V2 processor needs nothing more, a first-version
            // processor makes ThrowHelper throw, and any other processor is cast to
            // ThreadedMediaWorker and all its queued callbacks and messages are removed.
            TimeoutHolder timeoutHolder = (TimeoutHolder) this.arg;
            timeoutHolder.logger.logEvent("TIMEOUT");
            StickerProcessor processor = timeoutHolder.processor;
            if (!(processor instanceof VideoStickerAnythingProcessorV2)) {
                if (processor instanceof VideoStickerAnythingProcessor) {
                    throw ThrowHelper.createAndThrow();
                }
                ((ThreadedMediaWorker) processor).workHandler.removeCallbacksAndMessages(null);
            }
            // This branch builds no object, so it returns before the final fence write.
            return Unit.INSTANCE;
        }
        // Runs for every builder branch, after the last field write on the returned object.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
