/*
 * Supplies For You feed data for one user session: a cached thread marker used to build timeline
 * request parameters and cursors, a JSON array of feed units already held locally, and a count of
 * those units. Markers live in a volatile CachedThreads pair; getThreads reads it without locking
 * and takes lock only to load or refresh it through fetchThreads. JSON and count come from the
 * lazily built FeedUnitBuilder, whose state is either ready, with prebuilt entry JSON and a
 * versioned cache, or empty, with units serialized from its item source. Function0 flags, read on
 * every call, gate fetching, cold starts and refresh.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ForYouFeedViewStateProvider {
    /**
     * A false result blocks requests only for COLD_START.
     */
    public final Function0 isColdStartAllowed;
    public final boolean enabled;
    /**
     * Called with TRUE for the first load and FALSE to refresh a stale marker.
     */
    public final Function1 fetchThreads;
    public final FeedItemSource itemSource;
    /**
     * Decides whether a stale marker is refreshed, and on first load whether the new marker counts
     * as stale.
     */
    public final Function0 isFeatureEnabled;
    /**
     * When false, buildRequestParams returns empty params for every load reason.
     */
    public final Function0 isFetchAllowed;
    public final LazyValue3 localDataSource;
    /**
     * Serializes loadThreads; a caller that waited here re-reads the pair written by the previous
     * holder.
     */
    public final Object lock;
    /**
     * Never mutated, only replaced, so one read yields a matching marker and stale flag; it starts
     * as (null, false), which makes the first getThreads load.
     */
    public volatile CachedThreads cachedThreads;
    public final AtomicReference pendingRequest;
    public final UserSession userSession;

    public ForYouFeedViewStateProvider(FeedItemSource feedItemSource, UserSession userSession, boolean z) {
        LambdaWrapper4 lambdaWrapper4 = new LambdaWrapper4(userSession, 27);
        ReleaseHook releaseHook = new ReleaseHook(userSession, 9);
        FlagProvider flagProvider = new FlagProvider(38);
        FlagProvider flagProvider2 = new FlagProvider(39);
        this.userSession = userSession;
        this.itemSource = feedItemSource;
        this.enabled = z;
        this.fetchThreads = lambdaWrapper4;
        this.isFeatureEnabled = releaseHook;
        this.isFetchAllowed = flagProvider;
        this.isColdStartAllowed = flagProvider2;
        this.lock = new Object();
        this.cachedThreads = new CachedThreads(null, false);
        this.pendingRequest = new AtomicReference(null);
        this.localDataSource = LazyFactory.lazy(new ReleaseHook(this, 10));
    }

    /**
     * Returns null when disabled or when no FeedUnitBuilder is available, "[]" for COLD_START and
     * for every reason other than PAGINATION, else the serialized units. COLD_START is checked
     * before the lazy data source, so a cold start does not call getValue on it.
     */
    public final String buildFeedJson(FeedLoadReason feedLoadReason) {
        if (!this.enabled) {
            return null;
        }
        if (feedLoadReason == FeedLoadReason.COLD_START) {
            return "[]";
        }
        FeedUnitBuilder feedUnitBuilder = (FeedUnitBuilder) this.localDataSource.getValue();
        if (feedUnitBuilder == null) {
            return null;
        }
        if (feedLoadReason != FeedLoadReason.PAGINATION) {
            return "[]";
        }
        FeedUnitState feedUnitState = (FeedUnitState) feedUnitBuilder.stateSupplier.invoke();
        String json;
        if (feedUnitState instanceof ReadyState) {
            FeedUnitData feedUnitData = ((ReadyState) feedUnitState).data;
            Object dataLock = feedUnitData.lock;
            json = null;
            Iterable entryJsons = null;
            long version = 0;
            boolean ready;
            // The ready flag, version and, on a cache miss, a copy of each entry's JSON are all
            // read in this block, so later steps work on one consistent snapshot.
            synchronized (dataLock) {
                ready = feedUnitData.ready;
                if (ready) {
                    // Reuse the cached JSON only while it matches the current version.
                    VersionedJson versionedJson = feedUnitData.cachedJson;
                    if (versionedJson != null && versionedJson.version == feedUnitData.version) {
                        json = versionedJson.json;
                    }
                    version = feedUnitData.version;
                    if (json == null) {
                        AbstractCollection abstractCollection = feedUnitData.items;
                        ArrayList arrayList = new ArrayList(CollectionUtils5.collectionSizeOrDefault(abstractCollection, 10));
                        entryJsons = arrayList;
                        for (CacheEntry cacheEntry : (AbstractCollection<CacheEntry>) abstractCollection) {
                            arrayList.add(cacheEntry.json);
                        }
                    }
                }
            }
            // Joining runs outside the lock, so writers may change the data meanwhile; the string
            // is cached only if the version is unchanged. Example: snapshot at version 5, a writer
            // moves it to 6 during the join, so the version-5 string is returned to this caller
            // but not stored.
            if (ready && json == null) {
                json = ListUtils4.joinToStringTruncated(",", "[", "]", "...", entryJsons == null ? EmptyList2.INSTANCE : entryJsons, null, -1);
                synchronized (dataLock) {
                    if (version == feedUnitData.version) {
                        feedUnitData.cachedJson = new VersionedJson(version, json);
                    }
                }
            }
            // Null here means the data was not ready, which yields an empty array.
            if (json == null) {
                return "[]";
            }
        } else {
            // Any state other than ready or the empty singleton is treated as impossible and
            // throws.
            if (!Preconditions.areEqual(feedUnitState, EmptyFeedUnitState.INSTANCE)) {
                throw new IllegalStateError(0);
            }
            try {
                // One JSON object per supported item type, taken from the builder's item source or
                // an empty list when it has none.
                JSONArray array = new JSONArray();
                FeedItemSource feedItemSource = feedUnitBuilder.itemSource;
                for (FeedItem feedItem : (List<FeedItem>) (feedItemSource != null ? feedItemSource.getItems() : EmptyList2.INSTANCE)) {
                    // Ordinals of the feed item type.
                    int ordinal = feedItem.getType().ordinal();
                    String unitId = "";
                    int position = 0;
                    JSONObject object;
                    switch (ordinal) {
                        // Posts are serialized one by one through serializePost and nested as
                        // text_post_app_thread.thread_items[].post.
                        case 50: {
                            object = new JSONObject();
                            JSONObject thread = new JSONObject();
                            JSONArray threadItems = new JSONArray();
                            for (ThreadItemIntf threadItem : (List<ThreadItemIntf>) feedItem.getThread().getThreadItems()) {
                                JSONObject item = new JSONObject();
                                item.put("post", feedUnitBuilder.serializePost(threadItem.getPost(), true));
                                threadItems.put(item);
                            }
                            thread.put("thread_items", threadItems);
                            object.put("text_post_app_thread", thread);
                            break;
                        }
                        // A null id stays "" and a null position stays 0, the defaults set before
                        // the switch; the next case follows the same rule.
                        case 51: {
                            object = new JSONObject();
                            String id = ((TrendUnitModel) feedItem.getModel()).getId();
                            if (id != null) {
                                unitId = id;
                            }
                            Number number = ((TrendUnitModel) feedItem.getModel()).position;
                            if (number != null) {
                                position = number.intValue();
                            }
                            object.put("text_app_trend_unit", FeedUnitBuilder.buildUnitJson(unitId, position));
                            break;
                        }
                        case 52: {
                            object = new JSONObject();
                            String id = ((TrendInspirationUnitModel) feedItem.getModel()).getId();
                            if (id != null) {
                                unitId = id;
                            }
                            Number number = ((TrendInspirationUnitModel) feedItem.getModel()).position;
                            if (number != null) {
                                position = number.intValue();
                            }
                            object.put("text_app_trend_inspiration_unit", FeedUnitBuilder.buildUnitJson(unitId, position));
                            break;
                        }
                        // The id comes straight from the item without the "" fallback; only the
                        // position has a default.
                        case 61: {
                            object = new JSONObject();
                            String id = feedItem.getId();
                            Number number = ((NetegoUnitModel) feedItem.getModel()).position;
                            if (number != null) {
                                position = number.intValue();
                            }
                            object.put("text_app_netego_unit", FeedUnitBuilder.buildUnitJson(id, position));
                            break;
                        }
                        // These unit types, like the next two, always use position 0.
                        case 62: {
                            object = new JSONObject();
                            String id = feedItem.getId();
                            feedItem.getModel();
                            object.put("text_app_sport_game_in_feed_unit", FeedUnitBuilder.buildUnitJson(id, 0));
                            break;
                        }
                        case 63: {
                            object = new JSONObject();
                            String id = feedItem.getId();
                            feedItem.getModel();
                            object.put("text_app_verticals_in_feed_unit", FeedUnitBuilder.buildUnitJson(id, 0));
                            break;
                        }
                        case 69: {
                            object = new JSONObject();
                            String id = feedItem.getId();
                            feedItem.getModel();
                            object.put("text_app_live_chat_in_feed_unit", FeedUnitBuilder.buildUnitJson(id, 0));
                            break;
                        }
                        // Three type ordinals share the suggested_users shape, with id and
                        // position taken from getSuggestedUsersUnit().
                        case 4:
                        case 10:
                        case 64: {
                            object = new JSONObject();
                            String id = feedItem.getSuggestedUsersUnit().getUnitId();
                            Number number = feedItem.getSuggestedUsersUnit().position;
                            if (number != null) {
                                position = number.intValue();
                            }
                            object.put("suggested_users", FeedUnitBuilder.buildUnitJson(id, position));
                            break;
                        }
                        default:
                            // continue skips array.put, so unsupported types leave no entry in the
                            // array.
                            continue;
                    }
                    array.put(object);
                }
                json = array.toString();
                Preconditions.checkNotNull(json);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw sneakyThrow(e);
                }
                LogUtil.error("BarcelonaForYouFeedViewStateProviderImpl", "Failed building JSON: ", e);
                return "[]";
            }
        }
        return json;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write "throw sneakyThrow(e)" for checked exceptions too;
        // the declared return is never reached.
        throw (T) thrown;
    }

    /**
     * Returns RequestParams3(null, null) when fetching is off, or on a cold start while cold
     * starts are disallowed; otherwise builds params from the current thread marker.
     */
    public final RequestParams3 buildRequestParams(FeedLoadReason feedLoadReason) {
        Preconditions.checkIndex(feedLoadReason, 0);
        if (!((Boolean) this.isFetchAllowed.invoke()).booleanValue() || (feedLoadReason == FeedLoadReason.COLD_START && !((Boolean) this.isColdStartAllowed.invoke()).booleanValue())) {
            return new RequestParams3(null, null);
        }
        BaseMarker4 baseMarker4 = getThreads();
        Preconditions.checkIndex(baseMarker4, 0);
        java.util.Map params;
        FeedCursor cursor;
        // The session-id path applies only to a TextPostMarker with the TEXT_POST config flag on;
        // otherwise the timeline path is used and a cursor, without session id, is attached only
        // to a valid marker.
        if (!(baseMarker4 instanceof TextPostMarker) || !((MobileConfigUnsafeContext) MobileConfigProvider.configFor(this.userSession, false)).AsE(ConfigScope.TEXT_POST, 36317740944401725L)) {
            params = (java.util.Map) SignalUrlResolver.resolvePath(baseMarker4, "feed/text_post_app_timeline/").params;
            cursor = null;
            if (baseMarker4.isValid()) {
                cursor = new FeedCursor(baseMarker4, null);
            }
        } else {
            // One random UUID goes into both params and cursor, so both carry the same session id.
            String string = UUID.randomUUID().toString();
            params = (java.util.Map) SignalUrlResolver.resolveWithSessionId(baseMarker4, string).params;
            cursor = new FeedCursor(baseMarker4, string);
        }
        return new RequestParams3(cursor, params);
    }

    /**
     * -1 means no count: provider disabled, cold start, or no builder. A ready state reads its
     * stored count under the data lock; the empty state counts thread items over the whole item
     * list, from index 0 up to its size.
     */
    public final int getFeedItemCount(FeedLoadReason feedLoadReason) {
        if (this.enabled && feedLoadReason != FeedLoadReason.COLD_START) {
            FeedUnitBuilder feedUnitBuilder = (FeedUnitBuilder) this.localDataSource.getValue();
            if (feedUnitBuilder == null) {
                return -1;
            }
            FeedUnitState feedUnitState = (FeedUnitState) feedUnitBuilder.stateSupplier.invoke();
            if (feedUnitState instanceof ReadyState) {
                FeedUnitData feedUnitData = ((ReadyState) feedUnitState).data;
                int count;
                synchronized (feedUnitData.lock) {
                    count = feedUnitData.count;
                }
                return count;
            }
            if (Preconditions.areEqual(feedUnitState, EmptyFeedUnitState.INSTANCE)) {
                FeedItemSource feedItemSource = feedUnitBuilder.itemSource;
                int size;
                List items;
                if (feedItemSource != null) {
                    size = feedItemSource.getItems().size();
                    items = feedItemSource.getItems();
                } else {
                    size = 0;
                    items = EmptyList2.INSTANCE;
                }
                return ThreadItemCounter.INSTANCE.countItemsInRange(feedUnitBuilder.userSession, items, 0, size);
            }
            // Any other state is treated as impossible.
            throw new IllegalStateError(0);
        }
        return -1;
    }

    /**
     * Lock-free fast path: one volatile read gives a matching pair, and a cached marker is
     * returned unless it is stale while the feature flag is on. Example: marker present and stale
     * with the flag off returns the stale marker; with the flag on it goes to loadThreads, as does
     * a missing marker.
     */
    @NeverInline
    public final BaseMarker4 getThreads() {
        CachedThreads cachedThreads = this.cachedThreads;
        BaseMarker4 baseMarker4 = cachedThreads.threads;
        if (baseMarker4 != null && (!cachedThreads.isStale || !((Boolean) this.isFeatureEnabled.invoke()).booleanValue())) {
            return baseMarker4;
        }
        BaseMarker4 loaded;
        synchronized (this.lock) {
            // loadThreads checks the pair again under the lock, so a caller queued behind another
            // load reuses that result whenever it is not stale or the flag is off.
            loaded = loadThreads();
        }
        return loaded;
    }

    /**
     * Must run while holding lock; within this class every write to cachedThreads after
     * construction happens here.
     */
    private final BaseMarker4 loadThreads() {
        BaseMarker4 baseMarker4;
        BaseMarker4 baseMarker42 = this.cachedThreads.threads;
        // First load fetches with TRUE; the marker is stale only if the flag was off before the
        // fetch and the marker is invalid. Example: flag off and invalid gives stale=true,
        // refreshed later once the flag turns on; flag on gives stale=false whatever the marker.
        if (baseMarker42 == null) {
            boolean zBooleanValue = ((Boolean) this.isFeatureEnabled.invoke()).booleanValue();
            baseMarker4 = (BaseMarker4) this.fetchThreads.invoke(Boolean.TRUE);
            this.cachedThreads = new CachedThreads(baseMarker4, !zBooleanValue && !baseMarker4.isValid());
            return baseMarker4;
        }
        // Another caller may already have refreshed the marker, or the flag may be off; either way
        // nothing is fetched.
        if (!this.cachedThreads.isStale || !((Boolean) this.isFeatureEnabled.invoke()).booleanValue()) {
            return baseMarker42;
        }
        try {
            baseMarker4 = (BaseMarker4) this.fetchThreads.invoke(Boolean.FALSE);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            BaseMarker4 baseMarker43 = this.cachedThreads.threads;
            this.cachedThreads = new CachedThreads(baseMarker43, false);
            ConfigManager.INSTANCE.reportEventInternal(Constants2.IMPACT_LEVEL, "qs_threads_v2_provider_rebuild_failed", th, new DefaultRbFactory(70), 817903741, false);
            return baseMarker42;
        }
        // A valid marker is published in signalDispatchers under the user id before being cached;
        // the two-argument remove deletes the entry only if it still maps to the old marker.
        if (baseMarker4.isValid()) {
            UserSession userSession = this.userSession;
            ConcurrentHashMap concurrentHashMap = QuantumSignalsHelper.signalDispatchers;
            concurrentHashMap.put(userSession.userId, baseMarker4);
            SignalTimestampSource signalTimestampSource = SignalTimestampSource.INSTANCE;
            concurrentHashMap.remove(userSession.userId, baseMarker42);
            this.cachedThreads = new CachedThreads(baseMarker4, false);
            return baseMarker4;
        }
        // An invalid refresh result is dropped: the old marker stays and its stale flag is
        // cleared, so it is not refreshed again.
        BaseMarker4 baseMarker44 = this.cachedThreads.threads;
        this.cachedThreads = new CachedThreads(baseMarker44, false);
        return baseMarker42;
    }
}
