/*
 * Sends GraphQL requests for the user session held in userSession. One query asks whether a user
 * is subscribed and reports back through callbacks. One suspending mutation mutes or unmutes a
 * creator's stories teaser. The mutation method is a coroutine state machine: a continuation
 * object stores the creator id, the muted flag and a label, so the method can resume after the
 * executor's await, unwrap the result and log on success. userSession must be set before either
 * method runs, because both fetch their executor from it.
 */
package com.dalnera.fanclub.api;

import X.CoroutineUtils;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.CoroutineUtils2;
import X.GraphQlInputBuilder;
import X.CallInputFactory;
import X.ErrorResult;
import X.CallInput;
import X._02bn;
import X._02ed;
import X.SubscriptionCallback;
import X.ResultUtils;
import X.RequestContext;
import X.RequestPolicy;
import X.SuccessResult2;
import X.Result3;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.RequestContextFactory;
import X.TeaserLogger;
import X.Preconditions;
import X.SubscriptionListener;
import X.SubscriptionErrorHandler;
import X.StoriesTeaserContinuation;
import X.MuteStoriesTeaserMutation;
import X.UnmuteStoriesTeaserMutation;
import X.IsUserSubscribedQuery;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.TreeMap;

public final class FanClubApi {
    /**
     * Public and mutable, with no constructor to set it. Both methods read it when they run to get
     * the GraphQL executor, and the mutation also passes it to TeaserLogger.
     */
    public UserSession userSession;

    /**
     * Does not block or suspend. It builds the request, hands it to the session's executor and
     * returns at once. The outcome reaches subscriptionCallback through the two wrappers built
     * below, and both wrap the same callback.
     */
    public final void isUserSubscribedToCreator(final SubscriptionCallback subscriptionCallback, final String s) {
        // A null user id fails here, before any request object is built.
        Preconditions.checkNotNullParameter(s, 0);
        final ParamsBuilder paramsBuilder = CoroutineUtils.newParamsBuilder();
        final ParamsBuilder paramsBuilder2 = CoroutineUtils.newParamsBuilder();
        paramsBuilder.put("user_id", s);
        paramsBuilder.put("creator_id", "");
        final RequestContext requestContext = RequestContextFactory.create();
        // Both builders are turned into TreeMaps, so keys are sorted. The second builder is never
        // filled, so map1 is built from an empty builder.
        final TreeMap map = CoroutineUtils.toTreeMap(paramsBuilder);
        final TreeMap map1 = CoroutineUtils.toTreeMap(paramsBuilder2);
        final IsUserSubscribedQuery query = IsUserSubscribedQuery.INSTANCE;
        // The operation name, the root field, both maps and the singleton query descriptor
        // together make up the request that is sent.
        final PandoGraphQLRequest request = GraphQLRequestBuilder.buildQuery(requestContext, "IsUserSubscribedToCreatorIGID",
                "xig_is_user_subscribed_to_creator_igid", CoroutineUtils.defaultOptions(), map, map1, query);
        final GraphQlExecutor executor = CoroutineUtils2.getGraphQlExecutor(this.userSession);
        final SubscriptionErrorHandler subscriptionErrorHandler = new SubscriptionErrorHandler(subscriptionCallback, 12);
        // The request goes out with the default request policy; the listener and the error handler
        // are the only way results come back.
        executor.execute(new SubscriptionListener(subscriptionCallback, 5), subscriptionErrorHandler, request,
                RequestPolicy.defaultPolicy());
    }

    /**
     * Returns COROUTINE_SUSPENDED while the await is pending, otherwise the final Result3 outcome.
     * b true sends the mute mutation (label 1) and b false the unmute mutation (label 2). On
     * resume, the creator id and flag are restored from the continuation rather than taken from
     * the arguments.
     */
    public final Object setStoriesTeaserMuted(String s, _02bn continuation, boolean b) {
        String creatorId = s;
        StoriesTeaserContinuation storiesTeaserContinuation;
        int label;
        // Reuse the continuation when resuming this call, otherwise start a new one
        if (continuation instanceof StoriesTeaserContinuation
                && (storiesTeaserContinuation = (StoriesTeaserContinuation) continuation).$t == 6
                && ((label = storiesTeaserContinuation.label) & 0x80000000) != 0) {
            // A set high bit in label marks a call that is resuming this continuation. Subtracting
            // Integer.MIN_VALUE clears that bit: 0x80000002 becomes 2, the unmute resume state.
            // The $t == 6 test keeps continuations of other methods that share this class from
            // being reused.
            storiesTeaserContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // First entry: a fresh continuation wraps the caller's continuation with tag 6, which
            // matches the reuse test above.
            storiesTeaserContinuation = new StoriesTeaserContinuation(this, continuation, 6);
        }
        // On resume this holds the value the await delivered. On first entry it is whatever the
        // new continuation starts with.
        Object result = storiesTeaserContinuation.result;
        Object outcome = _02ed.COROUTINE_SUSPENDED;
        int state = storiesTeaserContinuation.label;
        // Labelled blocks replace goto. Leaving "unmuted" jumps to the unmute result handling, and
        // leaving "done" jumps to the final success check.
        done: {
            unmuted: {
                // State 0 is the first entry, 1 is the resume after the mute await and 2 is the
                // resume after the unmute await. Any other label throws.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CoroutineUtils.illegalCoroutineState();
                        }
                        // Restoring from the continuation makes the later log call use the values
                        // saved before suspension.
                        b = storiesTeaserContinuation.muted;
                        creatorId = (String) storiesTeaserContinuation.creatorId;
                        // Rethrows if the await finished with a failure, so a failed call never
                        // reaches the Result3 cast.
                        ResultUtils.throwOnFailure(result);
                        break unmuted;
                    }
                    b = storiesTeaserContinuation.muted;
                    creatorId = (String) storiesTeaserContinuation.creatorId;
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    final CallInputFactory callInputFactory = GraphQlCallInput.A02;
                    Preconditions.checkNotNullParameter(s, 0);
                    // The creator id becomes a call input field "creator_id", which the next steps
                    // nest under the variable "input".
                    final CallInput callInput = CachedFieldReader.newCallInput(callInputFactory, s, "creator_id");
                    final GraphQlExecutor executor = CoroutineUtils2.getGraphQlExecutor(this.userSession);
                    final ParamsBuilder paramsBuilder = CoroutineUtils.newParamsBuilder();
                    final ParamsBuilder paramsBuilder2 = CoroutineUtils.newParamsBuilder();
                    final GraphQlCallInput input = paramsBuilder.callInput;
                    final RequestContext requestContext = GraphQlInputBuilder.buildInput(callInput, input, "input");
                    // The variables map is read from the same call input object that buildInput
                    // was given, so it is taken only after that call.
                    final TreeMap map = input.A04();
                    final TreeMap map1 = CoroutineUtils.toTreeMap(paramsBuilder2);
                    if (!b) {
                        final UnmuteStoriesTeaserMutation unmuteMutation = UnmuteStoriesTeaserMutation.INSTANCE;
                        final PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(requestContext,
                                "IGSubscriptionsUnmuteStoriesTeaser", "xdt_unmute_stories_teaser_mutation",
                                CoroutineUtils.defaultOptions(), map, map1, unmuteMutation);
                        // Saving the id, flag and label before await is what lets the state 2
                        // branch rebuild its locals if the call suspends.
                        storiesTeaserContinuation.creatorId = s;
                        storiesTeaserContinuation.muted = b;
                        storiesTeaserContinuation.label = 2;
                        result = IgGraphQLQueryExecutorExtensionsKt.await(executor, request, storiesTeaserContinuation);
                        // If await suspended, the sentinel goes back up the chain, and this method
                        // runs again later in state 2.
                        if (result == outcome) {
                            return outcome;
                        }
                        break unmuted;
                    }
                    // Reached only when b is true.
                    final MuteStoriesTeaserMutation muteMutation = MuteStoriesTeaserMutation.INSTANCE;
                    final PandoGraphQLRequest request = GraphQLRequestBuilder.buildMutation(requestContext,
                            "IGSubscriptionsMuteStoriesTeaser", "xdt_mute_stories_teaser_mutation",
                            CoroutineUtils.defaultOptions(), map, map1, muteMutation);
                    storiesTeaserContinuation.creatorId = s;
                    storiesTeaserContinuation.muted = b;
                    // Label 1 sends the resumed call into the state 1 branch, which falls through
                    // to the handling below.
                    storiesTeaserContinuation.label = 1;
                    result = IgGraphQLQueryExecutorExtensionsKt.await(executor, request, storiesTeaserContinuation);
                    if (result == outcome) {
                        return outcome;
                    }
                }
                // Success is unwrapped and mapped. ErrorResult is passed on unchanged. Any other
                // Result3 subtype throws.
                outcome = (Result3) result;
                if (!(outcome instanceof SuccessResult2)) {
                    if (!(outcome instanceof ErrorResult)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                    break done;
                }
                outcome = ResultUnwrapper.mapSuccess(ResultUnwrapper.unwrap(outcome));
                break done;
            }
            // Same handling as the mute path, for the unmute result.
            outcome = (Result3) result;
            if (!(outcome instanceof SuccessResult2)) {
                if (!(outcome instanceof ErrorResult)) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
            } else {
                outcome = ResultUnwrapper.mapSuccess(ResultUnwrapper.unwrap(outcome));
            }
        }
        // Logging happens only for success, using the restored muted flag and creator id. Errors
        // are returned without logging.
        if (outcome instanceof SuccessResult2) {
            TeaserLogger.log(this.userSession, null, null, null, null, null, null, b, creatorId);
            return outcome;
        }
        return outcome;
    }
}
