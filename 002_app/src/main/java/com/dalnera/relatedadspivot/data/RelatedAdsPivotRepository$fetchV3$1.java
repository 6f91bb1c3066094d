/*
 * Coroutine body for a related-ads pivot fetch. It captures the request arguments, including
 * isFirstPage and forceRefresh, as final fields and, when run, passes them to the fetcher held in
 * the repository's fetcherLazy. create copies every field into a new instance bound to the
 * supplied continuation. invoke obtains a continuation via CoroutineUtils.createContinuation and
 * runs invokeSuspend with Unit, which issues a single fetch and returns Unit.
 */
package com.dalnera.relatedadspivot.data;

import X.CoroutineUtils;
import X.PivotRequest;
import X.SuspendLambda;
import X.Continuation;
import X.ResultUtils;
import X.FeedSource;
import X.PivotOptions;
import X.Function2;
import X.PivotFeedFetcher;

import android.content.Context;

import com.dalnera.shopping.eligibility.api.ShoppingPivotsDestinationPolicy;

import java.util.Map;

import kotlin.Unit;

public final class RelatedAdsPivotRepository$fetchV3$1 extends SuspendLambda implements Function2 {
    /**
     * Only fetcherLazy is read from the repository, and its value is taken when the body runs, not
     * when the lambda is built.
     */
    public final RelatedAdsPivotRepository repository;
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
    /**
     * Both flags are forwarded unchanged as the last two fetch arguments, unlike the product-tab
     * lambda, which passes constants there.
     */
    public final boolean isFirstPage;
    public final ShoppingPivotsDestinationPolicy destinationPolicy;
    public final boolean forceRefresh;
    public final FeedSource feedSource;

    public RelatedAdsPivotRepository$fetchV3$1(Context context, FeedSource feedSource, RelatedAdsPivotRepository relatedAdsPivotRepository, ShoppingPivotsDestinationPolicy destinationPolicy, PivotOptions options, PivotRequest request, Long timestamp, String cursor, String pivotId, String sourceId, String label, String token, String tag, Map extras, Map params, Continuation continuation, int pageSize, boolean isFirstPage, boolean forceRefresh) {
        super(2, continuation);
        this.repository = relatedAdsPivotRepository;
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
        this.isFirstPage = isFirstPage;
        this.destinationPolicy = destinationPolicy;
        this.forceRefresh = forceRefresh;
        this.feedSource = feedSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RelatedAdsPivotRepository relatedAdsPivotRepository = this.repository;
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
        boolean isFirstPage = this.isFirstPage;
        ShoppingPivotsDestinationPolicy destinationPolicy = this.destinationPolicy;
        boolean forceRefresh = this.forceRefresh;
        FeedSource feedSource = this.feedSource;
        // The copy follows the constructor order, with continuation ahead of pageSize, isFirstPage
        // and forceRefresh. Many parameters share the type String or boolean, so a misplaced one
        // compiles but sends the wrong value.
        return new RelatedAdsPivotRepository$fetchV3$1(context, feedSource, relatedAdsPivotRepository, destinationPolicy, options, request, timestamp, cursor, pivotId, sourceId, label, token, tag, extras, params, continuation, pageSize, isFirstPage, forceRefresh);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RelatedAdsPivotRepository$fetchV3$1) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the fetch. The fetcher is then taken from fetcherLazy
        // and called with a null tab type, where the product-tab variant passes
        // PivotTabType.PRODUCTS.
        ResultUtils.throwIfFailure(obj);
        ((PivotFeedFetcher) this.repository.fetcherLazy.getValue()).fetch(this.context, this.feedSource, null, this.destinationPolicy, this.options, this.request, this.timestamp, this.cursor, this.pivotId, this.sourceId, this.label, this.token, this.tag, this.extras, this.params, this.pageSize, this.isFirstPage, this.forceRefresh);
        // Whatever fetch returns is dropped, and the body completes with Unit right after the
        // call.
        return Unit.INSTANCE;
    }
}
