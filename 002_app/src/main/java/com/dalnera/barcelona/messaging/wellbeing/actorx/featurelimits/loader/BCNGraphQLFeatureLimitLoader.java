/*
 * Starts a live GraphQL query for feature limits at most once per loader and feeds its results to
 * a collector. refreshFeatureLimits flips fetchStarted, so later calls return Unit at once. The
 * first call builds the request with cache settings read from mobile config. It wraps the
 * resulting flow unless it is already a SharedFlowMarker, then maps and collects it, suspending
 * while collection runs. After collection it awaits a deferred whose completion handler is given
 * this loader.
 */
package com.dalnera.barcelona.messaging.wellbeing.actorx.featurelimits.loader;

import X.CollectionHelpers;
import X.Continuation;
import X.ContinuationImpl2;
import X.CoroutineSingletons;
import X.Deferred;
import X.EntryHelpers;
import X.FeatureLimitCollector;
import X.FeatureLimitScope;
import X.Flow2;
import X.FlowWrapper;
import X.ForYouStartLambda;
import X.GraphQLRequest;
import X.ItasClientProvider;
import X.ItasContext;
import X.MappedFlow;
import X.MobileConfigProvider;
import X.MutableUiState;
import X.ParamsMap;
import X.RequestBuilder;
import X.RequestFlowFactory;
import X.RequestScope;
import X.ResultUnwrapper;
import X.SessionHelper;
import X.ShareScope;
import X.SharedFlowMarker;
import X.EmptyVariables;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoRealtimeInfoJNI;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class BCNGraphQLFeatureLimitLoader {
    public MobileConfigProvider mobileConfigProvider;
    public UserSession userSession;
    public MutableUiState featureLimitStore;
    /**
     * Set to true by the first refreshFeatureLimits call; once it is set, that method returns Unit
     * without building a request.
     */
    public AtomicBoolean fetchStarted;
    public ShareScope featureLimitCache;
    public FeatureLimitScope featureLimitScope;

    /**
     * Returns Unit when a fetch has already started. Otherwise it returns COROUTINE_SUSPENDED
     * while the flow is collected or while the final deferred is awaited.
     */
    public final Object refreshFeatureLimits(Continuation continuation) {
        ContinuationImpl2 continuationImpl2;
        int i;
        // Resume the caller's state machine if it is ours, otherwise start a new one.
        if (continuation instanceof ContinuationImpl2 && (continuationImpl2 = (ContinuationImpl2) continuation).typeId == 21 && ((i = continuationImpl2.label) & Integer.MIN_VALUE) != 0) {
            continuationImpl2.label = i - Integer.MIN_VALUE;
        } else {
            continuationImpl2 = new ContinuationImpl2(this, continuation, 21, 42);
        }
        Object obj = continuationImpl2.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts the query, label 1 resumes after collection and label 2 resumes after the
        // deferred. Any other value throws.
        int i2 = continuationImpl2.label;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw CollectionHelpers.createIllegalStateException();
                }
                ResultUnwrapper.throwOnFailure(obj);
                throw EntryHelpers.createIllegalStateException();
            }
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            // Only the first call starts the live query.
            if (this.fetchStarted.getAndSet(true)) {
                return Unit.INSTANCE;
            }
            RequestScope requestScope = SessionHelper.createRequestScope(this.userSession);
            ParamsMap newParamsMap = CollectionHelpers.newParamsMap();
            ParamsMap newParamsMap2 = CollectionHelpers.newParamsMap();
            ItasContext itasContext = ItasClientProvider.get("itas-android");
            // Both parameter maps start empty and are converted to TreeMaps for the request
            // builder, and the query is given EmptyVariables.
            TreeMap treeMap = CollectionHelpers.toTreeMap(newParamsMap);
            TreeMap treeMap2 = CollectionHelpers.toTreeMap(newParamsMap2);
            EmptyVariables emptyVariables = EmptyVariables.INSTANCE;
            GraphQLRequest request = ((GraphQLRequest) RequestBuilder.build(itasContext, PandoRealtimeInfoJNI.Companion.forLiveQuery(null), "BCNSlideFeatureLimitLiveQuery", "xfb_p92_slide_feature_limits", CollectionHelpers.newArrayList(), treeMap, treeMap2, emptyVariables)).setEnsureCacheWrite(true);
            MobileConfigProvider configProvider = this.mobileConfigProvider;
            // The max tolerated and fresh cache ages are read from mobile config. A config flag
            // then decides whether stream batching is enabled on the request.
            GraphQLRequest request2 = request.setMaxToleratedCacheAgeMs(CollectionHelpers.getLongConfig(configProvider.config, 36602484391286109L));
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) configProvider.config;
            GraphQLRequest request3 = request2.setFreshCacheAgeMs(context.Bpe(36602484391220572L));
            Flow2 flow = RequestFlowFactory.create(requestScope, context.Arc(36321009414650072L) ? request3.enableStreamBatching() : request3);
            Flow2 upstream = flow;
            // A flow that is already a SharedFlowMarker is used as is. Any other flow is wrapped
            // in a FlowWrapper that holds it as upstream.
            if (!(flow instanceof SharedFlowMarker)) {
                FlowWrapper flowWrapper = new FlowWrapper();
                flow = flowWrapper;
                flowWrapper.upstream = upstream;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            MappedFlow mappedFlow = new MappedFlow(1, this, flow);
            FeatureLimitCollector collector = new FeatureLimitCollector(this, 17);
            // The label is set before collect, so a suspension resumes this method past the
            // collection step.
            continuationImpl2.label = 1;
            if (mappedFlow.collect(collector, continuationImpl2) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Label 2 is set before the deferred is created and awaited, so a resumption lands in the
        // label 2 branch.
        continuationImpl2.label = 2;
        Deferred deferred = SessionHelper.createDeferred(continuationImpl2);
        deferred.invokeOnCompletion(new ForYouStartLambda(this, 13));
        if (deferred.await() != coroutineSingletons) {
            throw EntryHelpers.createIllegalStateException();
        }
        return coroutineSingletons;
    }
}
