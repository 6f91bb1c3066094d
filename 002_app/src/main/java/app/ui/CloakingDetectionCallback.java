/*
 * Handles the result of a feature-flag fetch for an in-app-browser decloaking check. On success it
 * logs whether the device was selected and, when a screenshot exists, either hands the captured
 * page data to an upload task or deletes the captured files. It then starts up to four on-device
 * model runs, two over body text and two over tracking URLs, and stores their futures in one
 * shared FutureHolder. Each run follows the same shape: read a config value, set it on the module,
 * get a model loader, then either complete the model future with null or chain a prefetch request
 * into a model load before the module's own work. The holder's four futures are combined and
 * passed to CloakingResultCallback on the shared executor, while a failed flag fetch is only
 * logged.
 */
package app.ui;

import com.facebook.models.IgModelLoader;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The four fields hold the inputs captured at construction and are read only in onSuccess.
 */
public final class CloakingDetectionCallback implements Callback6 {
    public final DecloakingDependencies config;
    public final CloakingRequest request;
    public final UserSession userSession;
    public final TrackingInfoHolder extras;

    public CloakingDetectionCallback(CloakingRequest cloakingRequest, UserSession userSession2, DecloakingDependencies decloakingDependencies, TrackingInfoHolder trackingInfoHolder) {
        this.config = decloakingDependencies;
        this.request = cloakingRequest;
        this.userSession = userSession2;
        this.extras = trackingInfoHolder;
    }

    /**
     * Attaches a listener built from obj and i to the prefetch request, then registers a task for
     * that request with the shared instance. Callers pass a fresh SettableFuture as obj and a
     * distinct int per model (7 to 10), then chain the model load onto that future, so each load
     * waits on this registration.
     */
    public static void observeCloakingRequest(SessionContext6 sessionContext6, PrefetchRequest prefetchRequest, Object obj, int i) {
        prefetchRequest.listener = new CallbackAdapter(obj, i);
        BackupFlag.getInstance().register(sessionContext6, new PrefetchRequestTask(prefetchRequest));
    }

    @Override
    public final void onFailure(Throwable th) {
        // A null throwable is rejected before logging; otherwise the error is only logged and no
        // model work starts.
        Preconditions.requireNonNull(th);
        Logger9.logError("IGCloakingDetectionBrowserResourceExtractor", "Exception when getting GraphQL custom sampling", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            // A result of any other type throws ClassCastException, which the outer catch rethrows
            // unchanged.
            FeatureFlags featureFlags = (FeatureFlags) obj;
            Preconditions.checkIndex(featureFlags, 0);
            DecloakingDependencies config = this.config;
            CloakingRequest request = this.request;
            // The event records "yes" when sticky or archived is set, the same condition that
            // later decides whether the screenshot is uploaded.
            Map infoMap = CommonUtils.createMapOfTwo("INTEGRITY_LOGGER", request, CollectionUtils4.newPair("EVENT_NAME", "iab_decloaking_check_device"), CollectionUtils4.newPair("EVENT_DECISION", featureFlags.sticky || featureFlags.archived ? "yes" : "no"));
            EventSession.getInstance().logEvent(null, "INTEGRITY_SIGNALS_EVENT", infoMap);
            String screenshotPath = request.screenshotPath;
            // With no screenshot the whole capture branch is skipped, but the model runs below
            // still go ahead.
            if (screenshotPath != null) {
                PageSnapshotHelper pageSnapshotHelper = config.snapshotHelper;
                UserSession session = this.userSession;
                TaskExecutor taskExecutor = config.executor;
                // Caps how many tracking-code keys are forwarded as URIs to the upload task.
                int uriLimit = CollectionUtils4.getIntConfig(CollectionUtils4.getMobileConfig(session, false), 36602389903512878L);
                TrackingInfoHolder trackingInfoHolder = this.extras;
                List redirectChain = Collections.unmodifiableList(request.urlChain);
                String htmlPath = request.htmlPath;
                String trackingCodes = request.trackingCodes;
                // When tracking is enabled and the tracking info carries a user id, the request's
                // tracking codes are replaced by a JSON object holding only that id, e.g.
                // {"user_id":"42"}.
                if (CollectionUtils4.isFlagSet(request.trackingEnabled, true)) {
                    String userId = trackingInfoHolder.arguments.getString("TrackingInfo.ARG_USER_ID");
                    if (userId != null) {
                        trackingCodes = ObjectHelpers.newJsonObject().put("user_id", userId).toString();
                    }
                }
                // An empty redirect chain is reported as invalid, and inside this branch the
                // ternary resolves to "invalid_data_redirectChain_empty"; nothing is uploaded or
                // deleted in that case.
                if (redirectChain.isEmpty()) {
                    PageSnapshotHelper.reportInvalid(request,
                            "invalid_data_".concat(redirectChain.isEmpty() ? "redirectChain_empty"
                            : trackingCodes == null ? "trackingCodes_null" : "unknown"));
                } else {
                    File screenshotFile = ObjectHelpers.newFileFromPath(screenshotPath);
                    ArrayList graphqlInputs = null;
                    File snapshotFile = null;
                    if (htmlPath != null) {
                        snapshotFile = ObjectHelpers.newFileFromPath(htmlPath);
                    }
                    // Upload happens only when the screenshot file is still on disk and the device
                    // was selected; otherwise the else branch deletes the screenshot and any HTML
                    // file.
                    if (screenshotFile.exists() && (featureFlags.sticky || featureFlags.archived)) {
                        DraftSaveRequest draftRequest = new DraftSaveRequest(13);
                        // The screenshot future is always built here, while the HTML future is
                        // optional and kept in a reference that stays empty when no HTML file
                        // exists.
                        SettableFuture screenshotFuture = PageSnapshotHelper.createSnapshotFuture(session, screenshotFile, screenshotPath, taskExecutor);
                        ObjectRef htmlFutureRef = ObjectHelpers.newObjectRef();
                        if (snapshotFile != null && snapshotFile.exists()) {
                            htmlFutureRef.element = PageSnapshotHelper.createSnapshotFuture(session, snapshotFile, htmlPath, taskExecutor);
                        }
                        String visibleText = request.bodyText;
                        String pageTitle = request.pageTitle;
                        // At most 8 tracking-code entries are looked at, and their non-null keys
                        // are then cut to uriLimit, e.g. 8 entries with a limit of 3 give 3 keys.
                        List entriesA = EntryLimiter.limit(Collections.unmodifiableMap(request.trackingCodeMap).entrySet(), 8);
                        AbstractCollection strings = CollectionUtils4.newCollection();
                        Iterator entryIterator = entriesA.iterator();
                        while (entryIterator.hasNext()) {
                            Object key = CollectionUtils4.nextEntry(entryIterator).getKey();
                            if (key != null) {
                                strings.add(key);
                            }
                        }
                        List uriList = ListUtils4.takeFirst(strings, uriLimit);
                        List outboundLinks = Collections.unmodifiableList(request.outboundLinks);
                        // An empty outbound-link list is passed on as null rather than as an empty
                        // list.
                        if (outboundLinks.isEmpty()) {
                            outboundLinks = null;
                        }
                        Integer scrollX = request.scrollX;
                        Integer scrollY = request.scrollY;
                        String simHash = request.simHash;
                        String simHashText = request.simHashText;
                        String simHashDom = request.simHashDom;
                        String ncaSignals = request.ncaPageSignals;
                        String triggerType = request.screenshotTriggerType;
                        Integer interactionCount = request.interactionCount;
                        Integer pageDepth = request.pageDepth;
                        Integer clickCount = request.clickCount;
                        Boolean sampled = request.sampled;
                        Integer organicChainLength = request.organicChainLength;
                        List pageExports = Collections.unmodifiableList(request.pageExports);
                        ArrayList pageInputs;
                        // Page exports and crawl errors are likewise passed as null when empty;
                        // otherwise each is turned into a list of inputs for the task.
                        if (!pageExports.isEmpty()) {
                            pageInputs = ListFactory2.newArrayList(pageExports);
                            Iterator exportIterator = pageExports.iterator();
                            while (exportIterator.hasNext()) {
                                PageExport.collectPageInput(pageInputs, exportIterator);
                            }
                        } else {
                            pageInputs = null;
                        }
                        List crawlErrors = Collections.unmodifiableList(request.errorRecords);
                        if (!crawlErrors.isEmpty()) {
                            graphqlInputs = ListFactory2.newArrayList(crawlErrors);
                            for (ErrorRecord errorRecord : (List<ErrorRecord>) crawlErrors) {
                                String message = errorRecord.message;
                                String details = errorRecord.details;
                                int code = errorRecord.code;
                                graphqlInputs.add(new GraphQlInputVariant(code, message, details));
                            }
                        }
                        // All captured page data goes to one task on the shared executor, so the
                        // upload runs there rather than inside this callback.
                        taskExecutor.execute(new IabProactiveScreenshotTask(featureFlags, request, draftRequest, screenshotFuture, session, pageSnapshotHelper, screenshotFile, snapshotFile, sampled, scrollX, scrollY,
                                interactionCount, pageDepth, clickCount, organicChainLength, visibleText, pageTitle, trackingCodes, simHash, simHashText, simHashDom, ncaSignals, triggerType, uriList, outboundLinks,
                                redirectChain, pageInputs, graphqlInputs, htmlFutureRef));
                    } else {
                        CommonUtils.deleteIfExists(screenshotFile);
                        if (snapshotFile != null) {
                            CommonUtils.deleteIfExists(snapshotFile);
                        }
                    }
                }
            }
            // Collects the futures of whichever model runs are enabled; the combiner at the end
            // reads all four slots.
            UserSession session = this.userSession;
            FutureHolder futureHolder = new FutureHolder();
            String bodyText = request.bodyText;
            // Both text models need body text, so when it is null neither text future is set.
            if (bodyText != null) {
                // The first text model runs only when the visible flag and its gate are both on.
                if (featureFlags.visible && CollectionUtils4.isGateEnabled(CollectionUtils4.getMobileConfig(session, false), 2342163924138473589L)) {
                    String str = bodyText;
                    // The default is an already finished future holding EmptyValue.INSTANCE, kept
                    // when the body text is empty so the combiner still gets a finished input.
                    ListenableFuture embedFuture = Futures.A03(EmptyValue.INSTANCE);
                    if (bodyText.length() != 0) {
                        int intConfig = CollectionUtils4.getIntConfig(CollectionUtils4.getMobileConfig(session, false), 36602389901546785L);
                        // Text longer than the configured limit is cut to its first intConfig
                        // characters, e.g. 5000 characters with a limit of 2000 keeps 2000. The
                        // cut copy goes into str, so the second text model still sees the full
                        // text and applies its own limit.
                        if (bodyText.length() > intConfig) {
                            str = bodyText.subSequence(0, intConfig).toString();
                        }
                        TextEmbedder textEmbedder = config.embedder;
                        TaskExecutor taskExecutor = config.executor;
                        Preconditions.checkIndex(str, 1);
                        long longConfig = CollectionUtils4.getLongConfig(MobileConfigProvider.getConfig(session, false), 36602389902988588L);
                        // The value is stored on the shared embedder before the chain is built, so
                        // it is in place when EmbedCallable runs.
                        textEmbedder.modelVersion = longConfig;
                        SettableFuture modelFuture = new SettableFuture(0);
                        ResultFuture loadedModel = modelFuture;
                        IgModelLoader modelLoader = ModelLoaderProvider.getModelLoader(session);
                        // Without a loader the model future is completed with null at once and
                        // embedding runs on that null; otherwise the load waits on a prefetch
                        // request with id 8 and PhishingModelLoadFunction runs with argument 1.
                        if (modelLoader == null) {
                            loadedModel.set(null);
                        } else {
                            SettableFuture prefetchFuture = new SettableFuture(0);
                            observeCloakingRequest(session, MapUtils.newPrefetchRequest(), prefetchFuture, 8);
                            loadedModel = FutureUtils.transformAsync(new PhishingModelLoadFunction(modelLoader, modelFuture, taskExecutor, 1, longConfig), prefetchFuture, taskExecutor);
                        }
                        // Embedding is chained after the model future on the same executor.
                        embedFuture = FutureUtils.transform(new EmbedCallable(str, textEmbedder, 0), loadedModel, taskExecutor);
                    }
                    futureHolder.embedFuture = embedFuture;
                }
                // The second text model mirrors the first, with its own gate, length limit, config
                // value and prefetch id 9. It cuts bodyText itself, and bodyText is not read again
                // after this block.
                if (featureFlags.muted && CollectionUtils4.isGateEnabled(CollectionUtils4.getMobileConfig(session, false), 36320914924910710L)) {
                    ListenableFuture embedFutureAlt = Futures.A03(EmptyValue.INSTANCE);
                    if (bodyText.length() != 0) {
                        int intConfig = CollectionUtils4.getIntConfig(CollectionUtils4.getMobileConfig(session, false), 36602389901743394L);
                        if (bodyText.length() > intConfig) {
                            bodyText = bodyText.subSequence(0, intConfig).toString();
                        }
                        TextModule textModule = config.textModule;
                        TaskExecutor taskExecutor = config.executor;
                        Preconditions.checkIndex(bodyText, 1);
                        long longConfig = CollectionUtils4.getLongConfig(MobileConfigProvider.getConfig(session, false), 36602389902005541L);
                        textModule.timeoutMs = longConfig;
                        SettableFuture modelFuture = new SettableFuture(0);
                        ResultFuture loadedModel = modelFuture;
                        IgModelLoader modelLoader = ModelLoaderProvider.getModelLoader(session);
                        if (modelLoader == null) {
                            loadedModel.set(null);
                        } else {
                            SettableFuture prefetchFuture = new SettableFuture(0);
                            observeCloakingRequest(session, MapUtils.newPrefetchRequest(), prefetchFuture, 9);
                            loadedModel = FutureUtils.transformAsync(new PhishingModelLoadFunction(modelLoader, modelFuture, taskExecutor, 2, longConfig), prefetchFuture, taskExecutor);
                        }
                        embedFutureAlt = FutureUtils.transform(new EmbedCallable(bodyText, textModule, 1), loadedModel, taskExecutor);
                    }
                    futureHolder.embedFutureAlt = embedFutureAlt;
                }
            }
            // Both image models share one URL list, which is built once when either the enabled or
            // the pinned flag is set.
            boolean sensitiveMediaPreference = featureFlags.enabled;
            if (sensitiveMediaPreference || featureFlags.pinned) {
                int limit2 = CollectionUtils4.getIntConfig(CollectionUtils4.getMobileConfig(session, false), 36602389902464295L);
                int intConfig = CollectionUtils4.getIntConfig(CollectionUtils4.getMobileConfig(session, false), 36602389902791978L);
                // The URL cap is the larger of the two image models' limits, e.g. 10 and 6 give
                // 10, so the shared list is long enough for either.
                int maxUrls = Math.max(limit2, intConfig);
                Set trackingKeySet = Collections.unmodifiableSet(request.trackingKeys);
                Map trackingCodeMapRef = Collections.unmodifiableMap(request.trackingCodeMap);
                List trackingKeys = ListUtils4.toList(trackingKeySet);
                AbstractMap scores = CollectionUtils4.newMap();
                // Each non-null tracking key is scored by the product of its time range's start
                // and end, cast to int, or 0 when it has no range; e.g. start 3 and end 4 give 12.
                for (Object o : trackingKeys) {
                    if (o != null) {
                        TimeRange timeRange = (TimeRange) trackingCodeMapRef.get(o);
                        int score;
                        if (timeRange != null) {
                            score = (int) (timeRange.start * timeRange.end);
                        } else {
                            score = 0;
                        }
                        ViewUtils.putInt(o, scores, score);
                    }
                }
                // At most 7 scored entries are kept, and their keys are collected as URL strings.
                List entriesB = EntryLimiter.limit(scores.entrySet(), 7);
                ArrayList urlPairs = ListFactory2.newArrayList(entriesB);
                Iterator entryIterator = entriesB.iterator();
                while (entryIterator.hasNext()) {
                    urlPairs.add(CollectionUtils4.nextEntry(entryIterator).getKey());
                }
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = urlPairs.iterator();
                int countUrl = 0;
                // Parsing stops once maxUrls URLs have been added; strings that fail to parse are
                // skipped and do not count toward the cap.
                while (iterator.hasNext()) {
                    String url = CollectionUtils4.nextString(iterator);
                    if (countUrl >= maxUrls) {
                        break;
                    }
                    try {
                        builder.add(UriParser.parse(url));
                        ++countUrl;
                    } catch (Exception e) {
                        // URLs that cannot be parsed are skipped.
                    }
                }
                ImmutableList limitedUrls = builder.build();
                Preconditions.checkNotNull(limitedUrls);
                // intConfig3 serves as both selectUrls bounds for the first image model, and
                // intConfig2 and intConfig5 are the second model's bounds.
                int intConfig3 = CollectionUtils4.getIntConfig(CollectionUtils4.getMobileConfig(session, false), 36602389901940004L);
                int intConfig2 = CollectionUtils4.getIntConfig(CollectionUtils4.getMobileConfig(session, false), 36602389902398758L);
                int intConfig5 = CollectionUtils4.getIntConfig(CollectionUtils4.getMobileConfig(session, false), 36602389902595369L);
                AbstractCollection selectedUrls;
                // The first image model needs the enabled flag and its gate; otherwise
                // selectedUrls stays null, which stops the second model from reusing a selection.
                if (sensitiveMediaPreference && CollectionUtils4.isGateEnabled(CollectionUtils4.getMobileConfig(session, false), 2342163924138801272L)) {
                    selectedUrls = DecloakingDependencies.selectUrls(limitedUrls, intConfig3, intConfig3, maxUrls);
                    // The default is a finished future holding an empty list, kept when no URL was
                    // selected.
                    ListenableFuture imageFuture = Futures.A03(EmptyList2.INSTANCE);
                    if (!selectedUrls.isEmpty()) {
                        ImageModule imageModule = config.imageModule;
                        TaskExecutor taskExecutor = config.executor;
                        long timeoutConfig = CollectionUtils4.getLongConfig(MobileConfigProvider.getConfig(session, false), 36602389901874467L);
                        imageModule.timeoutMs = timeoutConfig;
                        SettableFuture modelFuture = new SettableFuture(0);
                        ResultFuture loadedModel = modelFuture;
                        IgModelLoader modelLoader = ModelLoaderProvider.getModelLoader(session);
                        // Same load pattern as the text models, with prefetch id 7 and load
                        // argument 0; ModuleLoadFunction then runs the image module over the
                        // selected URLs.
                        if (modelLoader == null) {
                            loadedModel.set(null);
                        } else {
                            SettableFuture prefetchFuture = new SettableFuture(0);
                            observeCloakingRequest(session, MapUtils.newPrefetchRequest(), prefetchFuture, 7);
                            loadedModel = FutureUtils.transformAsync(new PhishingModelLoadFunction(modelLoader, modelFuture, taskExecutor, 0, timeoutConfig), prefetchFuture, taskExecutor);
                        }
                        imageFuture = FutureUtils.transformAsync(new ModuleLoadFunction(0, session, taskExecutor, imageModule, selectedUrls), loadedModel, taskExecutor);
                    }
                    futureHolder.imageFuture = imageFuture;
                } else {
                    selectedUrls = null;
                }
                if (featureFlags.pinned && CollectionUtils4.isGateEnabled(CollectionUtils4.getMobileConfig(session, false), 36320914925500537L)) {
                    AbstractCollection selectedList2;
                    // The first selection is reused only when it exists and both of the second
                    // model's bounds equal intConfig3, so selectUrls would get the same bounds. It
                    // is then cut to intConfig, the second model's own URL limit, which is never
                    // above maxUrls.
                    if (selectedUrls != null && intConfig2 == intConfig5 && intConfig2 == intConfig3) {
                        selectedList2 = ImmutableList.copyOf(ListUtils4.takeFirst(selectedUrls, intConfig));
                    } else {
                        selectedList2 = DecloakingDependencies.selectUrls(limitedUrls, intConfig2, intConfig5, intConfig);
                    }
                    ListenableFuture altFuture = Futures.A03(EmptyList2.INSTANCE);
                    if (!selectedList2.isEmpty()) {
                        ImageModuleAlt imageModuleAlt = config.imageModuleAlt;
                        TaskExecutor taskExecutor = config.executor;
                        long altTimeoutConfig = CollectionUtils4.getLongConfig(MobileConfigProvider.getConfig(session, false), 36602389902529832L);
                        imageModuleAlt.timeoutMs = altTimeoutConfig;
                        SettableFuture modelFuture = new SettableFuture(0);
                        ResultFuture loadedModel = modelFuture;
                        IgModelLoader modelLoader = ModelLoaderProvider.getModelLoader(session);
                        // Same load pattern, with prefetch id 10 and load argument 3.
                        if (modelLoader == null) {
                            loadedModel.set(null);
                        } else {
                            SettableFuture prefetchFuture = new SettableFuture(0);
                            observeCloakingRequest(session, MapUtils.newPrefetchRequest(), prefetchFuture, 10);
                            loadedModel = FutureUtils.transformAsync(new PhishingModelLoadFunction(modelLoader, modelFuture, taskExecutor, 3, altTimeoutConfig), prefetchFuture, taskExecutor);
                        }
                        altFuture = FutureUtils.transformAsync(new ModuleLoadFunction(1, session, taskExecutor, imageModuleAlt, selectedList2), loadedModel, taskExecutor);
                    }
                    futureHolder.altFuture = altFuture;
                }
            }
            // The holder's futures are combined in the order image, first text, second text,
            // second image, and WebViewCallable reads the holder once all of them finish.
            ListenableFuture[] combinedFutures = new ListenableFuture[1];
            TaskExecutor executor2 = config.executor;
            ListenableFuture[] moduleFutures = {futureHolder.imageFuture, futureHolder.embedFuture, futureHolder.embedFutureAlt, futureHolder.altFuture};
            ArrayList futureList = CollectionUtils4.newCollection();
            CollectionUtils.addAll(futureList, moduleFutures);
            ImmutableList futureImmutable = ImmutableList.copyOf((Iterable) futureList);
            // The combined future is wrapped in a second combiner over just itself, and that
            // combiner's listener passes the outcome to CloakingResultCallback with the request,
            // session and dependencies.
            CombinedFuture combinedFuture = (CombinedFuture) (combinedFutures[0] = new FutureCombiner(futureImmutable).combine(new WebViewCallable(futureHolder, 5), executor2));
            ImmutableList combinedList = ImmutableList.copyOf(combinedFutures);
            FutureCombiner combiner5 = new FutureCombiner(combinedList);
            CloakingResultCallback finalCallback = new CloakingResultCallback(request, combinedFuture, session, config);
            combiner5.combine(new CombinerListener(0, combiner5, finalCallback), executor2);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves onSuccess as it is, without wrapping.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a declared checked
     * exception at the call site. The method never returns normally, and its RuntimeException
     * return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
