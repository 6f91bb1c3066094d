/*
 * Fetches a fresh render URL for a link through LinkFetchUtil and limits repeat requests across
 * the process. A shared map records, for each URL, the SystemClock.elapsedRealtime time of its
 * last request. A null URL, or one already requested and not yet removed as stale, yields null
 * with no network call. A fetch Exception is logged and also yields null. INSTANCE and the static
 * map are shared by all callers, and this method only touches the map while holding its lock.
 */
package com.dalnera.barcelona.glimmer.ui;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.Logger;
import X.CollectionUtils2;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.ListUtils;
import X.LoadSuggestionsContinuation;
import X.StaleEntryPredicate;

import android.os.SystemClock;

import com.dalnera.barcelona.linkpreview.api.LinkFetchUtil;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.HashMap;

public final class GizmoRenderUrlRefresher {
    public static final GizmoRenderUrlRefresher INSTANCE = new GizmoRenderUrlRefresher(0);
    /**
     * Keys are URL strings and values are request times. Stale entries are pruned at the start of
     * each call.
     */
    public static final HashMap requestTimes = CollectionHelper.newHashMap();

    public GizmoRenderUrlRefresher() {}

    public final Object refresh(UserSession userSession, String str, Continuation completion) {
        LoadSuggestionsContinuation continuation;
        // A LoadSuggestionsContinuation tagged 40 with its high label bit set is being resumed and
        // is reused. Otherwise a new one is created around completion.
        if (completion instanceof LoadSuggestionsContinuation && ((LoadSuggestionsContinuation) completion).$t == 40) {
            continuation = (LoadSuggestionsContinuation) completion;
            int flags = continuation.label;
            if ((flags & 0x80000000) != 0) {
                continuation.label = flags - Integer.MIN_VALUE;
            } else {
                continuation = LoadSuggestionsContinuation.create(this, completion, 40);
            }
        } else {
            continuation = LoadSuggestionsContinuation.create(this, completion, 40);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeException();
            }
        } else {
            ResultUtils.throwOnFailure(result);
            if (str == null) {
                return null;
            }
            // Each URL is refreshed only once until its entry goes stale.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AbstractMap map = requestTimes;
            boolean shouldRefresh;
            synchronized (map) {
                // Pruning and the check-and-insert run under one lock, so two concurrent calls for
                // the same URL cannot both decide to fetch.
                ListUtils.filterInPlace(CollectionUtils2.entries(map), new StaleEntryPredicate(elapsedRealtime, 35), true);
                if (map.containsKey(str)) {
                    shouldRefresh = false;
                } else {
                    // The time is recorded before fetching, so even a failed or empty fetch blocks
                    // another request for this URL until StaleEntryPredicate removes the entry.
                    map.put(str, elapsedRealtime);
                    shouldRefresh = true;
                }
            }
            if (!shouldRefresh) {
                return null;
            }
        }
        try {
            if (state != 0) {
                ResultUtils.throwOnFailure(result);
            } else {
                LinkFetchUtil linkFetchUtil = LinkFetchUtil.INSTANCE;
                continuation.label = 1;
                result = linkFetchUtil.fetch(userSession, str, continuation);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            GlimmerAttachmentModel model = (GlimmerAttachmentModel) result;
            if (model != null) {
                return model.renderUrl;
            }
            return null;
        } catch (Exception e) {
            // Any Exception from the fetch, after the CachedFieldReader.rethrowIfCancelled check
            // on the continuation, is logged and turned into a null result instead of being
            // propagated.
            CachedFieldReader.rethrowIfCancelled(continuation);
            Logger.logException("GizmoRenderUrlRefresher", "Could not refresh a gizmo render URL", e);
            return null;
        }
    }

    public GizmoRenderUrlRefresher(int unused) {}
}
