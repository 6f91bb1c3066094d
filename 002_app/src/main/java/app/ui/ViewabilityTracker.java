/*
 * Tracks, per session, which view and video key each VideoPlayer currently shows, and keeps a
 * secondary viewability subscription on that view up to date. Player callbacks and config changes
 * lead to updateIfChanged and refreshAll, which end the old view through reportViewEnd and rebuild
 * tracking through handleViewUpdate and tryLogViewability. tryLogViewability syncs Viper2mConfig
 * into the static ImpressionTracker3 config, resolves the media item, picks a gating condition
 * from experiment data, and registers a Subscription on the ProviderHandle found for the view.
 * Players that fail because no media or handle exists yet are retried a bounded number of times
 * through pendingViews. Experiment gates are read once per tracker and cached in the Boolean
 * fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.video.heroplayer.setting.HeroPlayerSetting;
import com.google.common.collect.ImmutableList;
import com.dalnera.analytics.igmconfigs.Viper2mConfig;
import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelItem;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class ViewabilityTracker implements SessionEndListener {
    /**
     * Config last installed by applyConfig; tryLogViewability compares it by identity with
     * ImpressionTracker3.config to notice that the global config was replaced elsewhere.
     */
    public ImpressionConfig viewabilityConfig;
    public final LazyValue2 handlerLazy;
    /**
     * Keyed weakly by VideoPlayer, so a collected player drops out. Each value pairs a
     * WeakReference to the view with the video key; the value or the key may be null.
     */
    public final WeakHashMap trackedViews;
    /**
     * Removed from the handler each time scheduleRefresh posts a refresh.
     */
    public final FlushRunnable flushRunnable;
    public final UserSession userSession;
    /**
     * Set once Viper2mConfig has been applied on the config-sync path; cleared when the global
     * config no longer matches viewabilityConfig.
     */
    public boolean configApplied = false;
    /**
     * Written by onSessionWillEnd; once true and the new path is enabled, tryLogViewability stops
     * subscribing.
     */
    public volatile boolean sessionEnded = false;
    /**
     * Created on first failure; maps each player to its key paired with a consecutive failure
     * count.
     */
    public WeakHashMap pendingViews;
    /**
     * Cached gate values: null until first read, then fixed for the tracker's lifetime.
     */
    public Boolean cachedViper2mEnabled;
    public Boolean cachedUseNewPath;
    public Boolean cachedAutoplayEnabled;
    public Boolean cachedCallbackEnabled;
    public Boolean cachedRemoveEnabled;
    public Boolean cachedConfigSyncEnabled;
    /**
     * Fallback handle source for findPlayerForView when the gate is off or no ProviderHost context
     * is found.
     */
    public WeakReference listenerRef;
    public Function1 playerFactory;
    public Boolean cachedViewabilityEnabled;
    public int skippedCount;

    /**
     * Counters for players re-tracked by onPlayerUpdated, retries queued by countPendingView, and
     * ends reported by onPlayerRemoved.
     */
    public int viewCount = 0;
    public int loggedCount = 0;
    public int removedCount = 0;
    /**
     * Built on first need from sessionFactory and reused afterwards; stays null while the factory
     * is unset or returns null.
     */
    public EventBuilder2 cachedSession;

    public Function1 sessionFactory;
    /**
     * Built on first need from playerFactory in reportViewEnd and reused for later ends.
     */
    public ImpressionListener cachedPlayer;

    @NeverInline
    public ViewabilityTracker(UserSession userSession) {
        this.userSession = userSession;
        // The handler is lazy, so it is created only when scheduleRefresh first needs it.
        this.handlerLazy = LazyFactory.create(new SupplierFactory(119));
        this.trackedViews = new WeakHashMap<>();

        flushRunnable = new FlushRunnable(this);
    }

    /**
     * Fetches the session's Viper2mConfigManager, registers this tracker in its configCache under
     * the VIPER source, and returns that source's config; every call repeats the registration.
     */
    private final Viper2mConfig loadViper2mConfig() {
        Class<Viper2mConfigManager> managerClass = Viper2mConfigManager.class;
        UserSession session = userSession;
        Viper2mConfigManager manager = (Viper2mConfigManager) ComposerUtils.getSessionInstance(session, managerClass, new ObservableTask(session, 39));
        ConfigSource2 source = ConfigSource2.VIPER;
        manager.configCache.put(source, this);
        return Viper2mConfigManager.getConfig(source, manager);
    }

    /**
     * Walks the view's context chain: the first ProviderHost yields the activity's secondary
     * handle, read under the activity's lock and null until the primary exists, while reaching a
     * plain Activity stops the walk. A ProviderHost context must be a BaseFragmentActivity or the
     * cast fails. Falls back to listenerRef when the gate is off or no host is found, but not when
     * a host yields null.
     */
    private final ProviderHandle findPlayerForView(View view) {
        Boolean bool = cachedViper2mEnabled;
        boolean z = bool != null ? bool.booleanValue() : ComposerUtils.isEnabled(ComposerUtils.getExperimentHelper(userSession), 36334319518119894L);
        cachedViper2mEnabled = z;
        if (z) {
            Context context = view.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof ProviderHost) {
                    BaseFragmentActivity activity = (BaseFragmentActivity) context;
                    ProviderHandle handle;
                    synchronized (activity) {
                        // The secondary handle is only used once the primary one exists.
                        handle = activity.providerHandle != null ? activity.secondaryProviderHandle : null;
                    }
                    return handle;
                }
                if (context instanceof Activity) {
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        WeakReference weakReference = listenerRef;
        return weakReference != null ? (ProviderHandle) weakReference.get() : null;
    }

    /**
     * Returns the per-session tracker, created through TrackerFactory the first time it is asked
     * for.
     */
    public static final ViewabilityTracker getInstance(UserSession session) {
        return (ViewabilityTracker) ComposerUtils.getSessionInstance(session, ViewabilityTracker.class, new TrackerFactory(session, 8));
    }

    // Counts failed attempts per key; the view stays tracked for up to 50 attempts.
    private final void countPendingView(View view, VideoPlayer videoPlayer, String str) {
        // The count restarts at 1 whenever the key differs from the stored one. Below 50, the
        // trackedViews entry is rewritten with a null key, so the next updateIfChanged sees a key
        // change and retries; from the 50th failure on, the entry keeps the real key written by
        // handleViewUpdate, so retries stop. Example: failures 1 to 49 are re-queued, the 50th is
        // not.
        WeakHashMap weakHashMap = pendingViews;
        if (weakHashMap == null) {
            weakHashMap = new WeakHashMap();
            pendingViews = weakHashMap;
        }
        Pair2 pair = (Pair2) weakHashMap.get(videoPlayer);
        int i = 0;
        if (pair != null && Preconditions.areEqual(pair.first, str)) {
            i = ListFactory3.unboxInt(pair);
        }
        int i2 = i + 1;
        weakHashMap.put(videoPlayer, SnapshotValueHelper.boxWithInt(str, i2));
        if (i2 < 50) {
            trackedViews.put(videoPlayer, ComposerUtils.makePair(BundleUtils2.newWeakReference(view), null));
            loggedCount++;
        }
    }

    /**
     * Reports an end for every tracked player's view and key without removing the entries; a
     * collected view is passed as null, so only its key is ended.
     */
    public final void flushPendingViews() {
        WeakHashMap weakHashMap = trackedViews;
        if (weakHashMap.isEmpty()) {
            return;
        }
        Iterator it = AtomicFactory.iterateKeys(weakHashMap);
        while (it.hasNext()) {
            Object next = it.next();
            String key = null;
            Pair2 pair2 = (Pair2) weakHashMap.get(next);
            Reference reference = pair2 != null ? (Reference) pair2.first : null;
            View view2 = reference == null ? null : (View) reference.get();
            Pair2 pair3 = (Pair2) weakHashMap.get(next);
            if (pair3 != null) {
                key = (String) pair3.second;
            }
            reportViewEnd(view2, key);
        }
    }

    /**
     * Records the current view and key before logging, so the entry exists even when logging
     * fails. A null view leaves the map untouched and a null key stops right after recording.
     * Success clears the retry counter; failure is re-queued through countPendingView only with
     * the gate on.
     */
    private final void handleViewUpdate(View view, VideoPlayer videoPlayer, String str) {
        if (view == null) {
            return;
        }
        trackedViews.put(videoPlayer, ComposerUtils.makePair(BundleUtils2.newWeakReference(view), str));
        if (str == null) {
            return;
        }
        if (tryLogViewability(view, videoPlayer, str)) {
            WeakHashMap weakHashMap = pendingViews;
            if (weakHashMap == null) {
                return;
            }
            weakHashMap.remove(videoPlayer);
            return;
        }
        Boolean bool = cachedViper2mEnabled;
        boolean booleanValue = bool != null ? bool.booleanValue() : ComposerUtils.isEnabled(ComposerUtils.getExperimentHelper(userSession), 36334319518119894L);
        cachedViper2mEnabled = booleanValue;
        if (!booleanValue) {
            return;
        }
        countPendingView(view, videoPlayer, str);
    }

    /**
     * Clears the view's subscription by setting Subscription.EMPTY on its handle, then, for a
     * non-null key, tells ImpressionTracker3 the view ended. The listener passed along is null
     * unless the callback gate is on and playerFactory yields one.
     */
    private final void reportViewEnd(View view, String str) {
        if (view != null) {
            ProviderHandle handle = findPlayerForView(view);
            if (handle != null) {
                handle.updateSubscription(view, Subscription.EMPTY);
            }
        }
        if (str != null) {
            Boolean bool = cachedCallbackEnabled;
            boolean booleanValue = bool != null ? bool.booleanValue() : ComposerUtils.isEnabled(ComposerUtils.getExperimentHelper(userSession), 36334319517661135L);
            cachedCallbackEnabled = booleanValue;
            ImpressionListener listener = null;
            if (booleanValue) {
                listener = cachedPlayer;
                if (listener == null) {
                    Function1 factory = playerFactory;
                    if (factory != null) {
                        listener = (ImpressionListener) factory.invoke(userSession);
                        if (listener != null) {
                            cachedPlayer = listener;
                        }
                    }
                }
            }
            ImpressionTracker3.instance.onViewEnded(listener, str, "");
        }
    }

    /**
     * Installs one new ImpressionConfig, built from the Viper2mConfig flags with the third
     * argument fixed to true, as both the global ImpressionTracker3.config and this tracker's
     * viewabilityConfig; sharing that one instance lets tryLogViewability detect a later
     * replacement by identity.
     */
    public static final void applyConfig(Viper2mConfig config, ViewabilityTracker tracker) {
        boolean enabled = config.enabled;
        boolean loggingEnabled = config.loggingEnabled;
        boolean carouselEnabled = config.carouselEnabled;
        ImpressionConfig impressionConfig = ImpressionTracker3.config = new ImpressionConfig(enabled, loggingEnabled, true, carouselEnabled);
        ComposerUtils.setIfChanged(ImpressionTracker3.visibleState, ImpressionTracker3.isConfigActive());
        tracker.viewabilityConfig = impressionConfig;
    }

    /**
     * Re-reads each tracked player's view and key and rebuilds its tracking. Clearing the value
     * first means handleViewUpdate starts from an empty entry; a player whose view is now null
     * keeps a null value, and no end is reported for the old view.
     */
    public static final void refreshAll(ViewabilityTracker tracker) {
        AbstractMap map = tracker.trackedViews;
        Iterator iterator = AtomicFactory.iterateKeys(map);
        while (iterator.hasNext()) {
            VideoPlayer videoPlayer = (VideoPlayer) iterator.next();
            View view = videoPlayer.getView();
            String key = videoPlayer.getVideoKey();
            map.put(videoPlayer, null);
            tracker.handleViewUpdate(view, videoPlayer, key);
        }
    }

    /**
     * Does nothing while Viper2mConfig has both loggingEnabled and enabled off; otherwise drops
     * any queued flushRunnable and posts a RefreshRunnable.
     */
    public static final void scheduleRefresh(ViewabilityTracker tracker) {
        if (tracker.loadViper2mConfig().loggingEnabled || tracker.loadViper2mConfig().enabled) {
            LazyValue2 lazy = tracker.handlerLazy;
            ((Handler) lazy.getValue()).removeCallbacks(tracker.flushRunnable);
            ((Handler) lazy.getValue()).post(new RefreshRunnable(tracker));
        }
    }

    /**
     * Returns true when the player needs no further retry, whether or not a subscription was made,
     * and false only when no media item or no ProviderHandle is found, which makes
     * handleViewUpdate queue a retry.
     */
    private final boolean tryLogViewability(View view, VideoPlayer videoPlayer, String str) {
        // After onSessionWillEnd, and only with the new-path gate on, nothing more is subscribed.
        if (sessionEnded && isNewPathEnabled(this)) {
            return true;
        }
        boolean z = false;
        Boolean bool = cachedConfigSyncEnabled;
        boolean booleanValue = bool != null ? bool.booleanValue() : ComposerUtils.isEnabled(ComposerUtils.getExperimentHelper(userSession), 36334319517595598L);
        cachedConfigSyncEnabled = booleanValue;
        // Config-sync path: applies Viper2mConfig once, and again after the global config was
        // swapped elsewhere.
        if (booleanValue) {
            if (configApplied && ImpressionTracker3.config != this.viewabilityConfig && isNewPathEnabled(this)) {
                configApplied = false;
            }
            if (!configApplied) {
                Class<Viper2mConfigManager> managerClass = Viper2mConfigManager.class;
                UserSession session = userSession;
                Viper2mConfigManager viper2mConfigManager = (Viper2mConfigManager) ComposerUtils.getSessionInstance(session, managerClass, new ObservableTask(session, 39));
                ConfigSource2 configSource2 = ConfigSource2.VIPER;
                viper2mConfigManager.configCache.put(configSource2, this);
                Viper2mConfig config = Viper2mConfigManager.getConfig(configSource2, viper2mConfigManager);
                Viper2mConfig viper2mConfig = viper2mConfigManager.cachedConfig;
                // Applies only when the manager's cached config is the very instance just
                // returned. Otherwise, if the global config is disabled, a placeholder whose only
                // set flag is enabled is installed and configApplied stays false, so the next call
                // tries again.
                if (viper2mConfig != null && viper2mConfig == config) {
                    ImpressionTracker3.isConfigActive();
                    applyConfig(viper2mConfig, this);
                    configApplied = true;
                } else if (!ImpressionTracker3.config.enabled) {
                    ImpressionConfig impressionConfig = new ImpressionConfig(false, false, false, false);
                    impressionConfig.enabled = true;
                    ImpressionTracker3.config = impressionConfig;
                    ComposerUtils.setIfChanged(ImpressionTracker3.visibleState, ImpressionTracker3.isConfigActive());
                }
            }
        } else if (ImpressionTracker3.config.enabled) {
            // Without config sync, the loaded config is reapplied on every call while the global
            // config is enabled.
            applyConfig(loadViper2mConfig(), this);
        }
        // A missing session id becomes the empty string.
        String str2 = ProfileSessionReset.get(userSession).sessionId;
        if (str2 == null) {
            str2 = "";
        }
        ModelConfig modelConfig = videoPlayer.modelConfig;
        PayloadLogger logger;
        Object obj;
        if (modelConfig != null && (logger = modelConfig.logger) != null) {
            obj = logger.payload;
        } else {
            obj = null;
        }
        // The media item comes from the player's logger payload, directly or through a ReelItem or
        // ReelMediaWrapper; any other payload yields null and a retry.
        MediaItem12 mediaItem12 = obj instanceof MediaItem12 ? (MediaItem12) obj : obj instanceof ReelItem ? ((ReelItem) obj).media : obj instanceof ReelMediaWrapper ? ((ReelMediaWrapper) obj).media : null;
        if (mediaItem12 == null) {
            return false;
        }

        GraphQLData data = mediaItem12.getExperimentData(1439732966, "itas-android");
        EmptyFieldList emptyList = EmptyFieldList.INSTANCE;
        FieldReader2 carouselReader = BundleUtils2.getFieldReader(data, 1829697059, 0);
        FieldReader2 experimentReader = BundleUtils2.getFieldReader(data, 1505630651, 0);
        FieldPath fieldPath = BundleUtils2.createFieldPath("itas-android", emptyList, 873711852);
        ConfigItem item = new ExperimentConfigItem(fieldPath, experimentReader);
        boolean booleanFromGraph = AnalyticsSessionHelper.getBooleanFromGraph(carouselReader, 225);
        FieldReader2 experimentData = item.reader;
        Function1 condition;
        int conditionKey;
        // Chooses the reader and condition that decide whether this media is tracked. When the
        // first resolved flag is true, the reader of the item whose integer field equals
        // MAIN_MEDIA is used with converter 310, else converter 313; when it is false, a
        // FeatureKey is used if flag 311 is set, else converter 313.
        pickCondition: {
            int converterId;
            if (ComposerUtils.isTrue(NullSentinel.resolveOr(experimentData, new TypedConverter(312)))) {
                Class itemClass = item.getClass();
                // The wrapped item list is built once per reader and stored with putCachedObject;
                // a stored NullSentinel.NULL_VALUE reads back as null.
                Object cached = experimentData.getCachedObject(-1491102973, itemClass);
                if (cached != null) {
                    if (cached == NullSentinel.NULL_VALUE) {
                        cached = null;
                    }
                } else {
                    AbstractCollection readers = experimentData.getReaderList(-1491102973);
                    if (readers != null) {
                        AbstractCollection wrapped = CollectionHelper.newSizedList(readers);
                        Iterator iterator = readers.iterator();
                        while (iterator.hasNext()) {
                            FieldReader2 itemReader = ComposerUtils.nextReader(iterator);
                            wrapped.add(new MediaConfigItem(null, itemReader));
                        }
                        cached = ImmutableList.copyOf(wrapped);
                    } else {
                        cached = null;
                    }
                    experimentData.putCachedObject(itemClass, cached, -1491102973);
                }
                AbstractCollection items = (AbstractCollection) cached;
                if (items != null) {
                    // Looks for the entry that describes the main media.
                    Iterator iterator = items.iterator();
                    Object next;
                    Number integerObject;
                    int mainMedia;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        integerObject = ((ConfigItem) next).reader.getIntegerObject(-684519374);
                        // MAIN_MEDIA.value is parsed on every loop step, so it must hold a decimal
                        // integer.
                        mainMedia = Integer.parseInt(MediaSection.MAIN_MEDIA.value);
                    } while (integerObject == null || integerObject.intValue() != mainMedia);
                    ConfigItem configItem = (ConfigItem) next;
                    if (configItem != null) {
                        experimentData = configItem.reader;
                        converterId = 310;
                    } else {
                        converterId = 313;
                    }
                } else {
                    converterId = 313;
                }
            } else {
                if (AnalyticsSessionHelper.getFlagFromGraph(experimentData, 311)) {
                    condition = new FeatureKey(247);
                    conditionKey = 55993633;
                    break pickCondition;
                }
                converterId = 313;
            }
            condition = new TypedConverter(converterId);
            conditionKey = 127171878;
        }
        // Media that fails the condition is not tracked, but true is returned so no retry is
        // queued.
        if (!ActionBarUtils.isConditionMet(experimentData, condition, conditionKey)) {
            return true;
        }
        ImpressionConfig impressionConfig2 = ImpressionTracker3.config;
        // Continues only when skipNonVisible is set and, depending on the carousel flag read
        // above, alwaysTrack or noLogging is set; every other combination returns true without
        // subscribing.
        if (!impressionConfig2.skipNonVisible || (booleanFromGraph ? !impressionConfig2.alwaysTrack : !impressionConfig2.noLogging)) {
            return true;
        }
        ProviderHandle findPlayerForView = findPlayerForView(view);
        // No handle for the view yet means a retry.
        if (findPlayerForView == null) {
            return false;
        }
        ViewabilityConfig viewabilityConfig = videoPlayer.viewabilityConfig;
        // Checked once per ViewabilityConfig, because settingsChecked is set before the gate is
        // read. With the gate on, the service holder's player setting, or the context default when
        // absent, decides useNewPath, and listeners are notified only if updateDimension actually
        // changes.
        if (viewabilityConfig != null && !viewabilityConfig.settingsChecked) {
            viewabilityConfig.settingsChecked = true;
            if (ComposerUtils.isEnabled(ComposerUtils.getExperimentHelperOr(viewabilityConfig.params, false), 36334319517726672L)) {
                PlayerContext playerContext = viewabilityConfig.playerConfig;
                PlayerServiceHolder serviceHolder = PlayerServiceHolder.getInstance();
                HeroPlayerSetting setting;
                if (serviceHolder == null || (setting = serviceHolder.playerSetting) == null) {
                    setting = playerContext.defaultSetting;
                }
                boolean flag = setting.viewabilityTrackingEnabled;
                viewabilityConfig.useNewPath = flag;
                if (flag != viewabilityConfig.updateDimension) {
                    viewabilityConfig.updateDimension = flag;
                    ViewabilityConfig.notifyChanged(viewabilityConfig);
                }
            }
        }
        Boolean bool2 = cachedUseNewPath;
        boolean booleanValue2 = bool2 != null ? bool2.booleanValue() : ComposerUtils.isEnabled(ComposerUtils.getExperimentHelperOr(userSession, false), 36334319517857746L);
        cachedUseNewPath = booleanValue2;
        // These writes go to static ImpressionTracker3 fields and so reach every tracker, not only
        // this one.
        ImpressionTracker3.debugEnabled = booleanValue2;
        // initialized is updated only for non-carousel media; otherwise it keeps its last value.
        if (!AnalyticsSessionHelper.getBooleanFromGraph(carouselReader, 225)) {
            Boolean bool3 = cachedAutoplayEnabled;
            boolean booleanValue3 = bool3 != null ? bool3.booleanValue() : ComposerUtils.isEnabled(ComposerUtils.getExperimentHelperOr(userSession, false), 36334319517988820L);
            cachedAutoplayEnabled = booleanValue3;
            ImpressionTracker3.initialized = booleanValue3;
        }
        Boolean bool4 = (Boolean) NullSentinel.getBoolean(carouselReader, new DefaultLabel(225));
        Double d = ParcelObjectReader.toDouble((Number) NullSentinel.resolveWithDefault(carouselReader, new IndexHolder(37), 311680621));
        String str4 = (String) NullSentinel.resolveWithDefault(carouselReader, new DefaultLabel(226), -1938614671);
        // Carries the key, session id and three carousel-reader values into the ImpressionData of
        // a new view state.
        ViewabilityInfo viewabilityInfo = new ViewabilityInfo();
        viewabilityInfo.key = str;
        viewabilityInfo.userId = str2;
        viewabilityInfo.enabled = bool4;
        viewabilityInfo.duration = d;
        viewabilityInfo.extra = str4;
        ImpressionRequest request = null;

        // On the new path the request comes from the cached EventBuilder2; otherwise, or when none
        // is available, the shared scheduler's request is used below.
        if (isNewPathEnabled(this)) {
            EventBuilder2 eventBuilder2 = cachedSession;
            if (eventBuilder2 == null) {
                Function1 function1 = sessionFactory;
                if (function1 != null && (eventBuilder2 = (EventBuilder2) function1.invoke(userSession)) != null) {
                    cachedSession = eventBuilder2;
                } else {
                    eventBuilder2 = null;
                }
            }
            if (eventBuilder2 != null) {
                request = eventBuilder2.buildRequest();
            }
        }

        if (videoPlayer.isActive()) {
            z = true;
        }
        ImpressionTracker3.keyedByView = ComposerUtils.isEnabled(ComposerUtils.getExperimentHelperOr(userSession, false), 36313652135529521L);
        // viewStates is a static map keyed by getViewKey(view, key). An existing unpaused entry
        // keeps its ImpressionData; a paused or missing one gets fresh data, and the last flag
        // records whether any earlier entry existed. The entry is replaced either way.
        String str5 = ImpressionTracker3.getViewKey(view, str);
        Map viewStates = ImpressionTracker3.viewStates;
        ViewabilityTracker2 viewabilityTracker2 = (ViewabilityTracker2) viewStates.get(str5);
        ImpressionData impressionData;
        boolean z2;
        if (viewabilityTracker2 != null && !viewabilityTracker2.isPaused) {
            impressionData = viewabilityTracker2.state;
            z2 = true;
        } else {
            impressionData = new ImpressionData(viewabilityInfo);
            z2 = viewabilityTracker2 != null;
        }
        ViewabilityTracker2 viewabilityTracker22 = new ViewabilityTracker2(impressionData, videoPlayer, z, z2);
        viewStates.put(str5, viewabilityTracker22);
        // With no request from either builder, the new view state stays recorded but no
        // subscription is made, and true still prevents retries.
        if (request == null) {
            EventBuilder2 scheduler = ImpressionTracker3.scheduler;
            if (scheduler == null) {
                return true;
            }
            request = scheduler.buildRequest();
        }
        ImpressionData state = viewabilityTracker22.state;
        int id = view.getId();
        int hashCode = view.hashCode();
        StringBuilder builder;
        // The subscription id follows keyedByView: key "abc" with hash 12345 gives "abc_12345",
        // while view id 2131 gives "2131_abc".
        if (ImpressionTracker3.keyedByView) {
            builder = ParcelObjectReader.newStringBuilder(str);
            builder.append("_");
            builder.append(hashCode);
        } else {
            builder = BundleUtils2.newStringBuilder();
            builder.append(id);
            builder.append("_");
            builder.append(str);
        }
        SubscriptionBuilder subscriptionBuilder = Subscription.newBuilder("video_viewability_secondary", state, builder.toString());
        subscriptionBuilder.setPayload(request);
        // Replaces the view's subscription on the handle found earlier.
        findPlayerForView.updateSubscription(view, new Subscription(subscriptionBuilder));
        return true;
    }

    /**
     * Reads the new-path gate once and caches it in cachedViewabilityEnabled.
     */
    public static final boolean isNewPathEnabled(ViewabilityTracker tracker) {
        Boolean bool = tracker.cachedViewabilityEnabled;
        if (bool != null) {
            return bool;
        }
        boolean enabled = ComposerUtils.isEnabled(ComposerUtils.getExperimentHelper(tracker.userSession), 36334319518054357L);
        tracker.cachedViewabilityEnabled = enabled;
        return enabled;
    }

    // Re-tracks the player when its view or key changed since it was last seen.
    public static final boolean updateIfChanged(ViewabilityTracker tracker, VideoPlayer videoPlayer) {
        // Both old values come from the same entry; a missing entry, a null value or a collected
        // view reads as null, so a collected view counts as changed while the player still shows
        // one.
        AbstractMap map = tracker.trackedViews;
        Pair2 pair = (Pair2) map.get(videoPlayer);
        Reference reference;
        View oldView;
        if (pair != null && (reference = (Reference) pair.first) != null) {
            oldView = (View) reference.get();
        } else {
            oldView = null;
        }
        Pair2 pair2 = (Pair2) map.get(videoPlayer);
        String oldKey;
        if (pair2 != null) {
            oldKey = (String) pair2.second;
        } else {
            oldKey = null;
        }
        View view = videoPlayer.getView();
        String key = videoPlayer.getVideoKey();
        if (Preconditions.areEqual(oldView, view) && Preconditions.areEqual(key, oldKey)) {
            return false;
        }
        // The old view and key are ended before the entry is cleared and rebuilt for the current
        // ones; the result tells onPlayerUpdated whether to count it.
        tracker.reportViewEnd(oldView, oldKey);
        map.put(videoPlayer, null);
        tracker.handleViewUpdate(view, videoPlayer, key);
        return true;
    }

    /**
     * A Viper2mConfig is applied on the main thread through ConfigApplyRunnable only with the
     * config-sync gate on; a refresh is requested for any value, subject to scheduleRefresh's own
     * check.
     */
    public final void onConfigChanged(ConfigValue value) {
        if (value instanceof Viper2mConfig) {
            Boolean bool = cachedConfigSyncEnabled;
            boolean booleanValue = bool != null ? bool.booleanValue() : ComposerUtils.isEnabled(ComposerUtils.getExperimentHelper(userSession), 36334319517595598L);
            cachedConfigSyncEnabled = booleanValue;
            if (booleanValue) {
                ParcelObjectReader.getMainHandler().post(new ConfigApplyRunnable(value, this));
            }
        }
        scheduleRefresh(this);
    }

    /**
     * Ignores players not already in trackedViews. With the callback gate on and Viper2mConfig
     * enabled or logging, a changed view or key is re-tracked and counted in viewCount.
     */
    public final void onPlayerUpdated(VideoPlayer videoPlayer) {
        if (trackedViews.containsKey(videoPlayer)) {
            Boolean bool = cachedCallbackEnabled;
            boolean booleanValue = bool != null ? bool.booleanValue() : ComposerUtils.isEnabled(ComposerUtils.getExperimentHelper(userSession), 36334319517661135L);
            cachedCallbackEnabled = booleanValue;
            if (booleanValue && (loadViper2mConfig().loggingEnabled || loadViper2mConfig().enabled) && updateIfChanged(this, videoPlayer)) {
                viewCount++;
            }
        }
    }

    /**
     * Always drops the player's entry; an end is reported only for a non-null key with the remove
     * gate on. The key is ended only if no remaining entry carries it, and the view only if no
     * remaining entry points at it. Example: two players share key "k" on different views;
     * removing one ends its view but not "k".
     */
    public final void onPlayerRemoved(VideoPlayer videoPlayer) {
        AbstractMap map = trackedViews;
        Pair2 pair = (Pair2) map.remove(videoPlayer);
        String key = null;
        if (pair != null) {
            String removedKey = (String) pair.second;
            if (removedKey != null) {
                Boolean bool = cachedRemoveEnabled;
                boolean booleanValue = bool != null ? bool.booleanValue() : ComposerUtils.isEnabled(ComposerUtils.getExperimentHelper(userSession), 36334319518382042L);
                cachedRemoveEnabled = booleanValue;
                if (booleanValue) {
                    // The view may already be collected, which gives null and skips the view
                    // search.
                    View view = (View) ((Reference) pair.first).get();
                    ArrayList list = ListFactory3.toArrayList(MapUtils.valuesOf(map));
                    // Only end what no other tracked player still uses.
                    boolean keyStillTracked = false;
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (Preconditions.areEqual(BundleUtils2.nextPair(iterator).second, removedKey)) {
                                keyStillTracked = true;
                                break;
                            }
                        }
                    }
                    if (view != null && !list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (((Reference) BundleUtils2.nextPair(iterator).first).get() == view) {
                                view = null;
                                break;
                            }
                        }
                    }
                    if (!keyStillTracked) {
                        key = removedKey;
                    }
                    if (view != null || key != null) {
                        reportViewEnd(view, key);
                        removedCount++;
                    }
                }
            }
        }
    }

    /**
     * Only raises the flag; tracked entries and existing subscriptions stay as they are.
     */
    @Override
    public final void onSessionWillEnd() {
        sessionEnded = true;
    }

}
