/*
 * Turns a share short code into a target URI with one GraphQL query, written as a suspendable
 * function and used through a single shared instance. Step 0 checks the code, builds the request
 * with the code as nested input, and starts it through the session's executor. Step 1 resumes with
 * the result. The response maps to one of four outcomes: a resolved URI, an invalid URI, an
 * unresolved result with an optional fallback string, or a failed query.
 */
package com.dalnera.barcelona.share.shareredirect;

import X.BridgeUtils;
import X.CallInputData;
import X.CoreUtils;
import X.FailedShareUrl;
import X.FailureResult;
import X.GraphQLExecutor;
import X.InvalidShareUrl;
import X.NullChecks;
import X.OutlinedUtils;
import X.QueryConfig;
import X.QueryParams;
import X.QueryResult;
import X.QueryUtils;
import X.RequestFactory;
import X.ResolvedShareUrl;
import X.ResolverContinuation;
import X.ResultChecks;
import X.ResultUtils;
import X.ShareUrlResponse;
import X.ShareUrlResponseType;
import X.SuccessResult;
import X.SuspendContinuation;
import X.SuspendState;
import X.TreeModel;
import X.UnresolvedShareUrl;
import X.UriUtils;

import android.net.Uri;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.TreeMap;

public final class ShareUrlResolver {
    /**
     * The shared instance is created through the int constructor, whose argument is ignored.
     */
    public static final ShareUrlResolver INSTANCE = new ShareUrlResolver(0);

    public ShareUrlResolver() {
    }

    public final Object resolveShareUrl(UserSession session, String shortCode, SuspendContinuation continuation) {
        ResolverContinuation frame;
        int label;
        // A frame is reused only when its tag matches this function and the high bit of label
        // marks a resume; removing that bit leaves the step.
        if (continuation instanceof ResolverContinuation && (frame = (ResolverContinuation) continuation).tag == 27 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new ResolverContinuation(this, continuation, 27, 42);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoreUtils.illegalResumeState();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // A blank short code is rejected before any request is built.
            NullChecks.checkNotBlank(shortCode, 0);
            // The short code is placed under "short_code" in an input object, which is then set on
            // the query parameters under "input".
            CallInputData inputData = OutlinedUtils.newCallInputData(GraphQlCallInput.A02, shortCode, "short_code");
            QueryParams params = CoreUtils.newParams();
            QueryParams clientParams = CoreUtils.newParams();
            GraphQlCallInput input = params.callInput;
            OutlinedUtils.setCallInput(inputData, input, "input");
            QueryConfig config = QueryUtils.defaultConfig();
            // The parameter map comes from the call input itself, so it carries the nested "input"
            // object.
            TreeMap paramMap = input.A04();
            TreeMap clientParamMap = CoreUtils.toParamMap(clientParams);
            ShareUrlResponseType responseType = ShareUrlResponseType.INSTANCE;
            PandoGraphQLRequest build = RequestFactory.build(config, "ResolveShareUrlQuery", "xth_resolve_share_url", CoreUtils.newArrayList(),
                    paramMap, clientParamMap, responseType);
            GraphQLExecutor executor = BridgeUtils.getExecutor(session);
            // The label moves to 1 before the call so that a resume skips request building.
            frame.label = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.executeQuery(executor, build, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            ShareUrlResponse response = (ShareUrlResponse) ResultUtils.unwrap(queryResult);
            String fallback = null;
            if (response != null) {
                TreeModel data = response.getData();
                if (data != null) {
                    // When the first string field is present it decides the outcome by itself, and
                    // the fallback field is never read.
                    String stringField = data.innerData.C4O(845478715);
                    if (stringField != null) {
                        Uri uri = UriUtils.parse(stringField);
                        // A string that does not parse gives InvalidShareUrl instead of an
                        // exception.
                        if (uri == null) {
                            return InvalidShareUrl.INSTANCE;
                        }
                        return new ResolvedShareUrl(uri);
                    }
                    fallback = data.innerData.C4O(-1938755376);
                }
            }
            // This is also reached with a null fallback when the response or its data is null; for
            // example, an absent first field with a fallback of "x" gives UnresolvedShareUrl("x").
            return new UnresolvedShareUrl(fallback);
        }
        if (!(queryResult instanceof FailureResult)) {
            throw CoreUtils.noWhenBranchMatched();
        }
        // The failure's details are dropped, and every failed query maps to the same shared value.
        return FailedShareUrl.INSTANCE;
    }

    public ShareUrlResolver(int i) {
    }
}
