/*
 * Coroutine body for a product-tab pivot fetch. It captures every request argument as final fields
 * and, when run, hands them to the repository's fetcher with the tab type fixed to
 * PivotTabType.PRODUCTS. invoke obtains a continuation through CoroutineUtils.createContinuation
 * and runs invokeSuspend with Unit, while create clones the lambda with a new continuation.
 * invokeSuspend makes one fetch call and returns Unit. No field is ever reassigned, so every clone
 * carries the same arguments.
 */
package com.dalnera.relatedadspivot.data;

import X.CoroutineUtils;
import X.PivotRequest;
import X.SuspendLambda;
import X.Continuation;
import X.ResultUtils;
import X.FeedSource;
import X.PivotOptions;
import X.ProductTabDataSource;
import X.PivotTabType;
import X.Function2;

import android.content.Context;

import com.dalnera.shopping.eligibility.api.ShoppingPivotsDestinationPolicy;

import java.util.Map;

import kotlin.Unit;

public final class ProductTabRepository$fetchV3$1 extends SuspendLambda implements Function2 {
    public final ProductTabDataSource repository;
    public final Context context;
    public final String cursor;
    public final String pivotId;
    public final String sourceId;
    public final int pageSize;
    public final PivotRequest request;
    public final Map extras;
    public final PivotOptions options;
    public final Map params;
    public final String label;
    public final String token;
    public final Long timestamp;
    public final String tag;
    public final ShoppingPivotsDestinationPolicy destinationPolicy;
    public final FeedSource feedSource;

    public ProductTabRepository$fetchV3$1(Context context, FeedSource feedSource, ProductTabDataSource repository, ShoppingPivotsDestinationPolicy destinationPolicy, PivotOptions options, PivotRequest request, Long timestamp, String cursor, String pivotId, String sourceId, String label, String token, String tag, Map extras, Map params, Continuation continuation, int pageSize) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.repository = repository;
        this.context = context;
        this.cursor = cursor;
        this.pivotId = pivotId;
        this.sourceId = sourceId;
        this.pageSize = pageSize;
        this.request = request;
        this.extras = extras;
        this.options = options;
        this.params = params;
        this.label = label;
        this.token = token;
        this.timestamp = timestamp;
        this.tag = tag;
        this.destinationPolicy = destinationPolicy;
        this.feedSource = feedSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductTabDataSource repository = this.repository;
        Context context = this.context;
        String cursor = this.cursor;
        String pivotId = this.pivotId;
        String sourceId = this.sourceId;
        int pageSize = this.pageSize;
        PivotRequest request = this.request;
        Map extras = this.extras;
        PivotOptions options = this.options;
        Map params = this.params;
        String label = this.label;
        String token = this.token;
        Long timestamp = this.timestamp;
        String tag = this.tag;
        ShoppingPivotsDestinationPolicy destinationPolicy = this.destinationPolicy;
        FeedSource feedSource = this.feedSource;
        // The constructor's argument order differs from the field order (continuation sits before
        // pageSize), so the copy must follow the constructor signature; swapping two Strings here
        // would still compile and silently mix up cursor, pivotId, sourceId and the rest.
        return new ProductTabRepository$fetchV3$1(context, feedSource, repository, destinationPolicy, options, request, timestamp, cursor, pivotId, sourceId, label, token, tag, extras, params, continuation, pageSize);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The object returned by CoroutineUtils.createContinuation is cast back to this lambda
        // type and run with Unit as its resumed value.
        return ((ProductTabRepository$fetchV3$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before any fetch starts.
        ResultUtils.throwIfFailure(obj);
        // The trailing true and false sit where the related-ads variant passes isFirstPage and
        // forceRefresh. Whatever fetch returns is discarded, and the body ends with Unit.
        this.repository.fetcher.fetch(this.context, this.feedSource, PivotTabType.PRODUCTS, this.destinationPolicy, this.options, this.request, this.timestamp, this.cursor, this.pivotId, this.sourceId, this.label, this.token, this.tag, this.extras, this.params, this.pageSize, true, false);
        return Unit.INSTANCE;
    }
}
