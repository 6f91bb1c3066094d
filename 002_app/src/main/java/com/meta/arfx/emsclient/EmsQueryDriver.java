/*
 * Fetches an element through EmsService using resumable step functions. Each function keeps its
 * progress in a continuation frame whose label names the step to resume at. Each returns
 * COROUTINE_SUSPENDED whenever a service call suspends. acquire is the entry point: it either
 * hands the whole request to acquireWithRetry, or runs a timed query, then a zero-timeout request,
 * then one timed retry for matched cancellations. queryOrCancel wraps a single timed execute and
 * turns a CancellationException into a CancelledResult value. Results are tagged with a status by
 * EmsResultMapper.map and checked with EmsResultMapper.isAcceptable against the caller's
 * predicate, which decides whether to stop or send the next request.
 */
package com.meta.arfx.emsclient;

import X.AcquireRetryBlock;
import X.AcquireWithRetryContinuation;
import X.CachedFieldReader;
import X.CancelledResult;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CountedResult;
import X.ElementRequest;
import X.EmsResult;
import X.EmsResultMapper;
import X.EmsService;
import X.EmsTimeoutConfig;
import X.IntConstants;
import X.MappedResult;
import X.QueryRequest;
import X.ResolveElementContinuation;
import X.ResolveListContinuation;
import X.ResultMapping;
import X.ResultUtils;
import X.TimeUtils;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class EmsQueryDriver {
    /**
     * Scope that enables acquire's delegation to acquireWithRetry; when it is null that path is
     * skipped. It is also the scope in which acquireWithRetry launches its background block.
     */
    public final CoroutineScopeHolder context;
    /**
     * Tested through TimeUtils.matches against the cause of a CancelledResult; only a matching
     * cause leads acquire to its final timed retry.
     */
    public final Function1 failureMatcher;
    public final EmsService service;

    public EmsQueryDriver(EmsService emsService, Function1 failureMatcher, CoroutineScopeHolder coroutineScopeHolder) {
        this.service = emsService;
        this.failureMatcher = failureMatcher;
        this.context = coroutineScopeHolder;
    }

    /**
     * The one timeout value fills both timeoutMs and deadlineMs, and any nonzero cancelable means
     * true. For example, buildRequest(0, 0, 500) gives count 0, not cancelable, and timeout and
     * deadline 500. Every caller except queryOrCancel passes 0L here.
     */
    public static QueryRequest buildRequest(Integer count, int cancelable, long timeout) {
        QueryRequest request = new QueryRequest();
        request.timeoutMs = timeout;
        request.deadlineMs = timeout;
        request.cancelable = cancelable != 0;
        request.count = count;
        return request;
    }

    /**
     * Runs one timed query bounded by timeout and tags it WITHIN_LIMIT or OVER_LIMIT, returning it
     * if the predicate accepts it; an accepted over-limit result also starts a background
     * AcquireRetryBlock. Otherwise it sends one more request sized by overrideCount, or by
     * defaultCount when unset, and returns that result mapped as DEFAULT. Label 1 resumes after
     * the timed query and label 2 after the second request.
     */
    public static final Object acquireWithRetry(ElementRequest elementRequest, EmsQueryDriver emsQueryDriver,
            ResultMapping resultMapping, String cursor, Continuation continuation, Function1 predicate,
            CoroutineScopeHolder coroutineScopeHolder, long timeout) {
        AcquireWithRetryContinuation frame;
        int label;
        // A frame of this class with kind 2 and the sign bit of label set means this function is
        // being resumed, and clearing the bit restores the step number. Any other continuation
        // belongs to the caller, so a fresh frame wraps it.
        if (continuation instanceof AcquireWithRetryContinuation
                && (frame = (AcquireWithRetryContinuation) continuation).kind == 2
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new AcquireWithRetryContinuation(emsQueryDriver, continuation, 2);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        boolean withinLimit = true;
        EmsTimeoutConfig config;
        Object request;
        // Label 0 is the first entry, while labels 1 and 2 resume after the matching suspended
        // call and reload the locals saved in the frame; no other label can occur.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.unreachable();
                }
                // Label 2 keeps only the mapping, since the second request's result is mapped and
                // returned directly.
                resultMapping = (ResultMapping) frame.mapping;
                ResultUtils.throwOnFailure(result);
                return EmsResultMapper.map((EmsResult) result, resultMapping, IntConstants.DEFAULT);
            }
            // Label 1 restores every local saved before the timed query, so the classification
            // below sees the same values as a run that never suspended.
            timeout = frame.timeoutMs;
            request = frame.queryRequest;
            config = (EmsTimeoutConfig) frame.config;
            predicate = (Function1) frame.predicate;
            cursor = (String) frame.cursor;
            coroutineScopeHolder = (CoroutineScopeHolder) frame.scope;
            resultMapping = (ResultMapping) frame.mapping;
            elementRequest = (ElementRequest) frame.request;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            config = elementRequest.config;
            // This request is not sent here, because queryOrCancel builds its own timed request;
            // it is only handed to the background block below.
            request = buildRequest(config.defaultCount, config.cancelable ? 1 : 0, 0L);
            Object key = elementRequest.key;
            // Every local read after resumption is saved and the label is set to 1 before the
            // call, so a suspension resumes at the classification step.
            frame.request = elementRequest;
            frame.mapping = resultMapping;
            frame.scope = coroutineScopeHolder;
            frame.cursor = cursor;
            frame.predicate = predicate;
            frame.config = config;
            frame.queryRequest = request;
            frame.timeoutMs = timeout;
            frame.label = 1;
            result = queryOrCancel(emsQueryDriver, key, cursor, frame, timeout);
            if (result == suspended) {
                return suspended;
            }
        }
        // Example: with config.timeoutMs 100, a CountedResult whose count is 80 is tagged
        // WITHIN_LIMIT. A count of 150, a null count, or any other result type is tagged
        // OVER_LIMIT and clears withinLimit.
        EmsResult emsResult = (EmsResult) result;
        Number count;
        Integer status;
        if (emsResult instanceof CountedResult && (count = ((CountedResult) emsResult).count) != null
                && count.longValue() <= config.timeoutMs) {
            status = IntConstants.WITHIN_LIMIT;
        } else {
            withinLimit = false;
            status = IntConstants.OVER_LIMIT;
        }
        MappedResult mapped = EmsResultMapper.map(emsResult, resultMapping, status);
        // Acceptability is judged against the caller's timeout, not config.timeoutMs.
        if (EmsResultMapper.isAcceptable(mapped, predicate, timeout)) {
            if (!withinLimit) {
                // Query again in the background when the result was not within the configured limit
                CoroutineUtils.launch(new AcquireRetryBlock(request, emsQueryDriver, elementRequest, cursor, null, 7),
                        coroutineScopeHolder);
            }
            return mapped;
        }
        // overrideCount wins when set: with overrideCount 20 and defaultCount 5 the request asks
        // for 20, and with no override it asks for 5. The call goes straight to service.execute
        // rather than through queryOrCancel, so a CancellationException here is not turned into a
        // CancelledResult.
        Integer overrideCount = config.overrideCount;
        QueryRequest retryRequest = buildRequest(overrideCount == null ? config.defaultCount : overrideCount,
                config.cancelable ? 1 : 0, 0L);
        EmsService emsService = emsQueryDriver.service;
        Object key = elementRequest.key;
        // Only the mapping is read after resuming at label 2, so the other saved references are
        // cleared.
        frame.request = null;
        frame.mapping = resultMapping;
        frame.scope = null;
        frame.cursor = null;
        frame.predicate = null;
        frame.config = null;
        frame.queryRequest = null;
        frame.timeoutMs = timeout;
        frame.label = 2;
        result = emsService.execute(retryRequest, key, cursor, frame);
        if (result == suspended) {
            return suspended;
        }
        return EmsResultMapper.map((EmsResult) result, resultMapping, IntConstants.DEFAULT);
    }

    /**
     * Sends one request with count 0, not cancelable, and the given timeout as both timeout and
     * deadline, then returns the raw service result. A CancellationException from the call, or
     * from rethrowing a resumed result at label 1, becomes a CancelledResult carrying that
     * exception as its cause, so callers see cancellation as a value.
     */
    public static final Object queryOrCancel(EmsQueryDriver emsQueryDriver, Object key, String cursor,
            Continuation continuation, long timeout) {
        ResolveListContinuation frame;
        int label;
        // Same resumption test as in acquireWithRetry, using kind 65.
        if (continuation instanceof ResolveListContinuation
                && (frame = (ResolveListContinuation) continuation).kind == 65
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ResolveListContinuation.create(emsQueryDriver, continuation, 65);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        CancellationException cancellation;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unreachable();
            }
            // At label 1 the service result arrives through the frame; the try lets a cancellation
            // surfacing here be converted just like one thrown synchronously.
            try {
                ResultUtils.throwOnFailure(result);
                return result;
            } catch (CancellationException e) {
                cancellation = e;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                EmsService emsService = emsQueryDriver.service;
                QueryRequest request = buildRequest(0, 0, timeout);
                // The label is set before the call so that a suspension resumes in the label-1
                // branch.
                frame.label = 1;
                Object response = emsService.execute(request, key, cursor, frame);
                if (response == suspended) {
                    return suspended;
                }
                return response;
            } catch (CancellationException e) {
                cancellation = e;
            }
        }
        // A cancelled query is reported as a result instead of being rethrown
        CachedFieldReader.reset(frame);
        CancelledResult cancelledResult = new CancelledResult();
        cancelledResult.cause = cancellation;
        return cancelledResult;
    }

    /**
     * Entry point. Label 1 follows acquireWithRetry and returns its result unchanged. Label 2
     * follows the timed queryOrCancel, label 3 follows the zero-timeout execute, and label 4
     * follows the final timed retry. The labeled blocks retry, queried and query let each resumed
     * step jump to the code after its own call.
     */
    public final Object acquire(ElementRequest elementRequest, ResultMapping resultMapping, String cursor,
            Continuation continuation, Function1 predicate) {
        ResolveElementContinuation frame;
        int label;
        if (continuation instanceof ResolveElementContinuation
                && (frame = (ResolveElementContinuation) continuation).kind == 5
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ResolveElementContinuation(this, continuation, 5, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Number limit;
        Object mappedResult;
        retry: {
            queried: {
                EmsTimeoutConfig config;
                query: {
                    if (state != 0) {
                        if (state == 1) {
                            ResultUtils.throwOnFailure(result);
                            return result;
                        }
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    throw CoroutineUtils.unreachable();
                                }
                                // At label 4, mappedResult is the DEFAULT-mapped zero-timeout
                                // result, kept so it can be returned if the retry is rejected.
                                mappedResult = frame.mappedResult;
                                limit = (Number) frame.limit;
                                predicate = (Function1) frame.predicate;
                                resultMapping = (ResultMapping) frame.mapping;
                                ResultUtils.throwOnFailure(result);
                                break retry;
                            }
                            // Label 3 reloads no config, because config was cleared before the
                            // zero-timeout call and nothing after it reads config.
                            limit = (Number) frame.limit;
                            predicate = (Function1) frame.predicate;
                            cursor = (String) frame.cursor;
                            resultMapping = (ResultMapping) frame.mapping;
                            elementRequest = (ElementRequest) frame.request;
                            ResultUtils.throwOnFailure(result);
                            break queried;
                        }
                        // Label 2 restores everything saved before the timed query, including
                        // config, which the acceptability check below needs.
                        limit = (Number) frame.limit;
                        config = (EmsTimeoutConfig) frame.config;
                        predicate = (Function1) frame.predicate;
                        cursor = (String) frame.cursor;
                        resultMapping = (ResultMapping) frame.mapping;
                        elementRequest = (ElementRequest) frame.request;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        config = elementRequest.config;
                        // limit may be null. A null limit disables both the acquireWithRetry path
                        // and the final retry, and only a non-null limit reaches the label-4 step.
                        limit = config.limit;
                        CoroutineScopeHolder coroutineScopeHolder = context;
                        // With a scope available the fallback path handles the whole request
                        if (config.allowFallback && coroutineScopeHolder != null && limit != null) {
                            // The limit becomes acquireWithRetry's timeout. The frame fields are
                            // cleared because label 1 only returns the delegated result.
                            long longValue = limit.longValue();
                            frame.request = null;
                            frame.mapping = null;
                            frame.cursor = null;
                            frame.predicate = null;
                            frame.config = null;
                            frame.limit = null;
                            frame.label = 1;
                            Object acquired = acquireWithRetry(elementRequest, this, resultMapping, cursor, frame,
                                    predicate, coroutineScopeHolder, longValue);
                            if (acquired == suspended) {
                                return suspended;
                            }
                            return acquired;
                        }
                        // A timeout of zero or less skips the timed query entirely; for example,
                        // timeoutMs 0 jumps straight to the zero-timeout request.
                        long timeout = config.timeoutMs;
                        if (timeout <= 0L) {
                            break query;
                        }
                        Object key = elementRequest.key;
                        frame.request = elementRequest;
                        frame.mapping = resultMapping;
                        frame.cursor = cursor;
                        frame.predicate = predicate;
                        frame.config = config;
                        frame.limit = limit;
                        frame.label = 2;
                        result = queryOrCancel(this, key, cursor, frame, timeout);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // A timed result is tagged WITHIN_LIMIT and returned only if the predicate
                    // accepts it under config.timeoutMs; otherwise control falls through to the
                    // next request.
                    MappedResult mapped = EmsResultMapper.map((EmsResult) result, resultMapping, IntConstants.WITHIN_LIMIT);
                    if (EmsResultMapper.isAcceptable(mapped, predicate, config.timeoutMs)) {
                        return mapped;
                    }
                }
                // This request uses defaultCount with timeout 0. config is cleared in the frame
                // because nothing after label 3 reads it.
                EmsService emsService = service;
                Object key = elementRequest.key;
                QueryRequest request = buildRequest(config.defaultCount, config.cancelable ? 1 : 0, 0L);
                frame.request = elementRequest;
                frame.mapping = resultMapping;
                frame.cursor = cursor;
                frame.predicate = predicate;
                frame.config = null;
                frame.limit = limit;
                frame.label = 3;
                result = emsService.execute(request, key, cursor, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The result is mapped as DEFAULT and returned unless a limit is set and the service
            // reported a CancelledResult.
            EmsResult emsResult = (EmsResult) result;
            mappedResult = EmsResultMapper.map(emsResult, resultMapping, IntConstants.DEFAULT);
            if (limit == null || !(emsResult instanceof CancelledResult)) {
                return mappedResult;
            }
            // Only cancellations accepted by the failure matcher are retried
            if (!TimeUtils.matches(((CancelledResult) emsResult).cause, failureMatcher)) {
                return mappedResult;
            }
            // Final retry: a timed query bounded by limit. mappedResult is saved so it can still
            // be returned after resumption.
            Object key = elementRequest.key;
            long longValue = limit.longValue();
            frame.request = null;
            frame.mapping = resultMapping;
            frame.cursor = null;
            frame.predicate = predicate;
            frame.config = null;
            frame.limit = limit;
            frame.mappedResult = mappedResult;
            frame.label = 4;
            result = queryOrCancel(this, key, cursor, frame, longValue);
            if (result == suspended) {
                return suspended;
            }
        }
        // The retry is tagged OVER_LIMIT; if the predicate rejects it, the earlier DEFAULT-mapped
        // result is returned in its place.
        MappedResult retried = EmsResultMapper.map((EmsResult) result, resultMapping, IntConstants.OVER_LIMIT);
        if (EmsResultMapper.isAcceptable(retried, predicate, limit.longValue())) {
            return retried;
        }
        return mappedResult;
    }
}
