/*
 * Sends the set-longform-subscription-preference mutation for a target user and reports whether
 * the response carries a subscription node. setSubscriptionPreference is a resumable coroutine
 * state machine. Its first entry builds and sends the request and may return the suspension
 * marker. A later resume with the response re-enters at label 1 to read the result. The GraphQL
 * client comes from requestProvider, which only the no-argument constructor sets. Cancellation is
 * rethrown, while any other exception yields false.
 */
package com.dalnera.user.favorite.graphql;

import X.CommonUtils;
import X.CoroutineContinuation;
import X.CoroutineResults;
import X.EnumMappings;
import X.FetchFailure;
import X.FetchResult;
import X.FetchSuccess;
import X.GraphQlCalls;
import X.GraphQlClient;
import X.GraphQlRequest;
import X.GraphQlTreeModel;
import X.GroupedFunction;
import X.InputParams;
import X.LongformModelFactory;
import X.LongformPreference;
import X.LongformResponse;
import X.MiscUtils;
import X.MutationCallInput;
import X.NullChecks;
import X.NullSentinel;
import X.PreferenceNode;
import X.QueryBuilders;
import X.QueryConfig;
import X.RequestBuilders;
import X.ResultUnwrapper;
import X.SharedContinuation;
import X.SubscriptionNode;
import X.SuspendState;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class GraphQLLongformSubscriptionWriter {
    /**
     * Maps a UserSession to the GraphQlClient used for the mutation; it must be set before
     * setSubscriptionPreference runs.
     */
    public Function1 requestProvider;

    public GraphQLLongformSubscriptionWriter() {
        GroupedFunction function = new GroupedFunction(69);
        requestProvider = function;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Returns a Boolean outcome or COROUTINE_SUSPENDED; the caller resumes it by passing back the
     * same continuation.
     */
    public final Object setSubscriptionPreference(LongformPreference longformPreference, UserSession userSession, String targetUserId, CoroutineContinuation continuation) {
        boolean isOwnContinuation;
        if (continuation instanceof SharedContinuation) {
            int typeId = ((SharedContinuation) continuation).typeId;
            isOwnContinuation = true;
            if (typeId != 43) {
                isOwnContinuation = false;
            }
        } else {
            isOwnContinuation = false;
        }
        SharedContinuation sharedContinuation;
        // A continuation with typeId 43 whose label has the high bit set is this method's own
        // frame being resumed, so the bit is cleared and the frame reused. Anything else,
        // including the caller's own continuation, gets a new frame that wraps it.
        if (isOwnContinuation) {
            sharedContinuation = (SharedContinuation) continuation;
            int currentLabel = sharedContinuation.label;
            if ((currentLabel & 0x80000000) != 0) {
                sharedContinuation.label = currentLabel - Integer.MIN_VALUE;
            } else {
                sharedContinuation = SharedContinuation.create(this, continuation, 43);
            }
        } else {
            sharedContinuation = SharedContinuation.create(this, continuation, 43);
        }
        Object result = sharedContinuation.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int label = sharedContinuation.label;
        boolean hasSubscription = true;
        boolean outcome = false;
        // Label 1 means the request was sent and the response now sits in result; any other
        // nonzero label is an invalid resume.
        if (label != 0) {
            if (label != 1) {
                throw CommonUtils.resumeError();
            }
            try {
                // A failed response is thrown here, and the catch turns it into false unless it is
                // a cancellation.
                CoroutineResults.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return outcome;
            }
        } else {
            CoroutineResults.throwOnFailure(result);
            // Mapping indexes 1, 2 and 3 select "all", "default" and "none"; any other index sends
            // nothing and returns false. For example, index 2 sends preference "default" together
            // with the given target_user_id.
            int preferenceIndex = EnumMappings.mappingIndex(longformPreference, 0);
            String preferenceValue;
            if (preferenceIndex != 1) {
                if (preferenceIndex != 2) {
                    if (preferenceIndex != 3) {
                        preferenceValue = null;
                    } else {
                        preferenceValue = "none";
                    }
                } else {
                    preferenceValue = "default";
                }
            } else {
                preferenceValue = "all";
            }
            if (preferenceValue == null) {
                return false;
            }
            // Only input goes through buildQuery with the variables; emptyInput contributes just
            // its own map to the request builder.
            GraphQlCallInput input = new MutationCallInput(249);
            GraphQlCallInput emptyInput = new MutationCallInput(249);
            NullChecks.checkParameter(targetUserId, 1);
            InputParams params = MiscUtils.newInputParams(GraphQlCallInput.A02, preferenceValue, "preference");
            InputParams.put(params, targetUserId, "target_user_id");
            QueryConfig query = QueryBuilders.buildQuery(params, input, "data");
            TreeMap map = input.A04();
            TreeMap map1 = emptyInput.A04();
            LongformModelFactory factory = LongformModelFactory.INSTANCE;
            GraphQlRequest request = ((GraphQlRequest) RequestBuilders.buildMutation(query, "LongformSubscriptionPreferenceMutation",
                    "xig_set_longform_subscription_preference", CommonUtils.newEmptyList(), map, map1, factory)).setRequestPurpose(2);
            try {
                GraphQlClient client = (GraphQlClient) requestProvider.invoke(userSession);
                // The label is set before the call so that a resume after suspension lands in the
                // label-1 branch with the response.
                sharedContinuation.label = 1;
                result = GraphQlCalls.execute(client, request, sharedContinuation);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return outcome;
            }
        }
        // Both a result that arrived without suspending and a resumed one reach this point.
        try {
            FetchResult fetchResult = (FetchResult) result;
            // Success yields true only when a subscription node sits under the preference node. A
            // null response, a missing preference node, a missing subscription node or a
            // FetchFailure all yield false.
            if (fetchResult instanceof FetchSuccess) {
                GraphQlTreeModel response = (LongformResponse) ResultUnwrapper.unwrap(fetchResult);
                SubscriptionNode subscriptionNode;
                if (response != null) {
                    // Read the field from the model cache, parsing and caching it on a miss
                    GraphQLData innerData = response.innerData;
                    Class responseClass = response.getClass();
                    Object cachedPreference = innerData.BTN(1303297668, responseClass);
                    PreferenceNode parsedPreference = null;
                    if (cachedPreference != null) {
                        // A cached NullSentinel stands for an absent field and becomes null
                        // without reparsing.
                        if (cachedPreference == NullSentinel.INSTANCE) {
                            cachedPreference = null;
                        }
                    } else {
                        // On a miss, the raw field data is parsed and the result is passed to EP8
                        // even when it is null.
                        GraphQLData data = innerData.C4R(1303297668);
                        if (data != null) {
                            parsedPreference = new PreferenceNode(data);
                        }
                        cachedPreference = parsedPreference;
                        innerData.EP8(responseClass, parsedPreference, 1303297668);
                    }
                    GraphQlTreeModel preferenceNode = (PreferenceNode) cachedPreference;
                    if (preferenceNode != null) {
                        GraphQLData preferenceData = preferenceNode.innerData;
                        Class preferenceClass = preferenceNode.getClass();
                        // The same cache-or-parse lookup is repeated one level down for the
                        // subscription field of the preference node.
                        Object cachedSubscription = preferenceData.BTN(-2084534855, preferenceClass);
                        SubscriptionNode parsedSubscription = null;
                        if (cachedSubscription != null) {
                            if (cachedSubscription == NullSentinel.INSTANCE) {
                                cachedSubscription = null;
                            }
                        } else {
                            GraphQLData data = preferenceData.C4R(-2084534855);
                            if (data != null) {
                                parsedSubscription = new SubscriptionNode(data);
                            }
                            cachedSubscription = parsedSubscription;
                            preferenceData.EP8(preferenceClass, parsedSubscription, -2084534855);
                        }
                        subscriptionNode = (SubscriptionNode) cachedSubscription;
                    } else {
                        subscriptionNode = null;
                    }
                } else {
                    subscriptionNode = null;
                }
                if (subscriptionNode == null) {
                    hasSubscription = false;
                }
            } else {
                // Any result type other than success or failure is treated as an unmatched branch.
                if (!(fetchResult instanceof FetchFailure)) {
                    throw CommonUtils.noWhenBranchMatched();
                }
                hasSubscription = false;
            }
            outcome = hasSubscription;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
        }
        return outcome;
    }

    /**
     * Skips creating the request provider; the argument is ignored.
     */
    public GraphQLLongformSubscriptionWriter(int i) {}
}
