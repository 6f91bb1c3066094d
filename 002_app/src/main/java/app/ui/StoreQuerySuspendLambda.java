/*
 * Runs one of seventeen suspend queries chosen by kind, each keyed by the string key. The owner is
 * cast per kind to a draft store, Mapper2, ServiceHolder, preference holder, SceneBuilder or
 * FeedCreationDaoBuilder. Most kinds start a database call through A01, A02 or performQuery and
 * then return whatever value the coroutine resumes with. Kind 12 reads a stored JSON string and
 * turns it into an EpisodeResumeInfo, and kind 13 returns a new EmptyQueryResult at once. Labeled
 * blocks let several kinds share one A02 call and the final suspension check.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.dalnera.shortdrama.preferences.ShortDramaResumePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

import X.AOQ;
import X._2cf;
import X._2et;

/**
 * Suspend lambdas that query a store by a string key; {@code kind} selects the query.
 */
public final class StoreQuerySuspendLambda extends SuspendLambda2 implements Function1 {
    /**
     * Lookup key: a draft key, a query argument, or, for kind 12, the preference name.
     */
    public final String key;
    /**
     * Object the query runs on; its type depends on kind.
     */
    public final Object owner;
    /**
     * 0 before the query is issued and 1 after. At 1 the resumed value is returned instead of
     * starting again.
     */
    public int state;
    /**
     * Query selector from 0 to 16; any other value behaves as 16.
     */
    public final int kind;

    public StoreQuerySuspendLambda(final Object owner, final String key, final _2cf continuation, final int kind) {
        super(1, continuation);
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final _2cf create(final _2cf continuation) {
        final int kind = this.kind;
        final Object owner = this.owner;
        final String key = this.key;
        int copiedKind;
        // Copies kind into the new instance, mapping every value outside 0 to 15 to 16, the
        // default case.
        switch (kind) {
            case 0:
                copiedKind = 0;
                break;
            case 1:
                copiedKind = 1;
                break;
            case 2:
                copiedKind = 2;
                break;
            case 3:
                copiedKind = 3;
                break;
            case 4:
                copiedKind = 4;
                break;
            case 5:
                copiedKind = 5;
                break;
            case 6:
                copiedKind = 6;
                break;
            case 7:
                copiedKind = 7;
                break;
            case 8:
                copiedKind = 8;
                break;
            case 9:
                copiedKind = 9;
                break;
            case 10:
                copiedKind = 10;
                break;
            case 11:
                copiedKind = 11;
                break;
            case 12:
                copiedKind = 12;
                break;
            case 13:
                copiedKind = 13;
                break;
            case 14:
                copiedKind = 14;
                break;
            case 15:
                copiedKind = 15;
                break;
            default:
                copiedKind = 16;
                break;
        }
        return new StoreQuerySuspendLambda(owner, key, continuation, copiedKind);
    }

    @Override
    public final Object invoke(final Object o) {
        // Each call runs a fresh copy, starting at state 0.
        return ((StoreQuerySuspendLambda) this.create((_2cf) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final _2et coroutine_SUSPENDED = _2et.COROUTINE_SUSPENDED;
        Object result;
        awaitResult: {
            DatabaseHandle database;
            Function1 function;
            runInTransaction: {
                Mapper2 mapper2;
                String draftKey;
                int queryKind;
                draftQuery: {
                    Object value;
                    // Each case with state 0 sets state 1 before issuing its call, so a resumed
                    // call lands in the case's other branch.
                    switch (this.kind) {
                        case 0:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final DraftStore draftStore = (DraftStore) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                // Kind 0 delegates to DraftStore.findByKey.
                                result = draftStore.findByKey(key, this);
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 1:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final Mapper2 store = (Mapper2) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                // Kinds 1 to 3 differ only in the DaoQueryFunction2 variant run
                                // with A01: 12, 9 and 11.
                                result = DBUtil__DBUtil_androidKt.A01(store.database, this, new DaoQueryFunction2(key, 12));
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 2:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final Mapper2 store = (Mapper2) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                result = DBUtil__DBUtil_androidKt.A01(store.database, this, new DaoQueryFunction2(key, 9));
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 3:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final Mapper2 store = (Mapper2) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                result = DBUtil__DBUtil_androidKt.A01(store.database, this, new DaoQueryFunction2(key, 11));
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 4:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final Mapper2 store = (Mapper2) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                // Kind 4 runs variant 13 through A02, with both flags true.
                                result = DBUtil__DBUtil_androidKt.A02(store.database, this, new DaoQueryFunction2(key, 13), true, true);
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 5:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                mapper2 = (Mapper2) this.owner;
                                draftKey = this.key;
                                this.state = 1;
                                database = mapper2.database;
                                // Kind 5 leaves the switch to build DraftQueryFunction with
                                // variant 2 and run it through the shared A02 call below. Kind 10
                                // does the same with variant 0.
                                queryKind = 2;
                                break draftQuery;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 6:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final Mapper2 store = (Mapper2) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                // Kind 6 builds its DraftQueryFunction, variant 1, inline and runs
                                // it with A02.
                                result = DBUtil__DBUtil_androidKt.A02(store.database, this, new DraftQueryFunction(store, key, 1), true, true);
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 7:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final Mapper2 store = (Mapper2) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                // Kinds 7, 8, 11 and 16 go through performQuery with variants 14,
                                // 10, 18 and 31.
                                result = DaoQueryFunction2.performQuery(store.database, key, this, 14);
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 8:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final Mapper2 store = (Mapper2) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                result = DaoQueryFunction2.performQuery(store.database, key, this, 10);
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 9:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final Mapper2 store = (Mapper2) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                database = store.database;
                                // Kind 9 skips the DraftQueryFunction step and sends
                                // InClauseDeleteCallable straight to the shared A02 call.
                                function = new InClauseDeleteCallable(key, store, 8);
                                break runInTransaction;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 10:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                mapper2 = (Mapper2) this.owner;
                                draftKey = this.key;
                                this.state = 1;
                                database = mapper2.database;
                                queryKind = 0;
                                break draftQuery;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 11:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final ServiceHolder serviceHolder = (ServiceHolder) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                result = DaoQueryFunction2.performQuery(serviceHolder.database, key, this, 18);
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 12: {
                            // On resume, kind 12 takes the awaited string from o. At start, it
                            // reads the first value of the preference flow for key, with null
                            // passed to observeString as the default.
                            if (this.state != 0) {
                                ResultUtils.throwOnFailure(o);
                            } else {
                                ResultUtils.throwOnFailure(o);
                                final AOQ preferenceFlow = ((AdsFreeStateHolder) ((ShortDramaResumePreferences) this.owner).preferenceStore.getValue())
                                        .observeString(this.key, null);
                                this.state = 1;
                                // awaitFirst may return the value at once, and parsing then goes
                                // on in this same call.
                                o = CoroutineUtils.awaitFirst(this, preferenceFlow);
                                if (o == coroutine_SUSPENDED) {
                                    return coroutine_SUSPENDED;
                                }
                            }
                            final String s = (String) o;
                            // A missing preference yields null.
                            if (s != null) {
                                try {
                                    final JSONObject jsonObject = ObjectHelpers.parseJsonObject(s);
                                    // episode_index and last_seen_time_ms are required. If either
                                    // is absent, getInt or getLong throws and the catch returns
                                    // null.
                                    final int episodeIndex = jsonObject.getInt("episode_index");
                                    final long lastSeenTimeMs = jsonObject.getLong("last_seen_time_ms");
                                    // Optional fields count as absent when they are missing or
                                    // hold JSON null.
                                    final String mediaId = jsonObject.has("media_id") && !jsonObject.isNull("media_id")
                                            ? jsonObject.getString("media_id") : null;
                                    final String primaryKey = StringLookup3.get(22);
                                    final String primaryExtra = jsonObject.has(primaryKey) && !jsonObject.isNull(primaryKey)
                                            ? jsonObject.getString(primaryKey) : null;
                                    final String secondaryKey = StringConstants2.get(466);
                                    final String secondaryExtra = jsonObject.has(secondaryKey) && !jsonObject.isNull(secondaryKey)
                                            ? jsonObject.getString(secondaryKey) : null;
                                    // total_duration_ms defaults to 0.
                                    final long totalDurationMs = jsonObject.has("total_duration_ms")
                                            && !jsonObject.isNull("total_duration_ms")
                                            ? jsonObject.getLong("total_duration_ms") : 0L;
                                    // episode_order defaults to episode_index plus one:
                                    // {"episode_index":2,"last_seen_time_ms":5000} gives order 3,
                                    // duration 0 and a null media id.
                                    final int defaultEpisodeOrder = jsonObject.getInt("episode_index") + 1;
                                    final int episodeOrder = jsonObject.has("episode_order") && !jsonObject.isNull("episode_order")
                                            ? jsonObject.getInt("episode_order") : defaultEpisodeOrder;
                                    final EpisodeResumeInfo resumeInfo = new EpisodeResumeInfo();
                                    value = resumeInfo;
                                    resumeInfo.episodeIndex = episodeIndex;
                                    resumeInfo.lastSeenTimeMs = lastSeenTimeMs;
                                    resumeInfo.mediaId = mediaId;
                                    resumeInfo.primaryExtra = primaryExtra;
                                    resumeInfo.secondaryExtra = secondaryExtra;
                                    resumeInfo.totalDurationMs = totalDurationMs;
                                    resumeInfo.episodeOrder = episodeOrder;
                                    // Leaves the switch so that the filled info is returned.
                                    break;
                                } catch (final Exception ex) {
                                    // Any parse or type error, such as a non-numeric
                                    // episode_index, makes the result null instead of failing the
                                    // coroutine.
                                    return null;
                                }
                            }
                            return null;
                        }
                        case 13:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                // Kind 13 makes no call: state is set, but the new result is
                                // returned at once.
                                this.state = 1;
                                value = new EmptyQueryResult();
                                break;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 14:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final RequestContext2 requestContext = ((SceneBuilder) this.owner).requestContext;
                                final String key = this.key;
                                this.state = 1;
                                final Dispatcher7 defaultDispatcher = NoOpFeedState.DEFAULT;
                                // Kind 14 runs an ImportAction for the owner's request context and
                                // key on DispatcherHolder.DISPATCHER.
                                result = CoroutineLauncher.runWithContext(this, DispatcherHolder.DISPATCHER, new ImportAction(requestContext, key, null));
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        case 15:
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final FeedCreationDaoBuilder feedCreationDaoBuilder = (FeedCreationDaoBuilder) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                // Kind 15 runs DaoQueryFunction2 variant 32 on the service locator
                                // with A01.
                                result = DBUtil__DBUtil_androidKt.A01(((ServiceLocatorHolder) feedCreationDaoBuilder).serviceLocator, this, new DaoQueryFunction2(key, 32));
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                        default:
                            // Default case: kind 16 queries the service locator through
                            // performQuery.
                            if (this.state == 0) {
                                ResultUtils.throwOnFailure(o);
                                final FeedCreationDaoBuilder feedCreationDaoBuilder = (FeedCreationDaoBuilder) this.owner;
                                final String key = this.key;
                                this.state = 1;
                                result = DaoQueryFunction2.performQuery(((ServiceLocatorHolder) feedCreationDaoBuilder).serviceLocator, key, this, 31);
                                break awaitResult;
                            }
                            ResultUtils.throwOnFailure(o);
                            return o;
                    }
                    // Reached only from kinds 12 and 13, which return their value without
                    // suspending.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return value;
                }
                // Shared by kinds 5 and 10, which differ only in queryKind.
                function = new DraftQueryFunction(mapper2, draftKey, queryKind);
            }
            // Common A02 call for kinds 5, 9 and 10, with both flags true.
            result = DBUtil__DBUtil_androidKt.A02(database, this, function, true, true);
        }
        // Kinds that did not return earlier pass back either the suspension marker or the
        // immediate result.
        if (result == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return result;
    }
}
