/*
 * Keeps the live chat hub screen's state in one shared state holder. From the thread list it
 * derives a featured "hero" thread, a trimmed visible list, and badge and selection state. Every
 * state change is a compare-and-set loop: read the current value, build an updated copy, and retry
 * accept until no other writer got in between. refreshSelection runs buildSelectedItem,
 * computeListState and buildBadgeState in that order, because each reads a field the one before it
 * writes. Timed coroutine jobs held in fields re-run this work at time boundaries, and the rest of
 * the members log analytics events and drive tooltip visibility.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.messaging.badging.MessagingBadgeCountUpdateScheduler;
import com.dalnera.barcelona.messaging.inbox.data.BcnSlideFolderPrefetcher;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.messaging.inbox.model.LiveChatHubLoad;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.barcelona.messaging.modularcontact.BcnContactServiceProvider;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;

import dalvik.annotation.optimization.NeverInline;

import java.time.Instant;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LiveChatHubViewModel extends BaseViewModel {
    public Application application;
    public ThreadFeature hubPrefetchState;
    public MessagingBadgeCountUpdateScheduler badgeCountScheduler;
    public PinState pinState;
    public BcnSlideFolderPrefetcher slideFolderPrefetcher;
    public SubscriptionState subscriptionState;
    public InboxRepository inboxRepository;
    public LiveChatHubLoad liveChatHubLoad;
    public ContactSuggestionsState contactSuggestionsState;
    public ContactSuggestionsConfig pagingConfig;
    public ContactSuggestions contactSuggestions;
    public TooltipController tooltipController;
    public ChatFilter tabState;
    public ThreadSortState hubFilterState;
    public TooltipPreferences tooltipPrefs;
    public MessageCandidatesSuggestionsRepository messageCandidatesRepository;
    public AnalyticsModule inboxModule;
    public BadgeStorage eventLogger;
    public UserSession userSession;
    public InboxSearchState inboxSearchState;
    public PacingLogger pacingLogger;
    public Boolean showLiveChatTab;
    public Boolean showEndedTab;
    public String sessionId;
    public ReadOnlyState uiState;
    public ReadOnlyState threadsState;
    public ReadOnlyState foldersState;
    public ReadOnlyState suggestionsState;
    /**
     * Thread list used for the last selection build; refreshSelection compares it by reference
     * with the repository's current state.
     */
    public ImmutableItemList lastThreads;
    public ImmutableItemList currentThreads;
    /**
     * Pending job that rebuilds the hero when a thread crosses a time boundary; buildSelectedItem
     * cancels it and replaces it on every call.
     */
    public CancellableJob expiryJob;
    public StateHolder stateFlow;
    public EventStream pendingStateFlow;
    public EventStream lastStateFlow;
    public boolean hasPendingUpdate;
    public boolean liveChatsEnabled;
    public boolean endedRefreshNeeded;
    public boolean liveChatLoadEnabled;
    public boolean tooltipShown;
    public boolean tooltipDismissed;
    /**
     * Thread id of the current hero thread, written by buildSelectedItem; computeListState leaves
     * out the matching row and buildBadgeState reads whether it is set.
     */
    public String selectedThreadId;
    /**
     * Despite its name, this holds the selected attachment id that buildBadgeState chooses; that
     * method reads it back on its next call.
     */
    public String searchQuery;
    public CancellableJob tooltipJob;
    public CancellableJob attachmentExpiryJob;
    public CancellableJob tooltipRefreshJob;

    /**
     * Returns the start time, or Long.MAX_VALUE when a thread has none, so threads without a start
     * time sort last and never count as started or starting soon.
     */
    public static long getSortKey(Object thread) {
        Number startTime = ((LiveChatThread) thread).startTime;
        if (startTime != null) {
            return startTime.longValue();
        }
        return Long.MAX_VALUE;
    }

    /**
     * Assumes stateFlow always holds a ChatFilterState; the cast fails otherwise.
     */
    public static ChatFilterState getState(LiveChatHubViewModel viewModel) {
        return (ChatFilterState) viewModel.stateFlow.getValue();
    }

    /**
     * Builds a fresh hero only while the hub load has not finished and live chats are enabled;
     * otherwise it reuses the hero already stored in state, with no side effects.
     */
    public static final HostingHeroData resolveSelectedItem(LiveChatHubViewModel viewModel, List threads) {
        if (!viewModel.liveChatHubLoad.hasLoaded() && viewModel.liveChatsEnabled) {
            return buildSelectedItem(viewModel, threads);
        }
        return getState(viewModel).displayedItem;
    }

    /**
     * Picks the hero thread: the earliest thread already started, or else the earliest one
     * starting within the next 86400 seconds. It also writes selectedThreadId and replaces the
     * expiry job. It returns null when threads is null or nothing qualifies, and it still
     * reschedules the job in that case.
     */
    public static final HostingHeroData buildSelectedItem(LiveChatHubViewModel viewModel, List threads) {
        // Times here are in seconds, so they compare directly with the 86400-second day window
        // below.
        long now = TimeUtils.currentTimeSeconds();
        // The viewer's id is used to filter visible threads and to leave the viewer out of the
        // preview members and the recipients.
        String viewerId = viewModel.contactSuggestionsState.store.getString(-670399538);
        String selectedId = null;
        HostingHeroData heroData;
        build: {
            if (threads != null) {
                List visibleThreads = ThreadFilter.filterThreads(viewerId, threads, now);
                // Threads that have already started
                ArrayList startedThreads = CoreUtils.newArrayList();
                Iterator iterator = visibleThreads.iterator();
                long sortKey;
                // sortKey is reset to Long.MAX_VALUE before each thread is read. With now=1000,
                // start 900 counts as started; start 1500 and a missing start (MAX_VALUE) do not.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    sortKey = Long.MAX_VALUE;
                    if (!hasNext) {
                        break;
                    }
                    Object candidate = iterator.next();
                    Number startTime = ((LiveChatThread) candidate).startTime;
                    if (startTime != null) {
                        sortKey = startTime.longValue();
                    }
                    if (sortKey <= now) {
                        startedThreads.add(candidate);
                    }
                }
                // Linear scan for the minimum start time. The strict > keeps the first of equal
                // start times, so ties go to list order.
                Iterator startedIterator = startedThreads.iterator();
                boolean hasStarted = startedIterator.hasNext();
                Object upcoming = null;
                Object started;
                if (!hasStarted) {
                    started = null;
                } else {
                    started = startedIterator.next();
                    if (startedIterator.hasNext()) {
                        Number startTime = ((LiveChatThread) started).startTime;
                        if (startTime != null) {
                            sortKey = startTime.longValue();
                        }
                        do {
                            Object next = startedIterator.next();
                            long nextKey = getSortKey(next);
                            if (sortKey > nextKey) {
                                started = next;
                                sortKey = nextKey;
                            }
                        } while (startedIterator.hasNext());
                    }
                }
                LiveChatThread thread = (LiveChatThread) started;
                // No thread has started, so every candidate here starts after now or has no start
                // time.
                if (thread == null) {
                    // Otherwise take the earliest thread starting within the next day
                    ArrayList upcomingThreads = CoreUtils.newArrayList();
                    for (Object candidate : visibleThreads) {
                        // Keeps threads that start at most 86400 s ahead. With now=1000, start
                        // 80000 gives 79000 and qualifies, while start 90000 gives 89000 and does
                        // not; a missing start gives MAX_VALUE minus now and never qualifies.
                        if (getSortKey(candidate) - now <= 86400L) {
                            upcomingThreads.add(candidate);
                        }
                    }
                    Iterator upcomingIterator = upcomingThreads.iterator();
                    if (upcomingIterator.hasNext()) {
                        upcoming = upcomingIterator.next();
                        if (upcomingIterator.hasNext()) {
                            long upcomingKey = getSortKey(upcoming);
                            do {
                                Object next = upcomingIterator.next();
                                long nextKey = getSortKey(next);
                                if (upcomingKey > nextKey) {
                                    upcoming = next;
                                    upcomingKey = nextKey;
                                }
                            } while (upcomingIterator.hasNext());
                        }
                    }
                    thread = (LiveChatThread) upcoming;
                    // Leaves the block with a null hero; selectedId stays null and control goes on
                    // to the expiry rescheduling.
                    if (thread == null) {
                        heroData = null;
                        break build;
                    }
                }
                boolean isLive = false;
                Long startTime = thread.startTime;
                Long endTime = thread.endTime;
                List members = thread.members;
                ItemSequence memberSequence = CollectionHelpers.asSequence(members);
                // Members are filtered by a predicate built with viewerId, then mapped, and at
                // most the first 2 are kept as the preview list.
                FilteredSequence filteredMembers = SequenceHelpers.filter(new StringCapturingLambda(viewerId, 20), memberSequence);
                List previewMembers = SequenceHelpers.toList(SequenceHelpers.take(SequenceHelpers.map(new IndexedLambda(22), filteredMembers), 2));
                String title = thread.title;
                ImageUrl coverImageUrl = thread.coverImageUrl;
                ImageUrl thumbnailImageUrl = thread.thumbnailImageUrl;
                String subtitle = thread.subtitle;
                EmptyItemList emptyList = EmptyItemList.INSTANCE;
                String threadKey = thread.threadKey;
                int participantCount = thread.participantCount;
                String threadId = thread.threadId;
                String communityIconUrl = thread.communityIconUrl;
                String creatorName = null;
                LiveChatCommunityIcon communityIcon = communityIconUrl != null ? new LiveChatCommunityIcon(communityIconUrl, false, null) : null;
                ImmutableItemList previewList = ImmutableLists.toItemList(previewMembers);
                Integer initialState = Ordinals.FIRST;
                LiveChatAttachmentModel attachment = new LiveChatAttachmentModel(communityIcon, coverImageUrl, thumbnailImageUrl, initialState, startTime, endTime, title, subtitle,
                        threadKey, "", threadId, emptyList, emptyList, emptyList, previewList, participantCount, 0, false);
                // With no thread creator entry in roles, creatorIds is empty, so the creator
                // search below finds nobody and creatorName stays null.
                ParticipantEntry creatorEntry = (ParticipantEntry) thread.roles.get(ParticipantRole.THREAD_CREATOR);
                List creatorIds = creatorEntry != null ? creatorEntry.members : EmptyListHolder.EMPTY;
                ParticipantAvatar avatar = thread.avatar;
                String avatarUrl;
                String avatarStyle;
                ImmutableItemList avatarOverlays;
                // The labelled blocks resolve three avatar fields. avatarUrl is null when the
                // avatar, its image or its URL is missing or blank. avatarStyle is null when
                // missing or blank. The overlays become the empty list when the avatar or its
                // overlays are null. Example: no avatar gives null, null and empty; an avatar with
                // a blank URL and style "x" gives null, "x" and its overlays.
                resolveAvatar: {
                    resolveOverlays: {
                        clearStyle: {
                            ImageUrl avatarImage;
                            if (avatar == null || (avatarImage = avatar.imageUrl) == null || (avatarUrl = avatarImage.getUrl()) == null
                                    || StringHelpers.isBlank(avatarUrl)) {
                                avatarUrl = null;
                                if (avatar == null) {
                                    break clearStyle;
                                }
                            }
                            avatarStyle = avatar.style;
                            if (avatarStyle != null && !StringHelpers.isBlank(avatarStyle)) {
                                break resolveOverlays;
                            }
                        }
                        avatarStyle = null;
                        if (avatar == null) {
                            avatarOverlays = emptyList;
                            break resolveAvatar;
                        }
                    }
                    avatarOverlays = avatar.overlays;
                    if (avatarOverlays == null) {
                        avatarOverlays = emptyList;
                    }
                }
                Checks.checkListNotNull(avatarOverlays);
                HeroAttachment heroAttachment = new HeroAttachment();
                heroAttachment.attachment = attachment;
                heroAttachment.imageUrl = avatarUrl;
                heroAttachment.style = avatarStyle;
                heroAttachment.overlays = avatarOverlays;
                heroAttachment.caption = null;
                heroAttachment.isSelected = false;
                heroAttachment.isExpanded = false;
                heroAttachment.badgeText = null;
                heroAttachment.isHidden = false;
                // A volatile write, which under the Java memory model orders the field stores
                // above before later writes that publish the object.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Live means started and not yet ended. With start 900, end 1200: now=1000 is live
                // and now=1200 is not; a null end stays live once started.
                if (startTime != null && startTime.longValue() <= now && (endTime == null || now < endTime.longValue())) {
                    isLive = true;
                }
                // First member listed as the thread's creator
                Iterator memberIterator = members.iterator();
                Object creator;
                do {
                    if (!memberIterator.hasNext()) {
                        creator = null;
                        break;
                    }
                    creator = memberIterator.next();
                } while (!CollectionHelpers.contains(creatorIds, ModelHelpers.getParticipantId(creator)));
                InboxParticipant creatorParticipant = (InboxParticipant) creator;
                if (creatorParticipant != null) {
                    creatorName = creatorParticipant.getDisplayName();
                }
                String secondaryText = thread.secondaryText;
                List recipientIds = thread.recipientIds;
                AbstractCollection otherRecipients = CoreUtils.newArrayList();
                // The viewer's id is dropped from the recipients unless it is the only recipient.
                // Example: [viewer, a] gives {a}, while [viewer] gives {viewer}.
                for (Object recipientId : recipientIds) {
                    if (recipientIds.size() != 1 && Checks.areEqual(recipientId, viewerId)) {
                        continue;
                    }
                    otherRecipients.add(recipientId);
                }
                ImmutableItemSet recipients = ImmutableLists.toItemSet(otherRecipients);
                Checks.checkSetNotNull(recipients);
                heroData = new HostingHeroData();
                heroData.heroAttachment = heroAttachment;
                heroData.isLive = isLive;
                heroData.creatorName = creatorName;
                heroData.secondaryText = secondaryText;
                heroData.threadId = threadId;
                heroData.recipients = recipients;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                selectedId = heroAttachment.attachment.threadId;
            } else {
                heroData = null;
            }
        }
        // Runs whether or not a hero was found, so a null hero also clears selectedThreadId.
        viewModel.selectedThreadId = selectedId;
        CancellableJob previousJob = viewModel.expiryJob;
        // The old job is cancelled before any new one is decided, so no earlier rebuild fires
        // after this point.
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        viewModel.expiryJob = null;
        if (threads != null) {
            // Rebuild again at the next point where a thread gets within a day of starting, starts or ends
            List visibleThreads = ThreadFilter.filterThreads(viewModel.contactSuggestionsState.store.getString(-670399538), threads, now);
            List boundaries = CoreUtils.newArrayList();
            Iterator iterator = visibleThreads.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                Long dayBefore = null;
                if (!hasNext) {
                    break;
                }
                LiveChatThread thread = (LiveChatThread) iterator.next();
                Long startTime = thread.startTime;
                if (startTime != null) {
                    // Each thread gives up to three boundaries: start minus a day, start, and end,
                    // with nulls dropped. Example: now=1000, start 90000, end 95000 gives 3600,
                    // 90000 and 95000. The nearest future one is 3600, so the delay is 2600.
                    dayBefore = startTime.longValue() - 86400L;
                }
                ListHelpers.addAll(ListBuilders.listOfNotNull(new Long[]{dayBefore, startTime, thread.endTime}), boundaries);
            }
            AbstractCollection futureBoundaries = CoreUtils.newArrayList();
            for (Object boundary : boundaries) {
                if (CoreUtils.toLongValue(boundary) > now) {
                    futureBoundaries.add(boundary);
                }
            }
            Number nextBoundary = (Number) CollectionHelpers.minOrNull(futureBoundaries);
            // With no future boundary, no job is scheduled and expiryJob stays null.
            if (nextBoundary != null) {
                long delay = nextBoundary.longValue() - now;
                CoroutineScopeHandle scope = ViewModelScopes.of(viewModel);
                viewModel.expiryJob = KotlinHelpers.launchJob(new DelayedSuspendTask(viewModel, null, 6, delay), scope);
            }
            return heroData;
        }
        return heroData;
    }

    /**
     * Builds the list part of the state: rows other than the hero thread, cut to visibleLimit.
     * Negative limits are clamped to 0. The total is counted after the hero row is removed but
     * before the cut. Example: 10 rows, one of them the hero, limit 5 gives 5 shown and a total of
     * 9. The snapshot is marked as not a refresh.
     */
    public static final ThreadListSnapshot computeListState(LiveChatHubViewModel viewModel, List items) {
        int limit = getState(viewModel).visibleLimit;
        String selectedId = viewModel.selectedThreadId;
        Checks.checkParameterNotNull(items, 0);
        List visibleItems;
        if (selectedId == null) {
            visibleItems = items;
        } else {
            ArrayList remaining = CoreUtils.newArrayList();
            visibleItems = remaining;
            // Each row is passed to addIfNotMatching with its thread id (null for rows that are
            // not InboxItem) and selectedId, and collected into remaining.
            for (Object item : items) {
                InboxRow row = (InboxRow) item;
                InboxItem inboxItem;
                String threadId;
                if (row instanceof InboxItem && (inboxItem = (InboxItem) row) != null) {
                    threadId = inboxItem.threadId;
                } else {
                    threadId = null;
                }
                ListFilters.addIfNotMatching(threadId, item, selectedId, remaining);
            }
        }
        ImmutableItemList shown = ListBuilders.takeAsItemList(visibleItems, limit < 0 ? 0 : limit);
        int size = visibleItems.size();
        boolean hasActive;
        found: {
            scan: {
                // hasActive looks at the original items, hero row included, for any InboxItem
                // whose state is Ordinals.SECOND, compared by reference. An empty list gives
                // false.
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator iterator = items.iterator();
                    Integer state;
                    do {
                        if (!iterator.hasNext()) {
                            break scan;
                        }
                        InboxRow row = (InboxRow) iterator.next();
                        InboxItem inboxItem;
                        if (row instanceof InboxItem && (inboxItem = (InboxItem) row) != null) {
                            state = inboxItem.state;
                        } else {
                            state = null;
                        }
                    } while (state != Ordinals.SECOND);
                    hasActive = true;
                    break found;
                }
            }
            hasActive = false;
        }
        return new ThreadListSnapshot(shown, size, hasActive, false);
    }

    /**
     * Gathers the distinct thread ids of the rows in first-seen order and chooses the selected
     * attachment. It stores that id in searchQuery, then asks the config to build the badge state.
     */
    public static final ThreadSnapshot buildBadgeState(ThreadListSnapshot snapshot, LiveChatHubViewModel viewModel, List items) {
        LinkedHashSet threadIds = KotlinHelpers.newLinkedHashSet();
        for (InboxRow row : (List<InboxRow>) items) {
            if (row instanceof InboxItem) {
                InboxItem inboxItem = (InboxItem) row;
                if (inboxItem != null) {
                    String threadId = inboxItem.threadId;
                    if (threadId != null) {
                        threadIds.add(threadId);
                    }
                }
            }
        }
        ContactSuggestionsConfig config = viewModel.pagingConfig;
        List attachments = viewModel.currentThreads;
        String attachmentId = viewModel.searchQuery;
        Checks.checkNotNull(attachments);
        boolean enabled = config.enabled;
        String selectedAttachmentId = null;
        // When the config is disabled, the selected attachment id, and so searchQuery, becomes
        // null.
        if (enabled) {
            long now = FunctionHelpers.invokeForLong(config.clock);
            // With a previous id, findAttachmentId first runs over the attachments other than that
            // one. Unless the result equals the previous id, the choice is redone over all
            // attachments.
            if (attachmentId != null) {
                ArrayList others = CoreUtils.newArrayList();
                for (Object attachment : attachments) {
                    AttachmentFilters.addIfNotMatching(((HeroAttachment) attachment).attachment.threadId, attachment, attachmentId, others);
                }
                if (!attachmentId.equals(LiveChatAttachmentUtils.findAttachmentId(others, threadIds, now))) {
                    attachmentId = LiveChatAttachmentUtils.findAttachmentId(attachments, threadIds, now);
                }
            } else {
                attachmentId = LiveChatAttachmentUtils.findAttachmentId(attachments, threadIds, now);
            }
            selectedAttachmentId = attachmentId;
        }
        viewModel.searchQuery = selectedAttachmentId;
        ImmutableItemList threadList = viewModel.currentThreads;
        return config.createState(viewModel.showLiveChatTab, viewModel.showEndedTab, selectedAttachmentId, threadList, threadIds, viewModel.selectedThreadId != null,
                snapshot != null && (!snapshot.isRefresh || snapshot.hasActive));
    }

    @NeverInline
    public static final void logTooltipEvent(TooltipKind tooltip, LiveChatHubViewModel viewModel, boolean visible) {
        UserSession session = viewModel.userSession;
        AnalyticsModule module = viewModel.inboxModule;
        SelectionSummary summary = InboxSelection.summarize(getState(viewModel).activeFilter);
        Checks.checkNotNull(session);
        Checks.checkModuleNotNull(module);
        InboxLogger.logEvent(InboxEvent.IMPRESSION_TOOLTIP, summary, tooltip, module, session, visible, null, null, null, null, EmptyItemList.INSTANCE);
    }

    /**
     * Launches the tooltip coroutine, handing it the previous job, when the gate is enabled and at
     * least one holds: the tab is unended, the create-chat tooltip was never seen, or state asks
     * to show it. Otherwise it updates tooltip state right away with the default visibility.
     */
    public static final void maybeShowCreateChatTooltip(LiveChatHubViewModel viewModel) {
        JobHandle previousJob = MiscHelpers.previousJobOf(viewModel.tooltipJob);
        if (PostChatFollowUpGate.INSTANCE.isEnabled(viewModel.userSession)
                && (viewModel.tabState.isUnended() || !viewModel.tooltipPrefs.preferences.getBoolean("has_seen_create_live_chat_tooltip", false) || getState(viewModel).shouldShowCreateChat)) {
            CoroutineScopeHandle scope = ViewModelScopes.of(viewModel);
            viewModel.tooltipJob = KotlinHelpers.launchJob(new InboxSuspendLambda(viewModel, previousJob, 19), scope);
            return;
        }
        updateTooltipState(viewModel, BooleanHelpers.defaultBoolean());
    }

    /**
     * Does nothing while a refresh job is still active, so repeated calls don't stack jobs.
     */
    public static final void scheduleTooltipRefresh(LiveChatHubViewModel viewModel) {
        CancellableJob job = viewModel.tooltipRefreshJob;
        if (job != null && job.isActive()) {
            return;
        }
        CoroutineScopeHandle scope = ViewModelScopes.of(viewModel);
        viewModel.tooltipRefreshJob = KotlinHelpers.launchJob(new RefreshTooltipTask(viewModel, null, 7), scope);
    }

    /**
     * Nothing happens once the tooltip is dismissed. A pending ended refresh takes precedence.
     * Otherwise a job launches only on the unended tab, with no active refresh job, an eligible
     * session and the experiment flag on.
     */
    public static final void maybeShowUnendedTooltip(LiveChatHubViewModel viewModel) {
        if (!viewModel.tooltipDismissed) {
            if (viewModel.endedRefreshNeeded) {
                scheduleTooltipRefresh(viewModel);
            } else if (viewModel.tabState == ChatFilter.IS_UNENDED_LIVE_CHAT) {
                CancellableJob job = viewModel.tooltipRefreshJob;
                if (job != null && job.isActive()) {
                    return;
                }
                PostChatFollowUpGate gate = PostChatFollowUpGate.INSTANCE;
                UserSession session = viewModel.userSession;
                Checks.checkParameterNotNull(session, 0);
                if (gate.isEligible(session) && CoreUtils.isFlagEnabled(MobileConfigProvider.getExperiment(session, false), 36332262228587156L)) {
                    CoroutineScopeHandle scope = ViewModelScopes.of(viewModel);
                    viewModel.tooltipRefreshJob = KotlinHelpers.launchJob(new InboxSuspendLambda(viewModel, null, 20), scope);
                    return;
                }
            }
        }
    }

    /**
     * Runs only when threads are loaded, live chats are enabled and lastThreads is the very object
     * the repository holds now.
     */
    public static final void refreshSelection(LiveChatHubViewModel viewModel) {
        StateHolder state = viewModel.stateFlow;
        if (((ChatFilterState) state.getValue()).threadsLoaded != null && viewModel.liveChatsEnabled
                && viewModel.lastThreads == viewModel.inboxRepository.copyOfState.getValue()) {
            // The hero is built once, outside the retry loop, because building it reschedules the
            // expiry job; retries would otherwise reschedule again.
            HostingHeroData heroData = buildSelectedItem(viewModel, viewModel.lastThreads);
            Object expected;
            ChatFilterState current;
            ThreadListSnapshot snapshot;
            do {
                expected = state.getValue();
                current = (ChatFilterState) expected;
                if (current.threadsLoaded != null) {
                    // The list is recomputed from the value being replaced on each attempt and
                    // re-marked as a refresh. buildBadgeState also writes searchQuery on each
                    // attempt.
                    ThreadListSnapshot computed = computeListState(viewModel, current.threads);
                    ImmutableItemList visibleItems = computed.visibleItems;
                    int totalCount = computed.totalCount;
                    boolean hasActive = computed.hasActive;
                    snapshot = new ThreadListSnapshot(visibleItems, totalCount, hasActive, true);
                } else {
                    snapshot = null;
                }
            } while (!state.accept(expected, ChatFilterState.copyWithSelection(current, heroData, snapshot, buildBadgeState(snapshot, viewModel, current.threads), 0, -1, 13)));
        }
    }

    /**
     * Cancels the previous job, then schedules one for the nearest of: the start of the next local
     * day, any future end time, and one second after any start time not yet passed. An empty list
     * schedules nothing.
     */
    public static final void scheduleAttachmentExpiry(LiveChatHubViewModel viewModel) {
        CancellableJob previousJob = viewModel.attachmentExpiryJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        ContactSuggestionsConfig config = viewModel.pagingConfig;
        List attachments = viewModel.currentThreads;
        Checks.checkParameterNotNull(attachments, 0);
        if (!attachments.isEmpty()) {
            long now = FunctionHelpers.invokeForLong(config.clock);
            Instant instant = Instant.ofEpochSecond(now);
            Function0 zoneIdProvider = config.zoneIdProvider;
            // Start of the next local day
            long nextDayStart = instant.atZone((ZoneId) zoneIdProvider.invoke()).toLocalDate().plusDays(1L)
                    .atStartOfDay((ZoneId) zoneIdProvider.invoke()).toEpochSecond();
            ArrayList boundaries = CoreUtils.newArrayList();
            for (HeroAttachment heroAttachment : (List<HeroAttachment>) attachments) {
                LiveChatAttachmentModel attachment = heroAttachment.attachment;
                Long endTime = attachment.endTime;
                if (endTime == null || endTime.longValue() <= now) {
                    endTime = null;
                }
                Number startTime = attachment.startTime;
                long startSeconds;
                Long afterStart;
                // A start at or after now yields start + 1 so the job fires once the start has
                // passed. Example: now=1000, start 1200, end 3000 gives 1201 and 3000; with a
                // later next-day start, the delay is 201.
                if (startTime != null && (startSeconds = startTime.longValue()) >= now) {
                    afterStart = startSeconds + 1L;
                } else {
                    afterStart = null;
                }
                ListHelpers.addAll(ListBuilders.listOfNotNull(new Long[]{endTime, afterStart}), boundaries);
            }
            Number nextBoundary = (Number) CollectionHelpers.minOrNull(CollectionHelpers.plus(nextDayStart, boundaries));
            if (nextBoundary != null) {
                long delay = nextBoundary.longValue() - now;
                CoroutineScopeHandle scope = ViewModelScopes.of(viewModel);
                viewModel.attachmentExpiryJob = KotlinHelpers.launchJob(new DelayedSuspendTask(viewModel, null, 7, delay), scope);
            }
        }
    }

    /**
     * Recomputes the create-chat and group-chats tooltip flags inside a compare-and-set loop. The
     * group-chats "seen" preference is read once before the loop; the live-chat one is re-read on
     * each attempt.
     */
    public static final void updateTooltipState(LiveChatHubViewModel viewModel, Boolean tooltipVisible) {
        TooltipPreferences prefs = viewModel.tooltipPrefs;
        boolean seenGroupChatsTooltip = prefs.preferences.getBoolean("has_seen_create_group_chats_tooltip", false);
        StateHolder state = viewModel.stateFlow;
        Object expected;
        ChatFilterState updated;
        do {
            expected = state.getValue();
            updated = (ChatFilterState) expected;
            int liveChatTooltipDone;
            // liveChatTooltipDone is 1 only when the live-chat tooltip was seen and state no
            // longer asks to show create chat.
            if (prefs.preferences.getBoolean("has_seen_create_live_chat_tooltip", false)) {
                boolean showCreateChat = updated.shouldShowCreateChat;
                liveChatTooltipDone = 1;
                if (showCreateChat) {
                    liveChatTooltipDone = 0;
                }
            } else {
                liveChatTooltipDone = 0;
            }
            // A non-null visibility is copied into state first, so the checks below see it.
            if (tooltipVisible != null) {
                updated = ChatFilterState.copyWithTooltipState(updated, null, tooltipVisible, -262145, false, false, false);
            }
            // Once dismissed, only the visibility copy above is applied.
            if (!updated.isDismissed) {
                boolean flowActive = updated.isFlowActive;
                boolean tooltipStillShown;
                boolean showGroupChatsTooltip;
                decide: {
                    // The tooltip stays shown only if the flow is active, visibility is true and
                    // the live-chat tooltip is not done. In that case the group-chats tooltip is
                    // off.
                    if (flowActive) {
                        Boolean visible = updated.isTooltipVisible;
                        tooltipStillShown = true;
                        if (CoreUtils.equalsBoolean(visible, true) && liveChatTooltipDone == 0) {
                            showGroupChatsTooltip = false;
                            break decide;
                        }
                    }
                    tooltipStillShown = false;
                    // The group-chats tooltip needs all of: known visibility, an active flow, a
                    // folder other than live chats, non-empty threads, the group-chats tooltip not
                    // yet seen, and the config flag off.
                    if (updated.isTooltipVisible != null && flowActive && updated.getActiveFolder() != ThreadFolder.LIVE_CHATS && !updated.threads.isEmpty() && !seenGroupChatsTooltip) {
                        boolean suppressed = CoreUtils.isFlagEnabled(CoreUtils.getMobileConfig(viewModel.userSession, false), 36330655910489151L);
                        showGroupChatsTooltip = true;
                        if (suppressed) {
                            showGroupChatsTooltip = false;
                        }
                    } else {
                        showGroupChatsTooltip = false;
                    }
                }
                updated = ChatFilterState.copy(updated, null, null, null, null, null, null, null, null, null, null, 0, 0, -229377, 63, false,
                        false, false, showGroupChatsTooltip, tooltipStillShown, updated.shouldShowCreateChat && (tooltipVisible == null || tooltipStillShown), false, false, false, false, false, false);
            }
        } while (!state.accept(expected, updated));
    }

    /**
     * Logs an unknown-pacing marker from the system source, with both labels set to "UNKNOWN" and
     * a count of 1.
     */
    public static final void logUnknownPacing(LiveChatHubViewModel viewModel, String eventName) {
        PacingLogger logger = viewModel.pacingLogger;
        String session = viewModel.sessionId;
        String moduleName = viewModel.inboxModule.getModuleName();
        PacingSource source = PacingSource.SYSTEM;
        logger.logPacing(PacingEvent.UNKNOWN_PACING, null, source, eventName, session, moduleName, "UNKNOWN", "UNKNOWN", null, 1L, false);
    }

    /**
     * Same marker as logUnknownPacing, sent through the logPacingEvent call, which takes fewer
     * arguments.
     */
    public static final void logUnknownPacingEvent(LiveChatHubViewModel viewModel, String eventName) {
        PacingLogger logger = viewModel.pacingLogger;
        String session = viewModel.sessionId;
        String moduleName = viewModel.inboxModule.getModuleName();
        PacingSource source = PacingSource.SYSTEM;
        logger.logPacingEvent(PacingEvent.UNKNOWN_PACING, source, eventName, session, moduleName, "UNKNOWN", "UNKNOWN", 1L, false);
    }

    /**
     * Swaps the subscription flag to false and reads its previous value in one compare-and-set.
     * Only if it was set does it also update the screen state, returning true; otherwise it
     * returns false.
     */
    public static final boolean clearPendingState(LiveChatHubViewModel viewModel) {
        StateHolder pending = viewModel.subscriptionState.flag;
        Object expected;
        Boolean wasPending;
        do {
            expected = pending.getValue();
            wasPending = (Boolean) expected;
        } while (!pending.accept(expected, false));
        if (!wasPending) {
            return false;
        }
        StateHolder state = viewModel.stateFlow;
        Object value;
        while (!state.accept(value = state.getValue(), ChatFilterState.copyWithTooltipState((ChatFilterState) value, null, null, -655361, false, false, true))) {}
        return true;
    }

    /**
     * Releases the tooltip controller when the view model is cleared.
     */
    @Override
    public final void onCleared() {
        tooltipController.close();
    }

    public final void logContactSuggestionImpressions() {
        ContactSuggestions suggestions = contactSuggestions;
        List suggestionList = getState(this).suggestions;
        ArrayList entries = CoreUtils.newArrayList();
        Iterator iterator = suggestionList.iterator();
        while (iterator.hasNext()) {
            // addNext must advance the iterator on each call, or this loop would never end.
            ContactSuggestion.addNext(entries, iterator);
        }
        ImmutableItemList items = ImmutableLists.toItemList(entries);
        Checks.checkNotNull(items);
        UserSession session = suggestions.session;
        AnalyticsModule logger = suggestions.logger;
        Checks.checkNotNull(session);
        Checks.checkParameterNotNull(logger, 1);
        // Logs one batch of impressions covering every current contact suggestion.
        InboxLogger.logBatch(InboxEvent.IMPRESSION_CONTACT_SUGGESTION, logger, session, items);
    }

    public final void logOpenThread() {
        UserSession session = userSession;
        AnalyticsModule module = inboxModule;
        SelectionSummary summary = InboxSelection.summarize(getState(this).activeFilter);
        Checks.checkNotNull(session);
        Checks.checkModuleNotNull(module);
        InboxLogger.logEventBasic(InboxEvent.OPEN_THREAD, summary, module, session, false, EmptyItemList.INSTANCE);
    }

    /**
     * When the tooltip controller is attached and enabled, it resets the pin repository's fetch
     * state. It then logs a refresh and starts a reload for the current filter. The reload runs
     * through the live chat hub load path when that is enabled, and through the plain filter load
     * otherwise.
     */
    public final void refreshInbox() {
        TooltipController controller = tooltipController;
        if (controller.isAttached && controller.isEnabledFlag) {
            TextAppMessagingMusePinRepository repository = controller.repository;
            if (repository != null) {
                repository.fetchInProgress.reset();
                repository.syncState.clear();
            }
        }
        UserSession session = userSession;
        AnalyticsModule module = inboxModule;
        StateHolder state = stateFlow;
        SelectionSummary summary = InboxSelection.summarize(((ChatFilterState) state.getValue()).activeFilter);
        Checks.checkNotNull(session);
        Checks.checkModuleNotNull(module);
        InboxLogger.logEventBasic(InboxEvent.REFRESH, summary, module, session, null, EmptyItemList.INSTANCE);
        ChatFilter filter = ((ChatFilterState) state.getValue()).activeFilter;
        CoroutineScopeHandle scope;
        SuspendBlock block;
        if (!liveChatLoadEnabled) {
            scope = ViewModelScopes.of(this);
            block = new FilterLoadTask(filter, this, null, 41);
        } else {
            LiveChatHubLoad load = liveChatHubLoad;
            // Locking on the load object makes state and current change together for other code
            // that locks it.
            synchronized (load) {
                load.state = Ordinals.SECOND;
                load.current = load.initial;
            }
            scope = ViewModelScopes.of(this);
            block = new MultiTaskContinuation(filter, this, null, 20);
        }
        CoreUtils.launch(block, scope);
        maybeShowUnendedTooltip(this);
    }

    @NeverInline
    public final void dismissLiveChatTooltip() {
        StateHolder state = stateFlow;
        Object value;
        while (!state.accept(value = state.getValue(), ChatFilterState.copyDismissingTooltip((ChatFilterState) value))) {}
        PreferencesEditor editor = tooltipPrefs.preferences.edit();
        editor.putBoolean("has_seen_create_live_chat_tooltip", true);
        editor.apply();
    }

    /**
     * Logs a tap with the tapped suggestion's index and that index offset by the current thread
     * count. For example, 3 threads and index 1 give 4. It then notifies the contact service when
     * the contact has a service id.
     */
    public final void logContactSuggestionTap(ContactSuggestion suggestion) {
        ContactSuggestions suggestions = contactSuggestions;
        StateHolder state = stateFlow;
        List suggestionList = ((ChatFilterState) state.getValue()).suggestions;
        int threadCount = ((ChatFilterState) state.getValue()).threads.size();
        Checks.checkParameterNotNull(suggestionList, 1);
        InboxParticipant contact = suggestion.contact;
        String contactId = contact.getId();
        // A missing id is replaced with an empty string so equals can be called on it below.
        if (contactId == null) {
            contactId = "";
        }
        Iterator iterator = suggestionList.iterator();
        int position = 0;
        // position is the index of the first suggestion whose contact id matches, or -1 if none
        // does.
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            if (contactId.equals(((ContactSuggestion) iterator.next()).contact.getId())) {
                break;
            }
            position++;
        }
        UserSession session = suggestions.session;
        AnalyticsModule logger = suggestions.logger;
        ArrayList entries = CoreUtils.newArrayList();
        Iterator entryIterator = suggestionList.iterator();
        while (entryIterator.hasNext()) {
            ContactSuggestion.addNext(entries, entryIterator);
        }
        ImmutableItemList items = ImmutableLists.toItemList(entries);
        Checks.checkNotNull(session);
        Checks.checkParameterNotNull(logger, 1);
        Checks.checkListNotNull(items);
        InboxLogger.logEvent(InboxEvent.TAP_CONTACT_SUGGESTION, null, null, logger, session, true, null, position, position + threadCount, contactId, items);
        String serviceId = contact.getServiceId();
        if (serviceId != null) {
            BcnContactServiceProvider.getInstance(suggestions.session).onContactTapped(serviceId, contact);
        }
    }

    public final void logTabTap(ThreadFolder folder, boolean autoFocus) {
        // Ordinal 3 logs the live chats tab tap; any other folder logs the ended tab tap.
        InboxEvent event = folder.ordinal() != 3 ? InboxEvent.TAP_ENDED_LIVE_CHATS_TAB : InboxEvent.TAP_LIVE_CHATS_TAB;
        UserSession session = userSession;
        AnalyticsModule module = inboxModule;
        ChatFilter filter = getState(this).activeFilter;
        MiscHelpers.checkLoggingArgs(session, module, filter);
        Boolean value = autoFocus;
        InboxLogger.logEventBasic(event, InboxSelection.summarize(filter), module, session, value, EmptyItemList.INSTANCE);
    }

    public final void setFilter(ChatFilter filter) {
        StateHolder state = stateFlow;
        if (filter != ((ChatFilterState) state.getValue()).activeFilter) {
            // The exit is logged before the state change because logInboxExit reads the active
            // filter from state, so it reports the filter being left.
            logInboxExit("filter_button_tap");
            BcnFOAMessagingInboxNavigationLogger logger = BcnInboxNavigationLoggerProvider.createNavigationLogger(userSession,
                    NavigationSurface.INBOX, filter);
            logger.onStartFlow("barcelona_messages_switch_nested_filter", inboxModule.getModuleName());
            logger.onInboxRendering();
        }
        Object value;
        // The update and reload run even when the filter is unchanged; only the logging is
        // skipped.
        while (!state.accept(value = state.getValue(), ChatFilterState.copyWithFilter((ChatFilterState) value, filter))) {}
        FilterLoadTask.launch(filter, this, ViewModelScopes.of(this), 40);
    }

    public final void logInboxExit(String reason) {
        NavigationSurface surface = NavigationSurface.INBOX;
        StateHolder state = stateFlow;
        // A logger is looked up for the current filter, and when none exists nothing is logged.
        BcnFOAMessagingInboxNavigationLogger navigationLogger = BcnInboxNavigationLoggerProvider.getNavigationLogger(surface,
                ((ChatFilterState) state.getValue()).activeFilter);
        if (navigationLogger != null) {
            navigationLogger.onInboxExit(reason, ((ChatFilterState) state.getValue()).threads.size(), ((ChatFilterState) state.getValue()).listState.loadState.name());
        }
    }

    /**
     * Logs an impression for each tab other than the active folder. Folder index 3 maps to the
     * live chats tab and 4 to the ended tab; indexes 0 to 2 are skipped, and any other index
     * throws. Example: folders at indexes 0, 3 and 4, with 4 active, log only the live chats
     * impression.
     */
    public final void logTabImpressions(boolean autoFocus) {
        ChatFilterState state = getState(this);
        List folders = state.folders;
        ArrayList otherFolders = CoreUtils.newArrayList();
        for (Object folder : folders) {
            if (folder != state.getActiveFolder()) {
                otherFolders.add(folder);
            }
        }
        ArrayList events = CoreUtils.newArrayList();
        Iterator iterator = otherFolders.iterator();
        while (iterator.hasNext()) {
            int index = ModelHelpers.folderIndex((ThreadFolder) iterator.next(), 0);
            InboxEvent event;
            if (index != 3) {
                if (index != 4) {
                    if (index != 0 && index != 1 && index != 2) {
                        throw CoreUtils.noWhenBranchMatched();
                    }
                    continue;
                }
                event = InboxEvent.IMPRESSION_ENDED_LIVE_CHATS_TAB;
            } else {
                event = InboxEvent.IMPRESSION_LIVE_CHATS_TAB;
            }
            events.add(event);
        }
        for (InboxEvent event : (ArrayList<InboxEvent>) events) {
            UserSession session = userSession;
            AnalyticsModule module = inboxModule;
            ChatFilter filter = state.activeFilter;
            CoreUtils.checkAllNotNull(session, module, event);
            Checks.checkFilterNotNull(filter);
            Boolean value = autoFocus;
            InboxLogger.logEventBasic(event, InboxSelection.summarize(filter), module, session, value, EmptyItemList.INSTANCE);
        }
    }

    /**
     * Only hands the application to the base class. Every field starts null or false until it is
     * assigned.
     */
    public LiveChatHubViewModel(Application application) {
        super(application);
    }
}
