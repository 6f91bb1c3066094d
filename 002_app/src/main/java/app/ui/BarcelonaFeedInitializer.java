/*
 * Runs at startup to set up feed render tracking and, when the launch calls for it, start the
 * first feed load before any screen asks for it. run builds a FeedRenderTracker from the analytics
 * logger, feed store and message queue, and publishes it through FeedRenderTracker's static
 * fields, which later steps read back. For a UserSession it inspects the tracked launch intent and
 * its URI, logs what it finds and picks the initial feed tab. It then skips fetching, starts a For
 * You head prefetch, or loads the feed and the chosen tab.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.MessageQueue;

import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.feed.data.delivery.replay.ColdStartHeadLoadSlot;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository$prefetchColdStartHead$job$1;
import com.dalnera.common.session.UserSession;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class BarcelonaFeedInitializer extends AppInitializer0 {
    public final Context appContext;
    public final MessageQueue messageQueue;
    /**
     * Logger for InitializerConfig.defaultSource; run casts it to BarcelonaLogger, so the object
     * returned must be one.
     */
    public final ActionQueue lazyHolder;

    /**
     * Static logger for the same source; run uses it only for the Following-tab cold start event.
     */
    public static final ActionQueue sharedLazy = BarcelonaLogger.getOrCreateLogger(InitializerConfig.defaultSource);

    @Override
    public String getName() {
        // The reported name differs from the class name, so anything keyed on the name must use
        // this string.
        return "BarcelonaFeedRequestInitializer";
    }

    /**
     * appContext is used only when reading the process start record; the message queue goes to the
     * FeedRenderTracker.
     */
    public BarcelonaFeedInitializer(Context context, MessageQueue mq) {
        this.messageQueue = mq;
        this.appContext = context;
        this.lazyHolder = BarcelonaLogger.getOrCreateLogger(InitializerConfig.defaultSource);
    }

    @Override
    public void run() {
        // Falls back to NO_OP_STORE when no online store is registered, so the provider lookup
        // still has a store to ask.
        ProductStore online = ProviderRegistry3.onlineStore;
        ProductStore store;
        if (online == null) {
            store = ProviderRegistry3.NO_OP_STORE;
        } else {
            store = online;
        }
        AppContextHolder2 holder = AppContext2.holder;
        AnalyticsLogger9 logger = (AnalyticsLogger9) store.getProvider(holder, new ClassKeyFactory(AnalyticsLogger9.class), 5).get();
        Uri uri = null;
        FeedStore2 feedStore = FeedStore2.from(holder);
        MessageQueue mq = this.messageQueue;
        Preconditions.checkIndex(logger, 0);
        Preconditions.checkIndex(feedStore, 1);
        Preconditions.checkIndex(mq, 2);
        // The tracker is stored in both static fields; later steps read FeedRenderTracker.instance
        // and call getInstance() only when it is null.
        FeedRenderTracker tracker = new FeedRenderTracker(mq, logger, feedStore);
        FeedRenderTracker.instance = tracker;
        FeedRenderTracker.lazyInstance = tracker;
        // Registers a tracker-backed DrawCallback in the feed store's annotation sinks under the
        // key feed_owed_annotations.
        feedStore.annotationSinks.put("feed_owed_annotations", new DrawCallback(tracker, 22));
        String launchType = null;
        // Intent handling, tab choice and feed loading happen only when the logger is a
        // UserSession; otherwise run ends after the tracker setup.
        if (logger instanceof UserSession) {
            UserSession sessionUser = (UserSession) logger;
            IntentHolder intentHolder = IntentHolder.INSTANCE;
            Intent trackedIntent = intentHolder.getIntent();
            String injectedIds;
            // The URI is read only when the intent exists and DeeplinkFilter does not block it, so
            // a blocked intent is treated like a launch without a URI; uri is assigned inside this
            // condition.
            if (trackedIntent != null && !DeeplinkFilter.isBlocked(trackedIntent) && (uri = trackedIntent.getData()) != null) {
                injectedIds = uri.getQueryParameter("injected_media_ids");
            } else {
                injectedIds = null;
            }
            FeedRenderTracker activeTracker = FeedRenderTracker.instance;
            if (activeTracker == null) {
                activeTracker = FeedRenderTracker.getInstance();
            }
            // Receives null when there is no usable URI or the URI has no injected_media_ids
            // parameter.
            activeTracker.setInjectedMediaId(injectedIds);
            boolean hasIntent = trackedIntent != null;
            boolean hasUri = uri != null;
            boolean hasInjectedIds = injectedIds != null;
            boolean hasIgTifuLanding = false;
            // This checks the injected id string for deeplink_ig_tifu, whereas isTifuDeeplink
            // below needs the URI parameter deeplink_ig_tifu to equal exactly 1.
            if (injectedIds != null && StringUtils2.containsParam(injectedIds, "deeplink_ig_tifu", false)) {
                hasIgTifuLanding = true;
            }
            // Without a URI the origin is resolved from Constants2.NO_URI instead of from the URI.
            String tifuPrimeOrigin = SourceResolver.resolve(uri != null ? SourceResolver.extract(uri) : Constants2.NO_URI);
            FeedRenderTracker activeTracker2 = FeedRenderTracker.instance;
            if (activeTracker2 == null) {
                activeTracker2 = FeedRenderTracker.getInstance();
            }
            // tifuTracked records only whether a URI was present.
            activeTracker2.tifuTracked = hasUri;
            activeTracker2.primeOrigin = tifuPrimeOrigin;
            FeedStore2 accessFeedStore = activeTracker2.feedStore;
            // The four flags are logged before any fetch decision, so they appear whichever path
            // run takes afterwards.
            FeedStore2.logFlag(accessFeedStore.eventLog, hasIntent, "has_cold_start_intent");
            FeedStore2.logFlag(accessFeedStore.eventLog, hasUri, "has_cold_start_intent_uri");
            FeedStore2.logFlag(accessFeedStore.eventLog, hasInjectedIds, "has_cold_start_intent_injected_media_ids");
            FeedStore2.logFlag(accessFeedStore.eventLog, hasIgTifuLanding, "is_cold_start_intent_ig_tifu_landing_to_feed");
            String injectedLoggingInfoTokens;
            String forYouQpTokens;
            // Both token strings stay null without a URI and are passed unchanged to loadFeed.
            if (uri != null) {
                injectedLoggingInfoTokens = uri.getQueryParameter("injected_media_logging_info_tokens");
                forYouQpTokens = uri.getQueryParameter("xmt");
            } else {
                injectedLoggingInfoTokens = null;
                forYouQpTokens = null;
            }
            FeedTabType coldInitialTab;
            // Injected ids force For You; otherwise the resolved feed type decides: null or
            // for_you_feed gives For You, following_feed gives Following, and any other string
            // builds a SpecialFeedTab labelled with that string, whose id comes from the
            // custom_default_feed_tab_id preference and may be null.
            if (injectedIds == null) {
                String tabResolverType = FeedTypeResolver.resolve(sessionUser);
                if (tabResolverType != null && !tabResolverType.equals("for_you_feed")) {
                    if (tabResolverType.equals("following_feed")) {
                        coldInitialTab = (FeedTabType) ActionTokenB.FOLLOWING;
                    } else {
                        // The type is resolved a second time here, and a null result becomes an
                        // empty label.
                        String tabResolverType1 = FeedTypeResolver.resolve(sessionUser);
                        String displayLabel = tabResolverType1 == null ? "" : tabResolverType1;
                        String defaultFeedTabId = BannerState.forSession(sessionUser).prefs.getString("custom_default_feed_tab_id", null);
                        Alignment7 alignment7 = Alignment7.DEFAULT;
                        EditItem editImmutable = new EditItem(null, "ig_text_feed_custom_recent_feed", displayLabel, defaultFeedTabId, null, null, null, null, alignment7, null, alignment7, 0, 0, 0, 0, false, false, false, false, false, false, false, false, false, false);
                        coldInitialTab = new SpecialFeedTab(editImmutable);
                    }
                } else {
                    coldInitialTab = (FeedTabType) ActionTokenA.FOR_YOU;
                }
            } else {
                coldInitialTab = (FeedTabType) ActionTokenA.FOR_YOU;
            }
            boolean isTifuDeeplink = false;
            if (uri != null && "1".equals(uri.getQueryParameter("deeplink_ig_tifu"))) {
                isTifuDeeplink = true;
            }
            BarcelonaLogger lazyHolder = (BarcelonaLogger) this.lazyHolder;
            lazyHolder.logInfo(new LambdaWrapper3(uri, this, 1, isTifuDeeplink));
            Function0 logLambda;
            LambdaBase finalAction;

            // A TIFU deeplink with SKIP_FEED_FETCH enabled skips every fetch below and only logs
            // DefaultClock2(36).
            if (isTifuDeeplink && ConfigReader.isEnabled(ColdStartGates.SKIP_FEED_FETCH)) {
                finalAction = new DefaultClock2(36);
            } else {
                // A fetch happens when the launch was tracked as a cold start, carried a URI, or
                // turned out to be a launcher start according to the process start record.
                boolean trackedColdStart = intentHolder.isColdStart();
                int androidSdk = Build.VERSION.SDK_INT;
                boolean launcherPrefetch = false;
                // Without an intent or URI, the process start record tells whether the launcher started the app.
                if (!trackedColdStart && uri == null && androidSdk >= 35) {
                    // The read is bracketed by phase marks in the event log, and the end mark
                    // carries the start source value.
                    FeedStore2 prefetchFeedStore = FeedStore2.from(holder);
                    prefetchFeedStore.markPhase(prefetchFeedStore.eventLog, "PROCESS_START_RECORD_READ_START");
                    // valueHolder30 starts empty and goes to the reader inside a CacheTimeout;
                    // whatever is in its value afterwards is taken as the ProcessStartRecord, and
                    // null means there are no details to log.
                    ValueHolder30 valueHolder30 = new ValueHolder30(0);
                    boolean processStartFlag = ProcessStartFlags.enabled;
                    if (Systrace.A0G(1L)) {
                        SystraceTracer.beginSection("readProcessStartRecord", 62891423);
                    }
                    ProcessStartSource startSource;
                    // If the read throws, the trace section is closed before the exception
                    // propagates; on the normal path it is closed after the try.
                    try {
                        startSource = ProcessStartReader.INSTANCE.read(this.appContext, new CacheTimeout(valueHolder30, 9));
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(-1588016546);
                        }
                        throw e;
                    }
                    if (Systrace.A0G(1L)) {
                        SystraceTracer.endSection(-371139386);
                    }
                    String recordValue = startSource.value;
                    prefetchFeedStore.markPhaseWithValue(prefetchFeedStore.eventLog, "PROCESS_START_RECORD_READ_END", recordValue);

                    ProcessStartRecord processStartRecord = (ProcessStartRecord) valueHolder30.value;
                    if (processStartRecord != null) {
                        long personalizedSlices = processStartRecord.processCount;
                        FeedStore2.logLong(prefetchFeedStore.eventLog, "process_start_record_count", personalizedSlices);
                        int samePageCount = processStartRecord.sameNameCount;
                        FeedStore2.logLong(prefetchFeedStore.eventLog, "process_start_record_same_name_count", samePageCount);
                        Number profileCaughtUpIgids = processStartRecord.forkSkewMs;
                        if (profileCaughtUpIgids != null) {
                            long j4 = profileCaughtUpIgids.longValue();
                            FeedStore2.logLong(prefetchFeedStore.eventLog, "process_start_record_fork_skew_ms", j4);
                        }
                        if (samePageCount == 0) {
                            String sv3 = processStartRecord.newestProcess;
                            if (sv3 != null) {
                                FeedStore2.logString(prefetchFeedStore.eventLog, "process_start_record_newest_process", sv3);
                            }
                        }
                        Number injectedIgids = processStartRecord.forkSkewElapsedMs;
                        if (injectedIgids != null) {
                            long warmDataForCold = injectedIgids.longValue();
                            FeedStore2.logLong(prefetchFeedStore.eventLog, "process_start_record_fork_skew_elapsed_ms", warmDataForCold);
                        }
                        String sv = processStartRecord.timestampKeys;
                        if (sv != null) {
                            FeedStore2.logString(prefetchFeedStore.eventLog, "process_start_record_timestamp_keys", sv);
                        }
                        lazyHolder.logInfo(new ProfileEditCallbackE(processStartRecord, 6));
                    }
                    lazyHolder.logInfo(new SwitchedStateAction(startSource, 28));
                    // Only this branch sets launcherPrefetch, so a launcher prefetch needs API
                    // level 35 or higher, no tracked cold start, no URI, a LAUNCHER source and the
                    // LAUNCHER_PREFETCH gate.
                    if (startSource == ProcessStartSource.LAUNCHER && ConfigReader.isEnabled(ColdStartGates.LAUNCHER_PREFETCH)) {
                        launcherPrefetch = true;
                    }
                }
                if (trackedColdStart || uri != null || launcherPrefetch) {
                    FeedStore2 logIgids = FeedStore2.from(holder);
                    logIgids.markPhase(logIgids.eventLog, "BARCELONA_INITIALIZER_FIRED_COLD_START_FETCH");
                    if (uri != null && PermalinkChecker.isPermalink(uri)) {
                        FeedStore2 permalinkUri = FeedStore2.from(holder);
                        FeedStore2.logFlag(permalinkUri.eventLog, true, "cold_feed_fetch_on_permalink_uri");
                    }
                    Integer start;
                    // launchType follows the start kind: a launcher prefetch or a MAIN intent with
                    // the LAUNCHER category gives LAUNCHER_START, an explicit intent gives
                    // INTENT_START, an intent with data gives DATA_START, and any other case
                    // leaves it null.
                    if (!launcherPrefetch) {
                        if (trackedIntent != null) {
                            if (!"android.intent.action.MAIN".equals(trackedIntent.getAction())
                                    || !trackedIntent.hasCategory("android.intent.category.LAUNCHER")) {
                                if (IntentClassifier.isExplicit(trackedIntent)) {
                                    start = Constants2.INTENT_START;
                                    launchType = StartupTypeMapper.toName(start);
                                } else if (trackedIntent.getData() != null) {
                                    start = Constants2.DATA_START;
                                    launchType = StartupTypeMapper.toName(start);
                                }
                            } else {
                                start = Constants2.LAUNCHER_START;
                                launchType = StartupTypeMapper.toName(start);
                            }
                        }
                    } else {
                        start = Constants2.LAUNCHER_START;
                        launchType = StartupTypeMapper.toName(start);
                    }
                    ColdStartLock coldStartLock = ColdStartLock.INSTANCE;
                    ActionTokenA forYouTab = ActionTokenA.FOR_YOU;
                    tryPrefetch:
                    {
                        // For a For You tab without a URI, an already loaded feed skips the
                        // prefetch; the flag is read while holding ColdStartLock.INSTANCE, and the
                        // same check later skips the tab load.
                        if (coldInitialTab.equals(forYouTab) && uri == null) {
                            boolean alreadyLoaded;
                            synchronized (coldStartLock) {
                                alreadyLoaded = ColdStartLock.alreadyLoaded;
                            }
                            if (alreadyLoaded) {
                                break tryPrefetch;
                            }
                        }
                        boolean isForYou = coldInitialTab.equals(forYouTab);
                        // The prefetch path replaces the normal loadFeed call and returns; it
                        // needs a launcher prefetch, the For You tab and ForYouGate.
                        if (launcherPrefetch && isForYou && ConfigReader.isEnabled(ForYouGate.PARAM)) {
                            ForYouFeedRepository repository = ForYouFeedRepository.forSession(sessionUser);
                            Preconditions.checkIndex(repository, 0);
                            String prefetchId = UUID.randomUUID().toString();
                            ColdStartPrefetchSlot slot = (ColdStartPrefetchSlot) repository.prefetchSlot.getValue();
                            boolean prefetchStarted;
                            startPrefetch:
                            {
                                ColdStartHeadLoadSlot.Prefetch prefetch;
                                // The slot is checked and updated under its own lock, so only one
                                // prefetch is current at a time.
                                synchronized (slot) {
                                    ColdStartHeadLoadSlot.Prefetch previous = slot.current;
                                    if (previous != null) {
                                        // A prefetch started less than a minute ago is kept.
                                        if (((Number) slot.clock.invoke()).longValue() - previous.startedAtMs < 60000L) {
                                            prefetchStarted = false;
                                            break startPrefetch;
                                        }
                                        // An older prefetch is cancelled and finished as REPLACED
                                        // before the new one takes its place. Example: with the
                                        // clock at 100000 and the previous start at 30000, the gap
                                        // of 70000 is at least 60000, so it is replaced; with a
                                        // start at 50000 the gap of 50000 keeps it.
                                        JobHandle previousJob = previous.job;
                                        if (previousJob != null) {
                                            previousJob.cancel(null);
                                        }
                                        ColdStartHeadLoadSlot.Prefetch.finish(PrefetchEndReason.REPLACED, previous, true);
                                    }
                                    long startedAt = ((Number) slot.clock.invoke()).longValue();
                                    prefetch = new ColdStartHeadLoadSlot.Prefetch(prefetchId, startedAt);
                                    slot.current = prefetch;
                                }
                                // Without an active load, the load info string defaults to the one
                                // built for the COLD_START refresh key.
                                FeedLoadInfo activeLoad = FeedStore2.from(holder).getActiveLoad();
                                String loadInfo = (activeLoad == null ? FeedLoadInfoFactory.forRefreshKey(FeedRefreshKey.COLD_START).loadInfo : activeLoad).toString();
                                String prefetchLaunchType = launchType;
                                repository.logger.logInfo(new PrefetchStartLog(prefetchLaunchType, loadInfo, prefetchId));
                                TaskScope scope = ((FeedRepositoryBase) repository).scope;
                                ForYouFeedRepository$prefetchColdStartHead$job$1 block = new ForYouFeedRepository$prefetchColdStartHead$job$1(prefetch,
                                        repository, prefetchId, prefetchLaunchType, loadInfo, null);
                                // The coroutine is launched outside the slot lock; the job is then
                                // attached to the Prefetch, and a completion handler is registered
                                // on it.
                                LaunchedJob job = CoroutineLauncher.launch(LaunchContexts.DEFAULT, block, scope, LaunchMode.DEFAULT);
                                prefetch.job = job;
                                job.onCompletion(new PrefetchCompletionHandler(prefetch, 4));
                                prefetchStarted = true;
                            }
                            // prefetchStarted is false when a recent prefetch was kept; in both
                            // cases the result is logged and run returns.
                            logLambda = new ColdStartPrefetchAction(prefetchStarted, launchType);
                            lazyHolder.logInfo(logLambda);
                            return;
                        }
                    }

                    FeedDeeplinkGates deeplinkGates = FeedDeeplinkGates.INSTANCE;
                    boolean forYouFlag = FeedDeeplinkGates.isDeeplink(uri);
                    boolean hasForYouParams = false;
                    if (uri != null && DeeplinkMatcher.INSTANCE.matches(uri)) {
                        hasForYouParams = true;
                    }
                    boolean isFeedDeeplink = deeplinkGates.isFeedDeeplink(uri);

                    // The FeedCacheReset scoped object is requested for the session before the
                    // feed load starts.
                    sessionUser.getScoped(FeedCacheReset.class, new ReleaseHook(sessionUser, 56));
                    // loadFeed runs for every launch that reaches here, whatever tab was chosen,
                    // with the deeplink flags computed just above.
                    ForYouFeedRepository.forSession(sessionUser).loadFeed(
                            injectedIds, null, injectedLoggingInfoTokens, forYouQpTokens,
                            forYouFlag, hasForYouParams, isFeedDeeplink
                    );
                    boolean tabTypeMatch;
                    // tabTypeMatch is true only for For You with a glyph_type URI parameter and
                    // the GLYPH_TYPE gate enabled.
                    if (coldInitialTab.equals(forYouTab) && uri != null && uri.getQueryParameter("glyph_type") != null) {
                        if (ConfigReader.isEnabled(ColdStartGates.GLYPH_TYPE)) {
                            tabTypeMatch = true;
                        } else {
                            tabTypeMatch = false;
                        }
                    } else {
                        tabTypeMatch = false;
                    }

                    loadTab:
                    {
                        // Only For You and Following are loaded here; a custom SpecialFeedTab, or
                        // a For You tab whose feed is already loaded, falls through to the
                        // ThunkFactory log.
                        if (coldInitialTab.equals(forYouTab) || coldInitialTab.equals(ActionTokenB.FOLLOWING)) {
                            if (coldInitialTab.equals(forYouTab) && uri == null) {
                                boolean alreadyLoaded;
                                synchronized (coldStartLock) {
                                    alreadyLoaded = ColdStartLock.alreadyLoaded;
                                }
                                if (alreadyLoaded) {
                                    break loadTab;
                                }
                            }
                            lazyHolder.logInfo(new TabLogAction(0, coldInitialTab, tabTypeMatch));
                            FeedRefreshKey refreshKey = FeedRefreshKey.COLD_START;
                            if (coldInitialTab.equals(forYouTab)) {
                                // For You is loaded through FeedLoadRequest with the
                                // cold_start_intent source and the computed launchType.
                                FeedLoadRequest loadRequest = new FeedLoadRequest(sessionUser);
                                loadRequest.load(refreshKey, null, "cold_start_intent", launchType, tabTypeMatch);
                                return;
                            }
                            sharedLazy.logInfo(new BadgingEventWrapper(refreshKey, coldInitialTab, 0, tabTypeMatch));
                            // The Following tab is marked ready, then started through the
                            // session's router factory for that tab.
                            SizeState.create(sessionUser, SizeStateHolder.forSession(sessionUser).state).setReady(true);
                            FeedRouterFactory factoryRef = (FeedRouterFactory)
                                    sessionUser.getScopedLazy(FeedRouterFactory.class, new ReleaseHook(sessionUser, 55)).getValue();
                            factoryRef.forTab(coldInitialTab).start(refreshKey, "cold_start_intent");
                            return;
                        }
                    }
                    logLambda = new ThunkFactory(coldInitialTab, 13);
                    lazyHolder.logInfo(logLambda);
                    return;
                }
                // Reached when there is no tracked cold start, no URI and no launcher prefetch, so
                // nothing is fetched.
                finalAction = new LocalFactory(10);
            }
            lazyHolder.logInfo((Function0) finalAction);
        }
    }
}
