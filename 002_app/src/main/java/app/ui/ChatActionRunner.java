/*
 * Runs one of several chat and invite-link actions, chosen by the kind code fixed at construction,
 * whenever invoke is called with no arguments. launch builds a runner and passes it to
 * composer.EzV before returning it. Each branch casts payload to the holder type its kind expects.
 * It then builds an event that is filled only when sampled, replaces a value in the holder's state
 * flow through a reread-and-retry loop, or starts a coroutine in the holder's scope. Every branch
 * ends by returning Unit.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatActionRunner extends _6jZ implements Function0 {
    /**
     * Selects the branch of invoke. Kinds 0 to 7 have their own branches, and any other value,
     * including a negative one, runs the profile deletion branch under default.
     */
    public final int kind;
    /**
     * The expected type depends on kind: GroupMembersModel for 0, ThreadViewModel for 1,
     * BadgeHolder for 2 to 7 and ProfileChild otherwise. A payload of another type makes the cast
     * in invoke throw ClassCastException.
     */
    public final Object payload;

    public ChatActionRunner(Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns the same instance it hands to composer.EzV, so the caller keeps the object that was
     * passed there.
     */
    public static ChatActionRunner launch(_0VN composer, Object payload, int kind) {
        ChatActionRunner runner = new ChatActionRunner(payload, kind);
        composer.EzV(runner);
        return runner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                GroupMembersModel model = (GroupMembersModel) this.payload;
                UserSession session = model.userSession;
                ModuleInfo module = model.moduleInfo;
                String threadKey = model.threadKey;
                // Session, module and thread key all go through requireNonNull3 before any of them
                // is used to build the event.
                CollectionUtils4.requireNonNull3(session, module, threadKey);
                NavigationEventBuilder event = SessionProvider5.createEvent(module, session);
                // Module and action are set only when isSampled returns true, but the state update
                // below runs either way.
                if (ObjectHelpers.isSampled(event)) {
                    event.setModule(StringPool.get(849));
                    ComposeUtils3.setAction(event, ActionName2.cohostEntry, threadKey);
                }
                ARP stateFlow = model.stateFlow;
                // Each pass rereads the current value and derives the replacement from it with
                // FilterState8.copy and the fixed arguments shown. The loop ends only when ANV
                // returns true for that pair, so a value changed in between is never overwritten
                // with a stale copy.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.ANV(value, FilterState8.copy(null, (FilterState8) value, null, null, null, null, null, null, 0, 0, 0, 0, 16769023, false, false, false, false, false, true, false, false, false, false, false, false, false))) {
                        break;
                    }
                }
                break;
            }
            case 1: {
                ThreadViewModel model = (ThreadViewModel) this.payload;
                // sendMessage runs first, so the thread key is read from threadStateOf only after
                // the send returns.
                model.sendMessage();
                ChatNavContext navContext = model.navContext;
                String threadKey = ThreadViewModel.threadStateOf(model).threadKey;
                UserSession session = navContext.userSession;
                ModuleInfo module = navContext.moduleInfo;
                // This event is logged when sampled, with message type TEXT and a null message id.
                NavigationEventBuilder event = NavigationEventBuilder.forBarcelonaSlideMessageUserAction(ActionStateHelper.createSessionAccess(module, session));
                if (ObjectHelpers.isSampled(event)) {
                    event.setNavChain(MapUtils.setModuleNameAndGetSession(event, module));
                    SessionProvider5.applyEventType(EventType3.messageEvent, event, threadKey);
                    event.setEnumValue(MessageKind.TEXT, "message_type");
                    event.setMessageId("message_id", null);
                    event.logEvent();
                }
                break;
            }
            case 2: {
                BadgeHolder holder = (BadgeHolder) this.payload;
                UserSession session = holder.userSession;
                ModuleInfo module = holder.moduleInfo;
                String linkText = holder.linkText;
                CollectionUtils4.requireNonNull3(session, module, linkText);
                NavigationEventBuilder event = SessionProvider5.createEvent(module, session);
                if (ObjectHelpers.isSampled(event)) {
                    // Kinds 2 and 4 use the same module name and differ only in the action,
                    // linkCreate here and linkReset in kind 4.
                    event.setModule("ig_text_feed_slide_chat_invite_link");
                    event.setEnumValue(ActionName2.linkCreate, "action");
                    ComposeLambdaFactory.setInviteParam(event, EntryPoint10.inviteLink, linkText);
                }
                ARP stateFlow = holder.stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.ANV(value, InviteLinkState.copyWithFlags((InviteLinkState) value, 32759, false, true, false, false))) {
                        break;
                    }
                }
                break;
            }
            case 3: {
                // Kinds 3, 5 and 7 log nothing and only rewrite the invite-link state with
                // copyWithMask, each passing a different numeric argument.
                ARP stateFlow = ((BadgeHolder) this.payload).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.ANV(value, InviteLinkState.copyWithMask((InviteLinkState) value, 32759))) {
                        break;
                    }
                }
                break;
            }
            case 4: {
                BadgeHolder holder = (BadgeHolder) this.payload;
                UserSession session = holder.userSession;
                ModuleInfo module = holder.moduleInfo;
                String linkText = holder.linkText;
                CollectionUtils4.requireNonNull3(session, module, linkText);
                NavigationEventBuilder event = SessionProvider5.createEvent(module, session);
                if (ObjectHelpers.isSampled(event)) {
                    event.setModule("ig_text_feed_slide_chat_invite_link");
                    event.setEnumValue(ActionName2.linkReset, "action");
                    ComposeLambdaFactory.setInviteParam(event, EntryPoint10.inviteLink, linkText);
                }
                ARP stateFlow = holder.stateFlow;
                while (true) {
                    Object current = stateFlow.getValue();
                    InviteLinkState state = (InviteLinkState) current;
                    // LINK_RESET is stored in the state before launchOnDispatcher is called, so
                    // the state already carries it when the coroutine is started.
                    if (stateFlow.ANV(current, InviteLinkState.copyWithAction(null, ActionType6.LINK_RESET, state, 32631))) {
                        break;
                    }
                }
                LaunchedContinuation.launchOnDispatcher(holder, _0of.A00(holder), 51);
                break;
            }
            case 5: {
                ARP stateFlow = ((BadgeHolder) this.payload).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.ANV(value, InviteLinkState.copyWithMask((InviteLinkState) value, 32703))) {
                        break;
                    }
                }
                break;
            }
            // Delegates entirely to resetLink and, unlike kind 4, builds no event here.
            case 6:
                ((BadgeHolder) this.payload).resetLink();
                break;
            case 7: {
                ARP stateFlow = ((BadgeHolder) this.payload).stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.ANV(value, InviteLinkState.copyWithMask((InviteLinkState) value, 32639))) {
                        break;
                    }
                }
                break;
            }
            default: {
                // The deletion-tap event is logged when sampled, before any state changes.
                ProfileChild child = (ProfileChild) this.payload;
                UserSession session = child.userSession;
                ModuleInfo module = child.moduleInfo;
                NavigationEventBuilder event = ObjectHelpers.createEntry(ActionStateHelper.createSessionAccess(module, session).getStringKey("barcelona_profile_deletion_delete_tap"), 99);
                if (ObjectHelpers.isSampled(event)) {
                    event.setNavChain(MapUtils.setModuleNameAndGetSession(event, module));
                    event.logEvent();
                }
                // The flag is resolved from the requestSource held in requestFlow, but the value
                // rewritten below lives in imageFlow, which is a separate flow.
                int flag = ComposeFactory.resolveConfigFlag(((ImageRequestKey) child.requestFlow.getValue()).requestSource);
                ARP stateFlow = child.imageFlow;
                // A zero flag rebuilds the key with SourceFlagA and keeps its source, URL and
                // cache key. Any other flag uses SourceFlagB and also launches
                // MultiTaskContinuation2.
                if (flag == 0) {
                    while (true) {
                        Object current = stateFlow.getValue();
                        ImageRequestKey key = (ImageRequestKey) current;
                        SourceFlagA sourceFlag = SourceFlagA.instance;
                        String cacheKey = key.cacheKey;
                        ImageUrl url = key.imageUrl;
                        if (stateFlow.ANV(current, ImageRequestKey.create(key.requestSource, sourceFlag, url, cacheKey))) {
                            break;
                        }
                    }
                } else {
                    while (true) {
                        Object current = stateFlow.getValue();
                        ImageRequestKey key = (ImageRequestKey) current;
                        SourceFlagB sourceFlag = SourceFlagB.instance;
                        String cacheKey = key.cacheKey;
                        ImageUrl url = key.imageUrl;
                        if (stateFlow.ANV(current, ImageRequestKey.create(key.requestSource, sourceFlag, url, cacheKey))) {
                            break;
                        }
                    }
                    // Launched only after the loop has stored the SourceFlagB key, in the scope
                    // obtained from the child itself.
                    _0rn scope = _0of.A00(child);
                    CollectionUtils4.launchIn(new MultiTaskContinuation2(child, null, 47), scope);
                }
                break;
            }
        }
        // Every kind breaks out to this point, so invoke yields Unit.INSTANCE whichever branch
        // ran.
        return Unit.INSTANCE;
    }
}
