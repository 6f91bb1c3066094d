/*
 * Runs one of nine suspendable actions in a single coroutine class, chosen by caseIndex: fetching
 * messages, fetching a feed, collecting coach UI state, posting a shopping click event, posting a
 * reaction, reporting an idea card, executing an idea card, sending idea feedback, or submitting a
 * help ticket. Each body is a small state machine. The state field records where to resume, and
 * argument carries values that must survive a suspension. create copies the receiver, strings and
 * argument into a fresh instance at state 0. invoke builds an instance through
 * CollectionUtils4.createCoroutine and starts it, and every later resume re-enters invokeSuspend
 * with the awaited result.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.dalnera.barcelona.messaging.merger.BcnClientMessageFetcher;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.meta.hatch.common.offlinesnapshot.HatchOfflineSnapshotStore;
import com.meta.hatch.common.offlinesnapshot.HatchSavedPage;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.ideas.data.IdeaCardExecuteRequestJson;
import com.meta.hatch.ui.ideas.data.IdeaCardExecuteResponseJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.ideas.data.IdeaFeedbackRequestJson;
import com.meta.hatch.ui.settings.support.HatchContactSupportApi;
import com.meta.hatch.ui.settings.support.HelpTicketRequestJson;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several actions; {@code caseIndex} selects which body runs.
 */
public final class HatchCoroutineAction extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume label. 0 means first entry. Each body sets it to 1 before its suspending call, and
     * case 5 also uses 2 and 3, so that re-entry skips the setup and lands in the code that
     * consumes the awaited value.
     */
    public int state;
    /**
     * Selects the body in both create and invokeSuspend. Any value other than 0 to 7 runs the
     * default help-ticket body, and create maps it to 8.
     */
    public final int caseIndex;
    /**
     * Per-case input. Cases 4 and 5 overwrite it before suspending so the resumed call can read
     * back the message or state holder, because locals do not survive the return of
     * COROUTINE_SUSPENDED.
     */
    public Object argument;
    public final String primary;
    public final String secondary;
    /**
     * Target object of the action, cast to a different type in each case, so a caseIndex must
     * always be paired with a receiver of the matching type.
     */
    public final Object receiver;

    /**
     * Constructor without argument. create uses it only for cases 4 and 5, which read argument
     * only after having assigned it themselves.
     */
    public HatchCoroutineAction(Object receiver, String primary, String secondary, CoroutineContinuation continuation, int caseIndex) {
        // The 2 passed up matches the two parameters that invoke accepts.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.primary = primary;
        this.secondary = secondary;
    }

    public HatchCoroutineAction(Object receiver, Object argument, String primary, String secondary, CoroutineContinuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.primary = primary;
        this.secondary = secondary;
        this.receiver = receiver;
    }

    /**
     * Returns a new instance for the same case with the given continuation and state 0. The value
     * parameter is ignored, and cases 4 and 5 do not copy argument.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new HatchCoroutineAction(this.receiver, this.argument, this.primary, this.secondary, continuation, 0);
            case 1:
                return new HatchCoroutineAction(this.receiver, this.argument, this.primary, this.secondary, continuation, 1);
            case 2:
                return new HatchCoroutineAction(this.receiver, this.argument, this.primary, this.secondary, continuation, 2);
            case 3:
                return new HatchCoroutineAction(this.receiver, this.argument, this.primary, this.secondary, continuation, 3);
            case 4:
                return new HatchCoroutineAction(this.receiver, this.primary, this.secondary, continuation, 4);
            case 5:
                return new HatchCoroutineAction(this.receiver, this.primary, this.secondary, continuation, 5);
            case 6:
                return new HatchCoroutineAction(this.receiver, this.argument, this.primary, this.secondary, continuation, 6);
            case 7:
                return new HatchCoroutineAction(this.receiver, this.argument, this.primary, this.secondary, continuation, 7);
            default:
                return new HatchCoroutineAction(this.receiver, this.argument, this.primary, this.secondary, continuation, 8);
        }
    }

    /**
     * Builds a fresh coroutine from the two inputs and this action through
     * CollectionUtils4.createCoroutine, then starts it with Unit.INSTANCE. First entry only checks
     * that value for failure, so its content does not matter.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        return ((HatchCoroutineAction) CollectionUtils4.createCoroutine(second, first, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Called once to start and again for each resume. result is either the value of the call that
     * suspended or a failure, which every branch passes to throwOnFailure or unwraps before use.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // outcome starts as result so that a resumed call and a call that returned
            // synchronously both reach the same post-processing code with the awaited value.
            Object outcome = result;
            Enum resultEnum;
            switch (this.caseIndex) {
                case 0: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    // A non-zero state means this is a resume: the failure check is all that
                    // remains before using outcome, and the setup below is skipped.
                    if (this.state != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        // argument must hold a non-null UserSession; checkNotNull stops the body
                        // before any fetch if it is missing.
                        UserSession session = (UserSession) this.argument;
                        NullChecks.checkNotNull(session);
                        // Looks up the BcnClientMessageFetcher for this session, supplying a
                        // SessionServiceFactory bound to the same session.
                        BcnClientMessageFetcher fetcher = (BcnClientMessageFetcher) CollectionUtils4.getOrCreateService(session,
                                BcnClientMessageFetcher.class, new SessionServiceFactory(session, 4));
                        String first = this.primary;
                        String second = this.secondary;
                        MessageFetchMode mode = MessageFetchMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        // Set before the call so that a later resume takes the state-1 branch and
                        // writes the delivered messages.
                        this.state = 1;
                        outcome = fetcher.fetchMessages(mode, first, second, this);
                        // If the fetch completed without suspending, the messages are already in
                        // outcome and fall straight through to the setValue below.
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    ((MessageHolder) this.receiver).messages.setValue(outcome);
                    break;
                }
                case 1: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        YourFeedsRepository repository = ((FeedController) this.receiver).repository;
                        String first = this.primary;
                        String second = this.secondary;
                        this.state = 1;
                        outcome = repository.fetchFeed(first, second, this, true);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // Three outcomes. Success releases argument and ends; an error posts a
                    // navigation event; any other subtype throws an IllegalStateException.
                    RepositoryResult repositoryResult = (RepositoryResult) outcome;
                    if (repositoryResult instanceof RepositoryResultSuccess) {
                        CollectionUtils4.releaseResource(this.argument);
                        return Unit.INSTANCE;
                    }
                    if (!(repositoryResult instanceof RepositoryResultError)) {
                        throw CollectionUtils4.newIllegalState();
                    }
                    String errorMessage = ((RepositoryResultError) repositoryResult).errorMessage;
                    EventBus4 eventBus;
                    BusEvent event;
                    // A non-null, non-empty error message becomes a NavigateToUrlEvent carrying
                    // that text. Null or "" instead posts NavigateEvent(0). Both are sent on the
                    // bus of the controller's session.
                    if (errorMessage != null && !StringUtils2.isEmpty(errorMessage)) {
                        eventBus = EventBus4.forSession(((FeedController) this.receiver).session);
                        event = new NavigateToUrlEvent(errorMessage);
                    } else {
                        eventBus = EventBus4.forSession(((FeedController) this.receiver).session);
                        event = new NavigateEvent(0);
                    }
                    eventBus.post(event);
                    return Unit.INSTANCE;
                }
                case 2: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        AICoachViewModel model = (AICoachViewModel) this.receiver;
                        StateStream stream = model.store.uiState;
                        String second = this.secondary;
                        Object value = this.argument;
                        String first = this.primary;
                        // The collector receives the model together with argument, primary and
                        // secondary. All handling of each emitted state happens inside it.
                        CoachStateCollector collector = new CoachStateCollector(model, value, first, second, 1);
                        this.state = 1;
                        // collect returns only when the stream ends. That case is treated as an
                        // error at the throw below, so this body finishes only by exception or
                        // cancellation.
                        if (stream.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw RuntimeHelpers.newCollectEndedError();
                }
                case 3: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ProductDetailsPresentation presentation = (ProductDetailsPresentation) this.argument;
                        String productValue = this.primary;
                        String contextValue = this.secondary;
                        ObjectNodeBuilder builder = JsonHelpers.newObjectBuilder();
                        JsonFields.put("type", "clicked_purchase", builder);
                        String key;
                        // Browser products send their URL under product_url, ignore primary, and
                        // fail with missingValue when the URL is null. Other types send primary
                        // under product_id, falling back to presentation.productId: primary null
                        // and productId "p1" gives product_id "p1".
                        if (presentation.productType == ShoppingProductType.BROWSER) {
                            productValue = presentation.product.url;
                            if (productValue == null) {
                                throw RequestErrors.missingValue();
                            }
                            key = "product_url";
                        } else {
                            if (productValue == null) {
                                productValue = presentation.productId;
                            }
                            key = "product_id";
                        }
                        JsonFields.put(key, productValue, builder);
                        // The context field is added only when secondary is non-null, so the body
                        // never carries a null context.
                        if (contextValue != null) {
                            JsonFields.put(ParamKeys.contextKey(), contextValue, builder);
                        }
                        JsonObject body = builder.build();
                        HatchNoiseNetworkClient client = ((HatchProductRepository) this.receiver).networkHolder.client;
                        // The path is checked before the POST request is built with the JSON body.
                        ApiPaths.verifyPath("api/shopping/events");
                        NetworkRequest request = RequestFactory.create(RequestMethod.POST, "api/shopping/events", body);
                        this.state = 1;
                        outcome = client.execute(request, this);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    NetworkResponse response = (NetworkResponse) outcome;
                    // After consuming the response, its JSON must have "ok" equal to true; any
                    // other body throws unexpectedResponse even when the request itself succeeded.
                    response.consume();
                    if (!JsonReaders.fieldEquals("ok", ResponseParsing.readJson(response, JsonCodec.DEFAULT), true)) {
                        throw RequestErrors.unexpectedResponse();
                    }
                    break;
                }
                case 4: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    ChatMessage message;
                    if (this.state != 0) {
                        // On resume the message comes back from argument, which was assigned just
                        // before suspending.
                        message = (ChatMessage) this.argument;
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        HatchConversationRepository repository = (HatchConversationRepository) this.receiver;
                        // primary identifies the message. If it is not found, the body returns
                        // without sending anything.
                        message = HatchConversationRepository.findMessage(repository, this.primary);
                        if (message == null) {
                            return Unit.INSTANCE;
                        }
                        String messageId;
                        resolveId: {
                            // Widget messages use the messageId of their first widget and return
                            // early when there is no widget list or it is empty. Other messages
                            // use remoteId, or localId when remoteId is null; the labeled break
                            // skips the null check once remoteId is known. A null id ends the
                            // action silently.
                            if (message.isWidgetMessage) {
                                List widgets = message.widgets;
                                if (widgets == null) {
                                    return Unit.INSTANCE;
                                }
                                HatchWidgetPresentation presentation = (HatchWidgetPresentation) ListHelpers.firstOrNull(widgets);
                                if (presentation == null) {
                                    return Unit.INSTANCE;
                                }
                                messageId = presentation.messageId;
                            } else {
                                messageId = message.remoteId;
                                if (messageId != null) {
                                    break resolveId;
                                }
                                messageId = message.localId;
                            }
                            if (messageId == null) {
                                return Unit.INSTANCE;
                            }
                        }
                        // Checked only after the id is resolved, so unknown messages return
                        // quietly while a known message on an unavailable chat throws
                        // hatch.chat_unavailable.
                        if (HatchConversationRepository.isChatUnavailable(repository)) {
                            throw ApiErrors.withCode("hatch.chat_unavailable");
                        }
                        String path = ApiPaths.reactionsPath;
                        RequestMethod method = RequestMethod.POST;
                        String emoji = this.secondary;
                        // The body carries message_id and emoji, where secondary is the emoji,
                        // plus the context field only when ConversationParams supplies one.
                        ObjectNodeBuilder builder = JsonHelpers.newObjectBuilder();
                        JsonFields.put("message_id", messageId, builder);
                        JsonFields.put("emoji", emoji, builder);
                        String contextValue = ConversationParams.contextValue(repository);
                        if (contextValue != null) {
                            JsonFields.put(ParamKeys.contextKey(), contextValue, builder);
                        }
                        JsonObject body = builder.build();
                        // Saved so the resume branch can find the message to update, since the
                        // local would otherwise be lost across the suspension.
                        this.argument = message;
                        this.state = 1;
                        outcome = repository.sendRequest(method, path, RequestOptions.DEFAULT, this,
                                SerializerHelpers.jsonObjectSerializer(), body);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // The returned object's "reactions" field is parsed into a list, which then
                    // replaces the message's reaction data through MessageUpdater.
                    List reactions = ReactionParser.parse(JsonReaders.getField("reactions", (JsonObject) outcome));
                    HatchConversationRepository repository = (HatchConversationRepository) this.receiver;
                    Unit unit;
                    // The message update runs while holding repository.lock, serializing it with
                    // any other code that synchronizes on that lock.
                    synchronized (repository.lock) {
                        HatchConversationRepository.updateMessage(message, repository, new MessageUpdater(reactions, 31));
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
                case 5: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    // Labels: 0 is first entry, 1 is after awaiting the report task, and 2 or 3 is
                    // after emitting NOT_REPORTABLE or FAILED. Labels 2 and 3 both finish by
                    // setting IDLE.
                    int label = this.state;
                    MutableState reportState;
                    ReportState nextState;
                    publish: {
                        if (label != 0) {
                            reportState = (MutableState) this.argument;
                            if (label != 1) {
                                // Resumed after emitting a report outcome.
                                ResultChecks.throwOnFailure(result);
                                nextState = ReportState.IDLE;
                                break publish;
                            }
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            ReportHolder holder = (ReportHolder) this.receiver;
                            reportState = holder.stateFlow;
                            IdeaCardsDataSource source = holder.source;
                            String first = this.primary;
                            String second = this.secondary;
                            // The state flow is stashed in argument because every resume path
                            // needs it for the final setValue.
                            this.argument = reportState;
                            this.state = 1;
                            TaskScope scope = source.scope;
                            IdeaCardsTask task = new IdeaCardsTask(source, first, second, null, 13);
                            // Runs an IdeaCardsTask for primary and secondary asynchronously on
                            // DispatchersHolder.dispatcher inside the data source's scope, then
                            // awaits its result.
                            outcome = CoroutineLauncher.async(DispatchersHolder.dispatcher, task, scope).await(this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        // Maps the result ordinal. 0 sets REPORTED directly. 1 emits
                        // NOT_REPORTABLE and 2 emits FAILED, with state 2 or 3 so a resume goes
                        // straight to IDLE. Any other ordinal throws IllegalStateException.
                        int ordinal = ((ReportResult) outcome).ordinal();
                        if (ordinal == 0) {
                            nextState = ReportState.REPORTED;
                        } else {
                            SourceEmitter emitter;
                            ReportOutcome reportOutcome;
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw CollectionUtils4.newIllegalState();
                                }
                                emitter = ((ReportHolder) this.receiver).emitter;
                                reportOutcome = ReportOutcome.FAILED;
                                this.argument = reportState;
                                this.state = 3;
                            } else {
                                emitter = ((ReportHolder) this.receiver).emitter;
                                reportOutcome = ReportOutcome.NOT_REPORTABLE;
                                this.argument = reportState;
                                this.state = 2;
                            }
                            // If emit completes without suspending, the code continues here and
                            // sets IDLE, matching what the resumed path does.
                            if (emitter.emit(reportOutcome, this) == suspended) {
                                return suspended;
                            }
                            nextState = ReportState.IDLE;
                        }
                    }
                    // Every non-throwing path ends by publishing the computed state to the
                    // holder's state flow.
                    reportState.setValue(nextState);
                    break;
                }
                case 6: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    Object response;
                    if (this.state != 0) {
                        // A resume does not rethrow here: the delivered value, possibly a
                        // ResultFailure, is kept so that a failed request turns into a null return
                        // below.
                        response = CollectionUtils4.resultValue(result, result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        List items = (List) this.argument;
                        String type;
                        String scope;
                        // A non-empty item list requests scope selectedItems with those items.
                        // Null or empty sends scope full with selectedItems null, so an empty list
                        // never reaches the request.
                        if (items != null && !items.isEmpty()) {
                            type = this.secondary;
                            scope = "selectedItems";
                        } else {
                            type = this.secondary;
                            items = null;
                            scope = "full";
                        }
                        IdeaCardExecuteRequestJson request = new IdeaCardExecuteRequestJson();
                        request.scope = scope;
                        request.selectedItems = items;
                        request.type = type;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        IdeaCardsDataSource source = (IdeaCardsDataSource) this.receiver;
                        // Builds api/idea-cards/{id}/execute with the id passed through
                        // Uri.encode, so the id stays one path segment: "a b" gives
                        // api/idea-cards/a%20b/execute.
                        String path = StringJoins.concat("api/idea-cards/", Uri.encode(this.primary),
                                TextConcat.concat("/", "execute"));
                        IdeaCardExecuteResponseSerializer responseSerializer = IdeaCardExecuteResponseSerializer.INSTANCE;
                        RequestMethod method = RequestMethod.POST;
                        JsonElement body = JsonCodec.DEFAULT.encode(request, IdeaCardExecuteRequestSerializer.INSTANCE);
                        this.state = 1;
                        response = IdeaCardsDataSource.request(method, source, path, RequestOptions.DEFAULT, this,
                                responseSerializer, body, 60000L);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    // A ResultFailure becomes null and the action returns null. Only a decoded
                    // response object is turned into an IdeaCardExecution.
                    IdeaCardExecuteResponseJson json = (IdeaCardExecuteResponseJson) (response instanceof ResultFailure ? null : response);
                    if (json != null) {
                        String title = json.title;
                        String subtitle = json.subtitle;
                        String status = json.status;
                        NullChecks.checkNotNull(status);
                        // Status is matched after lowercasing: "Accepted" gives ACCEPTED and
                        // "QUEUED" gives QUEUED. Anything else gives OTHER. A null status or title
                        // throws through checkNotNull instead.
                        String normalized = RuntimeHelpers.lowerCase(status);
                        Integer statusCode = normalized.equals("accepted") ? ExecuteStatus.ACCEPTED
                                : normalized.equals("queued") ? ExecuteStatus.QUEUED : ExecuteStatus.OTHER;
                        NullChecks.checkNotNull(title);
                        NullChecks.checkNotNullArgument(subtitle, 1);
                        IdeaCardExecution execution = new IdeaCardExecution(0);
                        execution.title = title;
                        execution.subtitle = subtitle;
                        execution.status = statusCode;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return execution;
                    }
                    return null;
                }
                case 7: {
                    SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
                    Object response;
                    if (this.state != 0) {
                        // The resumed value is unwrapped and kept even on failure, because the
                        // classification below reads the exception from it rather than throwing.
                        response = ResultValues.unwrap(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        String cardId = this.primary;
                        // An empty card id fails immediately with FAILED, and no request is sent.
                        if (cardId.length() == 0) {
                            return FeedbackResult.FAILED;
                        }
                        FieldSerializer[] serializers = IdeaFeedbackRequestJson.fieldSerializers;
                        String direction = ((FeedbackDirection) this.argument).apiValue;
                        IdeaCardsDataSource source = (IdeaCardsDataSource) this.receiver;
                        String rawReason = this.secondary;
                        String reason = null;
                        String cleaned;
                        // The reason has its whitespace matches replaced by single spaces and is
                        // then trimmed. A null input, or a trimOrNull result of null, becomes "",
                        // which leaves reason null.
                        if (rawReason == null
                                || (cleaned = ValueHelpers.trimOrNull(WhitespacePattern.INSTANCE.replaceAll(rawReason, " "))) == null) {
                            cleaned = "";
                        }
                        int length = cleaned.length();
                        if (length != 0) {
                            // The limit counts code points, so a character outside the basic plane
                            // counts once. A cleaned reason of 601 code points is dropped with a
                            // warning, but the feedback is still sent without a reason.
                            if (cleaned.codePointCount(0, length) > 600) {
                                DebugLog.warn("IdeaCardsDataSource", "Feedback reason over %d chars, dropping it",
                                        ValueHelpers.box(600));
                            } else {
                                reason = cleaned;
                            }
                        }
                        // Metadata is always surface=idea_cards and lane=explore; the request kind
                        // is always "idea".
                        Map map = MapHelpers.mapOf("surface", "idea_cards", CollectionUtils4.pairOf("lane", "explore"));
                        NullChecks.checkNotNullArgument(direction, 2);
                        IdeaFeedbackRequestJson request = new IdeaFeedbackRequestJson();
                        request.kind = "idea";
                        request.id = cardId;
                        request.direction = direction;
                        request.reason = reason;
                        request.metadata = map;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        TextPattern pattern = WhitespacePattern.INSTANCE;
                        FeedbackResponseSerializer responseSerializer = FeedbackResponseSerializer.INSTANCE;
                        RequestMethod method = RequestMethod.POST;
                        JsonElement body = JsonCodec.DEFAULT.encode(request, IdeaFeedbackRequestSerializer.INSTANCE);
                        this.state = 1;
                        response = IdeaCardsDataSource.request(method, source, "api/feedback", RequestOptions.DEFAULT, this,
                                responseSerializer, body, 60000L);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    // No exception gives SUCCESS. An HttpStatusException with status 404 gives
                    // NOT_FOUND. Every other failure gives FAILED.
                    Throwable error = ResultErrors.exceptionOrNull(response);
                    if (error == null) {
                        resultEnum = FeedbackResult.SUCCESS;
                    } else if (error instanceof HttpStatusException && ((HttpStatusException) error).statusCode == 404) {
                        resultEnum = FeedbackResult.NOT_FOUND;
                    } else {
                        resultEnum = FeedbackResult.FAILED;
                    }
                    Object direction = this.argument;
                    IdeaCardsDataSource source = (IdeaCardsDataSource) this.receiver;
                    String cardId = this.primary;
                    // The snapshot is touched only for NOT_FOUND or for a successful DOWN vote.
                    // FAILED, and SUCCESS in any other direction, return right away.
                    if (resultEnum != FeedbackResult.NOT_FOUND
                            && (resultEnum != FeedbackResult.SUCCESS || direction != FeedbackDirection.DOWN)) {
                        return resultEnum;
                    }
                    // Drop the card from the offline snapshot.
                    HatchSavedPage page = source.savedPage;
                    // The edit targets the snapshot key built from api/idea-cards and
                    // cacheKey(null), and uses a SnapshotFilter given the card id. When there is
                    // no saved page, the result is returned unchanged.
                    if (page != null) {
                        TextPattern pattern = WhitespacePattern.INSTANCE;
                        page.edit(HatchOfflineSnapshotStore.snapshotKey("api/idea-cards", IdeaCardsDataSource.cacheKey(null)),
                                new SnapshotFilter(cardId, 54));
                        return resultEnum;
                    }
                    return resultEnum;
                }
                default: {
                    // resultEnum holds the suspension signal here so it can be compared with the
                    // withContext result.
                    resultEnum = SuspendSignal.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        HatchAgentDetailsViewModel viewModel = (HatchAgentDetailsViewModel) this.receiver;
                        MutableState stateFlow = viewModel.stateFlow;
                        Object current;
                        AgentDetailsState details;
                        String title;
                        String subtitle;
                        ItemList items;
                        // Compare-and-set loop: it rereads the current state and retries until no
                        // concurrent writer changed it between the read and the swap. It writes a
                        // copy whose seventh create argument is true and keeps every other field.
                        do {
                            Object snapshot;
                            current = snapshot = stateFlow.getValue();
                            details = (AgentDetailsState) snapshot;
                            title = details.title;
                            subtitle = details.subtitle;
                            items = details.items;
                        } while (!stateFlow.compareAndSet(current, AgentDetailsState.create(title, subtitle, details.footer,
                                details.selection, items, details.extraItems, true, details.submitted)));
                        HatchContactSupportApi api = viewModel.api;
                        Context context = viewModel.context;
                        // The ticket text comes from the form state passed in argument, not from
                        // the state flow updated just above.
                        AgentDetailsState form = (AgentDetailsState) this.argument;
                        // Subject and description are trimmed. A null subject, or a null
                        // description, contact or category, fails the argument checks before any
                        // request is built.
                        String subject = ValueHelpers.trimOrNull(form.title);
                        String description = ValueHelpers.trimOrNull(form.subtitle);
                        String contact = this.secondary;
                        String category = this.primary;
                        NullChecks.checkNotNull(subject);
                        ArgumentChecks.checkAllNotNull(1, description, contact, category);
                        HelpTicketRequestJson json = new HelpTicketRequestJson();
                        json.subject = subject;
                        json.description = description;
                        json.contact = contact;
                        json.category = category;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ItemList extraItems = form.extraItems;
                        this.state = 1;
                        // Submission runs on api.ioContext through a HatchSuspendLambda2 given the
                        // form's extra items, the context, the API and the ticket JSON. A non-null
                        // outcome counts as success.
                        outcome = CoroutineLauncher.withContext(this, api.ioContext,
                                new HatchSuspendLambda2(extraItems, context, api, json, null, 50));
                        if (outcome == resultEnum) {
                            return resultEnum;
                        }
                    }
                    HatchAgentDetailsViewModel viewModel = (HatchAgentDetailsViewModel) this.receiver;
                    MutableState stateFlow = viewModel.stateFlow;
                    Object current;
                    AgentDetailsState details;
                    boolean submitted;
                    String title;
                    String subtitle;
                    ItemList items;
                    // Same compare-and-set pattern as before. It resets the seventh create
                    // argument to false and sets submitted from whether the outcome is non-null,
                    // so a retried swap recomputes nothing stale.
                    do {
                        Object snapshot;
                        current = snapshot = stateFlow.getValue();
                        details = (AgentDetailsState) snapshot;
                        submitted = CollectionUtils4.isNotNull(outcome);
                        title = details.title;
                        subtitle = details.subtitle;
                        items = details.items;
                    } while (!stateFlow.compareAndSet(current, AgentDetailsState.create(title, subtitle, details.footer,
                            details.selection, items, details.extraItems, false, submitted)));
                    // A null outcome also emits SubmitFailedEvent on the view model's event
                    // channel after the state has been updated.
                    if (outcome == null) {
                        viewModel.events.send(SubmitFailedEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Reached by the cases that break out of the switch (0, 3 and 5), which all complete
            // with Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invokeSuspend as the same object, so the
            // caller's continuation sees the original failure.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable is thrown
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
