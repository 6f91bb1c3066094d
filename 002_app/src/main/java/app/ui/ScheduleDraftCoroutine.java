/*
 * Two suspend bodies share this class, selected by `classId`. Body 0 sends a draft-scheduling
 * GraphQL mutation and reports the outcome. Any other id registers a push token through a
 * registration API and returns that call's result. The mutation counts as scheduled only when the
 * draft node's schedule status has ordinal 5. Any other success response, and every failure, posts
 * a failure `DraftUpdateEvent` instead. If a `DraftScheduleListener` is present, it then gets a
 * status, the text and message code 8, 9 or 10. The fields change role by body: `input` is a call
 * input or a session, `source` a repository or a registrar, and `extra` a listener or token info.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.notifications.push.fcm.registrar.IgFcmTokenRegistrar;
import com.dalnera.notifications.push.ig_token_registration.IGTokenRegistrationApi$Companion;

import java.util.TreeMap;

import kotlin.Unit;

public final class ScheduleDraftCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final int classId;
    public final Object input;
    /**
     * Used as the draft id in body 0 and as the trailing long argument to `registerToken` in the
     * other body.
     */
    public final long numericValue;
    public final Object extra;
    public final Object source;
    public final String text;
    public int label;

    public ScheduleDraftCoroutine(Object obj, Object obj2, Object obj3, String str, Continuation continuation, int i, long j) {
        this.classId = i;
        this.input = obj;
        this.source = obj3;
        this.numericValue = j;
        this.extra = obj2;
        this.text = str;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new ScheduleDraftCoroutine(this.input, this.extra, this.source, this.text, continuation, 0, this.numericValue);
            default:
                return new ScheduleDraftCoroutine(this.input, this.extra, this.source, this.text, continuation, 1, this.numericValue);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleDraftCoroutine) CollectionUtils4.probeCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.classId != 0) {
            if (this.label != 0) {
                ResultUtils.throwOnFailure(obj);
                // On resume the registration result arrives as `obj` and is returned unchanged.
                return obj;
            }
            ResultUtils.throwOnFailure(obj);
            IGTokenRegistrationApi$Companion companion = TokenRegistrationApis.COMPANION;
            IgFcmTokenRegistrar registrar = (IgFcmTokenRegistrar) this.source;
            Context context = registrar.context;
            UserSession session = (UserSession) this.input;
            RegistrarConfig config = registrar.config;
            String str = this.text;
            TokenInfo tokenInfo = (TokenInfo) this.extra;
            String token = tokenInfo.token;
            long j = this.numericValue;
            String details = tokenInfo.details;
            // Set before the call so that a resumed continuation returns the result instead of
            // registering again.
            this.label = 1;
            Enum result = companion.registerToken(context, config, session, str, token, details, this, j);
            if (result == obj3) {
                return obj3;
            }
            return result;
        }
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            // Built only on the first entry. The call input is stored under "data", and
            // `extraParams` stays as the factory created it.
            GraphQlParams queryParams = CollectionUtils4.createParams(obj);
            GraphQlParams extraParams = GraphQlParamsFactory.create();
            GraphQlCallInput callInput = (GraphQlCallInput) this.input;
            Preconditions.requireNonNull(callInput);
            queryParams.put(callInput, "data");
            UserSession session = ((ServerDraftRepository) this.source).session;
            this.label = 1;
            QueryInfo query = ScheduleDraftQueries.create();
            // Both parameter sets are turned into `TreeMap`s, which sort their keys, before the
            // request is assembled with the operation name, the field name and the response type.
            TreeMap map = CollectionUtils4.toTreeMap(queryParams);
            TreeMap map1 = CollectionUtils4.toTreeMap(extraParams);
            ScheduleDraftResponseType responseType = ScheduleDraftResponseType.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.create(query, "ScheduleDraftMutation", "xdt_text_app_schedule_draft",
                    CollectionUtils4.defaultRequestOption(), map, map1, responseType);
            // Returns either the suspended marker or the `QueryResult`. After a resume, the result
            // comes in as `obj` through the `label != 0` branch, because `obj2` was set to `obj`
            // at entry.
            obj2 = IgGraphQLQueryExecutorExtensionsKt.execute(QueryExecutors.forSession(session), request, this);
            if (obj2 == obj3) {
                return obj3;
            }
        }
        QueryResult queryResult = (QueryResult) obj2;
        DraftScheduleListener listener;
        Integer status;
        String str;
        int code;
        // There are three outcomes. Success with status ordinal 5 gives PRIMARY and code 8.
        // Success with any other status, or with null data or node, gives SECONDARY and code 9.
        // Failure gives SECONDARY and code 10. Any other result type throws IllegalState.
        if (queryResult instanceof QuerySuccess) {
            ScheduleDraftData data = (ScheduleDraftData) QueryResults.dataOf(queryResult);
            DraftNode node;
            DraftScheduleStatus scheduleStatus;
            if (data != null && (node = data.getNode()) != null
                    && (scheduleStatus = (DraftScheduleStatus) node.innerData.getEnum(DraftScheduleStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1758833610)) != null
                    && scheduleStatus.ordinal() == 5) {
                SessionEventBus eventBus = SessionEventBus.getInstance(((ServerDraftRepository) this.source).session);
                Long draftId = Boxing.boxLong(this.numericValue);
                // Only this event carries the draft id. Both failure events pass null in its place
                // and set the fifth flag to true.
                eventBus.post(new DraftUpdateEvent(draftId, true, true, false, false, true));
                listener = (DraftScheduleListener) this.extra;
                // The listener is optional: when it is null, the event is still posted and Unit is
                // returned without a callback.
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                status = Constants2.PRIMARY;
                str = this.text;
                code = 8;
            } else {
                SessionEventBus.getInstance(((ServerDraftRepository) this.source).session).post(new DraftUpdateEvent(null, true, true, false, true, true));
                listener = (DraftScheduleListener) this.extra;
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                status = Constants2.SECONDARY;
                str = this.text;
                code = 9;
            }
        } else {
            if (!(queryResult instanceof QueryFailure)) {
                throw CollectionUtils4.createIllegalState();
            }
            SessionEventBus.getInstance(((ServerDraftRepository) this.source).session).post(new DraftUpdateEvent(null, true, true, false, true, true));
            listener = (DraftScheduleListener) this.extra;
            if (listener == null) {
                return Unit.INSTANCE;
            }
            status = Constants2.SECONDARY;
            str = this.text;
            code = 10;
        }
        // Every path that reaches here has a non-null listener. All three codes share the same
        // `MessageStyle(1)`.
        listener.onResult(status, new ResultMessage(str, code), new MessageStyle(1));
        return Unit.INSTANCE;
    }
}
