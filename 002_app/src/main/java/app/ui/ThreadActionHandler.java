/*
 * Handles four UI actions selected by caseId, each against the object captured at construction.
 * Case 0 maps a profile field to an editor key and navigates to it. Case 1 handles a tap on a
 * group member row: it checks member limits and a load threshold, then toggles the row's lock and
 * syncs the model's members and allMembers lists with the filter state. Case 2 logs a sent text or
 * media message and clears the draft for text; case 3 resends each pending message of the thread
 * and updates its label flag. Every state write goes through a getValue and accept retry loop, so
 * a concurrent change makes the step re-read and rebuild rather than be lost.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.navigation.key.ProfileInfoFieldEditorKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileUserFullNameEditorKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileUsernameEditorKey;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadActionHandler extends LambdaBase implements Function1 {
    /**
     * Values 0 to 3 select the branches; any other value makes invoke return null with no side
     * effect, where the handled cases return Unit.
     */
    public final int caseId;
    /**
     * Cast per branch to ActorSelectorBottomSheetKt, GroupMembersModel or ThreadViewModel; a
     * mismatch with caseId throws ClassCastException.
     */
    public final Object captured;

    public ThreadActionHandler(Object obj, int i) {
        super(1);
        this.caseId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        if (i == 0) {
            ShareProfileField shareProfileField = (ShareProfileField) obj;
            // Only the ordinal is compared; the generic editor receives the enum constant's name
            // as its field name.
            int enumOrdinal = ModifierChain.enumOrdinal(shareProfileField);
            CompositionView compositionView = ((ActorSelectorBottomSheetKt) this.captured).screen;
            NavigationKey editorKey;
            // Ordinal 0 opens the full name editor, 3 the username editor, the rest the generic field editor
            if (enumOrdinal != 0) {
                if (enumOrdinal != 3) {
                    String fieldName = shareProfileField.name();
                    ProfileInfoFieldEditorKey fieldEditorKey = new ProfileInfoFieldEditorKey();
                    editorKey = fieldEditorKey;
                    fieldEditorKey.fieldName = fieldName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    editorKey = (NavigationKey) ProfileUsernameEditorKey.INSTANCE;
                }
            } else {
                editorKey = (NavigationKey) ProfileUserFullNameEditorKey.INSTANCE;
            }
            Navigator.navigate(compositionView, editorKey);
        } else if (i == 1) {
            // obj is the tapped row index; items.get throws IndexOutOfBoundsException when it lies
            // outside the current items list.
            int integerValue = CollectionUtils.asInt(obj);
            GroupMembersModel groupMembersModel = (GroupMembersModel) this.captured;
            StateCell mutableStateFlow = groupMembersModel.stateFlow;
            ItemRef itemRef = (ItemRef) ((FilterState) mutableStateFlow.getValue()).items.get(integerValue);
            // Only selected rows go through the limit and lock logic; an unselected row just sets
            // a badge label.
            if (itemRef.selected) {
                boolean hasMore = ((FilterState) mutableStateFlow.getValue()).hasMore;
                List memberList = groupMembersModel.members;
                int position = 0;
                int size = memberList.size();
                FilterState filterState = (FilterState) mutableStateFlow.getValue();
                int memberCount;
                UserSession userSession;
                long memberLimit;
                // The count and limit depend on hasMore. Example: with 3 members, baseCount 5 and
                // extraCount 2 the count is 10, and a limit of 10 counts as reached because the
                // comparison is greater-or-equal.
                if (hasMore) {
                    memberCount = size + filterState.baseCount + ((FilterState) mutableStateFlow.getValue()).extraCount;
                    userSession = groupMembersModel.userSession;
                    memberLimit = PostChatFollowUpGate.memberLimit(userSession);
                } else {
                    // Without hasMore, the count is members plus pendingCount, and the limit comes
                    // from a mobile config value.
                    memberCount = size + filterState.pendingCount;
                    userSession = groupMembersModel.userSession;
                    memberLimit = CollectionUtils.readLong(CollectionUtils.getMobileConfig(userSession, false), 36603278960105031L);
                }
                boolean limitReached = memberCount >= memberLimit;
                boolean locked = itemRef.locked;
                // A locked row never takes the limit path, even at the limit; it fails the
                // unlocked check below too and so falls through to the lock toggle.
                if (!locked && limitReached) {
                    // Adding another member would exceed the limit: record it and flag the state
                    ListTracker.INSTANCE.track(groupMembersModel.listId, userSession, groupMembersModel.trackingKey);
                    // hasMore decides which copy helper writes the flag; both loops re-read the
                    // cell on each failed accept, so a concurrent change is not overwritten.
                    if (((FilterState) mutableStateFlow.getValue()).hasMore) {
                        Object value;
                        while (!mutableStateFlow.accept(value = mutableStateFlow.getValue(),
                                FilterState.copyWith(null, (FilterState) value, null, null, null, null, null, null, 0, 0, 0, 0,
                                16744447, false, false, false, false, false, false, false, true, false, false,
                                false, false, false))) {}
                    } else {
                        Object value;
                        while (!mutableStateFlow.accept(value = mutableStateFlow.getValue(),
                                FilterState.copyFlags((FilterState) value, null, null, 16777087, false, true, false))) {}
                    }
                } else {
                    FilterState currentState = (FilterState) mutableStateFlow.getValue();
                    // A second threshold, members plus offset against another config value,
                    // applies only to unlocked rows while not loading and when more can be loaded;
                    // reaching it sets a different flag instead of toggling.
                    if (!locked && !currentState.isLoading && currentState.canLoadMore
                            && groupMembersModel.members.size() + groupMembersModel.offset >= CollectionUtils.readLong(MobileConfigProvider.get(userSession, false), 36604460075849680L)) {
                        Object value;
                        while (!mutableStateFlow.accept(value = mutableStateFlow.getValue(),
                                FilterState.copyWith(null, (FilterState) value, null, null, null, null, null, null, 0, 0, 0, 0,
                                16760831, false, false, false, false, false, false, true, false, false, false,
                                false, false, false))) {}
                    } else {
                        int queryLength = ((FilterState) mutableStateFlow.getValue()).query.length();
                        List items = ((FilterState) mutableStateFlow.getValue()).items;
                        // With a non-empty query, the change is applied to allMembers and members
                        // by matching user id instead of by position in items.
                        if (queryLength > 0) {
                            ItemRef tappedItem = (ItemRef) items.get(integerValue);
                            ArrayList updatedMembers;
                            // Unlocking: the matching user in allMembers is rebuilt with its lock
                            // off, keeping badge, selection and hidden, and is filtered out of
                            // members by comparing user ids.
                            if (tappedItem.locked) {
                                List allMembers = groupMembersModel.allMembers;
                                ArrayList updatedAllMembers = ListFactory.newArrayList(allMembers);
                                for (ItemRef member : (List<ItemRef>) allMembers) {
                                    User user = member.user;
                                    if (Checks.areEqual(user.getId(), tappedItem.user.getId())) {
                                        boolean selected = member.selected;
                                        Badge badge = member.badge;
                                        boolean hidden = member.hidden;
                                        member = new ItemRef(badge, user, false, selected, hidden);
                                    }
                                    updatedAllMembers.add(member);
                                }
                                groupMembersModel.allMembers = updatedAllMembers;
                                List currentMembers = groupMembersModel.members;
                                updatedMembers = CollectionUtils.newArrayList();
                                for (Object next : currentMembers) {
                                    ActionStateHelper.addIfNotEqual(((ItemRef) next).user.getId(), tappedItem.user.getId(), next, updatedMembers);
                                }
                            } else {
                                // Locking: a locked copy replaces any entry of the same user id in
                                // allMembers and is placed at its end, and it is also appended to
                                // members.
                                User user = tappedItem.user;
                                boolean selected = tappedItem.selected;
                                Badge badge = tappedItem.badge;
                                boolean hidden = tappedItem.hidden;
                                ItemRef lockedItem = new ItemRef(badge, user, true, selected, hidden);
                                List singletonList = Collections.singletonList(lockedItem);
                                List allMembers = groupMembersModel.allMembers;
                                ArrayList remainingMembers = CollectionUtils.newArrayList();
                                for (Object next : allMembers) {
                                    ActionStateHelper.addIfNotEqual(((ItemRef) next).user.getId(), user.getId(), next, remainingMembers);
                                }
                                groupMembersModel.allMembers = ListUtils.concat(remainingMembers, singletonList);
                                List addedMember = Collections.singletonList(lockedItem);
                                updatedMembers = ListUtils.concat(groupMembersModel.members, addedMember);
                            }
                            // members must be assigned before the loop, because each retry
                            // rebuilds the state from it.
                            groupMembersModel.members = updatedMembers;
                            Object value;
                            FilterState updatedState;
                            SubListableList allItems;
                            String displayName;
                            do {
                                value = mutableStateFlow.getValue();
                                updatedState = (FilterState) value;
                                // Each retry copies allMembers again and takes the display name of
                                // the last member, or an empty string when there is none or its
                                // name is null.
                                allItems = ImmutableListFactory.copyOf(groupMembersModel.allMembers);
                                ItemRef lastMember = (ItemRef) ListUtils.lastOrNull(groupMembersModel.members);
                                if (lastMember == null || (displayName = lastMember.user.getDisplayName()) == null) {
                                    displayName = "";
                                }
                            } while (!mutableStateFlow.accept(value,
                                    FilterState.copyWithMembers(updatedState, displayName, "", allItems, ImageUrlFactory.urlsFor(groupMembersModel.members), 16777136, ModifierChain.isNotEmptyList(groupMembersModel.members))));
                        } else {
                            // With no query, the row at the tapped index is toggled in place and
                            // every other row is copied unchanged.
                            AbstractCollection toggledItems = ListFactory.newArrayList(items);
                            for (Object next : items) {
                                int nextPosition = position + 1;
                                // position only grows from zero, so this check fires only if it
                                // overflows past Integer.MAX_VALUE, and then it throws.
                                if (position < 0) {
                                    ThrowHelper.fail();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                ItemRef item = (ItemRef) next;
                                if (position == integerValue) {
                                    boolean toggledLock = !item.locked;
                                    User user = item.user;
                                    boolean selected = item.selected;
                                    Badge badge = item.badge;
                                    boolean hidden = item.hidden;
                                    item = new ItemRef(badge, user, toggledLock, selected, hidden);
                                }
                                toggledItems.add(item);
                                position = nextPosition;
                            }
                            // members becomes exactly the locked rows of the new list in list
                            // order; for example, toggling index 1 of [A locked, B, C] yields
                            // members [A, B].
                            SubListableList allItems = ImmutableListFactory.copyOf(toggledItems);
                            ArrayList lockedMembers = CollectionUtils.newArrayList();
                            Iterator iterator = allItems.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (((ItemRef) next).locked) {
                                    lockedMembers.add(next);
                                }
                            }
                            groupMembersModel.members = lockedMembers;
                            groupMembersModel.allMembers = allItems;
                            Object value;
                            FilterState updatedState;
                            String displayName;
                            do {
                                value = mutableStateFlow.getValue();
                                updatedState = (FilterState) value;
                                ItemRef lastMember = (ItemRef) ListUtils.lastOrNull(groupMembersModel.members);
                                if (lastMember == null || (displayName = lastMember.user.getDisplayName()) == null) {
                                    displayName = "";
                                }
                            } while (!mutableStateFlow.accept(value,
                                    FilterState.copyWithMembers(updatedState, displayName, null, allItems, ImageUrlFactory.urlsFor(groupMembersModel.members), 16777200, ModifierChain.isNotEmptyList(groupMembersModel.members))));
                        }
                    }
                }
            } else {
                // Unselected row: each retry builds a badge label from the row's badge,
                // Badge.DEFAULT when absent, and its display name, empty when null.
                Object value;
                FilterState currentState;
                String displayName;
                Badge badge;
                do {
                    value = mutableStateFlow.getValue();
                    currentState = (FilterState) value;
                    displayName = itemRef.user.getDisplayName();
                    if (displayName == null) {
                        displayName = "";
                    }
                    badge = itemRef.badge;
                    if (badge == null) {
                        badge = Badge.DEFAULT;
                    }
                } while (!mutableStateFlow.accept(value,
                        FilterState.copyFlags(currentState, new BadgeLabel(badge, null, displayName, false), null, 16776703, false, false, false)));
            }
        } else if (i == 2) {
            Checks.checkIndex(obj, 0);
            ThreadViewModel threadViewModel = (ThreadViewModel) this.captured;
            ThreadStateSource threadStateSource = threadViewModel.threadStateSource;
            // The draft text is read once before logging; a missing text source leaves it null,
            // which suppresses the text-sent event.
            TextSource textSource = ModifierChain.getState(threadStateSource).textSource;
            String str;
            if (textSource != null) {
                str = textSource.getText();
            } else {
                str = null;
            }
            // The two checks are independent, so a message of neither type logs nothing but still
            // reaches the state update below.
            boolean isText = obj instanceof TextMessage;
            boolean isMedia = obj instanceof MediaMessage;
            if (isText && str != null) {
                UserSession userSession = threadViewModel.userSession;
                ModuleInfo moduleInfo = threadViewModel.moduleInfo;
                String threadId = ThreadState.getThreadId(threadStateSource);
                MessageType messageType = MessageType.TEXT;
                Checks.checkIndex(userSession, 0);
                Checks.requireNonNullValue(moduleInfo);
                AnalyticsEvent createEvent = SessionProvider.createEvent(moduleInfo, userSession);
                if (ObjectHelpers.isSampled(createEvent)) {
                    createEvent.setNavChain(MapUtils.setModuleNameAndGetSession(createEvent, moduleInfo));
                    // The event carries the thread id and the draft text read above.
                    MapUtils.setActionAndThreadMessage(EventType.TEXT_SENT, messageType, createEvent, threadId, str);
                    createEvent.logEvent();
                }
            }
            if (isMedia) {
                UserSession userSession = threadViewModel.userSession;
                ModuleInfo moduleInfo = threadViewModel.moduleInfo;
                String threadId = ThreadState.getThreadId(threadStateSource);
                EntryPoint entryPoint = threadViewModel.entryPoint.get();
                Checks.checkIndex(userSession, 0);
                Checks.requireNonNullValue(moduleInfo);
                AnalyticsEvent createEvent = SessionProvider.createEvent(moduleInfo, userSession);
                if (ObjectHelpers.isSampled(createEvent)) {
                    createEvent.setNavChain(MapUtils.setModuleNameAndGetSession(createEvent, moduleInfo));
                    createEvent.putTyped(EventType.MEDIA_SENT, "action");
                    // The entry point was read from the view model before sampling and is bound
                    // together with the thread id.
                    LambdaFactory.bindEntryPoint(createEvent, entryPoint, threadId);
                    createEvent.logEvent();
                }
            }
            StateCell stateFlow = threadViewModel.stateFlow;
            Object value;
            ThreadState threadState;
            // Only text messages replace the draft with empty text; for others the current draft
            // is written back unchanged.
            do {
                value = stateFlow.getValue();
                threadState = (ThreadState) value;
            } while (!stateFlow.accept(value, ThreadState.withDraftText(isText ? ActionStateHelper.createEmptyText() : threadState.draft, threadState)));
        } else if (i == 3) {
            // The integer argument is passed unchanged, as the fourth argument, to every send call
            // below.
            int integerValue = CollectionUtils.asInt(obj);
            ThreadViewModel threadViewModel = (ThreadViewModel) this.captured;
            // threadState is a snapshot taken once; the thread id, the analytics and the later
            // label calculation all read from it.
            ThreadState threadState = ThreadViewModel.getThreadState(threadViewModel);
            ChatContext chatContext = threadViewModel.chatContext;
            String threadId = threadState.threadId;
            CartAnalytics cartAnalytics = threadState.analytics;
            ClickAction clickAction = ThreadViewModel.getClickAction(threadViewModel);
            // cartAnalytics must be non-null, since its values are the pending actions iterated
            // below.
            Checks.requireNonNullValue(cartAnalytics);
            Iterator iterator = ModelHelpers.valuesIterator(cartAnalytics);
            // Log and resend every pending message of the thread
            while (iterator.hasNext()) {
                ThreadFetchAction threadFetchAction = (ThreadFetchAction) iterator.next();
                UserSession userSession = chatContext.userSession;
                ModuleInfo moduleInfo = chatContext.moduleInfo;
                String messageId = threadFetchAction.messageId;
                MessageType messageType = threadFetchAction.messageType;
                // Each action gets its own event; message_type is omitted when the action has
                // none.
                AnalyticsEvent actionEvent = AnalyticsEvent.forBarcelonaSlideMessageUserAction(ActionStateHelper.createSessionAccess(moduleInfo, userSession));
                if (ObjectHelpers.isSampled(actionEvent)) {
                    actionEvent.setNavChain(MapUtils.setModuleNameAndGetSession(actionEvent, moduleInfo));
                    SessionProvider.attachEventType(EventType.RESEND, actionEvent, threadId);
                    actionEvent.putString("message_id", messageId);
                    if (messageType != null) {
                        actionEvent.putTyped(messageType, "message_type");
                    }
                    actionEvent.logEvent();
                }
                ChatRepository chatRepository = chatContext.repository;
                String text = threadFetchAction.text;
                MessageSender messageSender = MessageSender.of(chatRepository.messageClient);
                Integer sendMode = Constants.SEND_MODE;
                // Sending happens for each action whether or not its event was sampled, with the
                // same click action and send mode for all.
                messageSender.send(clickAction, ChatRepository.getAccount(chatRepository, null), sendMode, integerValue, messageId, null, text, null, false,
                        SendOptions.forRepository(chatRepository));
            }
            StateCell stateFlow = threadViewModel.stateFlow;
            Object value;
            ThreadState updatedState;
            EmptyInlineContent emptyInlineContent;
            boolean labelled;
            // Each retry re-reads the state and resets its inline content to
            // EmptyInlineContent.EMPTY. The inputs to labelled come from the snapshot's label set
            // and archived flag, not from the re-read state.
            do {
                value = stateFlow.getValue();
                updatedState = (ThreadState) value;
                emptyInlineContent = EmptyInlineContent.EMPTY;
                boolean isArchived = threadState.isArchived();
                labelled = ThreadLabelCalculator.calculate(threadId, threadState.labelSet, isArchived);
            } while (!stateFlow.accept(value, ThreadState.withFlags(new ThreadViewEvent(labelled), updatedState, emptyInlineContent)));
        } else {
            return null;
        }
        return Unit.INSTANCE;
    }
}
