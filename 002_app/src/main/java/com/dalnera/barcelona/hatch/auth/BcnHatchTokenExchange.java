/*
 * Sends a GraphQL mutation for the given session and turns the reply into one of three results. A
 * successful reply with a non-blank token gives a HatchToken holding that token and a second
 * string. A successful reply without a usable token gives ExchangeEmpty. An error reply is logged
 * and gives ExchangeFailure. exchangeToken is a resumable state machine: on its first pass (label
 * 0) it builds and sends the request, and if the executor suspends, the same frame re-enters at
 * label 1 with the reply in frame.result.
 */
package com.dalnera.barcelona.hatch.auth;

import X.AppLogger;
import X.CommonHelpers;
import X.Continuation;
import X.CoroutineSingletons;
import X.EmptyArgs;
import X.ErrorResult;
import X.ExchangeEmpty;
import X.ExchangeFailure;
import X.GraphQLExecutor;
import X.GraphQLHelpers;
import X.GraphQLParams;
import X.GraphQLRequestBuilder;
import X.GraphQLResult;
import X.HatchToken;
import X.HatchTokenTree;
import X.NullSentinel;
import X.PandoConfigs;
import X.PandoSchema;
import X.ParamsFactory;
import X.PurposeRequest;
import X.RepositoryContinuation;
import X.RequestRunner;
import X.ResultHelpers;
import X.ResultUtils;
import X.StringChecks;
import X.StringConcat;
import X.SuccessResult;
import X.TreeModel;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class BcnHatchTokenExchange {
    /**
     * Shared instance; the class keeps no state of its own.
     */
    public static final BcnHatchTokenExchange INSTANCE = new BcnHatchTokenExchange(0);

    public BcnHatchTokenExchange() {}

    public final Object exchangeToken(UserSession session, Continuation continuation) {
        RepositoryContinuation frame;
        int flags;
        // A passed frame is reused only when its kind is 12 and the high bit of its label is set.
        // Clearing that bit by subtracting Integer.MIN_VALUE recovers the saved step, so
        // 0x80000001 becomes 1. Any other continuation is wrapped in a new frame that starts at
        // label 0.
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).kind == 12
                && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = RepositoryContinuation.create(this, continuation, 12);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.illegalResumeException();
            }
            // Label 1 means the request already ran; a failed resumption result is thrown here
            // instead of being read as a response.
            ResultUtils.throwOnFailure(result);
        } else {
            GraphQLParams params = ParamsFactory.createParams(result);
            GraphQLParams extraParams = CommonHelpers.emptyParams();
            PandoSchema schema = PandoConfigs.defaultSchema();
            TreeMap paramMap = CommonHelpers.toTreeMap(params);
            TreeMap extraParamMap = CommonHelpers.toTreeMap(extraParams);
            EmptyArgs args = EmptyArgs.INSTANCE;
            // The request is built against the default Pando schema with an empty list and no
            // arguments. Its two maps come from the parameters derived above and from an empty
            // parameter set.
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(schema, "BcnHatchTokenExchangeMutation",
                    "xfb_threads_hatch_token_exchange_v2", CommonHelpers.newList(), paramMap, extraParamMap, args);
            ((PurposeRequest) request).setRequestPurpose(2);
            GraphQLExecutor executor = GraphQLHelpers.getExecutor(session);
            // The label is set to 1 before the call so that a later resumption skips building the
            // request and goes straight to reading the reply.
            frame.label = 1;
            result = RequestRunner.execute(executor, request, frame);
            // The suspended marker is passed up unchanged, and the frame is resumed with the reply
            // later.
            if (result == suspended) {
                return suspended;
            }
        }
        GraphQLResult response = (GraphQLResult) result;
        if (response instanceof SuccessResult) {
            TreeModel tree = GraphQLHelpers.getSuccessTree(response);
            if (tree != null) {
                GraphQLData innerData = tree.innerData;
                Class treeClass = tree.getClass();
                // The token subtree is read through the model's cache. A cached NullSentinel
                // becomes null. On a cache miss the subtree is read once, wrapped in
                // HatchTokenTree (or left null if absent), and that result is stored for later
                // reads.
                Object cached = innerData.getCachedTree(-1620314382, treeClass);
                HatchTokenTree tokenTree = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.getTree(-1620314382);
                    if (data != null) {
                        tokenTree = new HatchTokenTree(data);
                    }
                    cached = tokenTree;
                    innerData.cacheTree(treeClass, tokenTree, -1620314382);
                }
                TreeModel tokenNode = (TreeModel) cached;
                if (tokenNode != null) {
                    String token = tokenNode.innerData.getStringValue(-1938933922);
                    // A null or blank token such as "  " is not returned; control falls through to
                    // ExchangeEmpty.
                    if (token != null && !StringChecks.isBlank(token)) {
                        // The second string is copied without checks and may be null.
                        String secondary = tokenNode.innerData.getStringValue(-1432035435);
                        HatchToken hatchToken = new HatchToken();
                        hatchToken.token = token;
                        hatchToken.secondary = secondary;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return hatchToken;
                    }
                }
            }
            // No usable token in the response.
            return ExchangeEmpty.INSTANCE;
        }
        // A GraphQLResult that is neither a success nor an error raises an exception.
        if (!(response instanceof ErrorResult)) {
            throw CommonHelpers.noWhenBranchMatched();
        }
        Throwable error = ResultHelpers.getThrowable(response);
        // The message ends with a description of the cause, and the throwable itself is attached
        // to the log entry.
        AppLogger.error("BcnHatchTokenExchange", StringConcat.concat("Hatch token exchange failed: ", CommonHelpers.describe(error)), error);
        return ExchangeFailure.INSTANCE;
    }

    public BcnHatchTokenExchange(int unused) {}
}
