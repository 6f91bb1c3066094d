/*
 * Runs one of two no-argument UI actions, chosen by the kind passed to the constructor, on the
 * object captured with it. Kind 0 drives group chat creation on a CreateGroupChatViewModel: it
 * moves the state to a step, and when the device is online it also starts a thread fetch and
 * replaces the merged data source. Any other kind treats the captured object as a
 * SuggestionHolder. That branch keeps only followed members, updates and syncs the suggestion
 * repository, then logs a follow-all tap. Both branches return Unit.
 */
package app.ui;

import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatActionFunction extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke: 0 is group chat creation, and every other value takes the
     * suggestion branch.
     */
    public final int kind;
    /**
     * Held untyped and cast inside invoke, so the kind must match the captured type or the cast
     * throws ClassCastException.
     */
    public final Object captured;

    public ChatActionFunction(Object obj, int i) {
        super(0);
        this.kind = i;
        this.captured = obj;
    }

    public final Object invoke() {
        Unit unit;

        switch (this.kind) {
            case 0: {
                CreateGroupChatViewModel viewModel = (CreateGroupChatViewModel) this.captured;
                StateFlow2 state = viewModel.stateFlow;
                CreateGroupChatState currentState = (CreateGroupChatState) state.getValue();
                String inputText = currentState.inputText;
                // A null input and an empty input both count as no text; for example "" gives
                // false and "a" gives true.
                boolean hasText = inputText != null ? (inputText.length() > 0) : false;

                if (hasText) {
                    AtomicStateFlow flow = viewModel.flow;
                    // Compare-and-set retry loop: the new state is rebuilt from the latest value
                    // on each pass. This way an update made by another thread between the read and
                    // the write is not overwritten.
                    while (true) {
                        Object value = flow.getValue();
                        CreateGroupChatState newState = CreateGroupChatState.withStep((CreateGroupChatState) value, Constants2.ZERO);
                        if (flow.compareAndSet(value, newState)) {
                            break;
                        }
                    }
                } else {
                    // Any action still pending from an earlier run is cancelled and the field is
                    // cleared before this run logs the event and goes on.
                    PendingAction pendingAction = viewModel.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.cancel();
                    }
                    viewModel.pendingAction = null;
                    ChatEventLogger eventLogger = ChatEventLogger.INSTANCE;
                    UserSession session = viewModel.userSession;
                    eventLogger.logEvent(ActionName2.CREATE_GROUP_CHAT, viewModel.threadKey, session);

                    // When offline, only the step changes, to Constants2.EMPTY; no fetch is
                    // started and the previous data source stays in place.
                    boolean isConnected = ActiveNetworkInfo.isConnected(viewModel.context);
                    if (!isConnected) {
                        AtomicStateFlow flow = viewModel.flow;
                        while (true) {
                            Object value = flow.getValue();
                            CreateGroupChatState newState = CreateGroupChatState.withStep((CreateGroupChatState) value, Constants2.EMPTY);
                            if (flow.compareAndSet(value, newState)) {
                                break;
                            }
                        }
                    } else {
                        // Members are read from stateFlow while steps are written through flow;
                        // these are two separate fields of the view model.
                        List members = ((CreateGroupChatState) state.getValue()).members;
                        ArrayList validIds = CollectionUtils4.newArrayList();
                        Iterator iterator = members.iterator();
                        // Each pass hands the iterator itself to UiHelpers.collectNonNullString,
                        // which must advance it or this loop never ends.
                        while (iterator.hasNext()) {
                            UiHelpers.collectNonNullString(validIds, iterator);
                        }
                        AtomicStateFlow flow = viewModel.flow;
                        while (true) {
                            Object value = flow.getValue();
                            CreateGroupChatState newState = CreateGroupChatState.withStep((CreateGroupChatState) value, Constants2.ONE);
                            if (flow.compareAndSet(value, newState)) {
                                break;
                            }
                        }
                        ThreadFeature threadFeature = viewModel.threadFeature;
                        DirectThreadKey threadKey = ComposeUtils2.newThreadKey(null, validIds);
                        CreateGroupChatState chatState = (CreateGroupChatState) state.getValue();
                        String groupTitle = chatState.title;
                        // An empty title is sent as null, so "" becomes null and "Team" stays
                        // "Team"; a null title would throw on length().
                        String trimmedTitle = groupTitle.length() <= 0 ? null : groupTitle;

                        // The fetch is launched in the scope held by the thread feature's
                        // repository, which is cast to BaseFeedJob, not in the view model's own
                        // scope.
                        CoroutineScopeHolder scopeHolder = ((BaseFeedJob) threadFeature.repository).scope;
                        FetchLambda fetchLambda = new FetchLambda(session, threadKey, trimmedTitle, null, 3);
                        CollectionUtils4.launchIn(fetchLambda, scopeHolder);

                        // The earlier merged data source is cancelled before its replacement is
                        // built. The new one is then stored both on the view model, so the next
                        // run can cancel it, and as the provider's source.
                        PendingAction prevAction = viewModel.previousAction;
                        if (prevAction != null) {
                            prevAction.cancel();
                        }

                        BcnMergedDataProvider provider = BcnMergedDataProvider.getInstance(session);
                        CoroutineScope3 scope = ScopeProvider2.getScope(viewModel);
                        TaskContinuation4 continuation = new TaskContinuation4(viewModel, null, 35);
                        MergedDataSource dataSource = new MergedDataSource(provider, validIds, continuation, scope);
                        viewModel.previousAction = dataSource;
                        provider.source = dataSource;
                    }
                }

                unit = Unit.INSTANCE;
                break;
            }

            default: {
                // Any kind other than 0 reaches here, so the captured object must be a
                // SuggestionHolder.
                SuggestionHolder holder = (SuggestionHolder) this.captured;
                SuggestionRepository repository = holder.repository;
                List members = holder.members;
                String data = holder.name;
                boolean hasMatch = CollectionUtils4.matches(members, data);

                ArrayList followingMembers = CollectionUtils4.newArrayList();
                // Keeps members whose follow status is FOLLOWSTATUSFOLLOWING. For members A
                // (following, username "a"), B (not following) and C (following, username ""),
                // this gives [A, C].
                for (Object member : members) {
                    LinkedAccount account = (LinkedAccount) member;
                    if (account.getFollowStatus() == FollowStatus.FOLLOWSTATUSFOLLOWING) {
                        followingMembers.add(member);
                    }
                }

                // Only non-empty usernames of the followed members are kept, so the example above
                // gives ["a"]; a null username would throw on length().
                ArrayList nonEmptyUsernames = CollectionUtils4.newArrayList();
                for (Object item : followingMembers) {
                    LinkedAccount usernameAccount = (LinkedAccount) item;
                    String username = usernameAccount.getUsername();
                    if (username.length() != 0) {
                        nonEmptyUsernames.add(username);
                    }
                }

                // The repository gets the followed members and the match flag before the sync
                // coroutine starts. The sync then receives the same lists, the name and the flag.
                SuggestionRepository.applyMembers(repository, followingMembers, hasMatch);
                CoroutineScopeHolder scopeHolder = ((BaseFeedJob) repository).scope;
                MemberSyncAction syncAction = new MemberSyncAction(
                    repository, nonEmptyUsernames, followingMembers, data, null, 2, hasMatch
                );
                CollectionUtils4.launchIn(syncAction, scopeHolder);
                
                nonEmptyUsernames.size();
                String tag = FollowBundlesAnalyticsLogger.TAG;
                UserSession userSession = holder.session;
                ActionBarConfigurable component = holder.actionBarConfigurable;
                FollowBundlesTabType tabType = FollowBundlesTabType.FOLLOW_BUNDLE;
                List memberList = holder.members;
                // Ids for the analytics event come from the full member list, not only from the
                // followed members.
                ArrayList memberIds = ListFactory2.copyOf(memberList);
                Iterator memberIterator = memberList.iterator();
                // As with the earlier loop, collectIdFromIterator is given the iterator and must
                // consume one element per call.
                while (memberIterator.hasNext()) {
                    ViewHelpers2.collectIdFromIterator(memberIds, memberIterator);
                }
                
                SuggestedUserEvent event = SuggestedUserEvent.SU_FOLLOW_BUNDLE;
                // Logged with the "destroy" action together with the holder's session key, group
                // id and the collected ids.
                FollowBundlesAnalyticsLogger.logFollowAllTap(event, tabType, component, userSession, null, "destroy", null, null, holder.sessionKey, holder.groupId, memberIds, null);
                
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
