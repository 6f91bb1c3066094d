/*
 * A Flow that transforms an upstream flow by wrapping the downstream collector rather than
 * buffering values. collect passes the upstream a CursorMappingCollector, built from the caller's
 * collector, the page cache, the feed key and the card stack key. Each upstream value thus goes
 * through that collector before reaching the caller. collect completes with Unit once the upstream
 * collection finishes, either right away or after a resume at label 1.
 */
package com.dalnera.barcelona.communitycards.consumption.data;

import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ContinuationState2;
import X.CursorMappingCollector;
import X.Flow2;
import X.FlowCollector4;
import X.PageCache;
import X.ResultUtils;

import kotlin.Unit;

public final class CommunityCardsGraphQLPageCache$observeFeedCardStack$$inlined$map$1 implements Flow2 {
    public final Flow2 upstream;
    public final PageCache pageCache;
    public final String cardStackKey;
    public final String feedKey;

    /**
     * The upstream flow is the last constructor argument but the first field stored; str maps to
     * cardStackKey and str2 maps to feedKey.
     */
    public CommunityCardsGraphQLPageCache$observeFeedCardStack$$inlined$map$1(PageCache pageCache, String str, String str2, Flow2 flow2) {
        this.upstream = flow2;
        this.pageCache = pageCache;
        this.cardStackKey = str;
        this.feedKey = str2;
    }

    @Override
    public final Object collect(FlowCollector4 flowCollector4, Continuation continuation) {
        ContinuationState2 continuationState2;
        if (continuation instanceof ContinuationState2
                && ((ContinuationState2) continuation).$t == 37
                && (((ContinuationState2) continuation).A00 & Integer.MIN_VALUE) != 0) {
            continuationState2 = (ContinuationState2) continuation;
            continuationState2.A00 -= Integer.MIN_VALUE;
        } else {
            continuationState2 = new ContinuationState2(this, continuation, 37);
        }
        Object obj = continuationState2.A02;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = continuationState2.A00;
        if (i == 0) {
            ResultUtils.A01(obj);

            continuationState2.A00 = 1;
            // feedKey is passed before cardStackKey here, which is the reverse of the constructor
            // order, so the positions must match CursorMappingCollector's parameters.
            Object emit = this.upstream.collect(new CursorMappingCollector(flowCollector4, this.pageCache, this.feedKey, this.cardStackKey, 0), continuationState2);
            // Any return other than the suspension marker means the upstream collection already
            // finished, so Unit is returned directly.
            if (emit != coroutineSingletons) {
                return Unit.INSTANCE;
            }
            return coroutineSingletons;
        }
        if (i == 1) {
            ResultUtils.A01(obj);
            return Unit.INSTANCE;
        }
        throw CoroutineUtils.A0b();
    }
}
