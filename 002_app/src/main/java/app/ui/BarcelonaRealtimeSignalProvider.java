/*
 * Turns feed interactions into logged realtime signal events and supplies snapshots of collected
 * signals. onSignal is the entry point: after two lazily read feature gates and a
 * gesture-eligibility check, it reads sponsorship, author id, item id, media items, an id string
 * and ad key parts from the media model's tree. It then dispatches on the interaction type's
 * ordinal to build one event payload, passes it to logSignal, and stamps time-since-last markers
 * on the session's signal tracker, often through the private timing helpers. getSignals assembles
 * a map in three guarded sections and reports its timing to the stats logger, while failures and
 * unhandled types become ConfigManager markers, the latter throttled through a static counter map
 * shared by all instances.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 * Implements BaseMarker4; that interface's visibility, scroll and position callbacks are accepted
 * here and ignored.
 */
public final class BarcelonaRealtimeSignalProvider implements BaseMarker4 {
    /**
     * Interaction types that get past onSignal only when gatedTypesEnabled is also true; types
     * outside this set need only gateEnabled. The set is built once, when the class loads.
     */
    public static final java.util.Set GATED_SIGNAL_TYPES;

    static {
        GATED_SIGNAL_TYPES = EnumSet.of(InteractionType3.LIKE_CLICK, InteractionType3.UNLIKE_CLICK,
                InteractionType3.COMMENT_BUTTON_CLICK, InteractionType3.SHARE_BUTTON_CLICK, InteractionType3.REPOST,
                InteractionType3.SAVE_CLICK, InteractionType3.PROFILE_TAP, InteractionType3.MEDIA_TAP,
                InteractionType3.XOUT, InteractionType3.CAPTION_CLICK, InteractionType3.SCREENSHOT,
                InteractionType3.CTA_CLICK, InteractionType3.AD_CLICK, InteractionType3.FOLLOW_CLICK,
                InteractionType3.COMMENT_LIKE, InteractionType3.IAB_ORGANIC_CLICK,
                InteractionType3.IAB_ORGANIC_NO_BOUNCE, InteractionType3.IAB_NO_BOUNCE,
                InteractionType3.IAB_DWELL_TIME, InteractionType3.IAB_NAVIGATION,
                InteractionType3.IAB_CONTACT_AUTOFILL, InteractionType3.IAB_PAYMENT_AUTOFILL,
                InteractionType3.IAB_CONTACT_AND_PAYMENT_AUTOFILL, InteractionType3.SEE_TRANSLATION,
                InteractionType3.GESTURE, InteractionType3.HASHTAG_CLICK, InteractionType3.TAG_CLICK,
                InteractionType3.RESHARE_TAP, InteractionType3.TAP_AND_HOLD, InteractionType3.REEL_MEDIA_PAUSE,
                InteractionType3.SCRUBBER_INTERACTION, InteractionType3.AD_CAROUSEL_SWIPE,
                InteractionType3.CARD_VIEW, InteractionType3.COMMENT_POST);
    }

    /**
     * Injected through the constructor and only handed back by getSignalStore.
     */
    public final SignalStore signalStore;
    /**
     * Session-scoped tracker that receives every time-since-last marker. Markers carry a
     * SignalTarget with the item id only for a few ad signals (share, save, follow, like, CTA,
     * click); all others pass null.
     */
    public final SignalsSource signalTracker;
    /**
     * Session-scoped sink to which logSignal writes every ActionData.
     */
    public final EventLogger12 eventLogger;
    /**
     * Its module name tags each event payload and the stats report in getSignals.
     */
    public final ActionBarConfigurable moduleInfo;
    public final UserSession userSession;
    public final EventLogger9 logger;
    public final ReelSignalConfig signalConfig;
    /**
     * Both wrap the Function0 suppliers given to the constructor, so neither supplier runs at
     * construction.
     */
    public final LazyValue3 lazyFirst;
    public final LazyValue3 lazySecond;
    /**
     * Yields the XoutRepetitionTracker used by the xout branch of onSignal. It is read only after
     * a non-empty author id check, so it is not built for items without an author.
     */
    public final LazyValue3 xoutRepetitionLazy;
    /**
     * Master gate, read at the top of onSignal; when it yields false every signal is dropped
     * before any tree reading.
     */
    public final LazyValue3 gateEnabled;
    /**
     * Second gate, read only for types in GATED_SIGNAL_TYPES.
     */
    public final LazyValue3 gatedTypesEnabled;
    /**
     * Static, so counts for unhandled types accumulate across every instance for the life of the
     * process; keys are InteractionType3 values and values are AtomicInteger counters.
     */
    public static final ConcurrentHashMap unhandledSignalCounts = new ConcurrentHashMap();
    /**
     * Pairs ten lowercase signal keys with uppercase event names through MapFactory.of.
     */
    public static final java.util.Map EVENT_NAME_MAP = MapFactory.of(new Pair2("ad_and_netego_realtime_information", "SPONSORED_SEEN"), new Pair2("organic_realtime_information", "ORGANIC_SEEN"), new Pair2("cta", "CTA_TAP"), new Pair2("ad_click", "AD_CLICK"), new Pair2("xout", "XOUTS"), new Pair2("like", "LIKE"), new Pair2("save", "SAVE"), new Pair2("comment_button", "COMMENT"), new Pair2("profile_visit", "PROFILE"), new Pair2("iab_dwell_time", "IAB_DWELL_TIME"));

    /**
     * The event logger and signal tracker are not parameters: both are looked up from the session,
     * so they follow the session rather than the caller. The five LazyValue3 fields are only
     * wrapped here; the two gates and the xout tracker go through LazyCallDispatcher on this
     * instance, so their values are produced when first read, not at construction.
     */
    public BarcelonaRealtimeSignalProvider(UserSession session, ActionBarConfigurable moduleInfo, EventLogger9 logger, SignalStore signalStore, Function0 lazyFirst, Function0 lazySecond) {
        SignalConfig config = SignalConfig.INSTANCE;
        EventLogger12 eventLogger = ActionStore.forSession(session);
        SignalsSource tracker = SignalTrackerFactory.forSession(session);
        Preconditions.checkIndex(eventLogger, 6);
        Preconditions.checkIndex(tracker, 7);
        this.userSession = session;
        this.moduleInfo = moduleInfo;
        this.logger = logger;
        this.signalConfig = config;
        this.eventLogger = eventLogger;
        this.signalTracker = tracker;
        this.signalStore = signalStore;
        this.gateEnabled = LazyFactory.lazy(new LazyCallDispatcher(this, 20));
        this.gatedTypesEnabled = LazyFactory.lazy(new LazyCallDispatcher(this, 19));
        this.lazyFirst = LazyFactory.lazy(new LazyCallDispatcher(lazyFirst, 22));
        this.lazySecond = LazyFactory.lazy(new LazyCallDispatcher(lazySecond, 23));
        this.xoutRepetitionLazy = LazyFactory.lazy(new LazyCallDispatcher(this, 21));
    }

    /**
     * Wraps a payload in a SignalEnvelope with a fresh random UUID request id, so two events from
     * one interaction (an xout and its XOUT_REPETITIVE follow-up, for example) get distinct ids.
     * The origin is always BARCELONA_FEED and both integer slots take Constants2.DEFAULT. The type
     * argument, not the payload, sets the envelope's interaction type, which lets one payload
     * class such as IabEvent serve several types.
     */
    private final void logSignal(AdKeyParts sourceInfo, ContentType4 sponsor, SignalPayloadBuilder payload, InteractionType3 type) {
        EventLogger12 sink = this.eventLogger;
        String requestId = UUID.randomUUID().toString();
        Integer defaultInt = Constants2.DEFAULT;
        OriginSurface origin = OriginSurface.BARCELONA_FEED;
        SignalEnvelope envelope = new SignalEnvelope(sourceInfo, sponsor, type, origin, defaultInt, defaultInt, requestId, null, false);
        sink.logEvent(new ActionData(payload, envelope, null, null, false, false));
    }

    /**
     * Called by the ordinal-6 branch after its ProfileVisitEvent. Sponsored items get one ad
     * marker; organic items get the general organic engagement marker plus an organic media-tap
     * marker.
     */
    private final void logMediaTapTiming(ContentType4 sponsor) {
        if (sponsor == ContentType4.SPONSORED) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_MEDIA_TAP, null);
        }
        if (sponsor == ContentType4.ORGANIC) {
            SignalsSource tracker = this.signalTracker;
            tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
            tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_MEDIA_TAP, null);
        }
    }

    /**
     * Called by the ordinal-13 branch after its CardViewEvent; same shape as logMediaTapTiming,
     * but with unlike markers.
     */
    private final void logUnlikeTiming(ContentType4 sponsor) {
        if (sponsor == ContentType4.SPONSORED) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_UNLIKE, null);
        }
        if (sponsor == ContentType4.ORGANIC) {
            SignalsSource tracker = this.signalTracker;
            tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_UNLIKE, null);
            tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
        }
    }

    /**
     * Called only from the generic path at the end of onSignal. Ad markers test sponsor directly,
     * while every organic marker tests isOrganic, which is true exactly when sponsor is ORGANIC.
     * The checks are independent ifs, so a type that matches none of them records nothing except,
     * for organic items with isFirst set, the engagement marker. The share, save and follow ad
     * markers carry the item id as target; the rest pass null.
     */
    private final void logEngagementTiming(ContentType4 sponsor, InteractionType3 type, String itemId, boolean isFirst) {
        InteractionType3 captionClick = InteractionType3.CAPTION_CLICK;
        boolean isOrganic = true;
        if (type == captionClick && sponsor == ContentType4.SPONSORED) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_CAPTION_MORE_CLICK, null);
        }
        InteractionType3 commentButtonClick = InteractionType3.COMMENT_BUTTON_CLICK;
        if (type == commentButtonClick && sponsor == ContentType4.SPONSORED) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_COMMENT_BUTTON, null);
        }
        InteractionType3 shareButtonClick = InteractionType3.SHARE_BUTTON_CLICK;
        if (type == shareButtonClick && sponsor == ContentType4.SPONSORED) {
            SignalsSource tracker = this.signalTracker;
            InteractionType3 shareSignal = InteractionType3.TIME_SINCE_LAST_AD_SHARE;
            tracker.recordSignal(new SignalTarget(itemId), shareSignal, null);
        }
        InteractionType3 gestureType = InteractionType3.GESTURE;
        if (type == gestureType && sponsor == ContentType4.SPONSORED) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_GESTURE, null);
        }
        if (type == InteractionType3.SCREENSHOT) {
            if (sponsor == ContentType4.SPONSORED) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_SCREENSHOT, null);
            }
            if (sponsor == ContentType4.ORGANIC) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_SCREENSHOT, null);
            }
        }
        // isOrganic starts true and is cleared here for every non-ORGANIC sponsor, so sponsored
        // items never reach the organic markers below.
        ContentType4 organicType = ContentType4.ORGANIC;
        if (sponsor == organicType) {
            // isFirst comes from onSignal and is false only for TAP_AND_HOLD with a gesture label,
            // so that case skips the engagement marker but still records its own tap-and-hold
            // marker further down.
            if (isFirst) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
            }
        } else {
            isOrganic = false;
        }
        // Share, comment, caption and gesture are distinct enum values, so this else-if chain
        // records at most one of these four organic markers.
        if (type == shareButtonClick) {
            if (isOrganic) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_SHARE, null);
            }
        } else if (type == commentButtonClick) {
            if (isOrganic) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_COMMENT, null);
            }
        } else if (type == captionClick) {
            if (isOrganic) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_CAPTION_CLICK, null);
            }
        } else if (type == gestureType && isOrganic) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_GESTURE, null);
        }
        if (type == InteractionType3.SAVE_CLICK) {
            if (sponsor == ContentType4.SPONSORED) {
                SignalsSource tracker2 = this.signalTracker;
                InteractionType3 saveSignal = InteractionType3.TIME_SINCE_LAST_AD_SAVE;
                tracker2.recordSignal(new SignalTarget(itemId), saveSignal, null);
            }
            if (isOrganic) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_SAVE, null);
            }
        }
        if (type == InteractionType3.FOLLOW_CLICK) {
            if (sponsor == ContentType4.SPONSORED) {
                SignalsSource tracker3 = this.signalTracker;
                InteractionType3 followSignal = InteractionType3.TIME_SINCE_LAST_AD_FOLLOW;
                tracker3.recordSignal(new SignalTarget(itemId), followSignal, null);
            }
            if (isOrganic) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_FOLLOW, null);
            }
        }
        if (type == InteractionType3.SEE_TRANSLATION && isOrganic) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_SEE_TRANSLATION, null);
        }
        if (type == InteractionType3.HASHTAG_CLICK && isOrganic) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_HASHTAG, null);
        }
        if (type == InteractionType3.TAG_CLICK) {
            if (sponsor == ContentType4.SPONSORED) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_TAG, null);
            }
            if (isOrganic) {
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_TAG, null);
            }
        }
        if (type == InteractionType3.RESHARE_TAP && isOrganic) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_RESHARE_TAP, null);
        }
        if (type == InteractionType3.TAP_AND_HOLD && isOrganic) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_MEDIA_TAP_AND_HOLD, null);
        }
        if (type == InteractionType3.SCRUBBER_INTERACTION && isOrganic) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_REELS_SCRUBBER, null);
        }
    }

    /**
     * Called by the ordinal-5 branch. TIME_SINCE_LAST_LIKE is recorded for every content type; the
     * ad marker targets the item id, and organic items also get the organic like and engagement
     * markers. Example: an organic item records three markers, a sponsored one two.
     */
    private final void logLikeTiming(ContentType4 sponsor, String itemId) {
        if (sponsor == ContentType4.SPONSORED) {
            SignalsSource tracker = this.signalTracker;
            InteractionType3 likeSignal = InteractionType3.TIME_SINCE_LAST_AD_LIKE;
            tracker.recordSignal(new SignalTarget(itemId), likeSignal, null);
        }
        ContentType4 organicType = ContentType4.ORGANIC;
        boolean isOrganic = false;
        if (sponsor == organicType) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_LIKE, null);
            isOrganic = true;
        }
        SignalsSource tracker = this.signalTracker;
        tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_LIKE, null);
        if (isOrganic) {
            tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
        }
    }

    /**
     * Called by the ordinal-7 branch with the string from SignalUrlResolver, or an empty string
     * when that returned null; profileType must be non-null for equals to be called. An organic
     * item with the exact, case-sensitive value "BUSINESS" gets the business marker plus the
     * engagement marker, while other organic items get only the engagement one.
     */
    private final void logProfileVisitTiming(ContentType4 sponsor, String profileType) {
        if (profileType.equals("BUSINESS") && sponsor == ContentType4.ORGANIC) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_BUSINESS_PROFILE_VISIT, null);
        }
        if (sponsor == ContentType4.ORGANIC) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
        }
        if (sponsor == ContentType4.SPONSORED) {
            this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_PROFILE_VISIT, null);
        }
    }

    /**
     * Reached from onSignal's default branch. The get-then-putIfAbsent sequence makes threads that
     * see a type for the first time at once share whichever counter won the insert, so no
     * increment is lost; the first occurrence yields a count of 1.
     */
    public static final void logUnhandledSignal(InteractionType3 type) {
        ConcurrentHashMap concurrentHashMap = unhandledSignalCounts;

        AtomicInteger atomicCount = (AtomicInteger) concurrentHashMap.get(type);
        if (atomicCount == null) {
            atomicCount = new AtomicInteger(0);
            AtomicInteger existing = (AtomicInteger) concurrentHashMap.putIfAbsent(type, atomicCount);
            if (existing != null) atomicCount = existing;
        }

        int lengthCount = atomicCount.incrementAndGet();

        // Only every hundredth occurrence per type is reported
        if (SignalCounter.throttle(lengthCount, 100) == 1) {
            ConfigManager.INSTANCE.logMarker(817894654, "BarcelonaRealtimeSignalProviderFeedImpl: unhandled SignalType in onNewSignal, signalType=" + type);
        }
    }

    /**
     * Builds one marker message from a section label, a context string cut to 256 characters, and
     * the exception's simple class name and message, the message empty when null and cut to 512.
     * getSignals passes its surface string as payloadSize, so that string follows "payloadPath="
     * and the label comes first. Any RuntimeException raised while reporting is swallowed, so a
     * failed report cannot break signal collection.
     */
    public static final void logPayloadFailure(RuntimeException exception, String payloadPath, String payloadSize) {
        try {
            ConfigManager reporter = ConfigManager.INSTANCE;
            String truncatedContext = StringTruncator.truncate(payloadSize, 256);
            String simpleExceptionName = exception.getClass().getSimpleName();
            String nullableExceptionMessage = exception.getMessage();
            String message = nullableExceptionMessage == null ? "" : nullableExceptionMessage;
            reporter.logMarker(817894654, StringUtils.concat("BarcelonaRealtimeSignalProviderFeedImpl.extractPayload: ", payloadPath, " failed, payloadPath=", truncatedContext, ", exception=", simpleExceptionName, ": ", StringTruncator.truncate(message, 512)));
        } catch (RuntimeException unused) {
        }
    }

    /**
     * Merges one section's map into target. putAll runs only after block.invoke returns, so a
     * supplier that throws adds nothing, the failure is reported under label, and later sections
     * still run.
     */
    private final void putAllSafely(String label, String typeName, java.util.Map target, Function0 block) {
        try {
            target.putAll((java.util.Map) block.invoke());
        } catch (RuntimeException e) {
            logPayloadFailure(e, label, typeName);
        }
    }

    @Override
    public final java.util.Map getSignals(String payloadSize) {
        long type = System.currentTimeMillis();
        Preconditions.checkIndex(payloadSize, 0);
        AbstractMap signals = new LinkedHashMap();
        putAllSafely("per_event", payloadSize, signals, new PerEventSignalsSupplier(payloadSize, this, 4));
        putAllSafely("seen_state", payloadSize, signals, new PerEventSignalsSupplier(payloadSize, this, 5));
        putAllSafely("session_level_signals", payloadSize, signals, new SessionSignalsSupplier(signals, this, payloadSize, 2));
        try {
            EventLogger9 logger = this.logger;
            String moduleInfo = this.moduleInfo.getModuleName();
            // Measured from the start of getSignals, so it covers all three sections.
            double elapsedTime = System.currentTimeMillis() - type;
            logger.logStats(new RealtimeEventSource(0), moduleInfo, payloadSize, ListUtils4.toList(signals.keySet()), signals, elapsedTime);
        } catch (RuntimeException r) {
            logPayloadFailure(r, "send_logger", payloadSize);
        }
        return signals;
    }

    /**
     * targetId is ignored: after a non-null check on surface the result is the same as
     * getSignals(surface).
     */
    @Override
    public final java.util.Map getSignalsForSurface(String surface, String targetId) {
        Preconditions.requireNonNullValue(surface);
        return getSignals(surface);
    }

    /**
     * Map construction is delegated to SignalMapHelper with this provider.
     */
    @Override
    public final Pair2 getSignalMap(String surface) {
        return SignalMapHelper.signalMap(this, surface);
    }

    /**
     * Same delegation, with the target id passed through.
     */
    @Override
    public final Pair2 getSignalMapForSurface(String surface, String targetId) {
        return SignalMapHelper.signalMapFor(this, surface, targetId);
    }

    /**
     * Always false; onSignal does not consult it and relies on gateEnabled instead.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Always false for this provider.
     */
    @Override
    public final boolean isSessionLevel() {
        return false;
    }

    /**
     * owner and metadata arrive untyped and are cast to MediaModel4 and EventPayload2, so any
     * other type throws ClassCastException before the checks. The order is gates, sponsorship,
     * gesture check, field extraction, then the switch. Extraction runs before the switch, even
     * for branches that return without logging.
     */
    @Override
    public final void onSignal(Config4 config, InteractionType3 interactionType, Object owner, Object metadata) {
        MediaModel4 mediaModel = (MediaModel4) owner;
        EventPayload2 eventPayload = (EventPayload2) metadata;
        Preconditions.checkIndex(interactionType, 0);
        Preconditions.checkIndex(mediaModel, 1);
        Preconditions.checkIndex(eventPayload, 2);
        Preconditions.checkIndex(config, 3);
        // Checked first, so a closed gate costs no tree reads.
        if (!((Boolean) this.gateEnabled.getValue()).booleanValue()) {
            return;
        }
        if (GATED_SIGNAL_TYPES.contains(interactionType)) {
            if (!((Boolean) this.gatedTypesEnabled.getValue()).booleanValue()) {
                return;
            }
        }

        // Every later field read in this method goes through this subtree.
        TreeNode4 productTree = mediaModel.getField(-564549287, "itas-android");
        EmptyList2 defaultValue = EmptyList2.INSTANCE;
        // The sponsored flag alone sets contentType: true means SPONSORED, false means ORGANIC, so
        // this method never produces a third content type.
        boolean sponsored = ((Boolean) NullSentinel.resolve(productTree, new TreeFieldReader(15), 1898781796)).booleanValue();

        ContentType4 contentType = sponsored ? ContentType4.SPONSORED : ContentType4.ORGANIC;
        // Deferred so that the supplier runs only if asked: by the gesture check through the
        // holder, or by the generic path for a labelled GESTURE on organic content.
        LazyValue3 lazyValue = LazyFactory.lazy(LazyMode.NONE, new SignalNetegoSupplier(this, 0));
        SignalNetegoHolder hOutputHolder = new SignalNetegoHolder(lazyValue);
        // A true result drops the signal entirely, before any author or item lookup.
        if (GestureEligibility.isGestureEligible(contentType, interactionType, hOutputHolder, config.gestureAllowed)) {
            return;
        }

        String moduleName = this.moduleInfo.getModuleName();
        TreeNode4 withFieldAt = productTree.withFieldAt(-1872259371);
        Preconditions.checkIndex(withFieldAt, 0);
        Config3 outCriteria = new Config3(defaultValue, -933474826, "itas-android");
        MediaUserQuery query = new MediaUserQuery(outCriteria, withFieldAt);
        ModelBase4 modelBase4 = query.getUser();
        String mediaUserId;
        // A missing author or a blank author id is reported and replaced by "", never null; the
        // click-to-page and xout-repetition checks below test length() > 0 on this value.
        if (modelBase4 == null) {
            ConfigManager.INSTANCE.logMarker(817894654, StringUtils.concatPair("BarcelonaRealtimeSignalProviderFeedImpl: missing media.user for signal data, mediaId=", query.reader.getStringField(3355)));
            mediaUserId = "";
        } else {
            mediaUserId = modelBase4.fields.getStringField(3355);
            if (StringUtils2.isBlank(mediaUserId)) {
                ConfigManager.INSTANCE.logMarker(817894654, StringUtils.concatPair("BarcelonaRealtimeSignalProviderFeedImpl: blank media.user.id for signal data, mediaId=", query.reader.getStringField(3355)));
                mediaUserId = "";
            }
        }

        TreeNode4 treeNode = productTree.withFieldAt(-133572139);
        AdUrlRequest adUrlRequest = new AdUrlRequest(treeNode);
        UserSession userSession = this.userSession;
        // The item id appears in every payload and is the target of the item-scoped ad markers.
        String itemId = SignalFieldExtractor.extractItemId(userSession, adUrlRequest);

        TreeNode4 treeNode2 = productTree.withFieldAt(-963924689);
        Preconditions.requireNonNull(treeNode2);
        Config3 outCriteria2 = new Config3(defaultValue, 1552818731, "itas-android");
        List mediaItems = SignalFieldExtractor.extractMediaItems(new CollectionQuery(outCriteria2, treeNode2));

        TreeNode4 treeNode3 = productTree.withFieldAt(-1894876028);
        Preconditions.requireNonNull(treeNode3);
        Config3 outCriteria3 = new Config3(defaultValue, 384706230, "itas-android");
        // The event payload's id is passed in as well; branches 29 and 30 turn an empty result
        // into null.
        String itasIdOrEvent = SignalFieldExtractor.extractItasId(new ItasRequest(outCriteria3, treeNode3), eventPayload.payloadId);

        TreeNode4 tree4 = productTree.withFieldAt(1353695425);
        AdKeyParts adKeyParts = SignalFieldExtractor.extractAdKeyParts(new AdKeyRequest(tree4));

        // One timestamp shared by every event and marker this call produces, except where a branch
        // takes adSignals.timestamp instead.
        long now = System.currentTimeMillis();

        // Dispatch is by ordinal, so inserting or reordering InteractionType3 constants shifts
        // every case. The ordinals listed first break to the generic IabEvent path after the
        // switch; the ad-signal cases 28 and 31 to 36 also break there when config.adSignals is
        // null, and the check after the switch catches them.
        switch (interactionType.ordinal()) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 8:
            case 9:
            case 11:
            case 12:
            case 24:
            case 105:
            case 106:
            case 107:
            case 119:
                // Handled by the generic engagement logging below
                break;
            // Only sponsored items log here; any other item is reported and dropped. After the
            // payload, the item-targeted ad CTA marker is stamped.
            case 2: {
                if (contentType != ContentType4.SPONSORED) {
                    ConfigManager.INSTANCE.logMarker(817894654, "BarcelonaRealtimeSignalProviderFeedImpl: CTA_CLICK dispatched for non-sponsored/non-netego item, itemType=" + contentType + ", itemId=" + itemId);
                    return;
                }
                String ctaLabel = config.ctaLabel;
                String clickUrl = config.clickUrl;
                logSignal(adKeyParts, contentType, new CtaClickEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, ctaLabel, clickUrl, mediaItems, now), interactionType);
                this.signalTracker.recordSignal(new SignalTarget(itemId), InteractionType3.TIME_SINCE_LAST_AD_CTA, null);
                return;
            }
            // Logs a ProfileEngagementEvent, then the like markers from logLikeTiming.
            case 5:
                logSignal(adKeyParts, contentType, new ProfileEngagementEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, mediaItems, now), interactionType);
                logLikeTiming(contentType, itemId);
                return;
            // Passes both the click URL and the landing URL from config, then records the
            // media-tap markers.
            case 6: {
                String clickUrl = config.clickUrl;
                String landingUrl = config.landingUrl;
                logSignal(adKeyParts, contentType, new ProfileVisitEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, clickUrl, landingUrl, mediaItems, now), interactionType);
                logMediaTapTiming(contentType);
                return;
            }
            // The resolved string serves as the reshare URL in the payload and as the profile type
            // for logProfileVisitTiming. A second event, of type CLICK_TO_PAGE, follows only for a
            // sponsored item whose non-empty author id equals config.sponsorPageId; the length
            // test stops an empty author from matching an empty page id.
            case 7: {
                String resolvedClickUrl = SignalUrlResolver.resolveUrl(userSession, config, mediaUserId);
                String reshareUrl = resolvedClickUrl == null ? "" : resolvedClickUrl;
                logSignal(adKeyParts, contentType, new ReshareEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, reshareUrl, null, mediaItems, now), interactionType);
                logProfileVisitTiming(contentType, reshareUrl);
                if (contentType == ContentType4.SPONSORED && mediaUserId.length() > 0 && mediaUserId.equals(config.sponsorPageId)) {
                    logSignal(adKeyParts, contentType, new IabEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, null, null, null, mediaItems, now), InteractionType3.CLICK_TO_PAGE);
                }
                return;
            }
            // Logs a CardViewEvent, then the unlike markers.
            case 13:
                logSignal(adKeyParts, contentType, new CardViewEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, mediaItems, now), interactionType);
                logUnlikeTiming(contentType);
                return;
            // A null xout reason becomes "", while the URL is passed as is, and the ad xout marker
            // has no target. The repetition tracker is read, and so created, only for a non-empty
            // author id; a true answer adds an XOUT_REPETITIVE event built from the same fields.
            case 16: {
                String nullableXoutReason = config.xoutReason;
                String xoutReason = nullableXoutReason == null ? "" : nullableXoutReason;
                String xoutUrl = config.clickUrl;
                logSignal(adKeyParts, contentType, new XoutEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, xoutReason, xoutUrl, mediaItems, now), interactionType);
                if (contentType == ContentType4.SPONSORED) {
                    this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_XOUT, null);
                }
                if (mediaUserId.length() > 0 && ((XoutRepetitionTracker) this.xoutRepetitionLazy.getValue()).shouldRepeat(moduleName, mediaUserId, itemId, now)) {
                    logSignal(adKeyParts, contentType, new IabEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, null, null, null, mediaItems, now), InteractionType3.XOUT_REPETITIVE);
                }
                return;
            }
            // Needs adSignals for its timestamp and click flag, and a null click flag counts as
            // false. The event time comes from adSignals rather than now, and the media id from a
            // separate subtree, empty when unresolved. Only sponsored items get the item-targeted
            // ad click marker.
            case 28: {
                AdSignalHolder adSignals = config.adSignals;
                if (adSignals == null) {
                    break;
                }
                Boolean clickFlag = adSignals.clickFlag;
                boolean flagged = clickFlag != null && clickFlag.booleanValue();
                long eventTime = adSignals.timestamp;
                String resolvedMediaId = MediaIdResolver.resolve(new MediaTreeWrapper(productTree.withFieldAt(-1914116923)));
                String mediaId = resolvedMediaId == null ? "" : resolvedMediaId;
                List tags = config.tags;
                logSignal(adKeyParts, contentType, new ClickEvent(contentType, itemId, moduleName, itasIdOrEvent, mediaId, mediaItems, tags, eventTime, flagged), interactionType);
                if (contentType == ContentType4.SPONSORED) {
                    this.signalTracker.recordSignal(new SignalTarget(itemId), InteractionType3.TIME_SINCE_LAST_AD_CLICK, null);
                }
                return;
            }
            // Treated as organic whatever the sponsored flag said: the markers are organic, the
            // key parts are empty and logSignal gets ORGANIC. Without adSignals the time is now
            // and the label is empty; with them, a null label still becomes empty.
            case 29: {
                ContentType4 organicContentType = ContentType4.ORGANIC;
                SignalsSource tracker = this.signalTracker;
                tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
                tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_IAB_CLICK, null);
                AdKeyParts emptyKeyParts = new AdKeyParts();
                AdSignalHolder adSignals = config.adSignals;
                long eventTime = now;
                String iabLabel;
                if (adSignals != null) {
                    eventTime = adSignals.timestamp;
                    iabLabel = adSignals.iabLabel;
                    if (iabLabel == null) {
                        iabLabel = "";
                    }
                } else {
                    iabLabel = "";
                }
                String organicParams = itasIdOrEvent.length() <= 0 ? null : itasIdOrEvent;
                logSignal(emptyKeyParts, organicContentType, new OrganicIabEvent(eventTime, iabLabel, organicParams), interactionType);
                return;
            }
            // Same shape as branch 29, but it records only the engagement marker and builds an
            // OrganicAdEvent.
            case 30: {
                ContentType4 organicAdContentType = ContentType4.ORGANIC;
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
                AdKeyParts emptyKeyParts = new AdKeyParts();
                AdSignalHolder adSignals = config.adSignals;
                long eventTime = now;
                String iabLabel;
                if (adSignals != null) {
                    eventTime = adSignals.timestamp;
                    iabLabel = adSignals.iabLabel;
                    if (iabLabel == null) {
                        iabLabel = "";
                    }
                } else {
                    iabLabel = "";
                }
                String highLabel = itasIdOrEvent.length() <= 0 ? null : itasIdOrEvent;
                logSignal(emptyKeyParts, organicAdContentType, new OrganicAdEvent(eventTime, iabLabel, highLabel), interactionType);
                return;
            }
            // A null mute flag counts as false; this branch records no timing marker.
            case 31: {
                AdSignalHolder adSignals = config.adSignals;
                if (adSignals == null) {
                    break;
                }
                Boolean nullableMute = adSignals.muteFlag;
                boolean muted = nullableMute != null && nullableMute.booleanValue();
                long eventTime = adSignals.timestamp;
                String resolvedMediaId = MediaIdResolver.resolve(new MediaTreeWrapper(productTree.withFieldAt(-1914116923)));
                String mediaId = resolvedMediaId == null ? "" : resolvedMediaId;
                logSignal(adKeyParts, contentType, new AdFlagEvent(contentType, itemId, moduleName, itasIdOrEvent, mediaId, mediaItems, eventTime, muted), interactionType);
                return;
            }
            // A null duration becomes 0 ms. Example: durationMs of 1500 passes 1500L, and null
            // passes 0L.
            case 32: {
                AdSignalHolder adSignals = config.adSignals;
                if (adSignals == null) {
                    break;
                }
                Number duration = adSignals.durationMs;
                long durationMs = duration != null ? duration.longValue() : 0L;
                long eventTime = adSignals.timestamp;
                String resolvedMediaId = MediaIdResolver.resolve(new MediaTreeWrapper(productTree.withFieldAt(-1914116923)));
                String mediaId = resolvedMediaId == null ? "" : resolvedMediaId;
                logSignal(adKeyParts, contentType, new MediaTimingEvent(contentType, itemId, moduleName, itasIdOrEvent, mediaId, mediaItems, durationMs, eventTime), interactionType);
                return;
            }
            // Three ordinals share one TextEvent builder; a null click URL in adSignals becomes
            // "".
            case 33:
            case 34:
            case 35: {
                AdSignalHolder adSignals = config.adSignals;
                if (adSignals == null) {
                    break;
                }
                String nullableClickUrl = adSignals.clickUrl;
                String clickUrl = nullableClickUrl == null ? "" : nullableClickUrl;
                long eventTime = adSignals.timestamp;
                String resolvedMediaId = MediaIdResolver.resolve(new MediaTreeWrapper(productTree.withFieldAt(-1914116923)));
                String mediaId = resolvedMediaId == null ? "" : resolvedMediaId;
                logSignal(adKeyParts, contentType, new TextEvent(contentType, clickUrl, itemId, moduleName, itasIdOrEvent, mediaId, mediaItems, eventTime), interactionType);
                return;
            }
            // A null item list falls back to the shared EmptyList2 instance, so the payload never
            // receives null.
            case 36: {
                AdSignalHolder adSignals = config.adSignals;
                if (adSignals == null) {
                    break;
                }
                List nullableItems = adSignals.items;
                List items = nullableItems == null ? defaultValue : nullableItems;
                long eventTime = adSignals.timestamp;
                logSignal(adKeyParts, contentType, new ListEvent(contentType, itemId, moduleName, itasIdOrEvent, items, mediaItems, eventTime), interactionType);
                return;
            }
            // These ordinals return without an event or any marker.
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                return;
            // The pause event passes 0L in the slot where the duration-based payloads take a
            // length; organic items also get the engagement and reel-pause markers.
            case 109:
                logSignal(adKeyParts, contentType, new PauseEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, mediaItems, 0L, now), interactionType);
                if (contentType == ContentType4.ORGANIC) {
                    SignalsSource tracker = this.signalTracker;
                    tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
                    tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_REEL_MEDIA_PAUSE, null);
                }
                return;
            // Sponsored items only. A missing index or count defaults to 0, a missing card id to
            // "", and a missing carousel media id to the extracted id string. Example: from null,
            // to 2 and count 5 yield 0, 2 and 5.
            case 115: {
                if (contentType != ContentType4.SPONSORED) {
                    ConfigManager.INSTANCE.logMarker(817894654, "BarcelonaRealtimeSignalProviderFeedImpl: AD_CAROUSEL_SWIPE dispatched for non-sponsored/non-netego item, itemType=" + contentType + ", itemId=" + itemId);
                    return;
                }
                Number fromIndex = config.carouselFromIndex;
                int from = fromIndex != null ? fromIndex.intValue() : 0;
                Number toIndex = config.carouselToIndex;
                int to = toIndex != null ? toIndex.intValue() : 0;
                Number itemCount = config.carouselItemCount;
                int count = itemCount != null ? itemCount.intValue() : 0;
                String nullableCardId = config.carouselCardId;
                String cardId = nullableCardId == null ? "" : nullableCardId;
                String nullableCarouselMediaId = config.carouselMediaId;
                String carouselMediaId = nullableCarouselMediaId == null ? itasIdOrEvent : nullableCarouselMediaId;
                String clickUrl = config.clickUrl;
                logSignal(adKeyParts, contentType, new CarouselSwipeEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, cardId, carouselMediaId, clickUrl, mediaItems, from, to, count, now), interactionType);
                this.signalTracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_AD_CAROUSEL_SWIPE, null);
                return;
            }
            // Uses landingUrl as the content URL; organic items also get the engagement and repost
            // markers.
            case 116: {
                String contentUrl = config.landingUrl;
                logSignal(adKeyParts, contentType, new RepostEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, contentUrl, mediaItems, now), interactionType);
                if (contentType == ContentType4.ORGANIC) {
                    SignalsSource tracker = this.signalTracker;
                    tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
                    tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_REPOST, null);
                }
                return;
            }
            // The comment fields pass through unchanged, even when null.
            case 118: {
                String commentId = config.commentId;
                String commentAuthorId = config.commentAuthorId;
                String parentCommentId = config.parentCommentId;
                logSignal(adKeyParts, contentType, new CommentLikeEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, commentId, commentAuthorId, parentCommentId, null, mediaItems, now), interactionType);
                if (contentType == ContentType4.ORGANIC) {
                    SignalsSource tracker = this.signalTracker;
                    tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_ENGAGEMENT_EVENT, null);
                    tracker.recordSignal(null, InteractionType3.TIME_SINCE_LAST_ORGANIC_COMMENT_LIKE, null);
                }
                return;
            }
            // A non-sponsored item is reported and dropped; a sponsored one falls through to share
            // branch 124's IabEvent, which puts clickUrl in the second URL slot.
            case 120:
                if (contentType != ContentType4.SPONSORED) {
                    ConfigManager.INSTANCE.logMarker(817894654, "BarcelonaRealtimeSignalProviderFeedImpl: CARD_VIEW dispatched for non-sponsored/non-netego item, itemType=" + contentType + ", itemId=" + itemId);
                    return;
                }
                // fall through
            case 124: {
                String clickUrl = config.clickUrl;
                logSignal(adKeyParts, contentType, new IabEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, null, clickUrl, null, mediaItems, now), interactionType);
                return;
            }
            // Any ordinal not listed is counted by logUnhandledSignal and otherwise ignored.
            default:
                logUnhandledSignal(interactionType);
                return;
        }

        // Reached only by a break. The ad-signal ordinals get here only when adSignals was null,
        // so they are reported and dropped instead of being logged as generic events.
        int ordinal = interactionType.ordinal();
        if (ordinal == 28 || ordinal == 31 || ordinal == 32 || ordinal == 33 || ordinal == 34 || ordinal == 35 || ordinal == 36) {
            // IAB signal without its logging info
            ConfigManager.INSTANCE.logMarker(817894654, "BarcelonaRealtimeSignalProviderFeedImpl: missing IAB logging info in onNewSignal, signalType=" + interactionType);
            return;
        }

        // The generic IabEvent puts landingUrl in the first URL slot and leaves the second null.
        String landingUrl = config.landingUrl;
        String gestureLabel = config.gestureLabel;
        // Non-null only for a GESTURE with a label, and then only for sponsored items or when the
        // lazy supplier yields true. The && chain reads the lazy value only in that last case.
        String gestureValue = gestureLabel != null && interactionType == InteractionType3.GESTURE
                && (contentType == ContentType4.SPONSORED || ((Boolean) lazyValue.getValue()).booleanValue()) ? gestureLabel : null;
        logSignal(adKeyParts, contentType, new IabEvent(contentType, moduleName, mediaUserId, itemId, itasIdOrEvent, landingUrl, null, gestureValue, mediaItems, now), interactionType);
        // For TAP_AND_HOLD this becomes true only when gestureLabel is null; for every other type
        // it is true. It is passed as logEngagementTiming's isFirst.
        boolean hasGestureLabel;
        if (interactionType == InteractionType3.TAP_AND_HOLD) {
            hasGestureLabel = gestureLabel == null;
        } else {
            hasGestureLabel = true;
        }
        logEngagementTiming(contentType, interactionType, itemId, hasGestureLabel);
    }

    /**
     * Visibility changes record nothing in this provider.
     */
    @Override
    public final void onVisibilityChanged(boolean isVisible) {
    }

    /**
     * Scroll state is accepted and ignored.
     */
    @Override
    public final void onScrollState(String scrollState, boolean z, boolean isScrolling, int visibleCount) {
    }

    /**
     * Position changes are accepted and ignored.
     */
    @Override
    public final void onPositionChanged(int position, boolean isVisible, boolean z) {
    }

    /**
     * Clearing is delegated to SignalMapHelper with this provider and the surface.
     */
    @Override
    public final void clearSignals(String surface) {
        SignalMapHelper.clear(this, surface);
    }

    /**
     * Returns the store injected at construction.
     */
    @Override
    public final SignalStore getSignalStore() {
        return this.signalStore;
    }
}
