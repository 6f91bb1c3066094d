/*
 * Adapts one surface to the MaisaTransport interface used by the async conversation SDK. It looks
 * up surface entries for incoming models and builds the create-thread, send-message and
 * response-subscription GraphQL operations. It runs the create-thread mutation as a suspendable
 * call and delegates snapshot loading to MaisaSnapshotSource. The fields are public and read on
 * each call, so surface must be set before any lookup or query and entrypoint before executeQuery.
 */
package app.ui;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkAsyncQueries;
import com.facebook.arctextaisdk.maisa.MaisaSnapshotSource;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.pando.PandoRealtimeInfoJNI;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaSurface;

import java.io.IOException;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class ThreadsMaisaRepository implements MaisaTransport {
    /**
     * Sent as the entrypoint value of the create-thread mutation; executeQuery rejects it when
     * empty.
     */
    public String entrypoint;
    public ThreadsMaisaSurface surface;
    public MaisaEventReporter listener;
    /**
     * Returned as-is by getConfig; nothing else here reads it.
     */
    public AISDKEventSink state;

    @Override
    public QueryResult createResult(GraphQLModelInterface graphQLModelInterface) {
        Checks.requireNonNull(graphQLModelInterface);
        SurfaceEntry entry = this.surface.findEntry(graphQLModelInterface);
        ResponseModel noResponse = null;
        if (entry != null) {
            String str = entry.id;
            QueryHolder queryHolder = entry.query;
            ResponseModel response = queryHolder != null ? queryHolder.build() : noResponse;
            QueryResult queryResult = new QueryResult();
            queryResult.id = str;
            queryResult.response = response;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return queryResult;
        }
        return null;
    }

    @Override
    public ResponseModel createQuery(GraphQLModelInterface graphQLModelInterface) {
        Checks.requireNonNull(graphQLModelInterface);
        SurfaceEntry entry = this.surface.findEntry(graphQLModelInterface);
        if (entry != null) {
            QueryHolder queryHolder = entry.query;
            if (queryHolder != null) {
                return queryHolder.build();
            }
        }
        return null;
    }

    @Override
    public MaisaEventReporter getListener() {
        return this.listener;
    }

    @Override
    public Object executeQuery(ARCTextAiSdkAsyncQueries queries, String str, String str2, SuspendContinuation continuation) throws IOException {
        ThreadsMaisaSurface threadsMaisaSurface = this.surface;
        String tag = this.entrypoint;
        int nextLabel = CommonHelpers.equalIds(str, str2) ? 1 : 0;
        Checks.checkNotEmpty(tag);
        MaisaContinuation maisaContinuation;
        int currentLabel;
        // Reuse the caller's continuation when resuming, otherwise start a new one
        if (continuation instanceof MaisaContinuation && (maisaContinuation = (MaisaContinuation) continuation).kind == 64 && ((currentLabel = maisaContinuation.label) & 0x80000000) != 0) {
            // A resumed continuation carries the high bit in label; subtracting Integer.MIN_VALUE
            // clears it, so 0x80000001 becomes 1 and the call continues in the resume branch.
            maisaContinuation.label = currentLabel - Integer.MIN_VALUE;
        } else {
            maisaContinuation = new MaisaContinuation(threadsMaisaSurface, continuation, 64);
        }
        Object obj = maisaContinuation.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int label = maisaContinuation.label;
        // Label 0 is a fresh call that builds and sends the mutation; label 1 is a resume whose
        // result holds the response or a failure; any other label is an illegal state.
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.createIllegalState();
            }
            // Rethrows a failure stored in the resumed result before it is read as a response.
            ResultUtils.throwOnFailure(obj);
        } else {
            GraphQLParams variables = CommonHelpers.throwOnFailureAndCreateParams(obj);
            GraphQLParams extraParams = ObjectHelpers.newEmptyHolder();
            variables.putString("conversation_id", str);
            // client_request_id is also passed to execute below, so the same id appears in the
            // variables and on the call.
            variables.putString("client_request_id", str2);
            PandoConfig config = PandoConfigFactory.buildConfig(variables, "entrypoint", tag);
            TreeMap variablesMap = CommonHelpers.toTreeMap(variables);
            TreeMap extraMap = CommonHelpers.toTreeMap(extraParams);
            CreateThreadResponseType responseType = CreateThreadResponseType.INSTANCE;
            PandoGraphQLRequest createMutation = PandoRequestFactory.createMutation(config, "ThreadsMaisaAsyncCreateMutation", "xfb_maisa_create_thread", CommonHelpers.emptyHeaders(), variablesMap, extraMap, responseType);
            // Stored before execute so a suspended call resumes at this label: always 1, so the
            // response is read on resume.
            maisaContinuation.label = 1;
            obj = queries.execute(createMutation, str2, maisaContinuation);
            // A suspended execute returns the marker to the caller; the response is then read on
            // resume through the label 1 branch.
            if (obj == suspended) {
                return suspended;
            }
        }
        // Both the immediate path and the resumed path reach here; a response with no data gives
        // null, otherwise one field is read from the inner data by its hash.
        GraphQLModelBase maisaResponseData = ((QueryResponse) obj).getData();
        if (maisaResponseData != null) {
            return maisaResponseData.innerData.getFieldByHash(-419323305);
        }
        return null;
    }

    @Override
    public Object fetchSnapshot(ARCTextAiSdkAsyncQueries queries, String str, SuspendContinuation continuation) {
        // Snapshot loading is fully delegated; this class contributes only its surface.
        return MaisaSnapshotSource.INSTANCE.load(queries, this.surface, str, continuation);
    }

    @Override
    public GraphQLQuery getResult(PromptHolderAlt promptHolderAlt) {
        ThreadsMaisaSurface threadsMaisaSurface = this.surface;
        String con = promptHolderAlt.conversationId;
        String msg = promptHolderAlt.messageId;
        String extraValue = promptHolderAlt.extraValue;
        // All three ids from the prompt holder are validated before any variable is set.
        CommonHelpers.validateIds(con, msg, extraValue);
        GraphQLParams variables = ObjectHelpers.newEmptyHolder();
        GraphQLParams extraParams = ObjectHelpers.newEmptyHolder();
        variables.putString("conversation_id", con);
        variables.putString("message_id", msg);
        variables.putString(StringConstants.getString(514), extraValue);
        String garvoriaVersion = VersionHelpers.getGarvoriaVersion(threadsMaisaSurface.session);
        // The version read from the surface's session is checked before it goes into the config,
        // so send fails early if that check rejects it.
        Checks.checkIndex(garvoriaVersion, 0);
        PandoConfig config = PandoConfigFactory.buildConfig(variables, "garvoria_version", garvoriaVersion);
        TreeMap variablesMap = CommonHelpers.toTreeMap(variables);
        TreeMap extraMap = CommonHelpers.toTreeMap(extraParams);
        SendMessageResponseType responseType = SendMessageResponseType.INSTANCE;
        return PandoRequestFactory.createMutation(config, "ThreadsMaisaAsyncSendMutation", "xfb_maisa_send_message_async", CommonHelpers.emptyHeaders(), variablesMap, extraMap, responseType);
    }

    @Override
    public AISDKEventSink getConfig() {
        return this.state;
    }

    @Override
    public GraphQLQuery getResultFor(String str) {
        GraphQLParams variables = ObjectHelpers.newEmptyHolder();
        GraphQLParams extraParams = ObjectHelpers.newEmptyHolder();
        PandoConfig config = PandoConfigFactory.buildConfig(variables, "previous_sequence_id", str);
        TreeMap variablesMap = CommonHelpers.toTreeMap(variables);
        TreeMap extraMap = CommonHelpers.toTreeMap(extraParams);
        ResponseSubscriptionType responseType = ResponseSubscriptionType.INSTANCE;
        return PandoRequestFactory.createSubscription(config, new PandoRealtimeInfoJNI("xfb_maisa_response_subscription"), "ThreadsMaisaAsyncResponseSubscription", "xfb_maisa_response_subscription", CommonHelpers.emptyHeaders(), variablesMap, extraMap, responseType);
    }
}
