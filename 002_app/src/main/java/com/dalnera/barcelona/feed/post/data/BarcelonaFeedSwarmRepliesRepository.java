/*
 * Loads and caches a capped list of swarm replies for a post id, through suspendable calls that
 * return the list or the suspended marker. getSwarmReplies first checks repliesCache under a key
 * holding the id and the limit. On a miss it locks a mutex taken from inFlightRequests for that
 * key, checks the cache again once the lock is held, and only then calls fetchReplies.
 * fetchReplies asks ReplyFetcher for the replies, turns the model's node list into a flow,
 * filters, maps and trims it to the limit, and stores the result in repliesCache. After the mutex
 * is locked, it is released on every path that returns or throws, and it stays held across a
 * suspension.
 */
package com.dalnera.barcelona.feed.post.data;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorResult;
import X.CollectionUtils2;
import X.FlowSource;
import X.Continuation;
import X.CoroutineSingletons;
import X.DerivedFlow;
import X.Mutex;
import X.ResultUtils;
import X.ModelHolder;
import X.GraphQLQuery;
import X.ContinuationImpl;
import X.GraphListResolver;
import X.SuccessResult2;
import X.Result3;
import X.ModelInterface;
import X.AttachContinuation;
import X.EmptyList2;
import X.NodeWrapper;
import X.ItasModel;
import X.Preconditions;
import X.CollectionUtils3;
import X.FlowCombiner;
import X.SwarmFilter;
import X.SwarmMapper;
import X.SwarmRepliesKey;
import X.ReplyFetcher;
import X.MutexFactory;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class BarcelonaFeedSwarmRepliesRepository {
    public UserSession userSession;
    /**
     * Finished reply lists keyed by SwarmRepliesKey. Only fetchReplies fills it, and only on a
     * success result.
     */
    public ConcurrentHashMap repliesCache;
    /**
     * Per-key mutexes used to serialize fetches for the same key.
     */
    public ConcurrentHashMap inFlightRequests;

    /**
     * Continuation states are 0 for the first entry, 1 for the resume after acquiring the lock and
     * 2 for the resume after fetchReplies. Any other state throws. A cache hit returns before any
     * lock is taken.
     */
    public final Object getSwarmReplies(String str, Continuation continuation, int limit) {
        try {
            int matches;
            // Only a ContinuationImpl with tag 2 and its top state bit set counts as a resume of
            // this method. Anything else gets a new continuation that wraps the caller's.
            if (continuation instanceof ContinuationImpl) {
                int tag = ((ContinuationImpl) continuation).tag;
                matches = 1;
                if (tag != 2) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            ContinuationImpl continuationImpl;
            reuse: {
                if (matches != 0) {
                    continuationImpl = (ContinuationImpl) continuation;
                    int state = continuationImpl.state;
                    if ((state & Integer.MIN_VALUE) != 0) {
                        continuationImpl.state = state - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                continuationImpl = new ContinuationImpl(this, continuation, 2);
            }
            Object obj2 = continuationImpl.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuationImpl.state;
            Mutex mutex;
            List list;
            unlockAndReturn: {
                Throwable th;
                fetched: {
                    SwarmRepliesKey swarmRepliesKey;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CoroutineUtils.createIllegalState();
                            }
                            // State 2 needs only the mutex, so that it can unlock whether checking
                            // the fetch result succeeds or throws.
                            mutex = (Mutex) continuationImpl.mutex;
                            try {
                                ResultUtils.checkResult(obj2);
                                break fetched;
                            } catch (Throwable th2) {
                                th = th2;
                                mutex.unlock(null);
                                throw th;
                            }
                        }
                        // State 1 restores the key, mutex and limit that were saved before the
                        // lock call.
                        limit = continuationImpl.limit;
                        mutex = (Mutex) continuationImpl.mutex;
                        swarmRepliesKey = (SwarmRepliesKey) continuationImpl.key;
                        ResultUtils.checkResult(obj2);
                    } else {
                        ResultUtils.checkResult(obj2);
                        Preconditions.checkNotNull(str);
                        swarmRepliesKey = new SwarmRepliesKey();
                        swarmRepliesKey.id = str;
                        swarmRepliesKey.limit = limit;
                        // publishes the key's fields before it is used as a map key
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Object obj3 = repliesCache.get(swarmRepliesKey);
                        if (obj3 != null) {
                            return obj3;
                        }
                        // Locking is per key: the mutex is looked up in inFlightRequests for this
                        // key, with MutexFactory passed as the factory.
                        mutex = (Mutex) CollectionUtils2.getOrCreateMutex(swarmRepliesKey, inFlightRequests, MutexFactory.INSTANCE);
                        // The lock call may suspend, so the key, mutex, limit and state 1 are
                        // saved first for the resume.
                        continuationImpl.key = swarmRepliesKey;
                        continuationImpl.mutex = mutex;
                        continuationImpl.limit = limit;
                        continuationImpl.state = 1;
                        if (mutex.lock(null, continuationImpl) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    try {
                        // another caller may have filled the cache while this one waited for the lock
                        list = (List) repliesCache.get(swarmRepliesKey);
                        if (list != null) {
                            break unlockAndReturn;
                        }
                        // The key is cleared here because state 2 reads only the mutex after
                        // fetchReplies returns. The mutex and limit are still saved.
                        continuationImpl.key = null;
                        continuationImpl.mutex = mutex;
                        continuationImpl.limit = limit;
                        continuationImpl.state = 2;
                        obj2 = fetchReplies(swarmRepliesKey, this, continuationImpl);
                        if (obj2 == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        mutex.unlock(null);
                        throw th;
                    }
                }
                try {
                    // A failed cast here still reaches the unlock below before the throwable is
                    // rethrown.
                    list = (List) obj2;
                    break unlockAndReturn;
                } catch (Throwable th2) {
                    th = th2;
                }
                mutex.unlock(null);
                throw th;
            }
            // This is the normal exit for both a cache hit under the lock and a fresh fetch.
            // Either way the list is returned after the mutex is released.
            mutex.unlock(null);
            return list;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged. The RuntimeException return type of
            // rethrow exists only so that the throw statement compiles.
            throw rethrow(thrown);
        }
    }

    /**
     * Uses continuation tag 22 with states 0 (start the fetch) and 1 (resumed with the fetch
     * result). Returns the trimmed list on success and the shared empty list on an error result,
     * and throws for any other result type.
     */
    public static final Object fetchReplies(SwarmRepliesKey swarmRepliesKey, BarcelonaFeedSwarmRepliesRepository barcelonaFeedSwarmRepliesRepository, Continuation continuation) {
        SwarmRepliesKey swarmRepliesKey2 = swarmRepliesKey;
        AttachContinuation attachContinuation;
        int state;
        if (continuation instanceof AttachContinuation
                && (attachContinuation = (AttachContinuation) continuation).tag == 22
                && ((state = attachContinuation.state) & Integer.MIN_VALUE) != 0) {
            attachContinuation.state = state - Integer.MIN_VALUE;
        } else {
            attachContinuation = AttachContinuation.create(barcelonaFeedSwarmRepliesRepository, continuation, 22);
        }
        Object obj = attachContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = attachContinuation.state;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.createIllegalState();
            }
            // On a resume, the key saved before the fetch replaces the parameter, because the
            // limit and the cache entry both depend on it.
            swarmRepliesKey2 = (SwarmRepliesKey) attachContinuation.key;
            ResultUtils.checkResult(obj);
        } else {
            ResultUtils.checkResult(obj);
            ReplyFetcher replyFetcher = ReplyFetcher.INSTANCE;
            UserSession userSession = barcelonaFeedSwarmRepliesRepository.userSession;
            String id = swarmRepliesKey.id;
            attachContinuation.key = swarmRepliesKey;
            attachContinuation.state = 1;
            // Only the id is passed to the fetcher. The limit is applied afterwards to the mapped
            // flow.
            obj = replyFetcher.fetch(userSession, id, null, null, null, attachContinuation, false, false, false, false);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result3 result3 = (Result3) obj;
        if (result3 instanceof SuccessResult2) {
            ModelInterface modelInterface = (ModelInterface) ((SuccessResult2) result3).value;
            Preconditions.checkNotNull(modelInterface);
            GraphQLData data = modelInterface.getGraphQLData(-1728645632, "itas-android");
            GraphQLQuery query = TimeUtils.toQuery(data, "itas-android", -1728645632);
            ModelHolder modelHolder = new ItasModel(query, data);
            UserSession userSession = barcelonaFeedSwarmRepliesRepository.userSession;
            int limit = swarmRepliesKey2.limit;
            GraphListResolver resolver = modelHolder.resolver;
            Class modelClass = modelHolder.getClass();
            // A list already cached on the resolver is unwrapped and reused. Otherwise each raw
            // tree is wrapped in a NodeWrapper, and the new list is stored on the resolver before
            // it is used.
            Object cached = resolver.getCachedList(-1012800684, modelClass);
            Object nodes;
            if (cached != null) {
                nodes = CoroutineUtils.unwrap(cached);
            } else {
                // wrap the raw trees and cache the resulting list
                AbstractCollection trees = resolver.getTreeList(-1012800684);
                AbstractCollection wrapped = CoroutineUtils.newArrayList(trees);
                Iterator iterator = trees.iterator();
                while (iterator.hasNext()) {
                    GraphListResolver tree = CoroutineUtils.nextTree(iterator);
                    wrapped.add(new NodeWrapper(null, tree));
                }
                nodes = GraphListResolver.putCachedList(resolver, modelClass, wrapped, -1012800684);
            }
            Preconditions.checkNotNullExpression(nodes);
            FlowSource flowSource = CollectionUtils3.asFlow((ImmutableCollection) nodes);
            DerivedFlow derivedFlow = FlowCombiner.transform(new SwarmFilter(2), flowSource);
            // Filtering runs before mapping, and take applies the limit last to the items that
            // passed both steps, so a limit of 3 keeps at most three mapped replies.
            List list = FlowCombiner.toList(FlowCombiner.take(FlowCombiner.transform(new SwarmMapper(userSession, 5), derivedFlow), limit));
            // Stored under the restored key, which is the key that getSwarmReplies checks again
            // while holding the lock.
            barcelonaFeedSwarmRepliesRepository.repliesCache.put(swarmRepliesKey2, list);
            return list;
        }
        if (!(result3 instanceof ErrorResult)) {
            throw CoroutineUtils.noBranchMatched();
        }
        // An error result gives an empty list and leaves the cache untouched, so a later call with
        // the same key fetches again.
        return EmptyList2.INSTANCE;
    }

    /**
     * Throws any Throwable without declaring it, by casting to the generic type. It never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
