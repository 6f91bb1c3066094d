/*
 * Runs a GraphQL query for the slide users of a session and suspends until a result arrives. The
 * constructor binds the session, an application scope and a session repository. fetchSlideUsers
 * builds parameters from the user ids, the social-context flag and the surface type, and turns
 * them into a request. It hands a query call and success and failure callbacks to a retry manager
 * running on the scope. Both callbacks share a deferred result and a completed flag, and the
 * method returns by awaiting that deferred.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.meta.mdcore.retry.MDCoreRetryManager;

import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SocialContextFetcher {
    public final UserSession session;
    public final AppScope scope;
    public final SessionRepository repository;

    public SocialContextFetcher(UserSession userSession) {
        Checks.requireParam(userSession);

        this.session = userSession;
        // The application scope is looked up by a fixed key.
        this.scope = IgApplicationScope.forKey(1212072713);
        this.repository = SessionRepository.forSession(userSession);
    }

    public final Object fetchSlideUsers(String surfaceType, List userIds, Continuation continuation, boolean fetchSocialContext) {
        UserSession userSession = this.session;
        Checks.requireValue(userSession);

        ReelMediaStore reelMediaStore = ServiceLocator.locate(userSession, 163861);
        QueryParamMap params = Helpers.newParamMap();
        QueryParamMap extraParams = Helpers.newParamMap();
        // The ids are copied into an immutable list, so later changes to the caller's list do not
        // reach the request.
        params.put("ethmu_ids", ImmutableList.copyOf(userIds));
        ParamHelpers.putBoolean(params, "fetch_social_context", fetchSocialContext);
        PandoConfig config = ComposeLambdaFactory.create(params, "surface_type", surfaceType);
        // Both parameter maps are converted to sorted TreeMaps; the extra map stays empty.
        TreeMap treeMap = RuntimeHelpers.toTreeMap(params);
        TreeMap treeMap2 = RuntimeHelpers.toTreeMap(extraParams);
        RequestExtras extras = RequestExtras.INSTANCE;
        PandoGraphQLRequest pandoGraphQLRequest = PandoRequestFactory.create(config, "BcnSlideReachabilityStatusQuery", "get_slide_users", RuntimeHelpers.emptyValues(), treeMap, treeMap2, extras);
        PendingResult pendingResult = DeferredFactory.newDeferred(continuation);
        // Starts false and is shared by the result and failure callbacks.
        AtomicBoolean completed = Helpers.newAtomicBoolean(false);
        SlideUsersQueryCall queryCall = new SlideUsersQueryCall(pandoGraphQLRequest, reelMediaStore, this);
        MDCoreRetryManager manager = MDCoreRetryManager.INSTANCE;
        AppScope appScope = this.scope;
        // Whether retries are on comes from the session's mobile config.
        boolean retryEnabled = RuntimeHelpers.getBoolean(MobileConfigs.get(userSession, false), 36328267908669472L);
        RetryResultCallback resultCallback = new RetryResultCallback(1, pendingResult, completed, this);
        ActionLambda failureAction = new ActionLambda(6, completed, pendingResult, this);
        // The query call, both callbacks and the scope go to the retry manager together, using the
        // primary strategy.
        manager.execute(null, RetryStrategies.primaryStrategy, queryCall, resultCallback, failureAction, appScope, retryEnabled);
        // The method's result comes from awaiting the deferred that both callbacks were given.
        return pendingResult.await();
    }
}
