/*
 * Exchanges the current user session for a Muse access token by sending one GraphQL mutation and
 * turning its outcome into a MuseAccessToken or a MuseTokenException. fetchAccessToken is a
 * suspending function written as a continuation state machine: the first call builds and sends the
 * request and may return the suspension marker, and the resumed call goes straight to response
 * handling. A Success is checked for GraphQL errors, then the token payload is read from the root
 * data through a per-model cache, while a Failure becomes an exception that carries its error.
 */
package com.dalnera.basel.muse.repository.auth;

import X.AccessTokenProvider;
import X.CollectionHelpers;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.DefaultParser;
import X.EntryHelpers;
import X.Failure;
import X.FailureTypes;
import X.GraphQLModel;
import X.GraphQlClient;
import X.GraphQlErrors;
import X.GraphQlResponse;
import X.ModelWrapper;
import X.MuseAccessToken;
import X.MuseTokenException;
import X.NetworkCall;
import X.NullSentinel;
import X.ParamsMap;
import X.RequestBuilder;
import X.ResponseHolder;
import X.Result;
import X.ResultChecks;
import X.ResultUnwrapper;
import X.SchemaHandle;
import X.Schemas;
import X.SessionHelper;
import X.Success;
import X.TokenExchangeContinuation;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

public final class EditsMuseAccessTokenProvider implements AccessTokenProvider {
    /**
     * Read only in state 0, where it picks the GraphQL client that sends the mutation.
     */
    public UserSession userSession;

    @Override
    public final Object fetchAccessToken(Continuation continuation) {
        try {
            // Suspend state machine: label 0 sends the mutation, label 1 resumes with its response.
            TokenExchangeContinuation frame;
            int label;
            // A frame is reused only when it is this function's own kind (20) and its top bit is
            // set, which marks a resume. Clearing that bit restores the plain label, so 0x80000001
            // becomes 1, the response state. Any other continuation belongs to the caller and is
            // wrapped in a new frame.
            if (continuation instanceof TokenExchangeContinuation
                    && (frame = (TokenExchangeContinuation) continuation).kind == 20
                    && ((label = frame.label) & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = new TokenExchangeContinuation(this, continuation, 20);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = frame.label;
            // Starts true and is cleared only when the token payload turns out to be missing.
            boolean hasPayload = true;
            if (state != 0) {
                if (state != 1) {
                    // Only labels 0 and 1 are ever set, so any other value is rejected.
                    throw CollectionHelpers.resumeBeforeInvoke();
                }
                // On resume the stored value is the network call's outcome, and a failed outcome
                // is thrown here rather than read as a response.
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ParamsMap variables = CoroutineHelper.checkResultAndCreateParams(result);
                ParamsMap extras = CollectionHelpers.newParams();
                SchemaHandle schema = Schemas.get("ig4a-instagram-schema");
                // Variables and extras are both copied into sorted TreeMaps before the request is
                // built.
                TreeMap variableMap = CollectionHelpers.toTreeMap(variables);
                TreeMap extraMap = CollectionHelpers.toTreeMap(extras);
                DefaultParser parser = DefaultParser.INSTANCE;
                PandoGraphQLRequest request = RequestBuilder.build(schema, "EditsMuseTokenExchangeMutation",
                        "edits_hatch_token_exchange", CollectionHelpers.emptyList(), variableMap, extraMap, parser);
                GraphQlClient client = SessionHelper.graphQlClientFor(userSession);
                // The label is set before the call so that a suspended call resumes in the
                // response branch and does not send the mutation twice.
                frame.label = 1;
                result = NetworkCall.execute(client, request, frame);
                // Anything other than the marker means the call finished at once and result
                // already holds the response.
                if (result == suspended) {
                    return suspended;
                }
            }
            Result response = (Result) result;
            if (response instanceof Success) {
                Object value = ((Success) response).value;
                boolean hasErrorInfo = value instanceof GraphQlResponse;
                String fallback = null;
                if (hasErrorInfo) {
                    GraphQlErrors errors = (GraphQlErrors) value;
                    // A non-empty error list aborts with TOKEN_EXCHANGE, even when data is present
                    // as well.
                    if (errors != null && !errors.isEmpty()) {
                        Integer failureType = FailureTypes.TOKEN_EXCHANGE;
                        throw new MuseTokenException(failureType, null, "The Muse token exchange returned a GraphQL error", null);
                    }
                }
                GraphQLModel data = EntryHelpers.rootData((ResponseHolder) value);
                GraphQLModel tokenPayload;
                String accessToken;
                boolean hasData;
                // These blocks settle three cases for requireToken: no root data gives hasData and
                // hasPayload both false, data without a payload gives hasData true and hasPayload
                // false, and a payload gives both true with the token read from it.
                done: {
                    found: {
                        if (data != null) {
                            GraphQLData innerData = data.innerData;
                            Class modelClass = data.getClass();
                            // Cached child model lookup; the sentinel marks a cached null.
                            Object cached = innerData.BTN(-424801698, modelClass);
                            ModelWrapper wrapper = null;
                            if (cached != null) {
                                if (cached == NullSentinel.INSTANCE) {
                                    cached = null;
                                }
                            } else {
                                // On a miss the child tree is read, wrapped if present, and
                                // cached, null included, before use.
                                GraphQLData tree = innerData.C4R(-424801698);
                                if (tree != null) {
                                    wrapper = new ModelWrapper(tree);
                                }
                                cached = wrapper;
                                innerData.EP8(modelClass, wrapper, -424801698);
                            }
                            tokenPayload = (GraphQLModel) cached;
                            if (tokenPayload != null) {
                                accessToken = tokenPayload.innerData.C4O(-1938933922);
                                break found;
                            }
                        } else {
                            tokenPayload = null;
                        }
                        accessToken = null;
                        hasData = false;
                        if (data == null) {
                            hasPayload = false;
                            break done;
                        }
                    }
                    hasData = true;
                    if (tokenPayload == null) {
                        hasPayload = false;
                    }
                }
                // The token and both flags are passed to requireToken before any MuseAccessToken
                // is built.
                ResultChecks.requireToken(accessToken, hasData, hasPayload);
                // The detail comes from the same payload and stays null when there is no payload.
                String tokenDetail = tokenPayload != null ? tokenPayload.innerData.C4O(-1432035435) : fallback;
                return new MuseAccessToken(accessToken, tokenDetail);
            }
            if (response instanceof Failure) {
                Integer failureType = FailureTypes.TOKEN_EXCHANGE;
                // A Failure keeps its error as the cause and uses the same failure type as a
                // GraphQL error.
                Throwable cause = (Throwable) ((Failure) response).error;
                throw new MuseTokenException(failureType, null, "The Muse token exchange request failed", cause);
            }
            // Only Success and Failure are handled, and any other Result throws.
            throw CollectionHelpers.noWhenBranchMatched();
        } catch (Throwable thrown) {
            // MuseTokenException and checked throwables alike leave the method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
