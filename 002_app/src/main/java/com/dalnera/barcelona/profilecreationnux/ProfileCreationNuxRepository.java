/*
 * Loads the profile-creation nux for one user at most once and caches the outcome, including an
 * empty one. A caller first checks the cache under `lock`, then takes `mutex` so only one query
 * runs at a time, and checks the cache again before querying. The response's first item supplies a
 * nux type and prompt ids, and only a sliding-prompts type with at least one prompt becomes a
 * state. That state, or null, is cached in `nuxState` and published to `stateFlow` unless
 * `isCleared` is set. The fetch is a resumable state machine that keeps its progress and saved
 * values in a `SuspendFrame`.
 */
package com.dalnera.barcelona.profilecreationnux;

import shared.BaseRepository;
import shared.Checks;
import shared.CollectionUtil;
import shared.CommonUtil;
import shared.CoroutineMarker;
import shared.DefaultMutex;
import shared.EmptyLists;
import shared.Factories;
import shared.InitialNuxState;
import shared.MutexLock;
import shared.NuxInfo;
import shared.NuxPromptNode;
import shared.NuxType;
import shared.NuxTypeValue;
import shared.ParsedResponse;
import shared.ProfileNuxState;
import shared.PromptList;
import shared.PromptLists;
import shared.QueryExecutor;
import shared.QueryOptions;
import shared.QueryParams;
import shared.QueryRequests;
import shared.QueryResult;
import shared.QueryVariables;
import shared.Results;
import shared.StateFlowHolder;
import shared.StringUtil;
import shared.SuccessResult;
import shared.SuspendContinuation;
import shared.SuspendFrame;
import shared.UserDict;
import shared.UserDictData;
import shared.UserDictParser;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class ProfileCreationNuxRepository extends BaseRepository {
    public final UserSession userSession;
    /**
     * Serializes fetches so that concurrent callers wait for one query instead of each sending
     * their own.
     */
    public final MutexLock mutex;
    /**
     * Guards `nuxState`, `hasFetched` and `isCleared`; it is held only for short checks and
     * updates, never across a suspension.
     */
    public final Object lock;
    /**
     * Starts at `InitialNuxState.INSTANCE` and later receives the fetched state, or null when
     * nothing usable or no success came back.
     */
    public final StateFlowHolder stateFlow;
    public ProfileNuxState nuxState;
    /**
     * Once true, every later call returns `nuxState` without querying, even when that cached value
     * is null.
     */
    public boolean hasFetched;
    /**
     * When true, a fetch returns null, and a result that arrives afterwards is not cached or
     * published.
     */
    public boolean isCleared;

    @NeverInline
    public ProfileCreationNuxRepository(UserSession userSession) {
        super(BaseRepository.configFor(561047329), "BarcelonaProfileCreationNux");
        this.userSession = userSession;
        this.mutex = new DefaultMutex();
        this.lock = Factories.newLock();
        this.stateFlow = Factories.newStateFlow(InitialNuxState.INSTANCE);
    }

    /**
     * Returns `COROUTINE_SUSPENDED` while waiting, otherwise the cached or fetched state or null.
     * Label 0 is a fresh call, label 1 resumes after the mutex is acquired, and label 2 resumes
     * with the query result.
     */
    public final Object fetchProfileCreationNux(String userId, SuspendContinuation continuation) {
        // Reuse the caller's frame only when it belongs to this method and is being resumed.
        SuspendFrame sm = null;
        if (continuation instanceof SuspendFrame) {
            SuspendFrame previous = (SuspendFrame) continuation;
            if (previous.typeTag == 7) {
                int suspendCount = previous.label;
                // The sign bit marks a resumption; subtracting it restores the plain label that
                // the switch reads.
                if ((suspendCount & Integer.MIN_VALUE) != 0) {
                    previous.label = suspendCount - Integer.MIN_VALUE;
                    sm = previous;
                }
            }
        }
        if (sm == null) {
            sm = new SuspendFrame(this, continuation, 7);
        }
        Object result = sm.result;
        CoroutineMarker coroutineSuspensionCallback = CoroutineMarker.COROUTINE_SUSPENDED;

        MutexLock lockedMutex;
        boolean hasResponse;
        switch (sm.label) {
            case 0:
            {
                Results.throwOnFailure(result);

                Object localLock = lock;

                // This fast path avoids the mutex entirely once a result is cached.
                synchronized (localLock) {
                    if (isCleared) {
                        return null;
                    }
                    if (hasFetched) {
                        return nuxState;
                    }
                }

                lockedMutex = mutex;

                // The user id and mutex are stored before locking so that case 1 can restore them
                // if `lock` suspends.
                SuspendFrame.save(userId, lockedMutex, sm, 1);

                if (lockedMutex.lock(null, sm) == coroutineSuspensionCallback) {
                    return coroutineSuspensionCallback;
                }
                hasResponse = false;
                break;
            }
            case 1:
            {
                // Resumed after acquiring the mutex.
                lockedMutex = (MutexLock) sm.savedMutex;
                userId = (String) sm.savedValue;
                Results.throwOnFailure(result);
                hasResponse = false;
                break;
            }
            case 2:
            {
                // Resumed with the query response.
                lockedMutex = (MutexLock) sm.savedMutex;
                try {
                    Results.throwOnFailure(result);
                }
                catch (Throwable th) {
                    lockedMutex.unlock(null);
                    throw th;
                }
                hasResponse = true;
                break;
            }
            default:
                throw CommonUtil.resumeError();
        }

        ProfileNuxState nux = null;
        done:
        {
            // The cache is checked again after the mutex is held, because another caller may have
            // fetched or cleared while this one waited.
            if (!hasResponse) {
                try {
                    synchronized (lock) {
                        if (isCleared) {
                            break done;
                        }
                        if (hasFetched) {
                            nux = nuxState;
                            break done;
                        }
                    }
                    QueryVariables vars = CommonUtil.newVariables();

                    QueryVariables params = QueryParams.forUser(userId);

                    vars.putString("user_id", userId);
                    UserSession session = this.userSession;

                    // Only the mutex is saved for label 2, because the user id is not read after
                    // the query returns.
                    SuspendFrame.save(null, lockedMutex, sm, 2);

                    QueryOptions operation = Factories.newQueryOptions();

                    TreeMap vars2 = CommonUtil.toTreeMap(vars);
                    TreeMap params2 = CommonUtil.toTreeMap(params);
                    UserDictParser data = UserDictParser.INSTANCE;

                    result = QueryExecutor.execute(QueryRequests.create(operation, "ProfileCreationNuxQuery", "fetch__XDTUserDict", CommonUtil.newArrayList(), vars2, params2, data), session, sm);
                    if (result == coroutineSuspensionCallback) {
                        return coroutineSuspensionCallback;
                    }
                }
                catch (Throwable th) {
                    lockedMutex.unlock(null);
                    throw th;
                }
            }
            // Every throw from here on unlocks the mutex before rethrowing; the normal exit
            // unlocks it at the end.
            try {
                QueryResult response = (QueryResult) result;

                if (response instanceof SuccessResult) {
                    UserDict user;
                    NuxInfo nuxInfo = null;
                    ImmutableList immutableList;
                    NuxPromptNode parsedResponse = null;
                    String typeName = null;
                    SuccessResult op = (SuccessResult) response;
                    ParsedResponse parsed = (ParsedResponse) op.value;

                    UserDictData userDictData = (UserDictData) parsed.data;
                    // Any missing link in the user, nux or items chain leaves `typeName` null and
                    // `parsedResponse` null.
                    if (userDictData != null && (user = userDictData.getUser()) != null && (nuxInfo = user.getProfileCreationNux()) != null && (immutableList = nuxInfo.getItems()) != null) {
                        parsedResponse = (NuxPromptNode) CollectionUtil.firstOrNull(immutableList);
                        if (parsedResponse != null) {
                            NuxTypeValue typeValue = (NuxTypeValue) parsedResponse.innerData.getEnum(NuxTypeValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 236785797);
                            if (typeValue != null) {
                                typeName = typeValue.toString();
                            }
                        }
                    }

                    NuxType nuxType = null;
                    // The first entry other than `UNKNOWN` whose `serverValue` equals `typeName`
                    // is chosen; `UNKNOWN` is used when none matches.
                    for (Object entry : NuxType.ENTRIES) {
                        NuxType candidate = (NuxType) entry;
                        if (candidate != NuxType.UNKNOWN && Checks.areEqual(candidate.serverValue, typeName)) {
                            nuxType = candidate;
                            break;
                        }
                    }
                    if (nuxType == null) {
                        nuxType = NuxType.UNKNOWN;
                    }

                    // Prefer the non-blank ids of the first item, else fall back to the nux's own list.
                    List promptIds = null;
                    // Blank ids are dropped, so `["", "a"]` gives `["a"]`, while `["", " "]`
                    // leaves nothing and the code falls back to the nux's own list.
                    if (parsedResponse != null) {
                        ImmutableList itemIds = parsedResponse.innerData.getStringList(-309210225);
                        if (itemIds != null) {
                            List ids = CollectionUtil.toList(itemIds);
                            ArrayList nonBlank = CommonUtil.newArrayList();
                            for (Object id : ids) {
                                if (!StringUtil.isBlank((String) id)) {
                                    nonBlank.add(id);
                                }
                            }
                            if (!nonBlank.isEmpty()) {
                                promptIds = nonBlank;
                            }
                        }
                    }
                    if (promptIds == null) {
                        ImmutableList fallbackIds;
                        // Unlike the item list, the filtered fallback is used even when it ends up
                        // empty.
                        if (nuxInfo != null && (fallbackIds = nuxInfo.innerData.getOptionalStringList(1081871022)) != null) {
                            List ids = CollectionUtil.toList(fallbackIds);
                            ArrayList nonBlank = CommonUtil.newArrayList();
                            for (Object id : ids) {
                                if (!StringUtil.isBlank((String) id)) {
                                    nonBlank.add(id);
                                }
                            }
                            promptIds = nonBlank;
                        } else {
                            promptIds = EmptyLists.INSTANCE;
                        }
                    }
                    PromptList prompts = PromptLists.from(promptIds);

                    ProfileNuxState fetched = null;
                    // Any other type, or an empty prompt list, yields null, and that null is still
                    // cached.
                    if (nuxType == NuxType.SLIDING_PROMPTS && !prompts.isEmpty()) {
                        String id = CommonUtil.newId();
                        fetched = new ProfileNuxState(nuxType, id, prompts);
                    }

                    // `hasFetched` is set even when cleared, so no later call sends the query
                    // again.
                    synchronized (lock) {
                        hasFetched = true;

                        if (isCleared) {
                            nuxState = null;
                        } else {
                            nuxState = fetched;
                            stateFlow.setValue(fetched);
                            nux = fetched;
                        }
                    }
                } else {
                    // A non-success result caches null, and because `hasFetched` is now true,
                    // later calls do not retry.
                    synchronized (lock) {
                        hasFetched = true;

                        nuxState = null;

                        if (!isCleared) {
                            stateFlow.setValue(null);
                        }
                    }
                }
            }
            catch (Throwable th) {
                lockedMutex.unlock(null);
                throw th;
            }
        }
        lockedMutex.unlock(null);
        return nux;
    }
}
