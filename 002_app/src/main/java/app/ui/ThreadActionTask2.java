/*
 * Runs one of nine deferred chat and thread actions picked by the tag given at construction, with
 * receiver as the view model or helper acted on and payload as extra input. Most tags end by
 * passing payload to CollectionUtils4.completeWith. Tag 5 instead reads payload as a state holder,
 * and the default branch casts it to an interstitial type. The logging branches create an event
 * but set its fields and log it only when ObjectHelpers.isSampled allows. Some branches also act:
 * they send a message or stored text to a thread, or enqueue a queue action on the session's send
 * queue.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadActionTask2 extends LambdaBase implements Function0 {
    public final int tag;
    public final Object receiver;
    public final Object payload;

    /**
     * payload precedes receiver in the arguments; each case casts receiver, and for tag 5 and the
     * default case also payload, to a fixed type, so a tag paired with the wrong objects throws
     * ClassCastException in invoke.
     */
    public ThreadActionTask2(int tag, Object payload, Object receiver) {
        super(0);
        this.tag = tag;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        NavigationEventBuilder event;
        NavigationEventBuilder event1;
        EntryPoint10 entryPoint;
        switch (tag) {
            case 0:
                {
                    SeeGroupMembersViewModel model = (SeeGroupMembersViewModel) receiver;
                    // Linear scan of members for the entry whose id equals the session user id;
                    // the do-while leaves match null once the iterator is exhausted, which covers
                    // an empty members list.
                    Iterator iterator = model.members.iterator();
                    Object match;
                    // Find the member entry for the current user
                    do {
                        boolean hasNext = iterator.hasNext();
                        match = null;
                        if (!hasNext) {
                            break;
                        }
                        match = iterator.next();
                    } while (!Preconditions.areEqual(((DraftState5) match).getId(), model.userSession.userId));
                    DraftState5 member = (DraftState5) match;
                    // With no matching member, or one without a username, nothing is logged or
                    // sent, but onActionHandled and completeWith still run below.
                    if (member != null) {
                        String username = member.getUsername();
                        if (username != null) {
                            StoryLogger logger = StoryLogger.INSTANCE;
                            UserSession session = model.userSession;
                            AdClickContext adContext = model.adContext;
                            EntryPoint10 location = EntryPoint10.GROUP_MEMBERS;
                            String threadId = model.threadId;
                            // The host-role change is logged twice, once through StoryLogger with
                            // the selected user id from the screen state as a one-item list and
                            // once through ChatEventLogger as a CHAT_HOST action. The current
                            // user's username is then sent as a message to a thread key built from
                            // threadId.
                            logger.logChatHostRole(location, adContext, session, threadId, ListHelpers.toSingletonList(ComposeUtils2.readState(model.screenState).selectedUserId));
                            ChatEventLogger.INSTANCE.logThreadAction(ComponentType.CHAT_HOST, CohostAction.HOST_ROLE_SET, adContext, session, threadId);
                            DeliveryHelper.sendMessage(session, ComposeUtils2.newThreadKey(threadId, null), username);
                        }
                    }
                    model.onActionHandled();
                    CollectionUtils4.completeWith(payload);
                    break;
                }
            case 1:
                {
                    SharedContentLogger h = (SharedContentLogger) receiver;
                    UserSession session = h.userSession;
                    AdClickContext adContext = h.adContext;
                    String threadId = ((ThreadUiState) h.threadState.getValue()).threadId;
                    event1 = ComposeUtils3.newEventBuilder(adContext, session);
                    // Fields are set and the event logged only when it is sampled; completeWith
                    // runs on both paths, so payload is completed whether or not the event is
                    // kept.
                    if (ObjectHelpers.isSampled(event1)) {
                        ViewHelpers2.logModuleName(event1, adContext);
                        event1.setField(CohostAction.THREAD_OPENED, "action");
                        event1.setField(EntryPoint10.ENTRY_POINT_THREAD, "entry_point");
                        event1.setStringField("thread_id", threadId);
                        event1.logEvent();
                        CollectionUtils4.completeWith(payload);
                        break;
                    }
                    CollectionUtils4.completeWith(payload);
                    break;
                }
            case 2:
                {
                    SharedContentLogger h = (SharedContentLogger) receiver;
                    ThreadUiState value = (ThreadUiState) h.threadState.getValue();
                    ChatEventLogger logger = ChatEventLogger.INSTANCE;
                    UserSession session = h.userSession;
                    AdClickContext adContext = h.adContext;
                    String threadId = value.threadId;
                    ParticipantRole role = value.role;
                    // The participant role is mapped only when present; a null role is passed to
                    // the logger as null.
                    logger.logThreadAction(role != null ? ThreadSummaryMapper.mapParticipantRole(role) : null, CohostAction.HOST_ROLE_SET, adContext, session, threadId);
                    // The stored string is sent to the thread only when the store returns one, and
                    // completeWith runs in both cases.
                    String text = h.provider.store.getString(-670399538);
                    if (text != null) {
                        h.repository.sendText(threadId, text);
                    }
                    CollectionUtils4.completeWith(payload);
                    break;
                }
            case 3:
                {
                    SharedContentLogger h = (SharedContentLogger) receiver;
                    UserSession session = h.userSession;
                    AdClickContext adContext = h.adContext;
                    StateFlow2 threadState = h.threadState;
                    String threadId = ((ThreadUiState) threadState.getValue()).threadId;
                    // The event is tagged THREAD_CREATED with the THREAD_CREATOR role and logged
                    // only when sampled; the enqueue below runs either way.
                    NavigationEventBuilder event2 = ComposeUtils3.newEventBuilder(adContext, session);
                    if (ObjectHelpers.isSampled(event2)) {
                        ViewHelpers2.logModuleName(event2, adContext);
                        event2.setField(CohostAction.THREAD_CREATED, "action");
                        event2.setField(EntryPoint10.ENTRY_POINT_THREAD, "entry_point");
                        event2.setStringField("thread_id", threadId);
                        SessionProvider5.setRoleOn(ComponentType.THREAD_CREATOR, event2);
                        event2.logEvent();
                    }
                    ChatRepository repository = h.repository;
                    // threadState is read again here, so the queue step uses the state's thread id
                    // at this point rather than the value read for logging.
                    String threadId1 = ((ThreadUiState) threadState.getValue()).threadId;
                    Preconditions.requireNonNull(threadId1);
                    // An empty thread id skips the enqueue; otherwise a new token from
                    // ContextProvider2.create and the thread's direct key form one QueueAction on
                    // the repository session's send queue.
                    if (threadId1.length() != 0) {
                        UserSession session1 = repository.userSession;
                        DirectThreadKey key = ComposeLambdaFactory.directThreadKeyFor(threadId1);
                        SendQueue sendQueue = ComposeLambdaFactory.getSendQueue(session1);
                        QueueToken token = ContextProvider2.create();
                        sendQueue.enqueue(new QueueAction(token, key));
                    }
                    CollectionUtils4.completeWith(payload);
                    break;
                }
            case 4:
                {
                    SharedContentLogger h = (SharedContentLogger) receiver;
                    UserSession session = h.userSession;
                    AdClickContext adContext = h.adContext;
                    event1 = ComposeUtils3.newEventBuilder(adContext, session);
                    if (ObjectHelpers.isSampled(event1)) {
                        ViewHelpers2.logModuleName(event1, adContext);
                        // Same sampled pattern as tag 1, with LIVE_CHAT_CLOSED as the action and
                        // no thread id field.
                        event1.setField(CohostAction.LIVE_CHAT_CLOSED, "action");
                        entryPoint = EntryPoint10.ENTRY_POINT_THREAD;
                        event1.setField(entryPoint, "entry_point");
                        event1.logEvent();
                        CollectionUtils4.completeWith(payload);
                        break;
                    }
                    CollectionUtils4.completeWith(payload);
                    break;
                }
            case 5:
                {
                    ThreadViewModel model = (ThreadViewModel) receiver;
                    // Here payload is a state holder, not a completion target: its value is read
                    // as a list and mapped into the trust indicator types, and this case never
                    // calls completeWith.
                    List list = ListSortMapper.mapSortOptions((List) ObjectHelpers.getStateValue(payload));
                    UserSession session = model.userSession;
                    AnalyticsLogger10 logger = model.analyticsLogger;
                    String threadId = ThreadViewModel.currentState(model).threadId;
                    // The display flag is computed from the session and logger on every call, even
                    // when the event below is not sampled.
                    boolean trusted = CollectionUtils4.shouldShowTrustIndicator(session, logger);
                    event = SessionProvider5.newEventForUser(logger, session);
                    if (ObjectHelpers.isSampled(event)) {
                        ViewHelpers2.logModuleName(event, logger);
                        ComposeLambdaFactory.setActionValue(event, CohostAction.TRUST_INDICATOR, threadId);
                        event.setBooleanField("is_trust_indicator_displayed", trusted);
                        event.setListField("trust_indicator_types", list);
                        event.logEvent();
                    }
                    break;
                }
            case 6:
                {
                    CreateGroupChatViewModel model = (CreateGroupChatViewModel) receiver;
                    UserSession session = model.userSession;
                    AnalyticsLogger10 logger = model.analyticsLogger;
                    event1 = ComposeUtils3.newEventBuilder(logger, session);
                    if (ObjectHelpers.isSampled(event1)) {
                        ViewHelpers2.logModuleName(event1, logger);
                        // Same sampled pattern as tag 1, with CREATE_GROUP and the
                        // CREATE_GROUP_CHAT entry point.
                        event1.setField(CohostAction.CREATE_GROUP, "action");
                        entryPoint = EntryPoint10.CREATE_GROUP_CHAT;
                        event1.setField(entryPoint, "entry_point");
                        event1.logEvent();
                        CollectionUtils4.completeWith(payload);
                        break;
                    }
                    CollectionUtils4.completeWith(payload);
                    break;
                }
            case 7:
                {
                    LinkShareRequest request = (LinkShareRequest) receiver;
                    // The spec's string is sent only when getSpecString returns one, to the direct
                    // thread key built from request.threadKeyId.
                    String text = ComposeHelpers2.getSpecString(request.spec);
                    if (text != null) {
                        DeliveryHelper.sendMessage(request.session, ComposeLambdaFactory.directThreadKeyFor(request.threadKeyId), text);
                    }
                    CollectionUtils4.completeWith(payload);
                    break;
                }
            default:
                {
                    // Any tag outside 0 through 7 lands here, so payload must then be an
                    // InterstitialType.
                    SessionContext6 context = (SessionContext6) receiver;
                    SearchLogName logName = ObjectHelpers.newSessionKey("WebLinkHandler");
                    InterstitialType type = (InterstitialType) payload;
                    CallSite callSite = CallSite.THREADS_TEXT_POST_APP_POST_TEXT;
                    Preconditions.requireNonNull(context);
                    // The event comes from a logger keyed by the "WebLinkHandler" session key and
                    // passes through createEntry with 76 before the sampling check.
                    event = ObjectHelpers.createEntry(EventLoggerFactory.create(logName, context).newEvent("barcelona_link_protection"), 76);
                    if (ObjectHelpers.isSampled(event)) {
                        // Records a cancel click on the link protection interstitial from the text
                        // post callsite, along with the interstitial type from payload.
                        event.setField(ClickAction6.CANCEL_CLICK, "action");
                        event.setField(callSite, "callsite");
                        event.setField(type, "integrity_interstitial_type");
                        event.setField(Component2.BARCELONA_LINK_PROTECTION_INTERSTITIAL, "component");
                        event.logEvent();
                    }
                    break;
                }
        }
        // Every case, including the default, returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
