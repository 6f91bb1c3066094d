/*
 * Spaces out calls to endpoints that recently answered with 429, 430, 500 or 502. onResponse keeps
 * a BackoffEntry in rateLimiter's map, keyed by endpoint id, for such statuses and removes it on
 * any 2xx status. intercept reads that entry, sleeps off whatever part of its delay has not yet
 * elapsed, and then hands the chain to next. Both methods forward to next in every case.
 */
package com.facebook.distribgw.experimental.kotlin.client.impl.interceptor;

import X.BackoffEntry;
import X.BackoffEntryFactory;
import X.BackoffRegistry;
import X.BackoffUpdate;
import X.CollectionHelpers;
import X.CommonHelpers;
import X.CoroutineContinuation;
import X.Delays;
import X.ExtraStringPool;
import X.Interceptor;
import X.InterceptorChain;
import X.ListHelpers;
import X.ResultChecks;
import X.SheddingContinuation;
import X.StringPool;
import X.SuspensionMarker;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LoadSheddingInterceptor implements Interceptor {
    public static final Set retryStatusCodes = CollectionHelpers.setOf(new Integer[]{429, 430, 500, 502});
    public Interceptor next;
    public BackoffRegistry rateLimiter;

    @Override
    public final void onResponse(String endpointId, int statusCode, Map headers) {
        // Remember a backoff for throttled or failing endpoints, clear it on success
        if (retryStatusCodes.contains(statusCode)) {
            // The first header's first value is read as whole seconds and turned into
            // milliseconds, capped at 30000: "5" gives 5000 and "60" gives 30000. If that header
            // is absent or not a number, the second header is tried the same way.
            List list = (List) headers.get(StringPool.get(213));
            Long l = null;
            String str;
            Number number;
            if (list == null || (str = (String) ListHelpers.firstOrNull(list)) == null
                    || (number = CommonHelpers.parseLongOrNull(str)) == null) {
                List fallbackList = (List) headers.get(ExtraStringPool.get(119));
                if (fallbackList != null) {
                    String fallback = (String) ListHelpers.firstOrNull(fallbackList);
                    if (fallback != null) {
                        number = CommonHelpers.parseLongOrNull(fallback);
                        if (number != null) {
                            l = Math.min(number.longValue() * 1000L, 30000L);
                        }
                    }
                }
            } else {
                l = Math.min(number.longValue() * 1000L, 30000L);
            }
            // The entry is updated even when neither header parses, with l left null.
            this.rateLimiter.entries.compute(endpointId, new BackoffUpdate(new BackoffEntryFactory(l, 9), 0));
        } else if (200 <= statusCode && statusCode < 300) {
            // Only a 2xx status clears the backoff; statuses in neither set leave any entry as it
            // is.
            this.rateLimiter.entries.remove(endpointId);
        }
        this.next.onResponse(endpointId, statusCode, headers);
    }

    @Override
    public final Object intercept(InterceptorChain chain, CoroutineContinuation continuation) {
        SheddingContinuation state;
        int pendingLabel;
        if (continuation instanceof SheddingContinuation && (state = (SheddingContinuation) continuation).kind == 2
                && ((pendingLabel = state.label) & 0x80000000) != 0) {
            state.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            state = SheddingContinuation.create(this, continuation, 2);
        }
        Object result = state.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CommonHelpers.resumeStateError();
                }
                ResultChecks.rethrowIfFailure(result);
                return result;
            }
            chain = (InterceptorChain) state.savedChain;
            ResultChecks.rethrowIfFailure(result);
        } else {
            ResultChecks.rethrowIfFailure(result);
            // Wait out any remaining backoff for this endpoint before proceeding
            String endpointId = chain.getEndpointId();
            BackoffEntry entry = (BackoffEntry) this.rateLimiter.entries.get(endpointId);
            if (entry != null) {
                // For example, an entry stamped 1000 ms ago with an override of 3000 ms makes this
                // call sleep 2000 ms. Without an override, defaultDelayMs is used.
                long elapsed = System.currentTimeMillis() - entry.timestampMs;
                Number overrideDelay = entry.overrideDelayMs;
                long backoff;
                if (overrideDelay != null) {
                    backoff = overrideDelay.longValue();
                } else {
                    backoff = entry.defaultDelayMs;
                }
                if (elapsed < backoff) {
                    // The chain is saved with label 1, so a resumed sleep continues at the
                    // forwarding step below.
                    state.savedChain = chain;
                    state.label = 1;
                    if (Delays.sleep(state, backoff - elapsed) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        Interceptor nextInterceptor = this.next;
        // The saved chain is dropped before forwarding, and label 2 makes a resume return next's
        // result as is.
        state.savedChain = null;
        state.label = 2;
        Object response = nextInterceptor.intercept(chain, state);
        if (response != suspended) {
            return response;
        }
        return suspended;
    }
}
