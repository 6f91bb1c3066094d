/*
 * Tracks which feed rows, and the carousel items inside them, are visible in a scrolling viewport,
 * and attaches impression logging to each. The constructor reads session config flags to build a
 * shared client-info cache, several impression trackers, listeners and an optional prefetch
 * scheduler. update stores its arguments and computes the visible bottom edge. It then runs one
 * visibility-tracker pass in which bindRow finds or creates a target per row key, backed by a
 * per-media holder, and ends by binding paired media for thread holders. updateCarouselItem edits
 * the carousel registry and replays the stored update arguments, so it only refreshes after update
 * has run; reset clears that carousel and replay state.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.LruCache;
import android.util.Pair;

import com.facebook.endtoend.EndToEnd;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All state is mutable and kept across calls: the target maps grow as rows are bound. The
 * last-call fields let updateCarouselItem repeat the most recent update without the caller passing
 * it again.
 */
public final class ViewportTracker {
    /**
     * Inset from the most recent update, replayed by updateCarouselItem; reset sets it back to 0.
     */
    public int lastInset;
    /**
     * Resolver from the most recent update; nested carousel items in bindRow use it first to look
     * up their own media. A null value makes updateCarouselItem skip its replay.
     */
    public Function1 lastMediaResolver;
    /**
     * Null until the first update and again after reset; while null, updateCarouselItem edits the
     * registry but does not re-run update.
     */
    public IntRange3 lastRange;
    /**
     * Whether the most recently created media-level holder got size tracking. bindRow reads it so
     * that two holders created back to back are not both size tracked.
     */
    public boolean lastSizeTracking;
    public final UserSession userSession;
    public final ActionBarConfigurable analyticsModule;
    public final FeedState3 feedState;
    public final KeyProvider keyProvider;
    public final Context context;
    public final ItemListener itemListener;
    public final Function1 followCheck;
    public final ImpressionSink impressionSink;
    public final Function1 primaryItemCallback;
    public final Function1 secondaryItemCallback;
    public final boolean ignorePosition;
    /**
     * Row-key targets, each wrapping the holder of a media-level target; this class only adds or
     * replaces entries here.
     */
    public final java.util.Map targetsByKey;
    /**
     * Media-level targets keyed by the raw (unnormalized) media id; each owns the holder its
     * row-key targets share.
     */
    public final java.util.Map targetsByMediaId;
    public final LookupPolicy lookupPolicy;
    /**
     * Holders of thread items enrolled by bindRow, mapped to the PairedMediaIds last bound to them
     * (null until the first bind). Weak keys let a holder drop out once nothing else references
     * it.
     */
    public final WeakHashMap trackedHolders;
    /**
     * Carousel targets keyed as prefix, normalized media id, the literal carousel_item marker and
     * the item key, joined by colons.
     */
    public final java.util.Map carouselTargets;
    /**
     * Normalized media id to a LinkedHashMap of item key to CarouselItemRef; inner maps are
     * removed once empty.
     */
    public final java.util.Map carouselItemsByMedia;
    public List lastItems;
    public java.util.Map lastConfigs;
    /**
     * Item and link keys of the rows above the visible bottom in the latest update; isSharedHolder
     * checks it against reuse.
     */
    public java.util.Set visibleKeys;
    public final AdsCache mediaCache;
    public final SystemClockSource clock;
    public final boolean clientInfoEnabled;
    /**
     * Null when the window flags are off; otherwise the window in milliseconds handed to every
     * ClientInfoCache this class builds.
     */
    public final Long clientInfoWindowMs;
    public final ClientInfoCache clientInfoCache;
    public final ChainContext chainContext;
    /**
     * Raw media id to the override id of the last row bound for that media; the entry is removed
     * when a row has no override.
     */
    public final java.util.Map overrideIds;
    public final BoundedCacheHolder boundedCacheHolder;
    public final IntervalCache intervalCache;
    public final AdImpressionSource adImpressionSource;
    public final LazyValue3 exposureLazy;
    public final ItemBinder feedItemBinder;
    public final FeedImpressionLogger feedImpressionLogger;
    public final ItemBinder viewportItemBinder;
    public final ImpressionSource3 sessionSource;
    public final ImpressionSource3 adImpressionTracker;
    public final ImpressionSource3 chainImpressionTracker;
    public final ImpressionSource3 vpvdImpressionTracker;
    public final ImpressionSource3 clientInfoSource;
    public final ClientInfoTracker clientInfoTracker;
    public final SocialContextListener socialContextListener;
    public final HeaderContextListener headerContextListener;
    public final ImpressionSource3 callbackListener;
    public final ImpressionSource3 immersiveListener;
    public final ImpressionSource3 sourceListener;
    public final ImpressionSource3 itemsChangeListener;
    public final ImpressionSource3 selfListener;
    public final VisibilityTracker visibilityTracker;
    public final PrefetchScheduler prefetchScheduler;

    /**
     * Wires every collaborator once: which trackers, binders and schedulers exist is decided here
     * from session config and the nullable arguments, and bindRow only reads the results.
     */
    public ViewportTracker(Context context, ImpressionSink impressionSink, ItemListener itemListener,
            ItemsChangeListener itemsChangeListener, SourceWrapper3 sourceWrapper, UserSession userSession,
            ActionBarConfigurable analyticsModule, ActionBarConfigurable prefetchModuleOverride, KeyProvider keyProvider,
            FeedState3 feedState, FeedState3 prefetchFeedStateOverride, FeedState3 loggerFeedState,
            FeedImpressionLogger feedImpressionLogger, Function0 itemsSupplier, Function1 followCheck,
            Function1 primaryItemCallback, Function1 secondaryItemCallback, Function3 eventCallback,
            boolean ignorePosition) {
        // Session, module, feed state and logger are validated up front because almost every
        // collaborator built below depends on them.
        Checks.checkNotNullParam(userSession, 0);
        Checks.checkModule(analyticsModule);
        Checks.checkFeedState(feedState);
        Checks.checkLogger(feedImpressionLogger);
        // Working copies that default to the plain arguments; the prefetch branch and the logger
        // override below may replace them before they are used.
        ActionBarConfigurable prefetchModule = analyticsModule;
        FeedState3 prefetchFeedState = prefetchFeedStateOverride;
        FeedState3 vpvdFeedStateOverride = loggerFeedState;
        FeedImpressionLogger logger = feedImpressionLogger;
        FeedState3 defaultFeedState = feedState;
        this.userSession = userSession;
        this.analyticsModule = analyticsModule;
        this.feedState = feedState;
        this.keyProvider = keyProvider;
        this.context = context;
        this.itemListener = itemListener;
        this.followCheck = followCheck;
        this.impressionSink = impressionSink;
        this.primaryItemCallback = primaryItemCallback;
        this.secondaryItemCallback = secondaryItemCallback;
        this.ignorePosition = ignorePosition;
        targetsByKey = new LinkedHashMap<>();
        targetsByMediaId = new LinkedHashMap<>();
        lookupPolicy = LookupPolicies.DEFAULT;
        trackedHolders = new WeakHashMap<>();
        carouselTargets = new LinkedHashMap<>();
        carouselItemsByMedia = new LinkedHashMap<>();
        lastItems = EmptyList2.INSTANCE;
        lastConfigs = EmptyMap2.INSTANCE;
        visibleKeys = EmptySet2.INSTANCE;
        mediaCache = AdsCache.getInstance(userSession);
        clock = SystemClockSource.INSTANCE;
        // Both this field and the local below come from the same config key, so the window is only
        // computed when client info is enabled.
        clientInfoEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36327181281942406L);
        boolean windowEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36327181281942406L);
        Long windowMs = null;
        if (windowEnabled) {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false);
            // A second flag must also be set; if it is not, windowMs stays null and the caches run
            // without a window.
            if (config.As7(2342176306529269132L)) {
                long seconds = config.BqH(36614772292329979L);
                // Non-positive configured windows fall back to one hour
                long effectiveSeconds = seconds <= 0L ? 3600L : seconds;
                // Example: a configured 90 seconds gives 90,000 ms; 0 or -5 becomes 3600 seconds,
                // giving 3,600,000 ms.
                windowMs = TimeUnit.SECONDS.toMillis(effectiveSeconds);
            }
        }
        clientInfoWindowMs = windowMs;
        AnalyticsLogger analyticsLogger = LoggerProvider.get(this.userSession);
        boolean infoEnabled = clientInfoEnabled;
        CallbackListener noSourceListener = null;
        // One shared cache feeds the ad, chain and vpvd trackers and both client-info listeners,
        // so they all see the same client info. Nested carousel items get their own cache in
        // bindRow.
        clientInfoCache = new ClientInfoCache(analyticsLogger, this.keyProvider, this.feedState, clientInfoWindowMs, infoEnabled);
        chainContext = ChainContextFactory.create(AppContextProvider.get(), userSession);
        overrideIds = new LinkedHashMap<>();
        boolean boundedCacheEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(2342176306530514328L);
        PrefetchScheduler scheduler = null;
        // Null when the flag is off; bindRow then skips recording the request id per media id.
        boundedCacheHolder = boundedCacheEnabled
                ? (BoundedCacheHolder) userSession.A04(BoundedCacheHolder.class, ScopeKey.INSTANCE) : null;
        // Null when the flag is off; bindRow then skips caching row positions.
        intervalCache = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(2342176306530448791L)
                ? IntervalCache.getInstance(userSession) : null;
        Injector.ensureLoaded(16394);
        String eventName = StringConstants.get(56);
        FeedAdImpressionLogger adLogger = new FeedAdImpressionLogger(userSession, analyticsModule, feedState, chainContext,
                eventName, eventCallback);
        TrackerLambda onAdImpression = new TrackerLambda(this, 63);
        adImpressionSource = new AdImpressionSource(adLogger, onAdImpression);
        // Created through a lazy factory; both reads below call getValue on the same lazy, so the
        // feed and viewport binders get the exposure holder from one source.
        exposureLazy = LazyFactory.create(new LazyInitLambda(this, 15));
        Injector.ensureLoaded(553);
        ExposureHolder exposure = (ExposureHolder) exposureLazy.getValue();
        String exposureKey = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36319587780407750L)
                ? ConfigLookup.lookup(ConfigKeys.EXPOSURE_KEY) : null;
        FeedItemHolder feedItemHolder;
        // When this flag is set there is no feed binder, and bindRow adds none to non-immersive
        // rows or nested carousel items.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36319269953351700L)) {
            feedItemHolder = null;
        } else {
            SessionStore2 store = (SessionStore2) ((MediaStoreHolder) ((MediaStoreProvider) userSession
                    .getScopedLazy(MediaStoreProvider.class, new SessionLambda(userSession, 62)).getValue()).storeHolder
                    .getValue()).store.getValue();
            boolean endToEnd;
            // The store is marked end-to-end only when the flag is on and an end-to-end test is
            // running; in every other case it is false.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36313166804158876L)) {
                boolean runningEndToEndTest = EndToEnd.isRunningEndToEndTest();
                endToEnd = true;
                if (!runningEndToEndTest) {
                    endToEnd = false;
                }
            } else {
                endToEnd = false;
            }
            store.setEndToEnd(endToEnd);
            // This binder receives the caller's logger, not the override built just below.
            feedItemHolder = new FeedItemHolder(store, userSession, analyticsModule, exposure, feedImpressionLogger, exposureKey);
        }
        feedItemBinder = feedItemHolder;
        // A caller-supplied logger feed state replaces the logger; the viewport binder and the
        // field get the replacement.
        if (loggerFeedState != null) {
            Injector.ensureLoaded(514);
            logger = new FeedImpressionLogger(userSession, loggerFeedState);
        }
        this.feedImpressionLogger = logger;
        Injector.ensureLoaded(553);
        ExposureHolder viewportExposure = (ExposureHolder) exposureLazy.getValue();
        // Writes "0" for the video panel key into the local overrides unless VideoPanelState
        // reports an override.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36315885517936653L)
                && !VideoPanelState.overridden) {
            Integer videoPanelKey = ConfigKeys.VIDEO_PANEL_KEY;
            LocalPrefs.overrides.put(PrefKeys.keyFor(videoPanelKey), "0");
        }
        SessionStore2 viewportStore = (SessionStore2) ((MediaStoreHolder) ((MediaStoreProvider) userSession
                .getScopedLazy(MediaStoreProvider.class, new SessionLambda(userSession, 62)).getValue()).storeHolder
                .getValue()).store.getValue();
        viewportItemBinder = new ViewportItemBinder(context, viewportStore, userSession, analyticsModule, viewportExposure,
                this.feedImpressionLogger);
        Injector.ensureLoaded(578);
        SessionStore5 sessionStore5 = SessionStore5.getInstance(userSession);
        sessionSource = new SessionImpressionSource(userSession, sessionStore5);
        Injector.ensureLoaded(560);
        adImpressionTracker = new ImpressionTracker(adImpressionSource, clientInfoCache);
        Injector.ensureLoaded(560);
        ChainImpressionSource chainSource = new ChainImpressionSource(chainContext);
        chainImpressionTracker = new ImpressionTracker(chainSource, clientInfoCache);
        Injector.ensureLoaded(560);
        Injector.ensureLoaded(16394);
        // The vpvd logger uses the logger feed state when one was passed, otherwise the default
        // feed state.
        FeedState3 vpvdFeedState = loggerFeedState == null ? defaultFeedState : vpvdFeedStateOverride;
        FeedAdImpressionLogger vpvdLogger = new FeedAdImpressionLogger(userSession, analyticsModule, vpvdFeedState,
                chainContext, "instagram_ad_vpvd_imp", null);
        vpvdImpressionTracker = new ImpressionTracker(vpvdLogger, clientInfoCache);
        Injector.ensureLoaded(560);
        clientInfoSource = new ClientInfoSource(clientInfoCache);
        clientInfoTracker = new ClientInfoTracker(clientInfoCache);
        SessionStore2 socialStore = ((SessionStoreFactory) Injector.get(AppContext.get(), 552)).create(userSession);
        // The same flag picks the key provider for both context listeners: prefixed keys keep
        // social and header entries apart; otherwise both use an index provider starting at 0.
        ContextKeyProvider socialKeys = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(2342176306529858960L)
                ? new PrefixKeyProvider("social_context:") : new IndexKeyProvider(0);
        socialContextListener = new SocialContextListener(socialStore, userSession, socialKeys, analyticsModule);
        SessionStore2 headerStore = ((SessionStoreFactory) Injector.get(AppContext.get(), 552)).create(userSession);
        ContextKeyProvider headerKeys = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(2342176306529858960L)
                ? new PrefixKeyProvider("header_context:") : new IndexKeyProvider(0);
        headerContextListener = new HeaderContextListener(headerStore, userSession, headerKeys, analyticsModule);
        // Null when neither item callback was given, so bindRow adds no callback listener.
        callbackListener = primaryItemCallback == null && secondaryItemCallback == null ? null : new ListenerFactory(this, 3);
        immersiveListener = new ListenerFactory(this, 2);
        // Null when no source wrapper was given; bindRow only adds it to immersive rows.
        sourceListener = sourceWrapper != null ? new CallbackListener(sourceWrapper, 1) : noSourceListener;
        this.itemsChangeListener = new LifecycleListener(itemsChangeListener, this);
        selfListener = new CallbackListener(this, 0);
        visibilityTracker = new VisibilityTracker();
        // With this flag off the scheduler stays null and bindRow skips prefetch hooks entirely.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36317740944074040L)) {
            // Both prefetch overrides are optional; missing ones fall back to the default feed
            // state and the analytics module.
            if (prefetchFeedStateOverride == null) {
                prefetchFeedState = defaultFeedState;
            }
            if (prefetchModuleOverride != null) {
                prefetchModule = prefetchModuleOverride;
            }
            SignalTimestampSource timestampSource = SignalTimestampSource.INSTANCE;
            // A gate that is off still yields a scheduler object, a no-op one, rather than null.
            if (FeatureGate.isEnabled(TrackingItemsGate.INSTANCE)) {
                UserSession holderSession = ((SessionHolder) ServiceLocator5.get(userSession, 16395)).userSession;
                TrackingItemsSource itemsSource = new TrackingItemsSource(holderSession, prefetchModule, prefetchFeedState);
                TrackerLambda sessionCallback = new TrackerLambda(userSession, 24);
                SessionFunction sessionFunction = new SessionFunction(userSession, 69);
                ItemsProvider itemsProvider = new ItemsProvider(itemsSource, sessionFunction, sessionCallback);
                // Tells the filter whether the prefetch module's name is in the allowed set; the
                // filter receives this flag together with the caller's item supplier.
                boolean allowedModule = AllowedModules.NAMES.contains(prefetchModule.getModuleName());
                ModuleFilter moduleFilter = new ModuleFilter(itemsProvider, itemsSupplier, allowedModule);
                OriginSurface surface = OriginSurface.BARCELONA_FEED;
                SessionRequestFactory requestFactory = new SessionRequestFactory(userSession, moduleFilter, surface);
                scheduler = new PrefetchTask(requestFactory);
            } else {
                scheduler = new NoopPrefetchScheduler();
            }
        }
        prefetchScheduler = scheduler;
    }

    /** Intersects a carousel window, placed relative to the item, with the visible viewport area. */
    public static final Rect computeVisibleRect(Rect itemRect, Rect viewportRect, CarouselWindow window) {
        int top = itemRect.top;
        int visibleTop = top + window.visibleTop;
        int viewportTop = viewportRect.top;
        if (visibleTop < viewportTop) {
            visibleTop = viewportTop;
        }
        int visibleBottom = top + window.visibleBottom;
        int viewportBottom = viewportRect.bottom;
        if (visibleBottom > viewportBottom) {
            visibleBottom = viewportBottom;
        }
        if (visibleTop < visibleBottom) {
            int left = window.visibleLeft;
            int right = window.visibleRight;
            if (left < right) {
                return new Rect(left, visibleTop, right, visibleBottom);
            }
        }
        return new Rect();
    }

    /**
     * Nested items are keyed by parent key and entry key joined with a colon, so the same entry
     * under two parents gets two keys; plain items use the entry key alone.
     */
    public static final String carouselItemKey(CarouselItem item) {
        if (item.nested) {
            return StringUtils.join3(item.parentKey, ":", item.entry.key);
        }
        return item.entry.key;
    }

    /**
     * Binds one row key for one media item and registers it with the running visibility pass. It
     * first tries to reuse the key's target, then the media's target, and only then builds a new
     * holder and listener chain. It also queues paired-media work for thread holders and tracks
     * any carousel items registered for the media. It must run between begin and end on the
     * visibility tracker, as update arranges.
     */
    private final void bindRow(RowItem row, RowConfig config, MediaItem12 media, String key, java.util.Map pending,
            java.util.Set primaryHolders, IntRange3 range, int bottom) {
        // Negative positions are stored on holders as 0, but the raw value still drives the
        // interval cache check and the offscreen flag.
        int position = config.position;
        int clampedPosition = position;
        if (position < 0) {
            clampedPosition = 0;
        }
        // Remembers the current request id for this media id, writing only when it changed;
        // nothing is stored while the feed state has no request id.
        BoundedCacheHolder holderCache = boundedCacheHolder;
        if (holderCache != null) {
            String cachedMediaId = media.info.id;
            String requestId = feedState.getRequestId();
            if (requestId != null) {
                LruCache cache = holderCache.cache;
                if (!Checks.areEqual(cache.get(cachedMediaId), requestId)) {
                    cache.put(cachedMediaId, requestId);
                }
            }
        }
        // Only real positions are cached, keyed by normalized id. Example: position 7 with a
        // cached 5 is overwritten with 7; a cached 7 is left alone.
        if (position >= 0) {
            IntervalCache positions = intervalCache;
            if (positions != null) {
                String normalizedId = MediaUtils.normalizeId(media.info.id);
                LruCache cache = positions.cache;
                Number cached = (Number) cache.get(normalizedId);
                if (cached == null || cached.intValue() != position) {
                    cache.put(normalizedId, position);
                }
            }
        }
        ItemOverride override = config.override;
        Float heightDp = null;
        String overrideId;
        if (override != null) {
            overrideId = override.id;
        } else {
            overrideId = null;
        }
        java.util.Map overrides = overrideIds;
        MediaInfo info;
        String mediaId = (info = media.info).id;
        if (overrideId != null) {
            overrides.put(mediaId, overrideId);
        } else {
            overrides.remove(mediaId);
        }
        // The primary key is the row's item key; the linked key is the carousel link's key, so one
        // row can be bound twice, once per key.
        boolean isPrimary = key.equals(config.itemKey);
        CarouselLink link = config.carouselLink;
        boolean isLinked = key.equals(link != null ? link.key : null);
        if (isPrimary) {
            heightDp = config.heightDp;
        } else if (isLinked && config.trackHeight) {
            // Converts pixels to dp. Example: a 300 px row at density 2.0 gives 150 dp. Other keys
            // get null.
            heightDp = row.height / context.getResources().getDisplayMetrics().density;
        }
        boolean trackHeight;
        if (config.trackHeight && (isPrimary || isLinked)) {
            trackHeight = true;
        } else {
            trackHeight = false;
        }
        java.util.Map byKey;
        ImpressionTarget target = (ImpressionTarget) (byKey = targetsByKey).get(key);
        // sourceMediaId is cleared when it normalizes to the same id as the bound media, so
        // holders compare null for rows that show their own media.
        String sourceMediaId = config.mediaId;
        if (Checks.areEqual(MediaUtils.normalizeId(sourceMediaId), MediaUtils.normalizeId(mediaId))) {
            sourceMediaId = null;
        }
        UserSession session = userSession;
        boolean sizeEligible = config.sizeTrackingEligible;
        GraphQLData data = media.getTreeData(-1525411665, "itas-android");
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        boolean sizeTracking;
        // Size tracking needs ads eligibility, the config's eligibility flag and the media flag,
        // and is skipped when the previously created holder already had it. A true value also
        // blocks both reuse checks below, forcing a new holder.
        if (AdsEligibility.isEnabled(session) && sizeEligible
                && (Boolean) GraphQLReader.readFlag(data, new DataPredicate(43))) {
            boolean previous = lastSizeTracking;
            sizeTracking = true;
            if (previous) {
                sizeTracking = false;
            }
        } else {
            sizeTracking = false;
        }
        resolved: {
            // Reuse needs a matching position (unless positions are ignored) and the same source
            // media id, or a holder shared with another visible key. On success only the position
            // and height fields are refreshed and the existing key target is kept.
            if (target != null) {
                ActionHolder2 holder = (ActionHolder2) target.holder;
                boolean ignore = ignorePosition;
                Checks.checkNotNullParam(holder, 0);
                if ((ignore || holder.position == clampedPosition) && !sizeTracking
                        && (Checks.areEqual(holder.sourceMediaId, sourceMediaId) || isSharedHolder(this, holder, key))) {
                    holder.setPosition(clampedPosition);
                    holder.heightDp = heightDp;
                    holder.trackHeight = trackHeight;
                    break resolved;
                }
            }
            java.util.Map byMedia;
            // Second chance: the media-level target may fit even though the key target did not. On
            // success a new key target is still built below around that holder.
            ImpressionTarget mediaTarget = (ImpressionTarget) (byMedia = targetsByMediaId).get(mediaId);
            mediaResolved: {
                if (mediaTarget != null) {
                    ActionHolder2 holder = (ActionHolder2) mediaTarget.holder;
                    boolean ignore = ignorePosition;
                    Checks.checkNotNullParam(holder, 0);
                    if ((ignore || holder.position == clampedPosition) && !sizeTracking
                            && (Checks.areEqual(holder.sourceMediaId, sourceMediaId) || isSharedHolder(this, holder, key))) {
                        holder.setPosition(clampedPosition);
                        holder.heightDp = heightDp;
                        holder.trackHeight = trackHeight;
                        break mediaResolved;
                    }
                }
                // From here a fresh holder is configured from the row config. Only non-null config
                // strings overwrite its defaults.
                int mediaType = MediaTypeResolver.resolve(media);
                boolean tagged = TagChecker.check(MediaTags.of(media));
                ActionHolder2 holder = new ActionHolder2(mediaType, tagged);
                holder.setPosition(clampedPosition);
                holder.contentKind = config.contextual ? ContentKind.CONTEXT : ContentKind.STANDALONE;
                holder.section = config.section;
                holder.variant = config.variant;
                String label = config.label;
                if (label != null) {
                    holder.label = label;
                }
                Boolean overrideEnabled;
                if (override != null) {
                    String headline = override.headline;
                    if (headline != null) {
                        holder.headline = headline;
                    }
                    String body = override.body;
                    if (body != null) {
                        holder.body = body;
                    }
                    // The override's enabled value is copied as is; with no override it is null,
                    // leaving the holder without a value rather than false.
                    overrideEnabled = override.enabled;
                } else {
                    overrideEnabled = null;
                }
                holder.overrideEnabled = overrideEnabled;
                holder.overrideExtra = override != null ? override.extra : null;
                String ctaText = config.ctaText;
                if (ctaText != null) {
                    holder.ctaText = ctaText;
                }
                String ctaType = config.ctaType;
                if (ctaType != null) {
                    holder.ctaType = ctaType;
                }
                String ctaUrl = config.ctaUrl;
                if (ctaUrl != null) {
                    holder.ctaUrl = ctaUrl;
                }
                String ctaSubtext = config.ctaSubtext;
                if (ctaSubtext != null) {
                    holder.ctaSubtext = ctaSubtext;
                }
                TextOverrides textOverrides = config.textOverrides;
                if (textOverrides != null) {
                    String title = textOverrides.title;
                    if (title != null) {
                        holder.overrideTitle = title;
                    }
                    String subtitle = textOverrides.subtitle;
                    if (subtitle != null) {
                        holder.overrideSubtitle = subtitle;
                    }
                }
                TrackingInfo tracking = config.trackingInfo;
                if (tracking != null) {
                    InboxSectionType sectionType = tracking.sectionType;
                    if (sectionType != null) {
                        holder.sectionType = sectionType;
                    }
                    String token = tracking.token;
                    if (token != null) {
                        holder.trackingToken = token;
                    }
                    GraphQLNode node = tracking.node;
                    if (node != null) {
                        // The tracking node's tree data is checked before wrapping, so a missing
                        // tree fails here rather than later in logging.
                        GraphQLData nodeData = node.getTreeData(850683878, "itas-android");
                        Checks.checkData(nodeData);
                        GraphQLTreeInfo treeInfo = new GraphQLTreeInfo(emptyList, 850683878, "itas-android");
                        holder.trackingData = new TrackingData(treeInfo, nodeData);
                    }
                }
                ProductInfo product = config.productInfo;
                if (product != null) {
                    String productId = product.id;
                    if (productId != null) {
                        holder.productId = productId;
                    }
                }
                boolean following = false;
                boolean productEnabled;
                // False when there is no product info; otherwise the product's own enabled flag.
                if (product != null) {
                    boolean enabled = product.enabled;
                    productEnabled = true;
                    if (!enabled) {
                        productEnabled = false;
                    }
                } else {
                    productEnabled = false;
                }
                holder.productEnabled = productEnabled;
                holder.collapsed = config.collapsed;
                holder.rank = config.rank;
                holder.score = config.score;
                holder.pinned = config.pinned;
                holder.groupId = config.groupId;
                holder.sourceMediaId = sourceMediaId;
                // State is carried from the media target being replaced only when it had the same
                // source media id, so a change of source starts fresh.
                if (mediaTarget != null) {
                    ActionHolder2 previous = (ActionHolder2) mediaTarget.holder;
                    if (previous != null && Checks.areEqual(previous.sourceMediaId, sourceMediaId)) {
                        holder.previousState = previous.previousState;
                    }
                }
                String threadId;
                holder.threadId = threadId = config.threadId;
                holder.heightDp = heightDp;
                holder.trackHeight = trackHeight;
                // Only -1, 0 and 1 are accepted; any other value throws. A non-null alignment also
                // selects the chain tracker below.
                Number alignment = config.alignment;
                if (alignment != null) {
                    int alignmentValue = alignment.intValue();
                    if (alignmentValue != -1 && alignmentValue != 0 && alignmentValue != 1) {
                        throw new UnexpectedValueException(0);
                    }
                }
                ShareInfo share = config.shareInfo;
                boolean shared;
                // False without share info; the share count is copied only when present.
                if (share != null) {
                    boolean isShared = share.shared;
                    shared = true;
                    if (!isShared) {
                        shared = false;
                    }
                } else {
                    shared = false;
                }
                holder.shared = shared;
                if (share != null) {
                    Integer shareCount = share.count;
                    if (shareCount != null) {
                        holder.shareCount = shareCount;
                    }
                }
                String caption;
                // The linked key shows the carousel caption and the primary key the regular
                // caption; either is applied only when the config flag allows captions.
                if (key.equals(link != null ? link.key : null)) {
                    caption = config.carouselCaption;
                } else {
                    caption = config.caption;
                }
                if (caption != null && ((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false)).As7(2342176306530645401L)) {
                    holder.caption = caption;
                }
                Boolean promoted = info.promoted;
                // Only an explicit TRUE counts as promoted; null and FALSE both give false.
                holder.promoted = Boolean.valueOf(true).equals(promoted);
                Owner owner = MediaUtils.getOwner(session, media);
                // The owner's follow status decides first. If it is not following, or there is no
                // owner, the caller's check is asked with the media id, and a missing check means
                // not following.
                if ((owner != null ? FollowStatusResolver.resolve(FollowInfo.of(owner)) : null) != FollowStatus.FOLLOWSTATUSFOLLOWING) {
                    Function1 check = followCheck;
                    if (check != null && (Boolean) check.invoke(mediaId)) {
                        following = true;
                    }
                } else {
                    following = true;
                }
                holder.following = following;
                GraphQLData immersiveData = media.getTreeData(-2088773866, "itas-android");
                GraphQLTreeInfo immersiveInfo = new GraphQLTreeInfo(emptyList, -2088773866, "itas-android");
                ImmersiveData immersive = new ImmersiveData(immersiveInfo, immersiveData);
                ActionBarConfigurable module = analyticsModule;
                ImmersiveSection immersiveSection;
                int immersiveFlag;
                // Immersive handling needs the flag field, a section with the required field, and
                // either the timeline module name or a thread id.
                if ((Boolean) GraphQLReader.readField(immersive.data, new FlagPredicate(64), 1898781796)
                        && (immersiveSection = immersive.getSection()) != null
                        && immersiveSection.tree.getField(-1938614671) != null
                        && ("ig_text_feed_timeline".equals(module.getModuleName()) || threadId != null)) {
                    immersiveFlag = 1;
                } else {
                    immersiveFlag = 0;
                }
                // Enrolling a thread holder here is what later lets update queue and bind its
                // paired media; holders not enrolled are skipped by that step.
                if (ThreadFlags.isThreadItem(MediaFlags.of(media)) && (module.tracksThreads() || immersiveFlag != 0)) {
                    trackedHolders.put(holder, null);
                }
                UserPreferences prefs = UserPreferences.HOLDER.get();
                boolean sessionSourceEnabled = (Boolean) prefs.sessionSourceDelegate.read(prefs, UserPreferences.PROPERTIES[360]);
                // Listener order follows the add calls: optional session source, context
                // listeners, the items-change listener and this tracker, client info, one
                // impression tracker, the binders, callbacks and size tracking; then the prefetch
                // scheduler and sink see the builder.
                ImpressionTargetBuilder builder = new ImpressionTargetBuilder(mediaId, media, holder);
                if (sessionSourceEnabled) {
                    builder.add(sessionSource);
                }
                if (textOverrides != null && textOverrides.title != null) {
                    builder.add(socialContextListener);
                }
                if (tracking != null && tracking.sectionType != null) {
                    builder.add(headerContextListener);
                }
                ImpressionSource3 changeListener = itemsChangeListener;
                if (changeListener != null) {
                    builder.add(changeListener);
                }
                builder.add(selfListener);
                builder.add(clientInfoSource);
                builder.add(clientInfoTracker);
                // Exactly one tracker is chosen: vpvd for immersive rows, else chain when an
                // alignment is set, else the ad tracker.
                builder.add(immersiveFlag != 0 ? vpvdImpressionTracker : alignment != null ? chainImpressionTracker : adImpressionTracker);
                ImpressionSource3 itemSource;
                // Immersive rows get the optional wrapper listener, the viewport binder and the
                // immersive listener; the others get only the feed binder, if any.
                if (immersiveFlag != 0) {
                    ImpressionSource3 wrapperListener = sourceListener;
                    if (wrapperListener != null) {
                        builder.add(wrapperListener);
                    }
                    builder.add(viewportItemBinder);
                    itemSource = immersiveListener;
                    builder.add(itemSource);
                } else {
                    itemSource = feedItemBinder;
                    if (itemSource != null) {
                        builder.add(itemSource);
                    }
                }
                ImpressionSource3 callbacks = callbackListener;
                if (callbacks != null) {
                    builder.add(callbacks);
                }
                ItemListener listener = itemListener;
                if (listener != null) {
                    builder.add(listener);
                }
                if (sizeTracking) {
                    // Size state is read from the session's size store and handed to the binder
                    // together with that store.
                    SizeState sizeState = SizeState.get(session, SizeStateStore.get(session).state);
                    SizeStateStore sizeStateStore = SizeStateStore.get(session);
                    builder.add(new SizeBinder(sizeStateStore, sizeState, session));
                }
                PrefetchScheduler scheduler = prefetchScheduler;
                if (scheduler != null) {
                    // Thread items and other items reach the scheduler through different hooks;
                    // the sink is only told about thread items.
                    if (ThreadFlags.isThreadItem(MediaFlags.of(media))) {
                        scheduler.onThreadItem(builder);
                    } else {
                        scheduler.onItem(builder);
                    }
                }
                if (ThreadFlags.isThreadItem(MediaFlags.of(media))) {
                    ImpressionSink sink = impressionSink;
                    if (sink != null) {
                        sink.onThreadItem(builder);
                    }
                }
                mediaTarget = new ImpressionTarget(builder);
                byMedia.put(mediaId, mediaTarget);
                // Updated only when a holder is created, which is what makes size tracking skip
                // the next new holder.
                lastSizeTracking = sizeTracking;
            }
            // Each row key gets its own target that shares the holder of the media-level target
            Object mediaHolder = mediaTarget.holder;
            ImpressionTargetBuilder keyBuilder = new ImpressionTargetBuilder(key, media, mediaHolder);
            keyBuilder.parent = mediaTarget;
            target = new ImpressionTarget(keyBuilder);
            byKey.put(key, target);
        }
        Object holderObject = target.holder;
        ActionHolder2 boundHolder = (ActionHolder2) holderObject;
        // Uses the raw position, so rows configured with a negative position are flagged offscreen
        // even though their stored position is 0.
        boundHolder.offscreen = position < 0;
        boundHolder.slot = config.slot;
        // For an enrolled holder, a primary key's paired ids always win; a linked key's ids are
        // kept only if no primary key claimed the holder earlier in this pass. A primary key bound
        // later still overwrites them.
        if (trackedHolders.containsKey(holderObject)) {
            if (isPrimary) {
                primaryHolders.add(holderObject);
                pending.put(holderObject, config.pairedIds);
            } else if (!primaryHolders.contains(holderObject)) {
                pending.put(holderObject, config.pairedIds);
            }
        }
        int top = row.top;
        int rowBottom = top + row.height;
        // Only vertical extent matters: both rects span x from 0 to 1. Example: top 80, height
        // 100, range start 100, bottom 150 gives item 80..180, visible 100..150 and viewport
        // height 50.
        Rect itemRect = new Rect(0, top, 1, rowBottom);
        int rangeStart = ((RangeBase) range).first;
        int visibleTop = top < rangeStart ? rangeStart : top;
        int visibleBottom = rowBottom > bottom ? bottom : rowBottom;
        Rect visibleRect = new Rect(0, visibleTop, 1, visibleBottom);
        VisibilityTracker tracker = visibilityTracker;
        int viewportHeight = bottom - rangeStart;
        tracker.track(visibleRect, itemRect, target, viewportHeight);
        String normalizedMediaId = MediaUtils.normalizeId(mediaId);
        // Carousel items are looked up by normalized id, so a differently formatted id of the same
        // media finds the same items.
        java.util.Map carouselItems = (java.util.Map) carouselItemsByMedia.get(normalizedMediaId);
        if (carouselItems != null) {
            Collection refs = carouselItems.values();
            if (refs != null) {
                for (CarouselItemRef ref : (Collection<CarouselItemRef>) refs) {
                    String prefix = ref.prefix;
                    CarouselItem item = ref.item;
                    boolean nested = item.nested;
                    String carouselKey = StringUtils.join5(prefix, ":", normalizedMediaId, ":carousel_item:",
                            nested ? carouselItemKey(item) : item.entry.key);
                    if (nested) {
                        // Nested items are handled only under the row key that is their parent and
                        // only once a window is known; otherwise the loop moves on.
                        if (key.equals(item.parentKey)) {
                            CarouselWindow window = item.window;
                            if (window != null) {
                                java.util.Map targets = carouselTargets;
                                ImpressionTarget carouselTarget = (ImpressionTarget) targets.get(carouselKey);
                                // A missing nested target is built lazily. Its media comes from
                                // the last resolver, then the media cache; if neither has it, the
                                // item is skipped this pass and tried again next time.
                                if (carouselTarget == null) {
                                    String itemMediaId = item.mediaId;
                                    if (itemMediaId == null) {
                                        continue;
                                    }
                                    Function1 resolver = lastMediaResolver;
                                    MediaItem12 itemMedia;
                                    if (resolver == null || (itemMedia = (MediaItem12) resolver.invoke(itemMediaId)) == null) {
                                        itemMedia = mediaCache.getMedia(itemMediaId);
                                        if (itemMedia == null) {
                                            continue;
                                        }
                                    }
                                    AnalyticsLogger itemLogger = LoggerProvider.get(session);
                                    FeedState3 itemFeedState = feedState;
                                    KeyProvider itemKeyProvider = keyProvider;
                                    boolean itemInfoEnabled = clientInfoEnabled;
                                    Long itemWindowMs = clientInfoWindowMs;
                                    // Each nested item gets its own client-info cache with the
                                    // same settings as the shared one, so its client info is not
                                    // mixed with the row's.
                                    ClientInfoCache itemClientInfo = new ClientInfoCache(itemLogger, itemKeyProvider,
                                            itemFeedState, itemWindowMs, itemInfoEnabled);
                                    Injector.ensureLoaded(560);
                                    int itemType = MediaTypeResolver.resolve(itemMedia);
                                    boolean itemTagged = TagChecker.check(MediaTags.of(itemMedia));
                                    ActionHolder2 itemHolder = new ActionHolder2(itemType, itemTagged);
                                    ImpressionTargetBuilder itemBuilder = new ImpressionTargetBuilder(carouselKey, itemMedia, itemHolder);
                                    itemBuilder.add(new ClientInfoSource(itemClientInfo));
                                    AdImpressionSource adSource = adImpressionSource;
                                    Checks.checkNotNullParam(adSource, 1);
                                    itemBuilder.add(new ImpressionTracker(adSource, itemClientInfo));
                                    ItemBinder binder = feedItemBinder;
                                    if (binder != null) {
                                        itemBuilder.add(binder);
                                    }
                                    carouselTarget = new ImpressionTarget(itemBuilder);
                                    targets.put(carouselKey, carouselTarget);
                                }
                                ((ActionHolder2) carouselTarget.holder).setPosition(item.entry.position);
                                // The visible area is the window clipped to the row's visible
                                // rect, while the full rect is the window offset by the row top.
                                Rect windowVisible = computeVisibleRect(itemRect, visibleRect, window);
                                int left = window.left;
                                int itemTop = itemRect.top;
                                int windowTop = itemTop + window.top;
                                int right = window.right;
                                int windowBottom = itemTop + window.bottom;
                                tracker.track(windowVisible, new Rect(left, windowTop, right, windowBottom), carouselTarget, viewportHeight);
                            }
                        }
                        continue;
                    }
                    // Plain carousel items share the row's holder and are tracked with exactly the
                    // row's rects, so their visibility follows the row.
                    java.util.Map targets = carouselTargets;
                    Object carouselTarget = targets.get(carouselKey);
                    if (carouselTarget == null) {
                        ImpressionTargetBuilder itemBuilder = new ImpressionTargetBuilder(carouselKey, media, holderObject);
                        ActionBarConfigurable module = analyticsModule;
                        ClientInfoCache sharedClientInfo = clientInfoCache;
                        itemBuilder.add(new CarouselItemSource(item, module, session, sharedClientInfo, prefix));
                        carouselTarget = new ImpressionTarget(itemBuilder);
                        targets.put(carouselKey, carouselTarget);
                    }
                    tracker.track(visibleRect, itemRect, (ImpressionTarget) carouselTarget, viewportHeight);
                }
            }
        }
    }

    /**
     * Only two nested refs can match: same prefix, media id and parent key. Plain items always
     * give false, whatever their fields.
     */
    public static final boolean sameCarouselItem(CarouselItemRef first, CarouselItemRef second) {
        CarouselItem item = first.item;
        if (item.nested) {
            CarouselItem other = second.item;
            if (other.nested && Checks.areEqual(first.prefix, second.prefix) && Checks.areEqual(item.mediaId, other.mediaId)
                    && Checks.areEqual(item.parentKey, other.parentKey)) {
                return true;
            }
        }
        return false;
    }

    /** Whether another visible key already uses the given holder. */
    public static final boolean isSharedHolder(ViewportTracker tracker, ActionHolder2 holder, String key) {
        java.util.Set keys = tracker.visibleKeys;
        if (!(keys instanceof Collection) || !keys.isEmpty()) {
            for (Object visibleKey : keys) {
                if (!Checks.areEqual(visibleKey, key)) {
                    ImpressionTarget target = (ImpressionTarget) tracker.targetsByKey.get(visibleKey);
                    if ((target != null ? target.holder : null) == holder) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs an empty pass on the visibility tracker at the current time, with nothing tracked
     * between begin and end. It then drops all carousel state and the stored arguments, so
     * updateCarouselItem will not replay until update runs again. Row and media targets are kept.
     */
    public final void reset() {
        VisibilityTracker tracker = visibilityTracker;
        tracker.begin(clock.now());
        tracker.end();
        carouselItemsByMedia.clear();
        carouselTargets.clear();
        lastRange = null;
        lastItems = EmptyList2.INSTANCE;
        lastMediaResolver = null;
        lastConfigs = EmptyMap2.INSTANCE;
        lastInset = 0;
    }

    /**
     * Turns layout rows into RowItems with the same key, top and height. The range spans the first
     * to last visible values, and the resolver is a TrackerLambda on this tracker.
     */
    public final void onLayout(LayoutInfo layout, java.util.Map configs, int inset) {
        Checks.checkNotNullParam(configs, 1);
        LayoutState state = (LayoutState) layout;
        IntRange3 range = RangeUtils.between(state.firstVisible, state.lastVisible);
        List rows = state.rows;
        int capacity = CollectionHelpers.sizeOrDefault(rows, 10);
        ArrayList rowItems = new ArrayList<>(capacity);
        for (RowView view : (List<RowView>) rows) {
            RowLayout rowLayout = (RowLayout) view;
            Object rowKey = rowLayout.key;
            int top = rowLayout.top;
            int height = rowLayout.height;
            rowItems.add(new RowItem(rowKey, top, height));
        }
        update(rowItems, configs, new TrackerLambda(this, 64), range, inset);
    }

    /**
     * Adds or removes one carousel item for a media and re-runs the last update only when the
     * registry really changed. A hidden item's target is then dropped.
     */
    public final void updateCarouselItem(CarouselItem item, String mediaId, String prefix, boolean visible) {
        String normalizedId = MediaUtils.normalizeId(mediaId);
        boolean nested;
        changed: {
            boolean modified;
            if (visible) {
                CarouselItemRef ref = new CarouselItemRef(item, prefix);
                java.util.Map byMedia = carouselItemsByMedia;
                Object existing = byMedia.get(normalizedId);
                if (existing == null) {
                    existing = new LinkedHashMap<>();
                    byMedia.put(normalizedId, existing);
                }
                java.util.Map refs = (java.util.Map) existing;
                nested = item.nested;
                // Re-adding the same key returns the previous ref. Example: a nested item first
                // seen without a window and then with one counts as a change; the same item seen
                // again with no new window returns at once.
                CarouselItemRef previous = (CarouselItemRef) refs.put(nested ? carouselItemKey(item) : item.entry.key, ref);
                if (previous != null) {
                    if (sameCarouselItem(previous, ref)) {
                        // Only a newly available window requires a refresh
                        if (previous.item.window == null && item.window != null) {
                            break changed;
                        }
                        return;
                    }
                    // A different ref under the same key drops the old target, built from the old
                    // prefix and this item's key, so the next pass builds one for the new ref.
                    if (!previous.equals(ref)) {
                        carouselTargets.remove(StringUtils.join5(previous.prefix, ":", normalizedId, ":carousel_item:", carouselItemKey(item)));
                    }
                }
                // A brand-new key (previous null) always counts as modified.
                modified = !Checks.areEqual(previous, ref);
            } else {
                nested = item.nested;
                String itemKey = nested ? carouselItemKey(item) : item.entry.key;
                java.util.Map byMedia = carouselItemsByMedia;
                java.util.Map refs = (java.util.Map) byMedia.get(normalizedId);
                modified = false;
                // Hiding an item for a media with no registered items does nothing.
                if (refs == null) {
                    return;
                }
                if (refs.remove(itemKey) != null) {
                    modified = true;
                }
                if (refs.isEmpty()) {
                    byMedia.remove(normalizedId);
                }
            }
            if (!modified) {
                return;
            }
        }
        // Replays only when update has run and a resolver is stored; otherwise the registry change
        // waits for the next update.
        IntRange3 range = lastRange;
        if (range != null) {
            List items = lastItems;
            java.util.Map configs = lastConfigs;
            int inset = lastInset;
            Function1 resolver = lastMediaResolver;
            if (resolver != null) {
                update(items, configs, resolver, range, inset);
            }
        }
        // The hidden item's target is removed after the replay, which no longer visits it; if it
        // becomes visible later, a fresh target is built.
        if (!visible) {
            carouselTargets.remove(StringUtils.join5(prefix, ":", normalizedId, ":carousel_item:",
                    nested ? carouselItemKey(item) : item.entry.key));
        }
    }

    /**
     * One visibility pass: store the arguments for later replay, find the rows above the visible
     * bottom, collect their keys, bind each row's item key and linked key, then bind paired media
     * for queued thread holders before closing the pass.
     */
    public final void update(List items, java.util.Map configs, Function1 mediaResolver, IntRange3 range, int inset) {
        Checks.checkNotNullParam(configs, 2);
        lastRange = range;
        lastItems = items;
        lastConfigs = configs;
        lastInset = inset;
        lastMediaResolver = mediaResolver;
        // Example: range 0..999 with inset 100 gives bottom 900; an inset larger than the range
        // clamps bottom to the range start. A row counts only when its top is above bottom, so top
        // 900 is excluded.
        int bottom = range.last + 1 - inset;
        int rangeStart = ((RangeBase) range).first;
        if (bottom < rangeStart) {
            bottom = rangeStart;
        }
        ArrayList visibleItems = new ArrayList<>();
        for (Object item : items) {
            if (bottom - ((RowItem) item).top > 0) {
                visibleItems.add(item);
            }
        }
        // Keys are gathered before any binding so that isSharedHolder sees the full current set,
        // including rows bound later in this pass; rows without a config add no keys.
        ArrayList keys = new ArrayList<>();
        Iterator iterator = visibleItems.iterator();
        while (iterator.hasNext()) {
            String linkKey = null;
            RowConfig config = (RowConfig) configs.get(((RowItem) iterator.next()).key);
            List rowKeys;
            if (config != null) {
                String itemKey = config.itemKey;
                CarouselLink link = config.carouselLink;
                if (link != null) {
                    linkKey = link.key;
                }
                rowKeys = ListHelpers.ofNonNull(new String[]{itemKey, linkKey});
            } else {
                rowKeys = EmptyList2.INSTANCE;
            }
            CollectionAdders.addAll(rowKeys, keys);
        }
        visibleKeys = SetHelpers.toSet(keys);
        VisibilityTracker tracker = visibilityTracker;
        // Every track call in bindRow falls between this begin and the end below; all targets
        // share the current clock time.
        tracker.begin(clock.now());
        LinkedHashSet primaryHolders = new LinkedHashSet<>();
        AbstractMap pending = new LinkedHashMap<>();
        for (RowItem row : (List<RowItem>) items) {
            if (bottom - row.top > 0) {
                RowConfig config = (RowConfig) configs.get(row.key);
                if (config != null) {
                    // Rows whose config or media cannot be resolved are skipped. A linked key is
                    // bound only when its own media resolves, and it uses the same row geometry.
                    MediaItem12 media = (MediaItem12) mediaResolver.invoke(config.mediaId);
                    if (media != null) {
                        bindRow(row, config, media, config.itemKey, pending, primaryHolders, range, bottom);
                        CarouselLink link = config.carouselLink;
                        if (link != null) {
                            MediaItem12 linkedMedia = (MediaItem12) mediaResolver.invoke(link.mediaId);
                            if (linkedMedia != null) {
                                bindRow(row, config, linkedMedia, link.key, pending, primaryHolders, range, bottom);
                            }
                        }
                    }
                }
            }
        }
        // Holders appear here only if enrolled in trackedHolders and bound this pass; each is
        // bound once with the ids chosen by bindRow.
        for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) pending.entrySet()) {
            ActionHolder2 holder = (ActionHolder2) entry.getKey();
            PairedMediaIds ids = (PairedMediaIds) entry.getValue();
            AbstractMap tracked = trackedHolders;
            // Unchanged ids are only rebound when a still-missing media became available
            if (Checks.areEqual(tracked.get(holder), ids)) {
                Pair pair = holder.getTrackedPair();
                String firstId = ids.firstId;
                int secondFound = 0;
                int firstFound;
                if (firstId != null && (pair == null || pair.first == null)) {
                    Object found = mediaCache.lookup(lookupPolicy, firstId);
                    firstFound = 1;
                    if (found == null) {
                        firstFound = 0;
                    }
                } else {
                    firstFound = 0;
                }
                String secondId = ids.secondId;
                if (secondId != null && (pair == null || pair.second == null) && mediaCache.lookup(lookupPolicy, secondId) != null) {
                    secondFound = 1;
                }
                if (firstFound == 0 && secondFound == 0) {
                    continue;
                }
            }
            // New or changed ids always bind, and the ids are then recorded so the next pass can
            // detect that nothing changed.
            PairedMediaBinder.bind(ids, mediaCache, holder);
            tracked.put(holder, ids);
        }
        tracker.end();
    }
}
