/*
 * Runs one of several one-argument callbacks, chosen by caseIndex, with target cast to whatever
 * owner that case needs. Cases 0–2 work on a group-members view model. They log a cohost invite
 * and add a member, log an invite and enqueue a dispatch request for one recipient, or log and
 * apply a role change for the current user and then refresh the members. Case 3 logs a slide
 * action from a thread view model. Case 4 logs a card screenshot interaction when the card is
 * cached. The default case updates a cohort. A caller fixes the case at construction, and target
 * must have the type that case casts to.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.insights.accountinsights.guidance.state.GuidanceHistory;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiStepFunction extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0–4 reaches the default branch, which
     * casts target to GuidanceInput.
     */
    public final int caseIndex;
    /**
     * The runtime type depends on caseIndex: SeeGroupMembersViewModel for 0–2, ThreadViewModel for
     * 3, CardClickLogger for 4, and GuidanceInput otherwise.
     */
    public final Object target;

    public MultiStepFunction(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        // Cases 0–2 and 4 break out and return Unit; case 3 and the default return their own
        // values instead.
        switch (this.caseIndex) {
            case 0:
                // The argument is turned into the name of the participant being invited.
                String participantName3 = CollectionUtils4.asString(arg);
                SeeGroupMembersViewModel seeGroupMembersViewModel3 = (SeeGroupMembersViewModel) this.target;
                // The state value is read separately for each list; the gravity and alignment
                // lists go through copyList, and an empty list fills the last logging argument.
                CohostEventLogger.INSTANCE.logInvitedCohosts(EntryPoint10.DEFAULT_ENTRY, seeGroupMembersViewModel3.analyticsModule, seeGroupMembersViewModel3.userSession, seeGroupMembersViewModel3.threadId, participantName3, ListUtils4.copyList(((LayoutParams2) seeGroupMembersViewModel3.state.getValue()).gravity), ListUtils4.copyList(((LayoutParams2) seeGroupMembersViewModel3.state.getValue()).alignment), EmptyList2.INSTANCE);
                // The thread key is built with a null second part, and the single new member is
                // passed as a one-element list.
                DeliveryHelper.notifyMemberAdded(seeGroupMembersViewModel3.userSession, new DirectThreadKey(seeGroupMembersViewModel3.threadId, null), Collections.singletonList(participantName3));
                break;
            case 1:
                String participantName2 = CollectionUtils4.asString(arg);
                SeeGroupMembersViewModel seeGroupMembersViewModel2 = (SeeGroupMembersViewModel) this.target;
                UserSession userSession2 = seeGroupMembersViewModel2.userSession;
                ActionBarConfigurable actionBarConfigurable = seeGroupMembersViewModel2.analyticsModule;
                EntryPoint10 entryPoint2 = EntryPoint10.DEFAULT_ENTRY;
                String str2 = seeGroupMembersViewModel2.threadId;
                List listCopyList = ListUtils4.copyList(((LayoutParams2) seeGroupMembersViewModel2.state.getValue()).gravity);
                List list = ListUtils4.copyList(((LayoutParams2) seeGroupMembersViewModel2.state.getValue()).alignment);
                // These checks come before any event is built or request enqueued, so a failing
                // check leaves nothing logged or queued.
                ArgumentChecks.checkSessionArgs(userSession2, actionBarConfigurable, str2);
                Preconditions.checkNotNullFirst(listCopyList);
                Preconditions.checkNotNullSecond(list);
                AnalyticsEvent8 inviteEvent = CohostInviteEvents.create(actionBarConfigurable, userSession2);
                // Fields are added and the event logged only when it is sampled; the enqueue below
                // runs whether or not it is.
                if (ObjectHelpers.isSampled(inviteEvent)) {
                    ViewHelpers2.logModuleName(inviteEvent, actionBarConfigurable);
                    inviteEvent.addEnum(CohostAction.ACTION_CREATE, "action");
                    inviteEvent.addEnum(entryPoint2, "entry_point");
                    inviteEvent.addString("thread_id", str2);
                    inviteEvent.addEnum(ComponentType.THREAD_CREATOR, "user_role");
                    // The participant name and both copied lists are logged under keys fetched
                    // from the logging string table.
                    inviteEvent.addString(LoggingStrings.getString(461), participantName2);
                    inviteEvent.addStringList(LoggingStrings.getString(24), listCopyList);
                    inviteEvent.addStringList(LoggingStrings.getString(301), list);
                    inviteEvent.logEvent();
                }
                // The request gets a fresh queue token and a thread key with a null second part;
                // recipients is assigned after construction and holds only this participant.
                List recipients = Collections.singletonList(participantName2);
                SendQueue sendQueue = SendQueue.FACTORY.forSession(userSession2);
                QueueToken queueTokenCreate = ContextProvider2.create();
                DispatchRequest dispatchRequest = new DispatchRequest(queueTokenCreate, new DirectThreadKey(str2, null));
                dispatchRequest.recipients = recipients;
                sendQueue.enqueue(dispatchRequest);
                break;
            case 2:
                String newRole = CollectionUtils4.asString(arg);
                SeeGroupMembersViewModel seeGroupMembersViewModel = (SeeGroupMembersViewModel) this.target;
                Iterator it = seeGroupMembersViewModel.members.iterator();
                Object candidate;
                // Find the member entry of the current user
                while (true) {
                    // The scan stops at the first member for which isCurrentUser holds; with an
                    // empty member list, or no match, candidate ends as null.
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    String id = ((DraftState5) candidate).getId();
                    if (MathUtil.isCurrentUser(seeGroupMembersViewModel.userSession, id)) {
                        break;
                    }
                }
                DraftState5 draftState5 = (DraftState5) candidate;
                // Role logging and the role update run only when the current user is found and has
                // a participant name; refreshMembers below runs in every case.
                if (draftState5 != null) {
                    String participantName = draftState5.getParticipantName();
                    if (participantName != null) {
                        List cohostRolesList = ListUtils4.copyList(((LayoutParams2) seeGroupMembersViewModel.state.getValue()).alignment);
                        CohostEventLogger cohostEventLogger = CohostEventLogger.INSTANCE;
                        UserSession userSession = seeGroupMembersViewModel.userSession;
                        ActionBarConfigurable sessionContext = seeGroupMembersViewModel.analyticsModule;
                        EntryPoint10 entryPoint = EntryPoint10.DEFAULT_ENTRY;
                        String threadId = seeGroupMembersViewModel.threadId;
                        cohostEventLogger.logChatHostRole(entryPoint, sessionContext, userSession, threadId, cohostRolesList);
                        // A role string of exactly "PUBLIC_SPECTATOR" maps to
                        // ComponentType.PUBLIC_SPECTATOR; any other string, for example "SPEAKER",
                        // maps to PUBLIC_SPEAKER, with CHAT_HOST passed in both other role
                        // positions.
                        cohostEventLogger.logCohostRoleChange(entryPoint, ComponentType.CHAT_HOST, newRole.equals("PUBLIC_SPECTATOR") ? ComponentType.PUBLIC_SPECTATOR : ComponentType.PUBLIC_SPEAKER, ComponentType.CHAT_HOST, sessionContext, userSession, threadId, participantName, cohostRolesList);
                        // The same role string that was logged is sent unchanged with the
                        // participant name.
                        DeliveryHelper.updateMemberRole(userSession, new DirectThreadKey(threadId, null), participantName, newRole);
                    }
                }
                seeGroupMembersViewModel.refreshMembers();
                break;
            case 3:
                // The argument must be non-null but is not otherwise used.
                Preconditions.requireNonNull(arg);
                ThreadViewModel threadViewModel = (ThreadViewModel) this.target;
                UserSession userSession3 = threadViewModel.userSession;
                AnalyticsLogger10 analyticsLogger10 = threadViewModel.analyticsModule;
                String str3 = ThreadViewModel.getThreadState(threadViewModel).threadId;
                AnalyticsEvent8 analyticsEventForBarcelonaSlideThreadUserAction = AnalyticsEvent8.forBarcelonaSlideThreadUserAction(ComposeHelpers2.createSessionAccess(analyticsLogger10, userSession3));
                // The thread id is read from the thread state before the sampling check, but it is
                // only logged when the event is sampled.
                if (ObjectHelpers.isSampled(analyticsEventForBarcelonaSlideThreadUserAction)) {
                    ViewHelpers2.logModuleName(analyticsEventForBarcelonaSlideThreadUserAction, analyticsLogger10);
                    ComposeLambdaFactory.setActionField(analyticsEventForBarcelonaSlideThreadUserAction, CohostAction.ENTRY_ACTION, str3);
                    analyticsEventForBarcelonaSlideThreadUserAction.logEvent();
                }
                // Unlike the other cases, this one returns the resolved value rather than Unit.
                return ComposerHelpers.resolve(769);
            case 4:
                // The argument goes to consumeLong, and its value is not used later in this
                // branch.
                MathUtil.consumeLong(arg);
                BioLinksLoader bioLinksLoader = ((CardClickLogger) this.target).session;
                ObservableState observableState = bioLinksLoader.stateFlow;
                // A null error snapshot, card key or resolver ends the branch quietly with Unit.
                GuidanceSnapshot guidanceSnapshot = ScreenState6.getSettings(observableState).error;
                if (guidanceSnapshot != null) {
                    String cardId = guidanceSnapshot.key;
                    if (cardId != null) {
                        CardResolver cardResolver = bioLinksLoader.resolver;
                        if (cardResolver != null) {
                            // The settings are read a second time; the item search uses this
                            // second snapshot, while cardId came from the first.
                            GuidanceSnapshot guidanceSnapshot2 = ScreenState6.getSettings(observableState).error;
                            if (guidanceSnapshot2 != null) {
                                Iterator it2 = guidanceSnapshot2.items.iterator();
                                Object next2;
                                while (true) {
                                    // If no item matches cardId, next2 is null and nothing is
                                    // logged.
                                    if (!it2.hasNext()) {
                                        next2 = null;
                                        break;
                                    }
                                    next2 = it2.next();
                                    if (GuidanceItem.matches(cardId, next2)) {
                                        break;
                                    }
                                }
                                GuidanceItem guidanceItem = (GuidanceItem) next2;
                                if (guidanceItem != null) {
                                    GuidanceInput guidanceInput = guidanceSnapshot2.input;
                                    Preconditions.requireNonNull(guidanceInput);
                                    // The interaction is logged only when the resolver's cache
                                    // already holds the key built from the input and the item id;
                                    // only then is the payload resolved.
                                    if (cardResolver.cache.containsKey(CardResolver.keyFor(guidanceInput, guidanceItem.id))) {
                                        CardConfig cardConfig = cardResolver.config;
                                        CardPayload cardPayloadResolve = CardResolver.resolve(guidanceInput, guidanceItem, cardResolver);
                                        AnalyticsEvent8 eventCreator = AnalyticsEvent8.forIgCreatorAiGuidanceInteraction(cardConfig.analyticsSource);
                                        // The payload is sent as a screenshot card and logged only
                                        // when the event is sampled.
                                        if (ObjectHelpers.isSampled(eventCreator)) {
                                            CardPayload.send(CardType.CARD_SCREENSHOT, eventCreator, cardPayloadResolve);
                                            eventCreator.logEvent();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                Preconditions.requireNonNull(arg);
                // The argument must be a GuidanceHistory, and the result of updateCohort is
                // returned directly instead of Unit.
                return GuidanceCohortKt.updateCohort((GuidanceInput) this.target, (GuidanceHistory) arg, new GroupKeyFunction(59));
        }
        return Unit.INSTANCE;
    }
}
