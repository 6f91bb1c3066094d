/*
 * Tracks one image request's lifecycle and turns it into performance log events. beginRequest
 * opens or reuses a request id, startLoad attaches module, caller-context and tag data once per
 * active load, onImageSet and onLoadFailed report results, and finishLoad emits the finished event
 * and, unless the end is deferred, clears the per-load flags. All methods share the mutable
 * ImageLoadState in state and flags such as isActive, isFetchStarted, isQueued and hasRequestId,
 * so the order of calls decides what gets logged. An onImageSet that arrives before startLoad is
 * replayed at the end of startLoad. Many branches are also gated by per-session experiment flags.
 */
package app.ui;

import android.os.Build;
import android.util.LruCache;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.analytics.ppr.loggingdata.PPRLoggingData;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageCacheKey;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import instagram.core.typedurl.directlogging.DirectImageLoggingData;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Per-image-load state and metadata logger.
 */
public final class ImageLoadLogger {
    /**
     * Receives every logState and logStateUpdate call; its markerLogger and sessionLazy are also
     * used for marker annotations.
     */
    public final ImagePerfLogger perfLogger;
    /**
     * Source of the ad, carousel, media and direct-message fields; its A00 direct data may be
     * null, which skips the direct-only metadata.
     */
    public final PPRLoggingData loggingData;
    public final ImageLoggingHelper loggingHelper;
    public final UserSession session;
    public final String requestKey;

    /**
     * Starts as "" so that startLoad's length() == 0 check can tell that no module name has been
     * set yet.
     */
    public String moduleName;
    /**
     * -1 until set by the caller; passed into ImageScaleParams by populateState.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * imageWidth becomes the log event's width, while viewHeight becomes its height.
     */
    public int imageWidth;
    /**
     * When null, startLoad leaves the bandwidth_kbps tag out.
     */
    public Double bandwidthKbps;
    /**
     * Filled by setFailure under a gate, cleared by resetState and by a finish on the PPR path,
     * and annotated as FAILURE_ERROR_DOMAIN.
     */
    public String failureDomain;
    /**
     * Chooses the "vito2" or "ig" component tag, and beginRequest restarts a request only when its
     * isVisible argument equals this flag.
     */
    public boolean isVito2;
    public boolean isFinal;

    /**
     * True from the end of startLoad until finishLoad completes without deferral; gates
     * applyImageSet logging and makes later startLoad calls no-ops.
     */
    public boolean isActive;
    /**
     * Lazily computed flag that picks between the two beginRequest paths and decides whether
     * finishLoad replaces the state.
     */
    public final LazyValue2 isPprEnabled;
    /**
     * Set by the first onImageSet of a load so later image-set calls return early; startLoad uses
     * it to replay the image set.
     */
    public boolean isFetchStarted;
    public boolean hasCachedLoad;
    public boolean isRetained;
    /**
     * Gates the gain-map and HDR entries in the encoded metadata to API level 34 and above.
     */
    public final boolean isAndroid14Plus;
    /**
     * PPR path only: ensures a request id is assigned once per load, whichever of beginRequest or
     * startLoad runs first.
     */
    public boolean hasRequestId;
    // Set when the end of the load is deferred instead of being reported right away.
    public boolean isEndPending;
    /**
     * -1 means no load timestamp seen yet; beginRequest ignores timestamps that are not strictly
     * newer than the stored one.
     */
    public long lastVisibleLoadTime;
    public long lastNonVisibleLoadTime;
    /**
     * PPR path only: LOAD_START is logged once until finishLoad clears this flag.
     */
    public boolean isQueued;

    /**
     * Replaced wholesale by the non-PPR beginRequest and by a PPR finish, so a reference held
     * across those calls goes stale.
     */
    public ImageLoadState state;
    public int encodedSize;
    /**
     * When non-null its current value is logged as last_scan_num; dropped on every finish and on a
     * deferred failure.
     */
    public AtomicInteger lastScanNum;
    /**
     * -1 means no override, so populateState derives the target scan from the URL.
     */
    public int targetScanOverride;

    /** Clears the timing and failure data of the current state. */
    @NeverInline
    public static final void resetState(ImageLoadLogger logger) {
        ImageLoadState state = logger.state;
        // -1 marks the load time as unset, the same sentinel the constructor uses for other
        // fields.
        state.loadTimeMs = -1L;
        state.failureCode = null;
        state.failureMessage = null;
        // failureDomain lives on the logger rather than on the state, so it is cleared here to
        // stay in step with the state's failure fields.
        logger.failureDomain = null;
    }

    /** Populates the state and logs the image-set event. */
    public static final void applyImageSet(ImageLoadLogger logger, ModuleInfo moduleInfo,
                                            ImageUrl imageUrl, boolean isLastFrame) {
        // Population happens even when logging is skipped, so the state's log event is current for
        // later events.
        populateState(logger, moduleInfo, imageUrl, isLastFrame);

        // Logs only for an active load, unless the experiment gate allows logging before startLoad
        // has run.
        if (logger.isActive || ((MobileConfigUnsafeContext)
                ExperimentGate3.forSession(logger.session, false))
                .As7(36326799030507564L)) {
            // Clears load time and failure data first so the IMAGE_SET event carries none from an
            // earlier attempt.
            resetState(logger);

            ImagePerfLogger perfLogger = logger.perfLogger;
            perfLogger.logState(logger.state, IntConstants.IMAGE_SET);

            String origin = logger.origin;
            if (origin != null && ((MobileConfigUnsafeContext)
                    ExperimentGate3.forSession(logger.session, false))
                    .As7(36326799030835248L)) {
                perfLogger.setOrigin(logger.state, origin);
            }
        }
    }

    /** Fills the state with size, encoding and source metadata. */
    public static final void populateState(ImageLoadLogger logger, ModuleInfo moduleInfo,
                                            ImageUrl imageUrl, boolean isLastFrame) {
        int viewWidth = logger.viewWidth;
        int maxLoadSteps = logger.maxLoadSteps;
        int scanNumber = logger.scanNumber;

        // Unset fields pass through as -1 into the scale parameters.
        ImageScaleParams scaleParams =
            new ImageScaleParams(SizeRanges.DEFAULT, EmptyMaps.INSTANCE,
                viewWidth, maxLoadSteps, scanNumber);

        ImageLoadState state = logger.state;
        state.scaleParams = scaleParams;
        ImageLogEvent logEvent = state.logEvent;
        // Reuses the existing event so data written by startLoad, such as tags and origin, is
        // kept.
        if (logEvent == null) {
            logEvent = new ImageLogEvent();
        }
        logEvent.width = logger.imageWidth;
        logEvent.height = logger.viewHeight;

        java.util.Map previousEncoded = logEvent.encodedMetadata;
        // Copies any previous encoded metadata into a new map so keys not rewritten below survive
        // without mutating the old map.
        AbstractMap s = previousEncoded != null ? new LinkedHashMap<>(previousEncoded) : new LinkedHashMap<>();
        s.put("encoded_width", imageUrl.getWidth());
        s.put("encoded_height", imageUrl.getHeight());
        s.put("encoded_size", logger.encodedSize);

        if (logger.isAndroid14Plus) {
            String url = imageUrl.getUrl();
            boolean storedHasGainMap = StringUtils3.containsOption(
                url, "stp=dst-jpegr", false);
            // Fetched is true only when the stored check passed and the se=-1 check did not; a URL
            // with both options gives stored true, fetched false.
            boolean fetchedHasGainMap = storedHasGainMap
                && !StringUtils3.containsOption(url, "se=-1", false);
            boolean hdrSupported = HdrSupport.isSupported();
            // is_HDR needs both the last frame and device HDR support.
            boolean isHdr = isLastFrame && hdrSupported;
            s.put("stored_image_has_gain_map", storedHasGainMap);
            s.put("fetched_image_has_gain_map", fetchedHasGainMap);
            s.put("is_HDR", isHdr);
        }
        logEvent.encodedMetadata = s;

        java.util.Map previousMetadata = logEvent.metadata;
        AbstractMap metadata = previousMetadata != null ? new LinkedHashMap<>(previousMetadata) : new LinkedHashMap<>();
        String origin = logger.origin;

        if (origin != null) {
            metadata.put("origin", origin);
        } else {
            // Removing the key keeps a stale origin from a reused event out; finishLoad later
            // fills "unknown" when origin is absent.
            metadata.remove("origin");
        }

        metadata.put("custom_uri_key", ((ImageCacheKey) imageUrl.AuW()).A03);

        if (moduleInfo != null) {
            DirectImageLoggingData directData = logger.loggingData.A00;
            // uri_source is added, under the gate, unless the module is eligible and the direct
            // data exists with A08 set.
            if ((!ImageLoggingHelper.isEligible(moduleInfo, directData) || directData == null || !directData.A08)
                    && ((MobileConfigUnsafeContext) ExperimentGate3.forSession(logger.session, false)).As7(36326799030638638L)) {
                android.net.Uri uri = UriParser.toUri(imageUrl.getUrl());
                // If the URL cannot be turned into a Uri the key is simply omitted.
                if (uri != null) {
                    metadata.put("uri_source", uri);
                }
            }
        }

        AtomicInteger lastScanNum = logger.lastScanNum;
        if (lastScanNum != null) {
            metadata.put("last_scan_num", lastScanNum.get());
        }
        // Without an explicit override the target scan is derived from the URL.
        int targetScan = logger.targetScanOverride;
        // Example: override -1 and a resolved scan of 3 logs target_scan 3; if the resolver also
        // gives -1, the key is left out.
        targetScan = targetScan == -1 ? ScanNumberResolver.resolve(imageUrl) : targetScan;
        if (targetScan != -1) {
            metadata.put("target_scan", targetScan);
        }

        PPRLoggingData loggingData = logger.loggingData;
        DirectImageLoggingData id = loggingData.A00;
        // Direct-message fields are written only when the logging data carries direct data.
        if (id != null) {
            // With a null moduleInfo, as from onLoadFailed, String.valueOf records the text
            // "null".
            metadata.put("thread_view_source", String.valueOf(moduleInfo != null
                    ? ThreadViewSourceMapper.map(ThreadSourceResolver.resolve(moduleInfo)) : null));
            metadata.put("attachment_type", MediaTypeMapper2.toName(id.A02));
            metadata.put("is-self-sent", id.A09);
            metadata.put("ephemeral-lifetime-ms", id.A00);
            String threadName = id.A03;
            if (threadName != null) {
                metadata.put(StringTable.get(76), threadName);
            }
            DirectImageLoggingData currentData = loggingData.A00;
            if (currentData != null && currentData.A04 != null) {
                metadata.put("persistent-id", String.valueOf(id.A04));
            }
            // The A07 flag chooses between the two thread type labels.
            metadata.put("thread_type", id.A07 ? "E2EE" : "OPEN");
        }

        logEvent.metadata = metadata;
        logEvent.uri = android.net.Uri.parse(imageUrl.getUrl());
        // Assigning back is needed because a new event may have been created above.
        logger.state.logEvent = logEvent;
    }

    public ImageLoadLogger(PPRLoggingData loggingData, ImagePerfLogger perfLogger,
                            UserSession session, ImageLoggingHelper loggingHelper,
                            String requestKey) {
        // Only perfLogger and loggingData are checked here; both are used unconditionally by later
        // calls.
        ParameterChecks.checkNotNull(perfLogger, 0);
        ParameterChecks.checkNotNull(loggingData, 1);
        this.perfLogger = perfLogger;
        this.loggingData = loggingData;
        this.loggingHelper = loggingHelper;
        this.session = session;
        this.requestKey = requestKey;

        // -1 and "" act as unset sentinels that the logging methods test or pass through.
        this.moduleName = "";
        this.scanNumber = -1;
        this.encodedSize = -1;
        this.imageWidth = -1;
        this.viewHeight = -1;
        this.viewWidth = -1;
        this.maxLoadSteps = -1;
        this.state = new ImageLoadState();
        this.lastVisibleLoadTime = -1L;
        this.lastNonVisibleLoadTime = -1L;

        // Created lazily so the PPR flag is computed on first use rather than during construction.
        this.isPprEnabled = LazyFactory.create(new ThunkFactory(this, 10));
        this.isAndroid14Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
        this.targetScanOverride = -1;
    }
    public int scanNumber;
    public int maxLoadSteps;
    public String origin;

    public final void beginRequest(ImageUrl imageUrl, String moduleNameArg, long timestamp, boolean isVisible) {
        // Non-PPR path: when inactive, each call starts a fresh state with a new request id and
        // logs LOAD_START; when active it only clears timing and failure data.
        if (!((Boolean) this.isPprEnabled.getValue())) {
            if (!this.isActive) {
                ImageLoadState newState = new ImageLoadState();
                newState.imageUrl = imageUrl;
                // Request ids come from a static counter on ImagePerfLogger, so they are unique
                // across logger instances.
                newState.requestId = String.valueOf(ImagePerfLogger.nextRequestId.getAndIncrement());
                this.state = newState;
                this.perfLogger.logState(newState, IntConstants.LOAD_START);

                // Per-load flags are cleared because a brand-new state is now in place.
                this.isActive = false;
                this.isFetchStarted = false;
                this.hasCachedLoad = false;
                this.isRetained = false;
                this.moduleName = moduleNameArg;
                return;
            }
            resetState(this);
        } else {
            // PPR path keeps the same state object and only assigns an id the first time.
            if (!this.hasRequestId) {
                ImageLoadState s = this.state;
                s.imageUrl = imageUrl;
                s.requestId = String.valueOf(ImagePerfLogger.nextRequestId.getAndIncrement());
                this.hasRequestId = true;
            }
            // Only a newer load of the same visibility restarts the request.
            long tiebreaker = isVisible ? this.lastVisibleLoadTime : this.lastNonVisibleLoadTime;
            // Example: lastVisibleLoadTime 100, isVito2 true, a visible call at 150 resets and
            // records 150; a later call at 120 is ignored.
            if (timestamp != -1L && isVisible == this.isVito2 && timestamp > tiebreaker) {
                // The very first timestamp is only recorded; a reset happens only once an earlier
                // timestamp exists.
                if (this.lastVisibleLoadTime != -1L || this.lastNonVisibleLoadTime != -1L) {
                    resetState(this);
                    // An inactive, already queued request is given a new id and unqueued so the
                    // LOAD_START below is logged for it.
                    if (!this.isActive && this.isQueued) {
                        ImageLoadState s = this.state;
                        s.imageUrl = imageUrl;
                        s.requestId = String.valueOf(ImagePerfLogger.nextRequestId.getAndIncrement());
                        this.isQueued = false;
                    }
                }
                if (isVisible) {
                    this.lastVisibleLoadTime = timestamp;
                } else {
                    this.lastNonVisibleLoadTime = timestamp;
                }
            }
            // moduleName is taken from the argument only while no load is active, so startLoad's
            // name is not overwritten.
            if (!this.isQueued) {
                if (!this.isActive) {
                    this.moduleName = moduleNameArg;
                }
                this.isQueued = true;
                this.perfLogger.logState(this.state, IntConstants.LOAD_START);
                this.isRetained = false;
            }
        }
    }

    /** Logs a load-failure event. */
    public final void onLoadFailed(FailureReason2 failureReason, ImageUrl imageUrl,
                                    String failureMessage, int failureCode) {
        // Failures are ignored once an image was set or a cached load happened; cancellations are
        // also ignored when the gate is on.
        if (!this.isFetchStarted && !this.hasCachedLoad && (failureReason != FailureReason2.LOAD_CANCELLED
                || !((MobileConfigUnsafeContext) ExperimentGate3.forSession(this.session, false)).As7(36326799030114344L))) {
            if (this.isEndPending && ((MobileConfigUnsafeContext) ExperimentGate3.forSession(this.session, false))
                    .As7(36326799030310954L)) {
                // With the end deferred and the gate on, the failure is not logged and only the
                // scan counter is dropped.
                this.lastScanNum = null;
                return;
            }

            // Passing null module info skips the uri_source and thread-source steps in
            // populateState.
            populateState(this, null, imageUrl, this.isFinal);
            ImageLoadState b = this.state;
            // Failure data stays on the state so finishLoad can annotate it and compute the load
            // time.
            b.failureCode = failureCode;
            b.failureMessage = failureMessage;
            this.perfLogger.logState(b, IntConstants.LOAD_FAILED);
        }
    }

    public final void onImageSet(ImageUrl imageUrl, String originString, boolean isFinalFrame) {
        // While the end is deferred and the gate is on, image-set callbacks are dropped entirely.
        if (this.isEndPending && ((MobileConfigUnsafeContext)
                ExperimentGate3.forSession(this.session, false))
                .As7(36326799030310954L)) {
            return;
        }

        // A null origin keeps whatever origin was recorded before.
        if (originString != null) {
            this.origin = originString;
        }
        // isRetained is updated even when the rest of the call returns early.
        this.isRetained = isFinalFrame;

        // Only the first image set of a load is processed.
        if (this.isFetchStarted) {
            return;
        }
        this.isFetchStarted = true;

        // An inactive logger logs nothing now; startLoad replays the image set because
        // isFetchStarted is already true.
        if (this.isActive) {
            boolean isLastFrame = this.isFinal;
            String moduleName = this.state.moduleName;
            if (moduleName == null) moduleName = "";
            applyImageSet(this, new ComposerLogger(moduleName), imageUrl, isLastFrame);
        }
    }

    /** Starts tracking a load for the given module. */
    public final void startLoad(ModuleInfo moduleInfo, ImageUrl imageUrl,
                                  String origin, String moduleName, boolean sawErrorResponse) {
        // The whole body runs once per load; later calls do nothing until finishLoad clears
        // isActive.
        if (!this.isActive) {
            LazyValue2 pprEnabled = this.isPprEnabled;
            // Same id assignment as beginRequest's PPR path, in case startLoad runs first.
            if ((Boolean) pprEnabled.getValue() && !this.hasRequestId) {
                ImageLoadState s = this.state;
                s.imageUrl = imageUrl;
                s.requestId = String.valueOf(ImagePerfLogger.nextRequestId.getAndIncrement());
                this.hasRequestId = true;
            }
            this.state.moduleName = moduleInfo.getModuleName();
            // The logger's module name comes from moduleInfo when an error response was seen, or
            // on the PPR path when none was set yet.
            if (sawErrorResponse || (Boolean) pprEnabled.getValue() && this.moduleName.length() == 0) {
                this.moduleName = moduleInfo.getModuleName();
            }
            if (moduleName != null) {
                this.state.componentTag = moduleName;
            }
            PPRLoggingData pprData = this.loggingData;
            Integer dataType = pprData.A01;
            Integer loadStart = IntConstants.LOAD_START;
            if (dataType == loadStart) {
                String mediaId = pprData.A07;
                if (mediaId != null && !ImageLoggingHelper.isEligible(moduleInfo, pprData.A00)) {
                    this.state.mediaId = String.valueOf(mediaId);
                }
            }
            String modName = this.moduleName;
            // The chain uses the logger's module name for both names, so the caller context
            // reflects whichever module won above.
            ContextChain contextChain = new ContextChain(null, modName, modName);
            if ("com.dalnera.app.InstagramAppShell".isEmpty()) {
                throw new IllegalArgumentException("callingClassName for the CallerContext cannot be null nor empty.");
            }
            CallerContext callerContext = new CallerContext(contextChain, "com.dalnera.app.InstagramAppShell");
            ImageLoadState sourceState = this.state;
            sourceState.callerContext = callerContext;
            sourceState.contextFlag = contextChain.A00().A04;
            sourceState.callerModule = callerContext.Av2();
            // The chain's text form is split on '/' into its segments.
            sourceState.callerChain = contextChain.toString().split(String.valueOf('/'));
            java.util.Map chainExtras = contextChain.A01;
            sourceState.chainExtras = chainExtras != null ? chainExtras.toString() : null;

            ImageLogEvent logEvent = this.state.logEvent;
            if (logEvent == null) {
                logEvent = new ImageLogEvent();
            }
            // A new tags map replaces any tags the event had before.
            AbstractMap tags = new LinkedHashMap<>();
            tags.put("is_ad", pprData.A08);
            String adId = pprData.A06;
            if (adId != null) {
                tags.put("ad_id", adId);
            }
            tags.put("is_carousel", pprData.A03);
            tags.put("content_type", ContentTypeMapper.toName(pprData.A05));
            String mediaId = pprData.A07;
            if (mediaId != null) {
                tags.put("media_id", mediaId);
            }
            Double bandwidth = this.bandwidthKbps;
            if (bandwidth != null) {
                tags.put("bandwidth_kbps", bandwidth);
            }
            tags.put("cdn_content_type", imageUrl.AyM().A00);
            String diskCacheKey;
            // An empty key is logged when there is no disk cache or no key for this URL.
            if (DiskCacheKeys.getCache() == null || (diskCacheKey = DiskCacheKeys.getKey(imageUrl)) == null) {
                diskCacheKey = "";
            }
            tags.put("disk_cache_key", diskCacheKey);
            tags.put("cache_key", ((ImageCacheKey) imageUrl.AuW()).A03);
            tags.put("fb_type", imageUrl.BP5().A00);
            tags.put("everstore_object_type", imageUrl.BMM().A00);
            logEvent.tags = tags;
            ImageLoadState updatedState = this.state;
            updatedState.logEvent = logEvent;
            // The origin argument overrides the event's origin only when non-null.
            if (origin != null) {
                logEvent.origin = origin;
                updatedState.logEvent = logEvent;
            }

            ImagePerfLogger ipl = this.perfLogger;
            ipl.logStateUpdate(updatedState, loadStart);
            ipl.logComponent(this.state, this.isVito2);
            if (this.isRetained) {
                // Marker annotations are made only for a nonzero instance id and only while the
                // marker is on.
                int instanceId = this.state.buildMetrics().instanceId;
                if (instanceId != 0) {
                    MarkerLogger markerLogger = ipl.markerLogger;
                    if (markerLogger.isMarkerOn(42663937, instanceId)) {
                        markerLogger.markerAnnotate(42663937, instanceId, "compose_retained_painter", "true");
                    }
                }
            }

            // Annotates how many times this cache key was loaded before and bumps the count.
            ImageLoadState countedState = this.state;
            String keyStr = ((ImageCacheKey) imageUrl.AuW()).A03;
            ImageLoadSession loadSession = (ImageLoadSession) ipl.sessionLazy.getValue();
            int instanceId2 = countedState.buildMetrics().instanceId;
            if (instanceId2 != 0) {
                PerfLoggerProxy loggerProxy = loadSession.perfLoggerHolder.getLoggerHolder();
                int markerId = loadSession.markerConfig.getMarkerId();
                QuickPerformanceLogger qpl = loggerProxy.logger;
                if (qpl.isMarkerOn(markerId, instanceId2)) {
                    LazyValue2 loadCounts = loadSession.loadCounts;
                    LruCache counts = (LruCache) loadCounts.getValue();
                    Long defaultCount = 0L;
                    ParameterChecks.checkNotNull(counts, 0);
                    Object previous = counts.get(keyStr);
                    // Example: a key never seen annotates 0 and stores 1; its next load annotates
                    // 1. Keys evicted by the LruCache start again at 0.
                    long prev = ((Number) (previous == null ? defaultCount : previous)).longValue();
                    qpl.markerAnnotate(markerId, instanceId2, "previousLoadCount", prev);
                    ((LruCache) loadCounts.getValue()).put(keyStr, prev + 1L);
                }
            }

            DirectImageLoggingData dataVal = pprData.A00;
            if (dataVal != null) {
                Integer attachmentType = dataVal.A02;
                // The media_type annotation is written only when this gate is off.
                if (!((MobileConfigUnsafeContext) ExperimentGate3.forSession(this.session, false)).As7(36323032343659465L)) {
                    ImageLoadState mediaState = this.state;
                    String mediaType = MediaTypeMapper2.toName(attachmentType);
                    int instanceId3 = mediaState.buildMetrics().instanceId;
                    if (instanceId3 != 0) {
                        MarkerLogger markerLogger = ipl.markerLogger;
                        if (markerLogger.isMarkerOn(42663937, instanceId3)) {
                            markerLogger.markerAnnotate(42663937, instanceId3, "media_type", mediaType);
                        }
                    }
                }
            }

            // Set before the replay below because applyImageSet logs only for an active load.
            this.isActive = true;
            if (this.isFetchStarted) {
                applyImageSet(this, moduleInfo, imageUrl, this.isFinal);
            } else if (this.hasCachedLoad) {
                populateState(this, null, imageUrl, this.isFinal);
                if (this.isActive) {
                    resetState(this);
                    ipl.logState(this.state, IntConstants.LOAD_RESET);
                    return;
                }
            }
        }
    }

    /** Finishes tracking at the end of a load. */
    public final void finishLoad() {
        // The supplier decides whether the end is deferred; it is read here for a pending end and
        // again after logging.
        DeferredValue e = LazyFactory.create(new StartFlagSupplier(this, 68));
        if (this.isEndPending) {
            // Still deferred: drop the scan counter and keep all other state for a later finish.
            if ((Boolean) e.getValue()) {
                this.lastScanNum = null;
                return;
            }
            this.isEndPending = false;
        }

        // Under this gate, a finish for a load that never became active logs nothing.
        if (!this.isActive && ((MobileConfigUnsafeContext) ExperimentGate3.forSession(this.session, false)).As7(36326799030245417L)) {
            return;
        }

        ImageLogEvent logEvent = this.state.logEvent;
        if (logEvent == null) {
            logEvent = new ImageLogEvent();
        }
        // The single component_tag entry replaces the tags map startLoad put on this event.
        AbstractMap tags = new LinkedHashMap<>();
        tags.put("component_tag", this.isVito2 ? "vito2" : "ig");
        logEvent.tags = tags;
        java.util.Map m = logEvent.metadata;
        // Missing origin is filled as "unknown" so every finished event carries one.
        if (m == null || m.get("origin") == null) {
            java.util.Map m2 = logEvent.metadata;
            logEvent.metadata = ImmutableMaps.with(m2 == null ? EmptyMaps.INSTANCE : m2, new Pair2("origin", "unknown"));
        }
        ImageLoadState state = this.state;
        state.logEvent = logEvent;
        ImagePerfLogger perfLogger = this.perfLogger;
        perfLogger.logStateUpdate(state, IntConstants.LOAD_UPDATE);

        // Failure annotations need a failure code or domain and the same gate setFailure uses for
        // the domain.
        if ((this.state.failureCode != null || this.failureDomain != null)
                && ((MobileConfigUnsafeContext) ExperimentGate3.forSession(this.session, false)).As7(36326799030442027L)) {
            ImageLoadState failedState = this.state;
            String domain = this.failureDomain;
            int instanceId = failedState.buildMetrics().instanceId;
            if (instanceId != 0) {
                MarkerLogger markerLogger = perfLogger.markerLogger;
                if (markerLogger.isMarkerOn(42663937, instanceId)) {
                    String msg = failedState.failureMessage;
                    if (msg != null) {
                        markerLogger.markerAnnotate(42663937, instanceId, StringTable.get(805), msg);
                    }
                    Number num = failedState.failureCode;
                    if (num != null) {
                        int code = num.intValue();
                        // A code of 0 is not annotated.
                        if (code != 0) {
                            markerLogger.markerAnnotate(42663937, instanceId, "FAILURE_ERROR_CODE", code);
                        }
                    }
                    if (domain != null) {
                        markerLogger.markerAnnotate(42663937, instanceId, "FAILURE_ERROR_DOMAIN", domain);
                    }
                }
            }
        }

        LazyValue2 pprEnabled = this.isPprEnabled;
        // Example: failure time 300 and finish time 450 give loadTimeMs 450; a failure time of -1
        // leaves loadTimeMs unchanged.
        if ((Boolean) pprEnabled.getValue()) {
            ImageLoadState currentState = this.state;
            if (currentState.failureCode != null) {
                PerfEvent4 metrics = currentState.buildMetrics();
                long failureTime = metrics.failureTimeMs;
                if (failureTime != -1L) {
                    this.state.loadTimeMs = Math.max(failureTime, metrics.finishTimeMs);
                }
            }
        }
        perfLogger.logState(this.state, IntConstants.LOAD_FINISHED);

        // Deferring keeps isActive and the state, so a later finishLoad logs again once the
        // supplier returns false.
        if ((Boolean) e.getValue()) {
            this.isEndPending = true;
        } else {
            this.isActive = false;
            this.isFetchStarted = false;
            this.hasCachedLoad = false;
            // The PPR path gets a fresh state here; the non-PPR path gets one at its next
            // beginRequest.
            if ((Boolean) pprEnabled.getValue()) {
                this.state = new ImageLoadState();
                this.hasRequestId = false;
                this.isQueued = false;
                this.failureDomain = null;
            }
        }
        // The scan counter is dropped after every finish, deferred or not.
        this.lastScanNum = null;
    }

    public final void setFailure(String errorMessage, int statusCode, String requestUrl) {
        // Code and message go onto the current state, where onLoadFailed's path and finishLoad
        // read them.
        ImageLoadState d = this.state;
        d.failureCode = statusCode;
        d.failureMessage = errorMessage;
        // The domain is recorded only under the gate; a null URL keeps the previous domain.
        if (requestUrl != null && ((MobileConfigUnsafeContext) ExperimentGate3.forSession(this.session, false))
                .As7(36326799030442027L)) {
            this.failureDomain = requestUrl;
        }
    }
}
