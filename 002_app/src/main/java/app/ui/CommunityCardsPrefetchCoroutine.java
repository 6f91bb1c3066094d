/*
 * Each variant takes a separate path through invokeSuspend. Variant 0 fetches one page of a
 * community's cards, rebuilds its item list through a LinkedHashMap, and caches it in the shared
 * pager only if the flag is set and the pager generation is unchanged. After a result or a caught
 * failure, it drops the pager's in-flight entry for the key only while that entry still belongs to
 * this job. Variant 1 stamps the key's last fetch time before a Garvoria prefetch and zeroes it if
 * the prefetch throws. Variant 2 builds a filtered, timed-out flow from a creation call and
 * forwards it to the collector.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsSharedPager;
import com.dalnera.common.session.UserSession;
import com.dalnera.nme.mvprefetch.IGMetaSubsGarvoriaPrefetcher;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

/**
 * Suspend lambda body with three behaviours chosen by variant. Variant 0 fetches and caches a
 * community cards page, 1 runs a Garvoria prefetch, and any other value emits a timed flow into a
 * collector.
 */
public final class CommunityCardsPrefetchCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point: 0 on the first run, 1 after the single suspension each variant can make.
     */
    public int label;
    public final int variant;
    /**
     * Pager generation captured for variant 0, the value handed to prefetch in variant 1, and the
     * timeout in milliseconds for variant 2.
     */
    public final long longArg;
    /**
     * Job token compared with the in-flight entry in variant 0, the Context in variant 1, the
     * UserSession in variant 2.
     */
    public final Object target;
    public final String key;
    /**
     * Whether a fetched page is cached in the pager in variant 0; passed on to the prefetch or to
     * the flow steps in the other variants.
     */
    public final boolean flag;
    /**
     * Pager in variant 0, UserSession in variant 1, collector in variant 2, where create sets it
     * from the lambda argument and it is cleared before suspending.
     */
    public Object receiver;

    /**
     * Builds the variant 2 instance; its collector arrives later through create.
     */
    public CommunityCardsPrefetchCoroutine(UserSession userSession, String key, Continuation continuation, long timeoutMs, boolean flag) {
        this.variant = 2;
        this.longArg = timeoutMs;
        this.target = userSession;
        this.key = key;
        this.flag = flag;
        super(2, continuation);
    }

    public CommunityCardsPrefetchCoroutine(Object target, Object receiver, String key, Continuation continuation, int variant, long longArg, boolean flag) {
        this.variant = variant;
        this.key = key;
        this.target = target;
        this.receiver = receiver;
        this.flag = flag;
        this.longArg = longArg;
        super(2, continuation);
    }

    /**
     * Copies the captured fields into a new instance; variants 0 and 1 reuse the captured receiver
     * and ignore the argument, while variant 2 takes the argument as its collector.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.variant;
        Object receiverValue;
        String keyValue;
        boolean flagValue;
        long longValue;
        Object targetValue;
        int newVariant;
        if (kind != 0) {
            if (kind != 1) {
                long timeoutMs = this.longArg;
                UserSession userSession = (UserSession) this.target;
                String sessionKey = this.key;
                boolean sessionFlag = this.flag;
                CommunityCardsPrefetchCoroutine coroutine = new CommunityCardsPrefetchCoroutine(userSession, sessionKey, continuation, timeoutMs, sessionFlag);
                coroutine.receiver = obj;
                return coroutine;
            }
            keyValue = this.key;
            targetValue = this.target;
            receiverValue = this.receiver;
            flagValue = this.flag;
            longValue = this.longArg;
            newVariant = 1;
        } else {
            receiverValue = this.receiver;
            keyValue = this.key;
            flagValue = this.flag;
            longValue = this.longArg;
            targetValue = this.target;
            newVariant = 0;
        }
        return new CommunityCardsPrefetchCoroutine(targetValue, receiverValue, keyValue, continuation, newVariant, longValue, flagValue);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the instance returned by CollectionUtils4.createFor, starting it with Unit as the
        // initial result.
        return ((CommunityCardsPrefetchCoroutine) CollectionUtils4.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int kind = this.variant;
            if (kind != 0) {
                done: {
                    if (kind != 1) {
                        Collect collector = (Collect) this.receiver;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            // The holders made here are handed to SearchJob. The wrapped call is
                            // then filtered, bounded by a timeout of longArg milliseconds and
                            // wrapped in EmptyPageSource before emitAll sends it to the collector.
                            ValueHolder4 holder = RefUtils.newRefChecked(obj);
                            FlagHolder3 flagHolder = new FlagHolder3(0);
                            UserSession userSession = (UserSession) this.target;
                            String sessionKey = this.key;
                            ApiCallable call = ActionResult.create(new CreationTask(userSession, sessionKey, null));
                            boolean sessionFlag = this.flag;
                            FlowWrapper flow = FlowCreator.wrap(new SearchJob(null, flagHolder, holder, sessionFlag), call);
                            FilteredFlow filtered = FlowConverter.filter(new MultiLambda4(sessionFlag, 25), FlowConverter.DEFAULT, flow);
                            long timeoutMs = this.longArg;
                            long duration = DurationBuilder.toDuration(TimeUnitEnum.MILLISECONDS, timeoutMs);
                            TimeoutFlow timeoutFlow = new TimeoutFlow(null, filtered, duration);
                            EmptyPageSource source = new EmptyPageSource(timeoutFlow, 10);
                            // The collector field is dropped before suspending; emitAll has
                            // already received it as an argument.
                            this.receiver = null;
                            this.label = 1;
                            if (CoroutineRunner2.emitAll(this, source, collector) == suspended) {
                                return suspended;
                            }
                        }
                    } else {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Throwable error;
                        // Resuming after the prefetch, a failed result is caught like a direct
                        // throw, so both paths reach the same logging and reset.
                        if (this.label != 0) {
                            try {
                                ResultUtils.throwOnFailure(obj);
                                break done;
                            } catch (Exception e) {
                                error = e;
                            }
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            try {
                                IGMetaSubsGarvoriaPrefetcher prefetcher = IGMetaSubsGarvoriaPrefetcher.INSTANCE;
                                String prefetchKey = this.key;
                                // The fetch time for the key is set to now before the prefetch
                                // starts; when the key is absent, computeIfAbsent creates its
                                // entry from NullSentinel.INSTANCE.
                                Object lastFetch = IGMetaSubsGarvoriaPrefetcher.lastFetchTimes.computeIfAbsent(prefetchKey, NullSentinel.INSTANCE);
                                Preconditions.checkValueNotNull(lastFetch);
                                ((AtomicLong) lastFetch).set(System.currentTimeMillis());
                                Context context = (Context) this.target;
                                UserSession userSession = (UserSession) this.receiver;
                                boolean prefetchFlag = this.flag;
                                long value = this.longArg;
                                this.label = 1;
                                if (IGMetaSubsGarvoriaPrefetcher.prefetch(context, userSession, prefetcher, prefetchKey, this, value, prefetchFlag) == suspended) {
                                    return suspended;
                                }
                                break done;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                        UserSession userSession = (UserSession) this.receiver;
                        String prefetchKey = this.key;
                        // The exception message is logged under the error key; getMessage can
                        // return null for exceptions without a message.
                        Map map = MapUtils.mapOf("error", error.getMessage());
                        IGMetaSubsGarvoriaPrefetcher.logEvent(userSession, StringTable.get(2005), prefetchKey, map);
                        // Reset the fetch time so a later prefetch is not skipped
                        Object lastFetch = IGMetaSubsGarvoriaPrefetcher.lastFetchTimes.computeIfAbsent(prefetchKey, NullSentinel.INSTANCE);
                        Preconditions.checkValueNotNull(lastFetch);
                        ((AtomicLong) lastFetch).set(0L);
                    }
                }
                return Unit.INSTANCE;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Object missing = null;
            Object lock;
            Throwable error;
            failed: {
                if (state != 0) {
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        // The page request uses the pager's api and community id, with this
                        // coroutine's key as the page key.
                        CommunityCardsSharedPager pager = (CommunityCardsSharedPager) this.receiver;
                        CommunityCardsApi api = pager.api;
                        String communityId = pager.communityId;
                        String pageKey = this.key;
                        this.label = 1;
                        obj = api.fetchPage(communityId, pageKey, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                CardsPage page;
                try {
                    CardsPage fetched = (CardsPage) obj;
                    // A null page skips rebuilding and caching; the method still does the
                    // in-flight cleanup and then returns null.
                    if (fetched != null) {
                        Iterable items = fetched.items;
                        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            MapCollectors.putNextById(map, iterator);
                        }
                        // The map's values become an immutable list, and the page is copied with
                        // the fetched cursor and extras.
                        ImmutableItemList list = ImmutableLists.copyOf(ResultHelpers.mapValues(map));
                        page = CardsPage.copy(fetched.cursor, list, fetched.extras);
                        if (this.flag) {
                            CommunityCardsSharedPager pager = (CommunityCardsSharedPager) this.receiver;
                            Object pagerLock = pager.lock;
                            long generation = this.longArg;
                            String pageKey = this.key;
                            // The generation comparison and the put both run under the pager lock,
                            // so the check cannot go stale between them.
                            synchronized (pagerLock) {
                                // Only store the page if the pager was not reset meanwhile
                                if (generation == pager.generation) {
                                    pager.pages.put(pageKey, page);
                                    CommunityCardsSharedPager.notifyChanged(pager);
                                }
                            }
                        }
                    } else {
                        page = null;
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                CommunityCardsSharedPager pager = (CommunityCardsSharedPager) this.receiver;
                lock = pager.lock;
                String pageKey = this.key;
                Object token = this.target;
                // The in-flight entry is removed only if its job is this coroutine's token, so a
                // newer request registered for the same key keeps its entry. Example: if another
                // job has replaced the entry, the comparison fails and nothing is removed.
                synchronized (lock) {
                    Map map = pager.inFlight;
                    InFlightRequest request = (InFlightRequest) map.get(pageKey);
                    if ((request != null ? request.job : missing) == token) {
                        map.remove(pageKey);
                    }
                }
                return page;
            }
            // The failure path repeats the same guarded cleanup before rethrowing the original
            // error.
            CommunityCardsSharedPager pager = (CommunityCardsSharedPager) this.receiver;
            lock = pager.lock;
            String pageKey = this.key;
            Object token = this.target;
            synchronized (lock) {
                Map map = pager.inFlight;
                InFlightRequest request = (InFlightRequest) map.get(pageKey);
                if ((request != null ? request.job : missing) == token) {
                    map.remove(pageKey);
                }
            }
            throw error;
        } catch (Throwable thrown) {
            // Anything caught here is rethrown unchanged; rethrowUnchecked only lets checked
            // throwables out without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Type erasure makes the cast unchecked, so any Throwable is thrown as is; the
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
