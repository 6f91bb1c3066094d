package app.ui;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingRequestsNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Same kind/captured dispatch as ChatPickerLambda, but there is no try block, so exceptions
 * propagate directly.
 */
public final class InboxActionLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object captured;

    public InboxActionLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Cases 0 and 1 differ only in the SocialProofType being logged.
            case 0:
                SocialProofRequest socialProofRequest = (SocialProofRequest) this.captured;
                UserSession userSession = socialProofRequest.userSession;
                ComposerLogger sessionKey = ObjectHelpers.newSessionKey(StringTable3.lookupString(32));
                InstallConfig installConfig = socialProofRequest.install;
                ThreadsInstallHelper.INSTANCE.logSocialProof(SocialProofType.SOCIAL_PROOF_PROFILE_PIC, sessionKey, userSession, installConfig.headline, installConfig.subtitle, installConfig.profileUrl, installConfig.username, installConfig.trackingToken);
                break;
            case 1:
                SocialProofRequest socialProofRequest2 = (SocialProofRequest) this.captured;
                UserSession userSession2 = socialProofRequest2.userSession;
                ComposerLogger sessionKey2 = ObjectHelpers.newSessionKey(StringTable3.lookupString(32));
                InstallConfig installConfig2 = socialProofRequest2.install;
                ThreadsInstallHelper.INSTANCE.logSocialProof(SocialProofType.SOCIAL_PROOF_USERNAME, sessionKey2, userSession2, installConfig2.headline, installConfig2.subtitle, installConfig2.profileUrl, installConfig2.username, installConfig2.trackingToken);
                break;
            case 2:
                ThreadsInstallHelper threadsInstallHelper = ThreadsInstallHelper.INSTANCE;
                SocialProofRequest socialProofRequest3 = (SocialProofRequest) this.captured;
                UserSession userSession3 = socialProofRequest3.userSession;
                ComposerLogger sessionKey3 = ObjectHelpers.newSessionKey(StringTable3.lookupString(32));
                InstallConfig installConfig3 = socialProofRequest3.install;
                String str = installConfig3.headline;
                String str2 = installConfig3.subtitle;
                String str3 = installConfig3.profileUrl;
                String str4 = installConfig3.username;
                List list = socialProofRequest3.extraItems;
                // The flag is true only for a non-null, non-empty list. The description is null
                // only when the list is null, so an empty list still gets a description.
                boolean z = list != null && !list.isEmpty();
                threadsInstallHelper.logSocialProofDetailed(sessionKey3, userSession3, z, list != null ? ContextUtils.getDescription(list) : null, str, str2, str3, str4, installConfig3.trackingToken);
                break;
            case 3:
                Preconditions.requireNonNull(obj);
                ImpressionLoggerB impressionLoggerB = (ImpressionLoggerB) this.captured;
                UserSession userSession4 = impressionLoggerB.userSession;
                AdClickContext adClickContext = impressionLoggerB.context;
                ActionName2 actionName2 = ActionName2.COHOST_TAP;
                EventTypes entryPoint = EventTypes.ENTRY_POINT_PUBLIC;
                StateHolder threadStateHolder = impressionLoggerB.threadState;
                String str5 = ((ThreadState) threadStateHolder.getValue()).threadId;
                SpectatorVisibility spectatorVisibility = ((ThreadState) threadStateHolder.getValue()).visibility;
                CohostRole cohostRoleMapRole = spectatorVisibility != null ? ThreadSummaryMapper.mapRole(spectatorVisibility) : null;
                Boolean bool = ((ThreadState) threadStateHolder.getValue()).speakerAllowed;
                AnalyticsEvent8 analyticsEvent8ForBarcelonaSlideThreadUserAction = AnalyticsEvent8.forBarcelonaSlideThreadUserAction(ActionStateHelper.createSessionAccess(adClickContext, userSession4));
                // Nothing is written unless the event is sampled. The 719 result is returned
                // either way.
                if (ObjectHelpers.isSampled(analyticsEvent8ForBarcelonaSlideThreadUserAction)) {
                    AnalyticsSessionHelper.logModuleName(analyticsEvent8ForBarcelonaSlideThreadUserAction, adClickContext);
                    analyticsEvent8ForBarcelonaSlideThreadUserAction.putField(actionName2, "action");
                    analyticsEvent8ForBarcelonaSlideThreadUserAction.putField(entryPoint, "entry_point");
                    // The thread id and role are omitted when null, while the speaker flag is
                    // written even when null.
                    if (str5 != null) {
                        analyticsEvent8ForBarcelonaSlideThreadUserAction.putString("thread_id", str5);
                    }
                    if (cohostRoleMapRole != null) {
                        analyticsEvent8ForBarcelonaSlideThreadUserAction.putField(cohostRoleMapRole, "user_role");
                    }
                    analyticsEvent8ForBarcelonaSlideThreadUserAction.putBoolean(ResourceStrings.lookupString(25), bool);
                    analyticsEvent8ForBarcelonaSlideThreadUserAction.logEvent();
                }
                return ChangeTracker2.wrapResult(719);
            case 4:
                String str6 = ComposerUtils.asString(obj);
                // Case 4 logs the move from public speaker to public spectator, and case 5 logs
                // the move from chat host to public speaker.
                ThreadViewModel.logSpectatorRole(CohostRole.PUBLIC_SPEAKER, CohostRole.PUBLIC_SPECTATOR, (ThreadViewModel) this.captured, str6, "PUBLIC_SPECTATOR");
                break;
            case 5:
                String str7 = ComposerUtils.asString(obj);
                ThreadViewModel.logSpectatorRole(CohostRole.CHAT_HOST, CohostRole.PUBLIC_SPEAKER, (ThreadViewModel) this.captured, str7, "PUBLIC_SPEAKER");
                break;
            case 6:
                String str8 = ComposerUtils.asString(obj);
                StoryLogger storyLogger = StoryLogger.INSTANCE;
                ThreadViewModel threadViewModel = (ThreadViewModel) this.captured;
                UserSession userSession5 = threadViewModel.userSession;
                ModuleInfo moduleInfo = threadViewModel.moduleInfo;
                SpectatorVisibility spectatorVisibility2 = ((ThreadState5) threadViewModel.threadState.getValue()).role;
                storyLogger.logConfirmedCohosts(spectatorVisibility2 != null ? ThreadSummaryMapper.mapRole(spectatorVisibility2) : null, moduleInfo, userSession5, str8);
                break;
            case 7:
            // Kinds 7 and 9 share this body. They differ only in the boolean passed to the logger,
            // which is true for kind 7.
            case 9:
                FilterState filterState = (FilterState) obj;
                LiveChatHubViewModel liveChatHubViewModel = (LiveChatHubViewModel) this.captured;
                boolean z2 = this.kind == 7;
                UserSession userSession6 = liveChatHubViewModel.userSession;
                ModuleInfo moduleInfo2 = liveChatHubViewModel.moduleInfo;
                InboxSelection filterSelection = FilterKeyMapper.toSelection(filterState);
                Preconditions.requireNonNull(userSession6);
                Preconditions.requireNonNullArgument(moduleInfo2);
                ContactSuggestionLogger.logFilterSelect(SuggestionAction.SELECT_FILTER, filterSelection, moduleInfo2, userSession6, z2, SurfaceTypes.FILTER_BAR);
                // The filter is changed after logging, so the event reflects the filterState that
                // was passed in.
                liveChatHubViewModel.setFilter(FilterKeyMapper.toFilterKey(filterState));
                break;
            case 10: {
                InboxItem inboxItem = (InboxItem) obj;
                Preconditions.checkIndex(inboxItem, 0);
                String threadId = inboxItem.threadId;
                ImmutableList2 participantIds = inboxItem.participantIds;
                boolean isGroup = inboxItem.isGroup;
                boolean isAiBot = ComposerUtils.areEqual(inboxItem.participantType, ParticipantType.AI_BOT);
                boolean isMuted = inboxItem.isMuted;
                LiveChatHubViewModel liveChatHubViewModel2 = (LiveChatHubViewModel) this.captured;
                ListTracker listTracker = ListTracker.INSTANCE;
                UserSession userSession7 = liveChatHubViewModel2.userSession;
                ModuleInfo moduleInfo3 = liveChatHubViewModel2.moduleInfo;
                StateHolder chatState = liveChatHubViewModel2.chatState;
                InboxSelection selection = SelectionMapper.toSelection(((ChatFilterState) chatState.getValue()).selectedTab);
                int iOrdinalAtSlot = ModifierChain2.enumOrdinalAtSlot(((ChatFilterState) chatState.getValue()).selectedTab, 0);
                EventTypes tabEntryPoint;
                // Ordinals 0 to 3 map to the inbox, 4 to spam and 5 to message. Any other ordinal
                // throws, so a new tab needs a mapping here.
                if (iOrdinalAtSlot == 0 || iOrdinalAtSlot == 1 || iOrdinalAtSlot == 2 || iOrdinalAtSlot == 3) {
                    tabEntryPoint = EventTypes.ENTRY_POINT_INBOX;
                } else if (iOrdinalAtSlot == 4) {
                    tabEntryPoint = EventTypes.ENTRY_POINT_SPAM;
                } else if (iOrdinalAtSlot == 5) {
                    tabEntryPoint = EventTypes.ENTRY_POINT_MESSAGE;
                } else {
                    throw ComposerUtils.newIllegalStateException();
                }
                listTracker.logInboxAction(tabEntryPoint, selection, ThreadStatus.INBOX, moduleInfo3, userSession7, isAiBot, isMuted, threadId, participantIds, NoItems.INSTANCE, isGroup, false, false);
                break;
            }
            case 12: {
                InboxItem inboxItem2 = (InboxItem) obj;
                Preconditions.requireNonNull(inboxItem2);
                HiddenRequestsViewModel hiddenRequestsViewModel = (HiddenRequestsViewModel) this.captured;
                String threadId2 = inboxItem2.threadId;
                ImmutableList2 participantIds2 = inboxItem2.participantIds;
                boolean isGroup2 = inboxItem2.isGroup;
                boolean isRestricted = inboxItem2.status instanceof RestrictedStatus;
                ImmutableList2 previewUserIds = inboxItem2.previewUserIds;
                boolean hasPreviewUsers = ModifierChain2.hasItems(previewUserIds);
                List previewUserIdList = IdListMapper.toList(previewUserIds);
                boolean isMuted2 = inboxItem2.isMuted;
                // Hidden requests are logged with SPAM status, the ALL selection and the inbox
                // entry point. The AI-bot flag is left null.
                ListTracker.INSTANCE.logInboxAction(EventTypes.ENTRY_POINT_INBOX, InboxSelection.ALL, ThreadStatus.SPAM, hiddenRequestsViewModel.moduleInfo, hiddenRequestsViewModel.userSession, null, isMuted2, threadId2, participantIds2, previewUserIdList, isGroup2, isRestricted, hasPreviewUsers);
                break;
            }
            case 13:
                Preconditions.requireNonNull(obj);
                BcnFOAMessagingInboxNavigationLogger navigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(ThreadListKind.MESSAGE_REQUESTS, FilterKeyMapper.toFilterKey((FilterState) this.captured));
                // Only the requests navigation logger is annotated; other logger types are
                // ignored. The 903 result is returned in both cases.
                if (navigationLogger instanceof BcnFOAMessagingRequestsNavigationLogger) {
                    ((BcnFOAMessagingRequestsNavigationLogger) navigationLogger).annotateInterstitialRendered();
                }
                return ChangeTracker2.wrapResult(903);
            case 14: {
                InboxItem inboxItem3 = (InboxItem) obj;
                Preconditions.checkIndex(inboxItem3, 0);
                InboxFilterViewModel inboxFilterViewModel = (InboxFilterViewModel) this.captured;
                String threadId3 = inboxItem3.threadId;
                ImmutableList2 participantIds3 = inboxItem3.participantIds;
                boolean isGroup3 = inboxItem3.isGroup;
                ImmutableList2 previewUserIds2 = inboxItem3.previewUserIds;
                boolean hasPreviewUsers2 = ModifierChain2.hasItems(previewUserIds2);
                List previewUserIdList2 = IdListMapper.toList(previewUserIds2);
                boolean isMuted3 = inboxItem3.isMuted;
                ListTracker listTracker2 = ListTracker.INSTANCE;
                UserSession userSession9 = inboxFilterViewModel.userSession;
                ModuleInfo moduleInfo5 = inboxFilterViewModel.moduleInfo;
                // The selection comes from the pending state's filter, not from the item.
                InboxSelection pendingSelection = FilterKeyMapper.toSelection(((PendingInboxState) inboxFilterViewModel.pendingState.getValue()).filter);
                listTracker2.logInboxAction(EventTypes.ENTRY_POINT_PENDING, pendingSelection, ThreadStatus.PENDING, moduleInfo5, userSession9, null, isMuted3, threadId3, participantIds3, previewUserIdList2, isGroup3, false, hasPreviewUsers2);
                break;
            }
            // There is no case for 8 or 11. Those kinds, and any kind above 14, reach this branch
            // and cast the input to ToggleSettingsItem.
            default:
                ToggleSettingsItem toggleSettingsItem = (ToggleSettingsItem) obj;
                Preconditions.requireNonNull(toggleSettingsItem);
                LiveChatHubViewModel liveChatHubViewModel3 = (LiveChatHubViewModel) this.captured;
                String id = toggleSettingsItem.item.getId();
                // An item without an id is ignored entirely: no log, no preference write, no state
                // change.
                if (id != null) {
                    SuggestionsState suggestionsState = liveChatHubViewModel3.suggestionsState;
                    StateHolder chatState3 = liveChatHubViewModel3.chatState;
                    List list3 = ((ChatFilterState) chatState3.getValue()).items;
                    int size = ((ChatFilterState) chatState3.getValue()).itemList.size();
                    Preconditions.checkIndex(list3, 1);
                    // Position of the dismissed suggestion, or -1 when it is not listed
                    Iterator it = list3.iterator();
                    int position = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            position = -1;
                            break;
                        }
                        if (id.equals(((ToggleSettingsItem) it.next()).item.getId())) {
                            break;
                        }
                        position++;
                    }
                    UserSession userSession8 = suggestionsState.userSession;
                    ModuleInfo moduleInfo4 = suggestionsState.moduleInfo;
                    ArrayList arrayListNewEmptyArrayList = ComposerUtils.newEmptyArrayList();
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        String id2 = ((ToggleSettingsItem) it2.next()).item.getId();
                        if (id2 != null) {
                            arrayListNewEmptyArrayList.add(id2);
                        }
                    }
                    ImmutableList2 immutableListCopyOf = ImmutableListFactory.copyOf(arrayListNewEmptyArrayList);
                    Preconditions.checkIndex(userSession8, 0);
                    Preconditions.checkIndex(moduleInfo4, 1);
                    Preconditions.requireNonNullItems(immutableListCopyOf);
                    // Both position and position plus size are logged, where size comes from
                    // itemList rather than items. With size 3 and position 2, the values are 2 and
                    // 5. An unlisted id gives -1 and 2.
                    ContactSuggestionLogger.logDismiss(SuggestionAction.DISMISS_CONTACT_SUGGESTION, null, null, moduleInfo4, userSession8, true, null, position, position + size, id, immutableListCopyOf);
                    PreferenceStore prefs = suggestionsState.prefsHolder.prefs;
                    String stringSet = ResourceStrings.lookupString(360);
                    // The stored set is rebuilt from the current preference before the id is
                    // added, so earlier dismissals are kept. apply() writes asynchronously.
                    Set setListToSet = ListUtils5.toSet(ListUtils5.toListNotNull(prefs.getStringSet(stringSet)));
                    PreferenceEditor editorEdit = prefs.edit();
                    editorEdit.putStringSet(stringSet, SetFactory.addToSet(id, setListToSet));
                    editorEdit.apply();
                    // The items are rebuilt from a fresh snapshot on each pass. When publish
                    // returns false, the loop runs again, so a concurrent change to the state is
                    // not overwritten with stale items.
                    while (true) {
                        Object value = chatState3.getValue();
                        ChatFilterState chatFilterState = (ChatFilterState) value;
                        List list4 = chatFilterState.items;
                        ArrayList arrayListNewEmptyArrayList2 = ComposerUtils.newEmptyArrayList();
                        for (Object element : list4) {
                            ChangeTracker2.addIfAbsent(((ToggleSettingsItem) element).item.getId(), element, id, arrayListNewEmptyArrayList2);
                        }
                        if (chatState3.publish(value, ChatFilterState.copyWithItems(chatFilterState, ImmutableListFactory.copyOf(arrayListNewEmptyArrayList2)))) {
                            break;
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
