/*
 * Drives a search results screen: it keeps one immutable SerpUiState in a mutable value flow, and
 * every change replaces that state through a compare-and-set retry loop that rebuilds from the
 * latest value. The constructor resolves its collaborators from the user session: the trend
 * controller, the live-chat use case, the loggers, the per-tab feed stores and the voting and
 * community stores. It then builds the initial state, starts many blocks and event subscriptions
 * in the view model scope, and sends the first search request. Community selection and card
 * loading share the communityId, repository, token and job fields, which are always set or cleared
 * together. onCleared unregisters the lifecycle observer, clears the feed stores and closes the
 * live-chat subscriptions.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.util.LruCache;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsRepository;
import com.dalnera.barcelona.live.gamescore.data.GameScoreRepository;
import com.dalnera.barcelona.search.data.SearchTopicsRepository;
import com.dalnera.barcelona.search.filters.model.PowerSearchInfo;
import com.dalnera.barcelona.search.serp.data.SerpSuggestedQueriesRepository;
import com.dalnera.barcelona.search.serp.data.SerpTrendLiveChatRepository;
import com.dalnera.barcelona.search.serp.viewmodel.SerpLiveChatUseCase;
import com.dalnera.barcelona.search.serp.viewmodel.SerpScreenViewModel$communityCelebrationSeenMarker$1$1;
import com.dalnera.barcelona.search.serp.viewmodel.SerpScreenViewModel$toggleGameScoreReminder$1;
import com.dalnera.barcelona.search.serp.viewmodel.SerpTrendMediaHighlightsManager;
import com.dalnera.barcelona.tag.model.CommunityActivityBadgeInfo;
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.model.keyword.Keyword;
import com.dalnera.user.model.TextAppTagDict;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

/**
 * Mutable fields are public and are written both by instance methods and by the static helpers,
 * which take the view model as their first argument. Any field that a helper reads, such as
 * uiState, feedStores or liveChatUseCase, must be assigned in the constructor before
 * startSearchRequest runs.
 */
public final class SerpViewModel3 extends ViewModelBase2 {
    public int scrollPosition;
    public CommunityCardsRepository communityCardsRepository;
    /**
     * pendingSelection and pendingTagDict are not read or written by the methods here;
     * scrollPosition likewise.
     */
    public SerpSelection pendingSelection;
    public TextAppTagDict pendingTagDict;
    /**
     * Set from SystemClock.uptimeMillis() in startSearchRequest, so it is a monotonic time since
     * boot, not wall-clock time, and stays null until the first request.
     */
    public Long lastRequestTimeMs;
    /**
     * Replaced with a fresh Object on every startCommunityCards call and handed to the cards load
     * block; resetState sets it back to null.
     */
    public Object pendingToken;
    /**
     * lastQuery, isCommunityBadgeSeen and isTrendHeaderLogged are not assigned by the code here.
     * logCommunityBadgeSeen only reads isCommunityBadgeSeen.
     */
    public String lastQuery;
    public boolean isCommunityBadgeSeen;
    public boolean isTrendHeaderLogged;
    /**
     * Id of the community whose cards repository is active. onCommunityChanged compares against it
     * so that repeated events for the same community do not restart the jobs. resetState nulls it
     * together with the repository.
     */
    public String communityId;
    /**
     * Cashtag lookup job started by syncKeywordSearch. Any previous job is cancelled before a new
     * one is stored, so at most one runs at a time.
     */
    public CancellableTask queryJob;
    /**
     * cardsJob is the running cards load from startCommunityCards. badgeJob is the job started by
     * onCommunityChanged for the same repository. Both are cancelled when the community changes or
     * the state is reset.
     */
    public CancellableTask cardsJob;
    public CancellableTask badgeJob;
    /**
     * One-shot guard for onFeedMenuBadge. It is set only once a decision has been made, so calls
     * that return early for a missing badge or label can retry later.
     */
    public boolean hasProcessedFeedMenu;
    public final UserSession userSession;
    public final LoggingModule entryPoint;
    public final String query;
    public final String pinnedPostIds;
    public final boolean isFromSearchBox;
    public final DisplayMode2 searchOrigin;
    public final String searchType;
    public final String keywordTag;
    public final boolean hasSearchQuery;
    public final boolean useAlternateSurface;
    public final SearchSurface searchSurface;
    public final String tagId;
    public final String locationId;
    public final String trendId;
    public final String topicId;
    public final String sourceMediaId;
    public final TypeaheadSuggestion typeaheadSuggestion;
    public final PowerSearchInfo powerSearchInfo;
    public final RequestTracker4 requestTracker;
    public final GameScoreRepository gameScoreRepository;
    public final SearchTopicsRepository searchTopicsRepository;
    public final GameScoreReminderStore gameScoreReminders;
    public final SerpPrefs serpPrefs;
    public final TrendStore trendStore;
    public final CommunityFlagStore communityFlagStore;
    public final CommunityVotingRepository communityVotingRepository;
    public final SerpSuggestedQueriesRepository suggestedQueriesRepository;
    public final List topicList;
    /**
     * Block built from the session in the constructor. Nothing in the methods here invokes it.
     */
    public final SuspendAction sessionBlock;
    public final SerpTrendController trendController;
    public final SessionScopedLoader scopedLoader;
    /**
     * isNewSession gates the search-session log in maybeLogSearchSession. isSessionLogPending
     * gates the serp-session-initiated event. Both start true, and each is cleared only by its own
     * logging path.
     */
    public boolean isNewSession;
    public boolean isSessionLogPending;
    public boolean isFirstLoad;
    /**
     * Insertion-ordered set. The methods here never add to it.
     */
    public final java.util.Set impressionKeys;
    /**
     * The caller's serp session id when it is not blank, otherwise a random UUID generated once in
     * the constructor.
     */
    public final String serpSessionId;
    public final SerpSessionIds sessionIds;
    public final String tagResolvedId;
    /**
     * The author argument, kept only when it matches the power search author username; otherwise
     * null. It decides the serp type name and whether the author's user id is merged into
     * resolvedPowerSearchInfo.
     */
    public final ResolvedAuthor resolvedAuthor;
    public final String serpTypeName;
    public final PowerSearchInfo resolvedPowerSearchInfo;
    /**
     * Either TOP alone or TOP then RECENT, chosen from the origin ordinal in the constructor. The
     * first entry becomes the initially selected tab.
     */
    public final ImmutableItemList tabs;
    /**
     * Community found in the trend store for the query. It is null when there are active power
     * search filters or the trend-community gate is off, and it switches the logging module name
     * used for search events.
     */
    public final ActivityModel communityBadge;
    public final SerpLiveChatUseCase liveChatUseCase;
    /**
     * Holds the single SerpUiState. Writers must go through compareAndSet with a state copied from
     * the value they read; a plain set could overwrite a concurrent update. state is the read-only
     * view handed out to observers.
     */
    public final MutableValueFlow uiState;
    public final ValueFlow state;
    public final ViewModelRegistry cardsRegistry;
    public final LiveChatManager liveChatManager;
    public final CelebrationSeenMarker celebrationSeenMarker;
    public final MutableValueFlow relatedTrendsState;
    /**
     * One feed store per tab, created lazily by getOrCreateStore and cleared in onCleared.
     */
    public final ConcurrentHashMap feedStores;
    public final KeywordHistoryStore keywordStore;
    public final SerpActionHelper actionHelper;
    public final SearchLogger searchLogger;
    public final SerpInteractionHandler interactionHandler;
    public final SerpActionRunner actionRunner;
    public final EventBus2 eventBus;
    public final SharedEventStream sharedEvents;
    public final BannerState seenBadgeStore;
    /**
     * Holds three sets of normalized keywords (hidden, pending, voted). updateSuggestionState
     * reads and updates them to decide whether a voting suggestion counts as seen.
     */
    public final VotingKeywordTracker keywordsSeen;
    public final CommunityTrendsStore communityTrendsStore;
    public final ValueFlow communityTrendsFlow;
    public final ImpressionTracker impressionTracker;
    public final SerpEventLogger serpEventLogger;
    public final SerpSessionTracker sessionTracker;
    public final SerpSessionLogger sessionLogger;
    /**
     * Pending perf trace taken once in the constructor. It may be null, and every use checks for
     * that first.
     */
    public final PerfMarker3 networkTrace;
    public final LazyValue relatedTrendsLoader;
    public final LazyValue relatedProfilesLoader;
    public final LazyValue reformulationsLoader;
    public final SerpLifecycleObserver lifecycleObserver;
    public String votingTopic;
    public boolean isCardsRequested;
    /**
     * Six one-way event channels, each exposed as a DataFlow for the UI. They are created at the
     * very end of the constructor.
     */
    public final EventChannel2 navigationChannel;
    public final DataFlow navigationEvents;
    public final EventChannel2 toastChannel;
    public final DataFlow toastEvents;
    public final EventChannel2 scrollChannel;
    public final DataFlow scrollEvents;
    public final EventChannel2 dialogChannel;
    public final DataFlow dialogEvents;
    public final EventChannel2 shareChannel;
    public final DataFlow shareEvents;
    public final EventChannel2 refreshChannel;
    public final DataFlow refreshEvents;
    public final java.util.Set viewedKeys;

    /**
     * Writes the new reminder flag into the matching game card in state at once, before starting
     * the launched block that receives reminderKey, gameId and enabled. The UI therefore reflects
     * the toggle before that block finishes.
     */
    public final void toggleGameScoreReminder(String gameId, String reminderKey, boolean enabled) {
        setReminderState(gameId, enabled);
        ScopeRef scope = ViewModelScopes.of(this);
        SerpScreenViewModel$toggleGameScoreReminder$1 block = new SerpScreenViewModel$toggleGameScoreReminder$1(this,
                reminderKey, gameId, null, enabled);
        Launchers.launch(DispatcherHolder.INSTANCE, block, scope);
    }

    /**
     * Does nothing if the badge was already seen or the community has no activity badge. Otherwise
     * it records the badge as seen in the session's BadgeSeenStore, keyed by community id and
     * badge id, then launches a block that captures the community and the view model.
     */
    public static final void logCommunityBadgeSeen(SerpViewModel3 viewModel, ActivityModel community) {
        if (!viewModel.isCommunityBadgeSeen) {
            CommunityActivityBadgeInfo badge = community.activityBadge;
            if (badge != null) {
                String badgeId = badge.badgeId;
                BadgeSeenStore.getInstance(viewModel.userSession).markSeen(community.id, badgeId);
                ScopeRef scope = ViewModelScopes.of(viewModel);
                ActionFactory3 block = new ActionFactory3(community, viewModel, null, 38);
                Launchers.launch(DispatcherHolder.INSTANCE, block, scope);
            }
        }
    }

    /**
     * A blank community id, or either config check failing, falls through to resetState so no
     * stale community cards remain. Otherwise the community item in state is always refreshed,
     * while repository creation and the job restart happen only when the id differs from
     * communityId. Example: with A active, an event for B cancels A's jobs, stores B and loads B's
     * cards; a second event for B only refreshes the item.
     */
    public static final void onCommunityChanged(SerpViewModel3 viewModel, ActivityModel community) {
        String communityKey = community.id;
        if (!StringUtils2.isBlank(communityKey)) {
            UserSession session = viewModel.userSession;
            ConfigContext config = MobileConfigProvider.getConfig(session, false);
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) config;
            // Both config checks must pass for community handling; if either fails, the state is
            // reset.
            if (context.As7(36331884271137047L) && context.As7(36331884271268121L)) {
                MutableValueFlow flow = viewModel.uiState;
                Object current;
                SerpUiState currentState;
                // Standard retry loop: read the current state, build a copy with the community
                // item, and retry if another writer replaced the value in between.
                do {
                    Object value;
                    current = value = flow.getValue();
                    currentState = (SerpUiState) value;
                } while (!flow.compareAndSet(current,
                        SerpUiState.copyWithCommunity(CommunityItems.from(community, session.userId), null, currentState,
                                -1025, 255)));
                if (!Objects.equals(viewModel.communityId, communityKey)) {
                    // Both old jobs are cancelled before communityId and the repository are
                    // replaced, so no job for the previous community keeps running alongside the
                    // new one.
                    CancellableTask badge = viewModel.badgeJob;
                    if (badge != null) {
                        badge.cancel(null);
                    }
                    CancellableTask cards = viewModel.cardsJob;
                    if (cards != null) {
                        cards.cancel(null);
                    }
                    viewModel.communityId = communityKey;
                    CommunityCardsRepository repository = CommunityCardsLoader.getRepository(session, communityKey);
                    viewModel.communityCardsRepository = repository;
                    Object latest;
                    SerpUiState latestState;
                    List trends;
                    // The community-trends map is read inside the loop, so every retry pairs the
                    // newest state with the newest trends for this community. When the map has no
                    // entry, an empty list is used.
                    do {
                        Object value;
                        latest = value = flow.getValue();
                        latestState = (SerpUiState) value;
                        trends = (List) ((java.util.Map) viewModel.communityTrendsFlow.getValue()).get(communityKey);
                        if (trends == null) {
                            trends = EmptyList2.INSTANCE;
                        }
                    } while (!flow.compareAndSet(latest, CommunityCardsStates.withCards(repository, latestState, trends,
                            System.currentTimeMillis(), false)));
                    // The badge job is stored in badgeJob, so a later community change or
                    // resetState can cancel it.
                    ScopeRef scope = ViewModelScopes.of(viewModel);
                    JobFactory2 block = new JobFactory2(repository, viewModel, communityKey, null, 8);
                    viewModel.badgeJob = Launchers.launchJob(DispatcherHolder.INSTANCE, block, scope);
                    // Must run after communityId and communityCardsRepository are set, because
                    // startCommunityCards reads both and does nothing if either is null.
                    startCommunityCards(viewModel);
                }
                return;
            }
        }
        resetState(viewModel);
    }

    /**
     * Runs its logic at most once per view model. For FEED_MENU origin, a badge with a non-empty
     * label that the banner store has not seen is marked seen, and the feed-menu badge flag in
     * state is switched on. A missing badge or an empty label returns without setting the guard,
     * so a later call can still act. Any other origin, or an already seen badge, just sets the
     * guard.
     */
    public static final void onFeedMenuBadge(SerpViewModel3 viewModel, ActivityModel community) {
        if (!viewModel.hasProcessedFeedMenu) {
            if (viewModel.searchOrigin == DisplayMode2.FEED_MENU) {
                CommunityActivityBadgeInfo badge = community.activityBadge;
                if (badge == null) {
                    return;
                }
                String label = badge.label;
                if (label == null || label.length() == 0) {
                    return;
                }
                String badgeId = badge.badgeId;
                String communityKey = community.id;
                BannerState bannerState = viewModel.seenBadgeStore;
                if (!bannerState.isSeen(communityKey, badgeId)) {
                    bannerState.markSeen(communityKey, badgeId);
                    viewModel.hasProcessedFeedMenu = true;
                    MutableValueFlow flow = viewModel.uiState;
                    // Spin until the compareAndSet wins, always copying from the value just read.
                    Object value;
                    while (!flow.compareAndSet(value = flow.getValue(),
                            SerpUiState.copyPartial(null, null, (SerpUiState) value, null, -32769, 0L, false, false,
                                    true))) {}
                    return;
                }
            }
            viewModel.hasProcessedFeedMenu = true;
            return;
        }
    }

    /**
     * Builds the suggestion for a topic and writes it to state. When the user is eligible for
     * voting, the data comes from the community voting repository; otherwise it comes from the tag
     * dict. Breaking out of the suggestion block clears the suggestion; breaking out of the build
     * block writes a null suggestion through the general copy. When the user is not eligible and
     * the community-suggestion gate is off, the method clears and returns at once.
     */
    public static final void updateSuggestionState(SerpViewModel3 viewModel, TextAppTagDict dict, String topic) {
        UserSession session = viewModel.userSession;
        boolean votingEligible = CommunityVotingGate.isEligibleForVoting(session);
        SerpSuggestionData suggestionData = null;
        String lookupTopic = topic;
        CommunityVoting voting;
        if (votingEligible) {
            CommunityVotingRepository repository = viewModel.communityVotingRepository;
            // The voting lookup receives the repository's current votings map explicitly, so the
            // result reflects the map at this moment.
            voting = repository.findVoting(topic, (java.util.Map) repository.votings.getValue());
        } else {
            voting = null;
        }
        boolean hideVotingTag = false;
        suggestion: {
            String variant;
            if (votingEligible) {
                // Keywords are compared after trimming and lower-casing in Locale.ROOT, so " Cats"
                // and "cats" match the same entry whatever the device locale.
                if (viewModel.keywordsSeen.hiddenKeywords
                        .contains(StringUtils2.trim(topic).toString().toLowerCase(Locale.ROOT))) {
                    break suggestion;
                }
                CommunityFlagStore flagStore = viewModel.communityFlagStore;
                String lookupTopicId;
                // When a voting exists, its item's topic and topicId replace the caller's topic
                // for the dismissal check, so a dismissal recorded under the voting's own topic
                // also applies.
                if (voting != null) {
                    CommunityVotingItem item = voting.item;
                    lookupTopic = item.topic;
                    lookupTopicId = item.topicId;
                } else {
                    lookupTopicId = null;
                }
                int dismissed;
                // The flag store is shared across the session and its sets are read under its
                // monitor. dismissed becomes 1 as soon as any key from keysFor is in
                // dismissedVoteKeys; an empty key list leaves it 0.
                synchronized (flagStore) {
                    List keys = CommunityFlagStore.keysFor(lookupTopic, lookupTopicId);
                    boolean isCollection = keys instanceof Collection;
                    dismissed = 0;
                    search: {
                        if (!isCollection || !keys.isEmpty()) {
                            Iterator iterator = keys.iterator();
                            String key;
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                                key = (String) iterator.next();
                            } while (!flagStore.dismissedVoteKeys.contains(key));
                            dismissed = 1;
                        }
                    }
                }
                if (dismissed != 0) {
                    break suggestion;
                }
                variant = CommunityVotingGate.getVariant(session);
            } else {
                CommunityFlagStore flagStore = viewModel.communityFlagStore;
                boolean contains;
                // On this path the raw topic is looked up without trimming or lower-casing, unlike
                // the hidden-keyword check above.
                synchronized (flagStore) {
                    contains = flagStore.dismissedQueries.contains(topic);
                }
                if (contains) {
                    break suggestion;
                }
                if (!SerpFeatureGates.isCommunitySuggestionEnabled(session)) {
                    MutableValueFlow flow = viewModel.uiState;
                    Object value;
                    while (!flow.compareAndSet(value = flow.getValue(), SerpUiState.clearSuggestion((SerpUiState) value))) {}
                    return;
                }
                variant = SerpFeatureGates.getCommunitySuggestionVariant(session);
            }
            // Boolean stored for the current query in the reminders map. Any stored value, true or
            // false, clears isCardsRequested; null leaves it alone.
            Boolean userChoice = (Boolean) ((java.util.Map) viewModel.gameScoreReminders.reminders.getValue())
                    .get(viewModel.query);
            if (userChoice != null) {
                viewModel.isCardsRequested = false;
            }
            build: {
                // The pending and voted keyword sets are updated before the decision to show
                // anything, so they record what the voting looked like even when no suggestion
                // results. Example: a pending, default-visible voting adds "cats" to pending; a
                // later non-pending, enabled voting moves it from pending to voted.
                if (votingEligible) {
                    if (voting != null) {
                        VotingKeywordTracker tracker = viewModel.keywordsSeen;
                        boolean isPending = voting.isPending;
                        boolean defaultVisible = voting.resolveDefaultVisible();
                        boolean enabled;
                        // A local vote, when present, overrides the server's userVoted flag; the
                        // same rule is repeated wherever enabled state is needed below.
                        if (voting.localVote != null) {
                            enabled = voting.resolveEnabled();
                        } else {
                            enabled = voting.item.userVoted;
                        }
                        String normalized = StringUtils2.trim(topic).toString().toLowerCase(Locale.ROOT);
                        java.util.Set set;
                        if (isPending) {
                            if (defaultVisible) {
                                set = tracker.pendingKeywords;
                                set.add(normalized);
                            }
                        } else {
                            if (defaultVisible && enabled) {
                                tracker.votedKeywords.add(normalized);
                            }
                            java.util.Set pending = tracker.pendingKeywords;
                            if (pending.contains(normalized)) {
                                pending.remove(normalized);
                                if (enabled) {
                                    set = tracker.votedKeywords;
                                    set.add(normalized);
                                }
                            }
                        }
                    }
                    DisplayMode2 origin = viewModel.searchOrigin;
                    DisplayMode2 locationTag = DisplayMode2.LOCATION_TAG;
                    boolean notLocationTag = false;
                    if (origin != locationTag) {
                        notLocationTag = true;
                    }
                    boolean hideVoting;
                    // A tag dict whose hide-voting flag is exactly TRUE hides voting; null or
                    // FALSE does not.
                    if (dict != null) {
                        Boolean flag = dict.getHideVoting();
                        hideVoting = Boolean.valueOf(true).equals(flag);
                    } else {
                        hideVoting = false;
                    }
                    // With no stored user choice, effectiveChoice is FALSE when the constructor
                    // pre-requested cards (isCardsRequested) and null otherwise. A stored choice
                    // is passed through unchanged.
                    Boolean effectiveChoice;
                    if (userChoice == null) {
                        Boolean falseValue = false;
                        boolean requested = viewModel.isCardsRequested;
                        effectiveChoice = null;
                        if (requested) {
                            effectiveChoice = falseValue;
                        }
                    } else {
                        effectiveChoice = userChoice;
                    }
                    CommunityVotingItem item;
                    Number votingStateNumber;
                    Boolean localVote;
                    boolean isPromo;
                    // Regular voting wins when the gate allows it, the voting exists, the item
                    // state is neither TWO nor THREE, and there is activity: the user voted,
                    // someone else voted, or the state is ONE. Example: voteCount 3 with userVoted
                    // true leaves 2 other voters, so it qualifies. Otherwise the promo branch
                    // below is tried.
                    votable: {
                        if (CommunityVotingGate.shouldShowVoting(voting, effectiveChoice, true, notLocationTag, hideVoting)
                                && voting != null) {
                            item = voting.item;
                            votingStateNumber = item.state;
                            if (votingStateNumber != SerpIntegers.TWO && votingStateNumber != SerpIntegers.THREE) {
                                localVote = voting.localVote;
                                if ((localVote != null ? voting.resolveEnabled() : item.userVoted)
                                        || item.voteCount - (item.userVoted ? 1 : 0) > 0
                                        || votingStateNumber == SerpIntegers.ONE) {
                                    isPromo = false;
                                    break votable;
                                }
                            }
                        }
                        int notLocation = 0;
                        if (origin != locationTag) {
                            notLocation = 1;
                        }
                        boolean hideVotingAgain;
                        if (dict != null) {
                            Boolean flag = dict.getHideVoting();
                            hideVotingAgain = Boolean.valueOf(true).equals(flag);
                        } else {
                            hideVotingAgain = false;
                        }
                        // The promo path requires: not a location-tag origin, voting not hidden, a
                        // stored user choice of exactly FALSE, a voting whose item is not
                        // dismissed and is in state ZERO, at least one vote, and the config check.
                        // Failing any of these leaves suggestionData null.
                        if (notLocation == 0 || hideVotingAgain) {
                            break build;
                        }
                        Boolean falseValue = false;
                        if (!falseValue.equals(userChoice) || voting == null) {
                            break build;
                        }
                        item = voting.item;
                        if (!falseValue.equals(item.dismissed)) {
                            break build;
                        }
                        votingStateNumber = item.state;
                        if (votingStateNumber != SerpIntegers.ZERO) {
                            break build;
                        }
                        localVote = voting.localVote;
                        if ((localVote != null ? !voting.resolveEnabled() : !item.userVoted)
                                && item.voteCount - (item.userVoted ? 1 : 0) <= 0
                                || !((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                                        .As7(2342173656534576185L)) {
                            break build;
                        }
                        isPromo = true;
                    }
                    String itemTopicId = item.topicId;
                    String itemTopic = item.topic;
                    List voterPictures = item.voterPictures;
                    int voteCount = item.voteCount;
                    int totalCount = item.totalCount;
                    // Item state 0 maps to voting state ONE and 1 maps to TWO. Any other value
                    // gives up with a null suggestion, so states 2 and 3 can never reach the
                    // builder.
                    int stateValue = votingStateNumber.intValue();
                    Integer votingState;
                    if (stateValue != 0) {
                        if (stateValue != 1) {
                            break build;
                        }
                        votingState = SerpIntegers.TWO;
                    } else {
                        votingState = SerpIntegers.ONE;
                    }
                    boolean userVoted = localVote != null ? voting.resolveEnabled() : item.userVoted;
                    // True when the voting is pending or closed; a pending voting counts
                    // regardless of isClosed.
                    boolean pendingOrClosed;
                    if (!voting.isPending) {
                        boolean closed = voting.isClosed;
                        pendingOrClosed = false;
                        if (closed) {
                            pendingOrClosed = true;
                        }
                    } else {
                        pendingOrClosed = true;
                    }
                    boolean defaultVisible = voting.resolveDefaultVisible();
                    // The voting counts as seen when it is default-visible, or when its normalized
                    // topic is in the tracker's pending or voted set, which the earlier update
                    // step may just have filled.
                    boolean seen;
                    if (!voting.resolveDefaultVisible()) {
                        VotingKeywordTracker tracker = viewModel.keywordsSeen;
                        String normalized = StringUtils2.trim(topic).toString().toLowerCase(Locale.ROOT);
                        if (!tracker.pendingKeywords.contains(normalized)) {
                            boolean voted = tracker.votedKeywords.contains(normalized);
                            seen = false;
                            if (voted) {
                                seen = true;
                            }
                        } else {
                            seen = true;
                        }
                    } else {
                        seen = true;
                    }
                    // The profile picture URL is used only when the store reports a profile. The
                    // cached profile is preferred, and loadProfile is called only when the cache
                    // is empty.
                    ProfileStore profileStore = ProfileStore.getInstance(session);
                    ProfilePicImageUrl url;
                    if (profileStore.hasProfile()) {
                        UserProfile profile = profileStore.cachedProfile;
                        url = ProfilePics.urlFor(profile == null ? profileStore.loadProfile() : profile);
                    } else {
                        url = null;
                    }
                    VotingPromptData promptData = item.prompt;
                    VotingPrompt prompt;
                    if (promptData != null) {
                        String promptTitle = promptData.title;
                        String promptSubtitle = promptData.subtitle;
                        String ctaText = promptData.ctaText;
                        boolean isPrimary = promptData.isPrimary;
                        boolean isDismissible = promptData.isDismissible;
                        String promptUrl = promptData.url;
                        prompt = new VotingPrompt(promptTitle, promptSubtitle, isPrimary, isDismissible, ctaText,
                                promptUrl);
                    } else {
                        prompt = null;
                    }
                    List examples = item.examples;
                    if (dict != null) {
                        Boolean flag = dict.getHideVoting();
                        hideVotingTag = Boolean.valueOf(true).equals(flag);
                    }
                    // hideVotingTag stays false without a dict and is set from the dict's
                    // hide-voting flag otherwise; visibility is then decided by the voting for
                    // this session.
                    boolean visible = voting.isVisibleFor(session, hideVotingTag);
                    Integer one = SerpIntegers.ONE;
                    boolean showResults;
                    // votingState holds the shared SerpIntegers.ONE or TWO instance assigned
                    // above, so the identity comparison with one works. Results show only in state
                    // ONE when the voting is visible.
                    if (votingState == one) {
                        showResults = true;
                        if (!visible) {
                            showResults = false;
                        }
                    } else {
                        showResults = false;
                    }
                    // The ratio starts at 0.85. In state ONE: showing results sets 1.0; seen sets
                    // 0.05 with the own picture; unseen with totalCount above 0 sets
                    // voteCount/totalCount clamped to 0.15 to 0.85 with voter pictures; totalCount
                    // 0 gives a null suggestion. Examples: 1/10 gives 0.15 and 9/10 gives 0.85. In
                    // state TWO, unseen uses voter pictures and seen uses the own picture.
                    int votingStateValue = votingState.intValue();
                    float ratio = 0.85F;
                    ImmutableItemList pictures;
                    picked: {
                        ownPicture: {
                            if (votingStateValue == 1) {
                                if (!showResults) {
                                    if (seen) {
                                        ratio = 0.05F;
                                        break ownPicture;
                                    }
                                    if (totalCount > 0) {
                                        ratio = MathUtils.coerceIn((float) voteCount / totalCount, 0.15F, 0.85F);
                                        pictures = ImmutableLists.copyOf(voterPictures);
                                        break picked;
                                    }
                                    break build;
                                }
                                ratio = 1.0F;
                            }
                            if (!seen) {
                                pictures = ImmutableLists.copyOf(voterPictures);
                                break picked;
                            }
                        }
                        // The own picture is a one-element list of the profile URL, or the shared
                        // empty list when there is no URL.
                        if (url == null || (pictures = ImmutableLists.of(new ImageUrl[]{url})) == null) {
                            pictures = EmptyItemList.INSTANCE;
                        }
                    }
                    // Blank example strings are dropped before the list is frozen.
                    AbstractCollection filteredExamples = new ArrayList<>();
                    for (Object example : examples) {
                        if (!StringUtils2.isBlank((String) example)) {
                            filteredExamples.add(example);
                        }
                    }
                    ImmutableItemList exampleList = ImmutableLists.copyOf(filteredExamples);
                    // The prompt is attached only in state ONE, when results are not shown and
                    // this is not a promo.
                    VotingPrompt shownPrompt = votingState != one || showResults || isPromo ? null : prompt;
                    suggestionData = new SerpSuggestionData(shownPrompt, votingState, itemTopicId, itemTopic, variant,
                            pictures, exampleList, ratio, userVoted, pendingOrClosed, defaultVisible, seen, showResults,
                            isPromo);
                } else if (dict != null) {
                    // For a user not eligible for voting, the suggestion is mapped from the tag
                    // dict. A null dict leaves the suggestion null, and the write below then
                    // stores that null.
                    suggestionData = SerpSuggestionMapper.fromTagDict(dict, topic, variant);
                }
            }
            MutableValueFlow flow = viewModel.uiState;
            Object value;
            while (!flow.compareAndSet(value = flow.getValue(),
                    SerpUiState.copy(null, null, null, null, null, null, null, null, null, null, null, null, null,
                            suggestionData, (SerpUiState) value, null, null, null, null, null, null, null, null, null,
                            -131073, 255, 0L, false, false, false, false, false, false, false, false, false, false,
                            false, false, false, false, false))) {}
            return;
        }
        // Reached from any break out of the suggestion block, meaning a hidden keyword or a
        // dismissed voting or query; the suggestion is cleared.
        MutableValueFlow flow = viewModel.uiState;
        Object value;
        while (!flow.compareAndSet(value = flow.getValue(), SerpUiState.clearSuggestion((SerpUiState) value))) {}
    }

    /**
     * Rebuilds the topic chip list with the chip whose id equals topicKey replaced by a copy
     * carrying the new selected flag; every other chip is kept as is. Chip ids are expected to be
     * non-null, since equals is called on them. The list is rebuilt inside the retry loop, so each
     * attempt works from the chips of the state it is about to replace.
     */
    public static final void updateTopicSelected(SerpViewModel3 viewModel, String topicKey, boolean selected) {
        MutableValueFlow flow = viewModel.uiState;
        Object current;
        SerpUiState currentState;
        AbstractCollection updated;
        do {
            Object value;
            current = value = flow.getValue();
            currentState = (SerpUiState) value;
            List chips = currentState.topicChips;
            int size = CollectionSizes.sizeOrDefault(chips);
            updated = new ArrayList<>(size);
            for (BadgeSpec chip : (List<BadgeSpec>) chips) {
                String id = chip.id;
                if (id.equals(topicKey)) {
                    String title = chip.title;
                    String subtitle = chip.subtitle;
                    String imageUrl = chip.imageUrl;
                    Float score = chip.score;
                    String label = chip.label;
                    String contentDescription = chip.contentDescription;
                    String category = chip.category;
                    String actionUrl = chip.actionUrl;
                    String badgeText = chip.badgeText;
                    String iconName = chip.iconName;
                    Long count = chip.count;
                    Integer rank = chip.rank;
                    String chipTagId = chip.tagId;
                    Integer position = chip.position;
                    // Every chip field is copied into the new BadgeSpec. A field added to
                    // BadgeSpec has to be added here too, or it would reset for the selected chip.
                    chip = new BadgeSpec(score, rank, position, count, id, title, subtitle, imageUrl, label,
                            contentDescription, category, actionUrl, badgeText, iconName, chipTagId, selected);
                }
                updated.add(chip);
            }
        } while (!flow.compareAndSet(current, SerpUiState.copyPartial(null, null, currentState,
                ImmutableLists.toPersistentList(updated), -17, 0L, false, false, false)));
    }

    /**
     * Starts or restarts the search. Keyword origins first record a visit and add the keyword to
     * history. Session logging runs when asked. The trace and tracker are marked, the request time
     * is stamped, and the current tab's page is fetched without refresh. Live chat, community and
     * config-gated blocks then start, followed by the cashtag check.
     */
    public static final void startSearchRequest(SerpViewModel3 viewModel, boolean logSession) {
        if (viewModel.searchOrigin == DisplayMode2.KEYWORD) {
            UserSession session = viewModel.userSession;
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36321537694907119L)) {
                FailureLogger.INSTANCE.logKeywordVisit(session, viewModel.keywordTag, viewModel.query, 4, false);
            }
            KeywordHistoryStore store = viewModel.keywordStore;
            String keywordId = viewModel.keywordTag;
            String keywordName = viewModel.query;
            // History entry built from only the keyword tag and the query; every other field is
            // null, 0 or false.
            store.add(new Keyword(null, keywordId, keywordName, null, null, null, null, null, null, null, null, null,
                    null, null, null, 0L, false, false));
        }
        if (logSession) {
            viewModel.maybeLogSearchSession();
        }
        PerfMarker3 trace = viewModel.networkTrace;
        if (trace != null) {
            trace.perfLogger.markerPoint(754129057, trace.instanceKey, "NETWORK_REQUEST_START");
        }
        // The tracker's previous result and error are cleared as the request starts, so values
        // from an earlier request cannot be taken for this one.
        RequestTracker4 tracker = viewModel.requestTracker;
        if (tracker != null) {
            tracker.requestStarted = true;
            tracker.lastResult = null;
            tracker.lastError = null;
            RequestTrace requestTrace = tracker.trace;
            if (requestTrace != null) {
                RequestTrace.markPoint(requestTrace, "serp_request_start");
            }
        }
        viewModel.lastRequestTimeMs = SystemClock.uptimeMillis();
        // Calls setActiveTab with refresh false, which skips its refresh branch. That is why this
        // method starts its own live-chat refresh and community block after it.
        viewModel.setActiveTab(((SerpUiState) viewModel.uiState.getValue()).selectedTab, false);
        viewModel.liveChatUseCase.refresh();
        UserSession session = viewModel.userSession;
        if (CommunityConfigs.isCommunityEnabled(session)) {
            ScopeRef scope = ViewModelScopes.of(viewModel);
            ContinuationBlock block = new ContinuationBlock(viewModel, null, 44);
            Launchers.launchWithStart(DispatcherHolder.INSTANCE, block, scope, LaunchMode.DEFAULT);
        }
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36328139059650459L)) {
            ScopeRef scope = ViewModelScopes.of(viewModel);
            ActionFactory3 block = new ActionFactory3(viewModel, null, 39);
            Launchers.launchWithStart(DispatcherHolder.INSTANCE, block, scope, LaunchMode.DEFAULT);
        }
        viewModel.syncKeywordSearch();
    }

    /**
     * Uses the tab's alternate title whenever the state carries a tab title override, whatever
     * that override's value is.
     */
    public static final String getTabTitle(ErrorSource tab, SerpViewModel3 viewModel) {
        if (((SerpUiState) viewModel.uiState.getValue()).tabTitleOverride != null) {
            return tab.alternateTitle;
        }
        return tab.title;
    }

    /**
     * computeIfAbsent on the concurrent map guarantees a single store per tab even with concurrent
     * callers. The factory object is built on every call but only invoked when the tab has no
     * store yet.
     */
    public static final SerpFeedApi getOrCreateStore(ErrorSource tab, SerpViewModel3 viewModel) {
        Object store = viewModel.feedStores.computeIfAbsent(tab, new SerpRepositoryFactory(tab, viewModel));
        return (SerpFeedApi) store;
    }

    /**
     * Clears the community id, repository and token, cancels and nulls both jobs, then swaps in
     * the idle cards state. Fields are cleared before the state write, so a later
     * onCommunityChanged always sees the id as changed.
     */
    public static final void resetState(SerpViewModel3 viewModel) {
        viewModel.communityId = null;
        viewModel.communityCardsRepository = null;
        CancellableTask badge = viewModel.badgeJob;
        if (badge != null) {
            badge.cancel(null);
        }
        viewModel.badgeJob = null;
        viewModel.pendingToken = null;
        CancellableTask cards = viewModel.cardsJob;
        if (cards != null) {
            cards.cancel(null);
        }
        viewModel.cardsJob = null;
        MutableValueFlow flow = viewModel.uiState;
        Object current;
        SerpUiState currentState;
        do {
            Object value;
            current = value = flow.getValue();
            currentState = (SerpUiState) value;
        } while (!flow.compareAndSet(current,
                SerpUiState.copy(null, null, CommunityCardsIdleState.INSTANCE, null, null, null, null, null, null, null,
                        null, null, null, null, currentState, null, null, null, null, null, null, null, null, null,
                        -2017, 255, 0L, false, false, false, false, false, false, false, false, false, false, false,
                        false, false, false, false)));
    }

    private final void syncKeywordSearch() {
        // Only for origins listed in SearchSources.searchSources, and only when the trimmed query
        // matches the dollar cashtag pattern. The ticker drops the first character and upper-cases
        // in Locale.ROOT, so "$abc " becomes "ABC". With the config check on, a state flag is
        // raised, the previous queryJob is cancelled and a new lookup starts.
        if (SearchSources.searchSources.contains(searchOrigin)) {
            String rawQuery = query;
            TimeZone zone = CashtagUtils.UTC;
            String trimmedQuery = StringUtils2.trim(rawQuery).toString();
            if (CashtagUtils.DOLLAR_CASHTAG_PATTERN.matches(trimmedQuery)) {
                String ticker = TextOps.drop(trimmedQuery, 1).toUpperCase(Locale.ROOT);
                if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36333108337014001L)) {
                    MutableValueFlow flow = uiState;
                    Object value;
                    while (!flow.compareAndSet(value = flow.getValue(),
                            SerpUiState.copy(null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, (SerpUiState) value, null, null, null, null, null, null, null, null, null, -1,
                                    223, 0L, false, false, false, false, false, false, false, false, false, false,
                                    false, false, false, true, false))) {}
                    CancellableTask job = queryJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    ScopeRef scope = ViewModelScopes.of(this);
                    JobFactory2 block = new JobFactory2(this, ticker, null);
                    queryJob = Launchers.launchJob(DispatcherHolder.INSTANCE, block, scope);
                }
            }
        }
    }

    /**
     * Sends the serp-session-initiated event at most once, because isSessionLogPending is cleared
     * at the end even when the event was not sampled. Power search parameters are attached only
     * for non-empty filters. The signal spans are recorded on every call that passes the guard,
     * whether or not the event was sampled.
     */
    private final void logSerpSessionInitiated() {
        if (!isSessionLogPending) {
            return;
        }
        SearchLogger logger = searchLogger;
        String searchSessionId = searchType;
        String sessionId = serpSessionId;
        String queryText = query;
        String serpType = serpTypeName;
        PowerSearchInfo info = resolvedPowerSearchInfo;
        String tagFbid = tagResolvedId;
        String moduleName = communityBadge != null ? "ig_text_search_serp_community_feed_top" : "ig_text_search_serp_top";
        LoggingModuleName loggingModule = new LoggingModuleName(moduleName);
        TypeaheadSuggestion suggestion = typeaheadSuggestion;
        AnalyticsEventBuilder builder = EventFactory.create(loggingModule, logger.logger)
                .createEvent("instagram_serp_session_initiated");
        SerpSessionInitiatedEvent event = new SerpSessionInitiatedEvent(builder, 572);
        if (event.event.isSampled()) {
            SuggestionEntityType entityType = null;
            LogParams params;
            // Sentinel bounds (Long.MIN_VALUE for min, Long.MAX_VALUE for max) mean no limit and
            // are logged as null. Blank author, entity and media strings are also turned into
            // null, so absent filters never log as empty strings.
            if (info != null && !PowerSearchInfoSanitizer.isEmptySearch(info)) {
                long minTime = info.lookbackMinUnixTime;
                Long minTimeValue = minTime;
                Long noValue = null;
                if (minTime == Long.MIN_VALUE) {
                    minTimeValue = null;
                }
                long maxTime = info.lookbackMaxUnixTime;
                Long maxTimeValue = maxTime;
                if (maxTime == Long.MAX_VALUE) {
                    maxTimeValue = null;
                }
                String authorUsername = info.authorUsername;
                if (authorUsername == null || StringUtils2.isBlank(authorUsername)) {
                    authorUsername = null;
                }
                String filterEntityName = info.filterEntityName;
                if (filterEntityName == null || StringUtils2.isBlank(filterEntityName)) {
                    filterEntityName = null;
                }
                params = new PowerSearchLogParams(0);
                params.putString(StringTable2.getString(40), authorUsername);
                params.putLong("lookback_min_unixtime", minTimeValue);
                params.putLong("lookback_max_unixtime", maxTimeValue);
                DateRangePreset preset;
                // No date preset is logged when neither bound is set. Otherwise the chosen preset
                // is mapped, and a range without a preset is logged as CUSTOM.
                if (minTimeValue == null && maxTimeValue == null) {
                    preset = null;
                } else {
                    DatePresetOption option = info.datePreset;
                    preset = option != null ? SearchLogger.toDateRangePreset(option) : DateRangePreset.CUSTOM;
                }
                params.putEnum(preset, "date_range_preset");
                String mediaType = info.mediaType;
                params.putString("media_type", mediaType == null || StringUtils2.isBlank(mediaType) ? null : mediaType);
                Boolean optionalFilter = info.optionalFilterEnabled;
                params.putBoolean(StringTable2.getString(166), optionalFilter);
                params.putBoolean("most_popular_first", info.mostPopularFirst);
                boolean isFromMe;
                // is_from_me compares the filter's author username with the current username from
                // the provider, ignoring case. It is false when there is no author filter.
                if (authorUsername != null) {
                    String currentUsername = (String) logger.usernameProvider.invoke();
                    isFromMe = true;
                    if (!authorUsername.equalsIgnoreCase(currentUsername)) {
                        isFromMe = false;
                    }
                } else {
                    isFromMe = false;
                }
                params.putBoolean("is_from_me", isFromMe);
                String authorUserId;
                Long authorUserIdValue;
                // Ids are parsed as base-10 longs only when their paired name is present. A string
                // that does not parse gives null instead of throwing.
                if (authorUsername != null && (authorUserId = info.authorUserId) != null) {
                    authorUserIdValue = NumberParsing.toLongOrNull(authorUserId, 10);
                } else {
                    authorUserIdValue = null;
                }
                params.putLong("author_user_id", authorUserIdValue);
                String filterEntityId;
                Long filterEntityIdValue;
                if (filterEntityName != null && (filterEntityId = info.filterEntityId) != null) {
                    filterEntityIdValue = NumberParsing.toLongOrNull(filterEntityId, 10);
                } else {
                    filterEntityIdValue = null;
                }
                params.putLong(StringTable2.getString(100), filterEntityIdValue);
                String communityTagFbid = info.communityTagFbid;
                params.putLong("community_tag_fbid",
                        communityTagFbid != null ? NumberParsing.toLongOrNull(communityTagFbid, 10) : noValue);
                params.putLong("num_active_filters", (long) info.activeFilterCount());
            } else {
                params = null;
            }
            event.setSearchSessionId(searchSessionId);
            event.putString("serp_session_id", sessionId);
            event.putString("query_text", queryText);
            event.putBoolean("is_tag", TagDetector.isTag(queryText));
            event.setNavChain(NavigationChains.INSTANCE.current());
            event.putString("serp_type", serpType);
            event.putObject(params, "power_search_info");
            Long tagFbidValue = tagFbid != null ? NumberParsing.toLongOrNull(tagFbid, 10) : null;
            event.putLong(StringTable2.getString(214), tagFbidValue);
            SerpOrigination origination;
            // Maps the suggestion origin by ordinal: 0 KEYBOARD, 1 KEYWORD, 2
            // NULLSTATE_SUGGESTION, 3 CASHTAG. Any other ordinal throws, so a new origin constant
            // needs a case here. Without a suggestion, null is logged.
            if (suggestion != null) {
                int ordinal = suggestion.origin.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new UnexpectedBranchException(0);
                            }
                            origination = SerpOrigination.CASHTAG;
                        } else {
                            origination = SerpOrigination.NULLSTATE_SUGGESTION;
                        }
                    } else {
                        origination = SerpOrigination.KEYWORD;
                    }
                } else {
                    origination = SerpOrigination.KEYBOARD;
                }
            } else {
                origination = null;
            }
            event.putEnum(origination, "serp_origination");
            event.putEnum(suggestion != null ? SuggestionReasons.toLogValue(suggestion.reason) : null,
                    "typeahead_suggestion_reason");
            // Entity kind ordinals 0 to 4 map to NOT_APPLICABLE, KEYWORD, TAG, COMMUNITY and
            // UNKNOWN; higher ordinals throw. A missing suggestion or kind logs null.
            if (suggestion != null) {
                EntityKind entityKind = suggestion.entityType;
                if (entityKind != null) {
                    int ordinal = entityKind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        throw new UnexpectedBranchException(0);
                                    }
                                    entityType = SuggestionEntityType.UNKNOWN;
                                } else {
                                    entityType = SuggestionEntityType.COMMUNITY;
                                }
                            } else {
                                entityType = SuggestionEntityType.TAG;
                            }
                        } else {
                            entityType = SuggestionEntityType.KEYWORD;
                        }
                    } else {
                        entityType = SuggestionEntityType.NOT_APPLICABLE;
                    }
                }
            }
            event.putEnum(entityType, "typeahead_suggestion_entity_type");
            event.log();
        }
        // When a signal source is present and its gate is enabled, the time-since-last-search span
        // gets this serp session id and a query-submitted signal is recorded.
        SignalSource signalSource = logger.signalSource;
        if (signalSource != null) {
            CarouselSwipeType submitted = CarouselSwipeType.SEARCH_QUERY_SUBMITTED;
            SessionSignals sessionSignals = (SessionSignals) signalSource;
            if (sessionSignals.gate.isEnabled()) {
                SignalsDependencies dependencies = sessionSignals.graph.dependencies;
                SearchSpan span = dependencies.getSpan(CarouselSwipeType.TIME_SINCE_LAST_SEARCH);
                if (span != null) {
                    span.setSessionId(sessionId);
                }
                SignalSpans.record(dependencies.getSpan(submitted), submitted, null);
            }
        }
        isSessionLogPending = false;
    }

    /**
     * Routes the vote event with the community item currently in state; it does nothing when the
     * state has no community item.
     */
    public final void bindCommunityCard(CommunityVoteEvent event) {
        CommunityUiItem communityItem = ((SerpUiState) uiState.getValue()).communityItem;
        if (communityItem != null) {
            UserSession session = userSession;
            LoggingModule module = entryPoint;
            SerpRouter.route(event, SerpSuggestionMapper.toCommunityKey(communityItem), module, session, null, null,
                    null, communityItem.loggingId, communityItem.loggingName, null, null);
        }
    }

    /**
     * Routes the vote event with the current suggestion. When a target id is given, a position of
     * 0 is passed along with the target id and name; without a suggestion nothing happens.
     */
    public final void bindResultCard(CommunityVoteEvent event, String targetId, String targetName) {
        SerpSuggestionData suggestionData = ((SerpUiState) uiState.getValue()).suggestion;
        if (suggestionData != null) {
            UserSession session = userSession;
            LoggingModule module = entryPoint;
            LoggerKey key = SerpSuggestionMapper.toSuggestionKey(suggestionData);
            String loggingId = suggestionData.loggingId;
            String loggingName = suggestionData.loggingName;
            SerpRouter.route(event, key, module, session, null, targetId != null ? Integer.valueOf(0) : null, null,
                    loggingId, loggingName, targetId, targetName);
        }
    }

    /**
     * Writes the refresh flag into state; the tab itself is not part of this state copy. It then
     * asks the tab's store, created if needed, for a page of the query. Only a refresh reloads a
     * pending TOP live-chat request, restarts community cards, launches the tab block, refreshes
     * live chat, starts the community block when enabled, and re-runs the cashtag check.
     */
    public final void setActiveTab(ErrorSource tab, boolean refresh) {
        MutableValueFlow flow = uiState;
        Object value;
        while (!flow.compareAndSet(value = flow.getValue(),
                SerpUiState.copy(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        (SerpUiState) value, null, null, null, null, null, null, null, null, null, -1, 247, 0L, false,
                        false, false, false, false, false, false, false, false, false, false, refresh, false, false,
                        false))) {}
        getOrCreateStore(tab, this).fetchPage(query, refresh);
        if (refresh) {
            if (tab == ErrorSource.TOP) {
                LiveChatManager manager = liveChatManager;
                ValuePair pending = manager.pendingRequest;
                if (pending != null) {
                    manager.reload((LiveChatTarget) pending.first, (String) pending.second, manager.requestSource,
                            manager.requestMode);
                }
            }
            startCommunityCards(this);
            ScopeRef scope = ViewModelScopes.of(this);
            ActionFactory3 block = new ActionFactory3(tab, this, null, 40);
            DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
            Launchers.launch(dispatcher, block, scope);
            liveChatUseCase.refresh();
            if (CommunityConfigs.isCommunityEnabled(userSession)) {
                ScopeRef communityScope = ViewModelScopes.of(this);
                Launchers.launch(dispatcher, new ContinuationBlock(this, null, 45), communityScope);
            }
            syncKeywordSearch();
        }
    }

    /**
     * Logs only while the event logger is active and the config check passes. Causes 0 to 5 map to
     * post_row, a string-table entry, related_profiles, reformulation, related_community and
     * community_trend; any other value logs "back". A null cause would fail when unboxed.
     */
    public final void logDepartureCause(Integer cause) {
        SerpEventLogger eventLogger = serpEventLogger;
        if (eventLogger.isActive) {
            UserSession session = eventLogger.userSession;
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36332494156755792L)) {
                int causeValue = cause.intValue();
                eventLogger.putString("departure_cause",
                        causeValue != 0
                        ? causeValue != 1
                        ? causeValue != 2
                        ? causeValue != 3
                        ? causeValue != 4 ? causeValue != 5 ? "back" : "community_trend" : "related_community"
                        : "reformulation" : "related_profiles" : StringTable3.getString(145) : "post_row");
            }
        }
    }

    /**
     * Replaces the game card with this id by a copy whose reminder flag is enabled and keeps the
     * other cards. A null score list stays null. If no card matches, the list is rebuilt
     * unchanged.
     */
    public final void setReminderState(String gameId, boolean enabled) {
        MutableValueFlow flow = uiState;
        Object current;
        SerpUiState currentState;
        PersistentItemList updatedScores;
        do {
            Object value;
            current = value = flow.getValue();
            currentState = (SerpUiState) value;
            List scores = currentState.gameScores;
            if (scores != null) {
                int size = CollectionSizes.sizeOrDefault(scores);
                AbstractCollection updated = new ArrayList<>(size);
                for (GameScoreCard card : (List<GameScoreCard>) scores) {
                    String cardId = card.gameId;
                    if (gameId.equals(cardId)) {
                        String league = card.league;
                        GameStatus status = card.status;
                        TeamInfo homeTeam = card.homeTeam;
                        TeamInfo awayTeam = card.awayTeam;
                        int period = card.period;
                        String title = card.title;
                        String startTimeText = card.startTimeText;
                        boolean isLive = card.isLive;
                        String venue = card.venue;
                        String broadcast = card.broadcast;
                        String clock = card.clock;
                        Integer homeScore = card.homeScore;
                        String subtitle = card.subtitle;
                        String detailUrl = card.detailUrl;
                        String statusText = card.statusText;
                        Integer awayScore = card.awayScore;
                        boolean isFinal = card.isFinal;
                        boolean isPostponed = card.isPostponed;
                        boolean isFeatured = card.isFeatured;
                        // Every card field is copied across; a field added to GameScoreCard must
                        // also be passed here, or it would reset on every toggle.
                        card = new GameScoreCard(status, homeTeam, awayTeam, homeScore, awayScore, cardId, league, title,
                                startTimeText, venue, broadcast, clock, subtitle, detailUrl, statusText, period, isLive,
                                isFinal, enabled, isPostponed, isFeatured);
                    }
                    updated.add(card);
                }
                updatedScores = ImmutableLists.toPersistentList(updated);
            } else {
                updatedScores = null;
            }
        } while (!flow.compareAndSet(current, SerpUiState.copyWithGameScores(null, currentState, null, updatedScores, -9)));
    }

    public SerpViewModel3(Application application, RequestTracker4 tracker, PowerSearchInfo info, ResolvedAuthor author,
            SearchSurface surface, DisplayMode2 origin, TypeaheadSuggestion suggestion, UserSession session,
            LoggingModule module, String queryText, String pinnedIds, String searchSessionId, String keyword,
            String tag, String location, String trend, String topic, String mediaId, String initialSerpSessionId,
            List topics, boolean fromSearchBox, boolean logSessionOnInit, boolean hasQuery, boolean alternateSurface,
            boolean trendHeaderEligible, boolean liveChatEligible, boolean mediaHighlightsEnabled) {
        // These collaborators are built only from constructor arguments before the superclass
        // constructor runs, because no instance state is available yet.
        GameScoreRepository scoreRepository = new GameScoreRepository(session);
        SearchTopicsRepository topicsRepository = SearchTopicsRepository.getInstance(session);
        GameScoreReminderStore reminderStore = GameScoreReminderStore.getInstance(session);
        SerpPrefs prefs = (SerpPrefs) session.getScopedLazy(SerpPrefs.class, new ScopedInstanceFactory(12)).getValue();
        TrendStore trends = TrendStore.getInstance(session);
        CommunityFlagStore flagStore = (CommunityFlagStore) session
                .getScopedLazy(CommunityFlagStore.class, new ScopedInstanceFactory(11)).getValue();
        CommunityVotingRepository votingRepository = CommunityVotingRepository.getInstance(session);
        SerpSuggestedQueriesRepository suggestedRepository = new SerpSuggestedQueriesRepository(session);
        ActionFactory3 sessionAction = new ActionFactory3(session, null, 34, 42);
        super(application);
        ResolvedAuthor matchedAuthor = author;
        String sessionIdValue = initialSerpSessionId;
        SearchSurface loggedSurface = surface;
        userSession = session;
        entryPoint = module;
        query = queryText;
        pinnedPostIds = pinnedIds;
        isFromSearchBox = fromSearchBox;
        searchOrigin = origin;
        searchType = searchSessionId;
        keywordTag = keyword;
        hasSearchQuery = hasQuery;
        useAlternateSurface = alternateSurface;
        searchSurface = surface;
        tagId = tag;
        locationId = location;
        trendId = trend;
        topicId = topic;
        sourceMediaId = mediaId;
        typeaheadSuggestion = suggestion;
        PowerSearchInfo resolvedInfo = info;
        powerSearchInfo = info;
        requestTracker = tracker;
        gameScoreRepository = scoreRepository;
        searchTopicsRepository = topicsRepository;
        gameScoreReminders = reminderStore;
        serpPrefs = prefs;
        trendStore = trends;
        communityFlagStore = flagStore;
        communityVotingRepository = votingRepository;
        suggestedQueriesRepository = suggestedRepository;
        topicList = topics;
        sessionBlock = sessionAction;
        String noAuthorFilter = null;
        String suggestionSource;
        String suggestionQuery;
        if (suggestion != null) {
            suggestionSource = suggestion.source;
            suggestionQuery = suggestion.sourceQuery;
        } else {
            suggestionSource = null;
            suggestionQuery = null;
        }
        // The trend header is shown only when the caller allows it and no non-empty power search
        // filter is active.
        int showTrendHeader;
        if (trendHeaderEligible && (info == null || PowerSearchInfoSanitizer.isEmptySearch(info))) {
            showTrendHeader = 1;
        } else {
            showTrendHeader = 0;
        }
        String resolvedTagId = null;
        SerpTrendLiveChatRepository liveChatRepository = new SerpTrendLiveChatRepository(session);
        SerpTrendController controller = new SerpTrendController();
        controller.userSession = session;
        controller.query = queryText;
        controller.searchOrigin = origin;
        controller.trendId = trend;
        controller.source = suggestionSource;
        controller.sourceQuery = suggestionQuery;
        controller.searchTopicsRepository = searchTopicsRepository;
        controller.mediaHighlightsEnabled = mediaHighlightsEnabled;
        controller.liveChatRepository = liveChatRepository;
        boolean isMetaAiSource = "metaai".equals(suggestionSource);
        TrendLiveChatLoader noLiveChatLoader = null;
        TrendSummaryCard summaryCard;
        // An initial header card is built only from a cached trend summary, and only when the
        // suggestion source equals the literal above, no trend id is given, the header is allowed,
        // and the header gate is on. Outside a trend serp, the gate and a config check must also
        // pass. The cache key pairs the query with the source query, which is dropped when blank.
        summary: {
            if (isMetaAiSource && (trend == null || trend.length() == 0) && showTrendHeader != 0) {
                LruCache summaryCache = searchTopicsRepository.trendCache;
                String cacheQuery = suggestionQuery == null || StringUtils2.isBlank(suggestionQuery) ? null : suggestionQuery;
                TrendCacheKey cacheKey = new TrendCacheKey();
                cacheKey.query = queryText;
                cacheKey.sourceQuery = cacheQuery;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TrendSummary cachedSummary = (TrendSummary) summaryCache.get(cacheKey);
                if (cachedSummary != null && SerpFeatureGates.isTrendHeaderEnabled(controller.userSession)) {
                    if (!SerpTrendController.isTrendSerp(controller)) {
                        UserSession controllerSession = controller.userSession;
                        if (!SerpFeatureGates.isTrendHeaderEnabled(controllerSession)
                                || !((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(controllerSession, false))
                                        .As7(36331227141205746L)) {
                            summaryCard = null;
                            break summary;
                        }
                    }
                    // The header shows the suggestion's source query and falls back to the typed
                    // query when that is blank. A missing handle or avatar becomes an empty
                    // string.
                    String headerQuery = controller.sourceQuery;
                    if (headerQuery == null || StringUtils2.isBlank(headerQuery)) {
                        headerQuery = controller.query;
                    }
                    AccountInfo accountInfo = (AccountInfo) controller.searchTopicsRepository.accountInfo.getValue();
                    String summaryText = TrendSummaries.summaryText(cachedSummary);
                    String handle = accountInfo.handle;
                    String handleOrEmpty = handle == null ? "" : handle;
                    String avatarUrl = accountInfo.avatarUrl;
                    String avatarUrlOrEmpty = avatarUrl != null ? avatarUrl : "";
                    CardAuthor cardAuthor = new CardAuthor(null, handleOrEmpty, avatarUrlOrEmpty);
                    Integer firstState = SerpIntegers.ZERO;
                    EmptyItemList emptyItems = EmptyItemList.INSTANCE;
                    summaryCard = new TrendSummaryCard(cardAuthor, cachedSummary, firstState, headerQuery, summaryText,
                            null, null, null, headerQuery, summaryText, null, emptyItems, emptyItems, false, false);
                } else {
                    summaryCard = null;
                }
            } else {
                summaryCard = null;
            }
        }
        controller.summaryCard = summaryCard;
        ValueFlowImpl headerCardFlow = StateFlows2.mutable(summaryCard != null ? new TrendSummaryHeaderItem(summaryCard) : null);
        controller.headerCardFlow = headerCardFlow;
        controller.mediaHighlightsManager = new SerpTrendMediaHighlightsManager(origin, session, trend);
        // The summary loader exists only when the header is gated on and shown. The live-chat
        // loader also exists when live chat alone is eligible, so it can run without a header.
        controller.summaryLoader = SerpFeatureGates.isTrendHeaderEnabled(controller.userSession) && showTrendHeader != 0
                ? new TrendSummaryLoader(session) : null;
        controller.liveChatLoader = SerpFeatureGates.isTrendHeaderEnabled(controller.userSession)
                && (showTrendHeader != 0 || liveChatEligible)
                ? new TrendLiveChatLoader(liveChatRepository, session) : noLiveChatLoader;
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        ValueFlowImpl relatedFlow = (ValueFlowImpl) (controller.relatedItemsFlow = StateFlows2.mutable(emptyList));
        controller.relatedItems = new ReadonlyValueFlow(null, relatedFlow);
        TrendHeaderItem headerItem = (TrendHeaderItem) headerCardFlow.getValue();
        TrendHeaderState headerState = new TrendHeaderState(null, null, headerItem, null);
        ValueFlowImpl headerStateFlow = (ValueFlowImpl) (controller.headerStateFlow = new ValueFlowImpl(headerState));
        controller.headerState = new ReadonlyValueFlow(null, headerStateFlow);
        // Volatile write that, under the Java memory model, orders the controller writes above
        // before the controller is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        trendController = controller;
        SerpProviderFactory providerFactory = new SerpProviderFactory(9, application, this);
        scopedLoader = new SessionScopedLoader(session, providerFactory, null, 494, false);
        // All three start true for a new view model; maybeLogSearchSession and
        // logSerpSessionInitiated clear the first two after logging.
        isNewSession = true;
        isSessionLogPending = true;
        isFirstLoad = true;
        impressionKeys = new LinkedHashSet<>();
        if (initialSerpSessionId == null || StringUtils2.isBlank(initialSerpSessionId)) {
            sessionIdValue = UUID.randomUUID().toString();
        }
        serpSessionId = sessionIdValue;
        SerpSessionIds ids = new SerpSessionIds(serpSessionId, searchSessionId);
        sessionIds = ids;
        // For a trend serp, the tag id comes from the given trend id, or else from the topic that
        // the topics repository finds for the query; otherwise it stays null.
        if (SerpTrendController.isTrendSerp(trendController)) {
            String controllerTrendId = trendController.trendId;
            if (controllerTrendId != null && controllerTrendId.length() != 0) {
                resolvedTagId = controllerTrendId;
            } else {
                SearchTopic searchTopic = trendController.searchTopicsRepository.findTopic(trendController.query);
                if (searchTopic != null) {
                    resolvedTagId = searchTopic.fbid;
                }
            }
        }
        tagResolvedId = resolvedTagId;
        // The author is kept only when TextCompare.equals, called with its flag set to true,
        // matches the author's username against the filter's author username. A missing power
        // search info compares against null.
        if (author != null) {
            String filterUsername = info != null ? info.authorUsername : noAuthorFilter;
            if (!TextCompare.equals(author.username, filterUsername, true)) {
                matchedAuthor = null;
            }
        } else {
            matchedAuthor = null;
        }
        resolvedAuthor = matchedAuthor;
        // An author serp takes priority. An alternate surface uses the origin's alternate log type
        // and falls back to the plain log type when that is null.
        Integer serpTypeValue;
        if (resolvedAuthor != null) {
            serpTypeValue = SerpIntegers.AUTHOR_SERP;
        } else if (alternateSurface) {
            serpTypeValue = origin.alternateLogType;
            if (serpTypeValue == null) {
                serpTypeValue = origin.logType;
            }
        } else {
            serpTypeValue = origin.logType;
        }
        serpTypeName = SerpTypes.toLogName(serpTypeValue);
        // With a matching author, a filter that lacks an author user id gets a copy carrying the
        // author's id, and all other fields stay the same. With an author but no filter, the
        // result is null. Without an author, the given info is used unchanged.
        if (resolvedAuthor != null) {
            if (info != null) {
                if (info.authorUserId == null) {
                    String authorUserId = resolvedAuthor.userId;
                    String authorUsername = info.authorUsername;
                    long minTime = info.lookbackMinUnixTime;
                    long maxTime = info.lookbackMaxUnixTime;
                    String mediaType = info.mediaType;
                    boolean optionalFilter = info.optionalFilterEnabled;
                    String communityTagFbid = info.communityTagFbid;
                    String filterEntityName = info.filterEntityName;
                    boolean mostPopular = info.mostPopularFirst;
                    DatePresetOption datePreset = info.datePreset;
                    String filterEntityId = info.filterEntityId;
                    resolvedInfo = new PowerSearchInfo(datePreset, authorUsername, mediaType, communityTagFbid,
                            filterEntityName, authorUserId, filterEntityId, minTime, maxTime, optionalFilter, mostPopular);
                }
            } else {
                resolvedInfo = null;
            }
        }
        resolvedPowerSearchInfo = resolvedInfo;
        int originOrdinal = origin.ordinal();
        ErrorSource topTab = ErrorSource.TOP;
        ErrorSource[] tabOptions;
        // Origin ordinal 11 gets only the TOP tab; every other origin gets TOP followed by RECENT.
        if (originOrdinal == 11) {
            tabOptions = new ErrorSource[]{topTab};
        } else {
            tabOptions = new ErrorSource[2];
            ErrorSource recentTab = ErrorSource.RECENT;
            tabOptions[0] = topTab;
            tabOptions[1] = recentTab;
        }
        ImmutableItemList tabList = ImmutableLists.of(tabOptions);
        tabs = tabList;
        ActivityModel trendCommunity = trends.getCommunity(queryText);
        communityBadge = trendCommunity == null || info != null && !PowerSearchInfoSanitizer.isEmptySearch(info)
                || !SerpFeatureGates.isTrendCommunityEnabled(session) ? null : trendCommunity;
        boolean isCommunitySerp;
        Integer liveChatMode;
        // Origins tied to communities, or a known community for the query, make this a community
        // serp with live chat mode ZERO. Otherwise mode ONE requires a non-blank query, the live
        // chat gate and a config check.
        if (communityBadge == null && origin != DisplayMode2.COMMUNITY_DISCOVERY
                && origin != DisplayMode2.FEED_MENU_SUGGESTION && origin != DisplayMode2.FEED_MENU
                && origin != DisplayMode2.SEARCH_TREND_RELATED_COMMUNITY
                && origin != DisplayMode2.SEARCH_COMMUNITIES_FOR_YOU
                && origin != DisplayMode2.COMMUNITY_FEED_ATTACHMENT) {
            isCommunitySerp = false;
            if (!StringUtils2.isBlank(queryText) && LiveChatGates.INSTANCE.isEnabled(session)
                    && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36331209961270998L)) {
                liveChatMode = SerpIntegers.ONE;
            } else {
                liveChatMode = SerpIntegers.ZERO;
            }
        } else {
            isCommunitySerp = true;
            liveChatMode = SerpIntegers.ZERO;
        }
        ScopeRef liveChatScope = ViewModelScopes.of(this);
        BannerState bannerStore = BannerState.getInstance(session);
        BannerStateAction bannerAction0 = new BannerStateAction(bannerStore, 0);
        BannerStateAction bannerAction1 = new BannerStateAction(bannerStore, 1);
        BannerStateAction bannerAction2 = new BannerStateAction(bannerStore, 2);
        SerpLazyInit liveChatInit = new SerpLazyInit(session, 14);
        LiveChatCallbacks liveChatCallbacks = new LiveChatCallbacks(liveChatInit, bannerAction0, bannerAction1, bannerAction2);
        BannerState handlerBannerStore = BannerState.getInstance(session);
        SerpCallback bannerCallback = new SerpCallback(handlerBannerStore, 16);
        BannerCallback dismissCallback = new BannerCallback(handlerBannerStore, 5);
        NoOpCallback noOpCallback = NoOpCallback.INSTANCE;
        LiveChatHandlers handlers = new LiveChatHandlers();
        handlers.primaryHandler = bannerCallback;
        handlers.secondaryHandler = dismissCallback;
        handlers.fallbackHandler = noOpCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LiveChatSubscriptionTracker subscriptionTracker = new LiveChatSubscriptionTracker(session, liveChatScope);
        SerpLiveChatUseCase liveChat = new SerpLiveChatUseCase();
        liveChat.userSession = session;
        liveChat.query = queryText;
        liveChat.community = communityBadge;
        liveChat.mode = liveChatMode;
        liveChat.trendStore = trends;
        liveChat.scope = liveChatScope;
        liveChat.callbacks = liveChatCallbacks;
        liveChat.handlers = handlers;
        liveChat.subscriptionTracker = subscriptionTracker;
        liveChat.messagesLoader = Lazies.of(new SerpLazyInit(liveChat, 16));
        liveChat.participantsLoader = Lazies.of(new SerpLazyInit(liveChat, 17));
        // Message cap read from an integer config value and narrowed to int.
        liveChat.maxMessages = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false))
                .BqH(36606384221788606L);
        LiveChatState liveChatState = new LiveChatState(liveChatMode, null, emptyList, false, false, false, false);
        ValueFlowImpl liveChatFlow = (ValueFlowImpl) (liveChat.stateFlow = new ValueFlowImpl(liveChatState));
        liveChat.state = new ReadonlyValueFlow(null, liveChatFlow);
        liveChat.lock = new Object();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        liveChatUseCase = liveChat;
        // The first tab, always TOP, starts selected. Every list in the initial state is the
        // shared empty list rather than null, except the ones explicitly left null.
        ErrorSource firstTab = (ErrorSource) ListUtils4.first(tabList);
        TrendHeaderState initialHeaderState = (TrendHeaderState) trendController.headerState.getValue();
        String feedSessionId = UUID.randomUUID().toString();
        CommunityCardsIdleState idleCardsState = CommunityCardsIdleState.INSTANCE;
        Integer zeroValue = SerpIntegers.ZERO;
        SerpUiState initialState = new SerpUiState(0);
        initialState.selectedTab = firstTab;
        initialState.tabs = tabList;
        initialState.feedSessionId = feedSessionId;
        initialState.gameScores = emptyList;
        initialState.topicChips = emptyList;
        initialState.pinnedHeader = null;
        initialState.cardsState = idleCardsState;
        initialState.isCardsLoading = false;
        initialState.cardsLoadedAtMs = 0L;
        initialState.isRefreshing = false;
        initialState.cardsError = null;
        initialState.trendHeader = initialHeaderState;
        initialState.suggestedQueries = emptyList;
        initialState.relatedProfiles = null;
        initialState.relatedCommunity = null;
        initialState.showCashtagQuote = false;
        initialState.tabTitleOverride = null;
        initialState.suggestion = null;
        initialState.liveChat = null;
        initialState.communityItem = null;
        initialState.gameScoreHeader = null;
        initialState.isSearchBarCollapsed = false;
        initialState.showCommunityCelebration = false;
        initialState.cashtagQuote = null;
        initialState.hasMoreResults = false;
        initialState.liveChatMessages = emptyList;
        initialState.emptyStateMessage = null;
        initialState.isFeedMenuBadgeShown = false;
        initialState.isLiveChatVisible = false;
        initialState.isReformulationVisible = false;
        initialState.isCommunityJoinVisible = false;
        initialState.isGameScoreVisible = false;
        initialState.resultsSource = zeroValue;
        initialState.cashtagInfo = null;
        initialState.relatedTrends = emptyList;
        initialState.isRelatedTrendsVisible = false;
        initialState.isCommunityCardVisible = false;
        initialState.hasPinnedPosts = false;
        initialState.mediaHighlights = null;
        initialState.isMediaHighlightsVisible = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // uiState is assigned only here. Any launch or helper that reads it must come after this
        // line in the constructor.
        uiState = new ValueFlowImpl(initialState);
        ReadonlyValueFlow readonlyState = new ReadonlyValueFlow(null, uiState);
        state = readonlyState;
        cardsRegistry = (ViewModelRegistry) session.getScopedLazy(ViewModelRegistry.class, new ScopedInstanceFactory(10))
                .getValue();
        SerpCallback liveChatCallback = new SerpCallback(this, 17);
        liveChatManager = new LiveChatManager(session, liveChatCallback);
        CommunityCelebrationStore celebrationStore = (CommunityCelebrationStore) session
                .getScopedInstance(CommunityCelebrationStore.class, CelebrationStoreFactory.INSTANCE);
        CelebrationPrefs celebrationPrefs = celebrationStore.prefs;
        java.util.Map celebrationMap = celebrationStore.celebrations;
        SerpScreenViewModel$communityCelebrationSeenMarker$1$1 seenMarkerBlock = new SerpScreenViewModel$communityCelebrationSeenMarker$1$1(
                this, null);
        celebrationSeenMarker = new CelebrationSeenMarker(celebrationMap, seenMarkerBlock, celebrationPrefs);
        relatedTrendsState = StateFlows2.mutable(emptyList);
        feedStores = new ConcurrentHashMap<>();
        keywordStore = KeywordHistoryStore.getInstance(session);
        actionHelper = new SerpActionHelper(session);
        searchLogger = new SearchLogger(session, module);
        SerpCallback interactionCallback = new SerpCallback(this, 18);
        interactionHandler = new SerpInteractionHandler(session, module, interactionCallback);
        ScopeRef runnerScope = ViewModelScopes.of(this);
        actionRunner = new SerpActionRunner(session, runnerScope);
        EventBus2 bus = EventBus2.getInstance(session);
        eventBus = bus;
        sharedEvents = SharedStreams.create(BufferOverflowPolicy.INSTANCE, null);
        seenBadgeStore = BannerState.getInstance(session);
        keywordsSeen = new VotingKeywordTracker();
        communityTrendsStore = (CommunityTrendsStore) session
                .getScopedLazy(CommunityTrendsStore.class, new ScopedStoreFactory(10)).getValue();
        communityTrendsFlow = communityTrendsStore.trends;
        impressionTracker = new ImpressionTracker(0);
        String moduleName = module.getModuleName();
        serpEventLogger = new SerpEventLogger(session, moduleName);
        SerpLazyInit sessionTrackerInit = new SerpLazyInit(this, 22);
        SessionTimeoutPolicy timeoutPolicy = SessionTimeoutPolicy.INSTANCE;
        sessionTracker = new SerpSessionTracker(ids, sessionTrackerInit, timeoutPolicy);
        EventLoggerCallback loggerCallback = new EventLoggerCallback(serpEventLogger, 20);
        sessionLogger = new SerpSessionLogger(sessionIdValue, searchSessionId, loggerCallback);
        // getAndSet(null) takes the pending trace and clears the shared slot, so only one view
        // model picks up a given trace.
        networkTrace = (PerfMarker3) PendingSerpTraces.pending.getAndSet(null);
        relatedTrendsLoader = Lazies.of(new SerpLazyInit(this, 19));
        relatedProfilesLoader = Lazies.of(new SerpLazyInit(this, 20));
        reformulationsLoader = Lazies.of(new SerpLazyInit(this, 21));
        lifecycleObserver = new SerpLifecycleObserver(this);
        // Registered here and unregistered first in onCleared, so the observer does not outlive
        // the view model.
        ObserverRegistry.register(lifecycleObserver);
        ScopeRef firstScope = ViewModelScopes.of(this);
        ContinuationBlock firstBlock = new ContinuationBlock(this, null, 39);
        DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
        Launchers.launch(dispatcher, firstBlock, firstScope);
        ScopeRef secondScope = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ContinuationBlock(this, null, 40), secondScope);
        ScopeRef thirdScope = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ContinuationBlock(this, null, 41), thirdScope);
        // Perf annotations run only with a trace. The search surface is the given surface when
        // present, else the origin's alternate surface when the alternate flag is set and one
        // exists, else the origin's default surface.
        if (networkTrace != null) {
            PerfLogger perfLogger = networkTrace.perfLogger;
            int instanceKey = networkTrace.instanceKey;
            perfLogger.markerPoint(754129057, instanceKey, "VC_INIT");
            int keywordLength = queryText.length();
            String sortOption = origin.serpTypeKey;
            String searchSurfaceName = (surface == null
                    && (!alternateSurface || (loggedSurface = origin.alternateSurface) == null)
                    ? origin.defaultSurface : loggedSurface).value;
            boolean hasTrend = trend != null;
            perfLogger.markerAnnotate(754129057, instanceKey, "keyword_length", keywordLength);
            perfLogger.markerAnnotate(754129057, instanceKey, "sort_option", sortOption);
            perfLogger.markerAnnotate(754129057, instanceKey, "search_surface", searchSurfaceName);
            perfLogger.markerAnnotate(754129057, instanceKey, StringTable2.getString(385), hasTrend);
            perfLogger.markerAnnotate(754129057, instanceKey, "is_community", isCommunitySerp);
            // The session ids and app state id are annotated only when the config check passes;
            // the pigeon session id is skipped when null.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36332494156624718L)) {
                String pigeonSessionId = PigeonSessions.get(session).getSessionId();
                String appStateId = AppStateIds.current();
                perfLogger.markerAnnotate(754129057, instanceKey, "serp_session_id", ids.serpSessionId);
                perfLogger.markerAnnotate(754129057, instanceKey, "search_session_id", ids.searchSessionId);
                if (pigeonSessionId != null) {
                    perfLogger.markerAnnotate(754129057, instanceKey, "pigeon_session_id", pigeonSessionId);
                }
                perfLogger.markerAnnotate(754129057, instanceKey, StringTable1.getString(483), appStateId);
            }
        }
        // The event logger is attached and its session started before startSearchRequest, so
        // events from the first request go into a running session.
        Context applicationContext = application.getApplicationContext();
        serpEventLogger.attach(applicationContext, LoggingContexts.create(null, session), module);
        serpEventLogger.putString("query", queryText);
        serpEventLogger.putString("serp_type", origin.serpTypeKey);
        serpEventLogger.putString("pinned_post_ids", pinnedIds);
        if (tag != null) {
            serpEventLogger.putString("tag_id", tag);
        }
        ((BaseEventLogger) serpEventLogger).eventSession.start();
        // Runs after all fields used by the request path are assigned: uiState, liveChatUseCase,
        // feedStores, the trackers and the loggers.
        startSearchRequest(this, logSessionOnInit);
        // The TOP store is created here if needed, and a block for it is launched only when a perf
        // trace or a request tracker exists.
        if (networkTrace != null || tracker != null) {
            SerpFeedApi traceFeed = getOrCreateStore(topTab, this);
            ScopeRef traceScope = ViewModelScopes.of(this);
            Launchers.launch(dispatcher, new ActionFactory3(traceFeed, this, null, 35), traceScope);
        }
        SerpFeedApi topFeed = getOrCreateStore(topTab, this);
        ScopeRef feedScope = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ActionFactory3(topFeed, this, null, 36), feedScope);
        ScopeRef feedScope2 = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ActionFactory3(topFeed, this, null, 37), feedScope2);
        if (CommunityConfigs.isCommunityEnabled(userSession)) {
            ScopeRef communityScope = ViewModelScopes.of(this);
            Launchers.launch(dispatcher, new ContinuationBlock(this, null, 42), communityScope);
        }
        // Combines a transform of the read-only state with the TOP feed's items into a flow that
        // is consumed by the block launched further down.
        FlowTransform uiStateTransform = new FlowTransform(readonlyState, 6);
        ValueFlow itemsFlow = topFeed.itemsFlow();
        CombinedFlow combined = FlowOps.combine(new CombineBlock(4, null), uiStateTransform, itemsFlow);
        FlowTransform combinedTransform = new FlowTransform(combined, 5);
        DataFlow headerReadyFlow = FlowAdapters.toFlow(new FlowTransform(combinedTransform, 7));
        ScopeRef controllerScope = ViewModelScopes.of(this);
        ValueFlow loadingFlow = topFeed.loadingFlow();
        ValueFlow errorFlow = topFeed.errorFlow();
        if (SerpFeatureGates.isTrendHeaderEnabled(trendController.userSession)) {
            Launchers.launch(dispatcher, new TrendLoadBlock(itemsFlow, loadingFlow, errorFlow, trendController, null, 15),
                    controllerScope);
        }
        // Media highlights load only when enabled, for origins whose ordinal falls in the second
        // case group or is 12. Ordinal 12 continues only with a trend id; the first group stops.
        // An ordinal not listed throws. After the switch, a non-empty trend id is still required
        // before the block starts.
        highlights: {
            if (trendController.mediaHighlightsEnabled) {
                SerpTrendMediaHighlightsManager manager = trendController.mediaHighlightsManager;
                switch (manager.searchOrigin.ordinal()) {
                    case 0:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 24:
                    case 25:
                    case 26:
                        break highlights;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 13:
                    case 14:
                    case 23:
                        break;
                    case 12:
                        {
                            String managerTrendId = manager.trendId;
                            if (managerTrendId != null && managerTrendId.length() != 0) {
                                break;
                            }
                            break highlights;
                        }
                    default:
                        throw new UnexpectedBranchException(0);
                }
                String managerTrendId = manager.trendId;
                if (managerTrendId != null && managerTrendId.length() != 0) {
                    Launchers.launch(dispatcher, new ContinuationBlock(manager, null, 46), controllerScope);
                }
            }
        }
        MutableValueFlow controllerHeaderFlow = trendController.headerCardFlow;
        DataFlow headerCards = FlowAdapters.toFlow(new FlowTransform(controllerHeaderFlow, 9));
        TrendSummaryLoader summaryLoader = trendController.summaryLoader;
        if (summaryLoader != null) {
            Launchers.launch(dispatcher, new SummaryLoadBlock(summaryLoader, loadingFlow, headerCards, null, 19),
                    controllerScope);
        }
        TrendLiveChatLoader liveChatLoader = trendController.liveChatLoader;
        if (liveChatLoader != null) {
            // The live-chat loader watches a filtered form of the TOP feed's loading flow,
            // combined with the repository's messages, next to the header cards flow.
            FlowFilter loadingFilter = new FlowFilter(loadingFlow, 9);
            DataFlow loadedFlow = FlowAdapters.toFlow(new FlowTransform(loadingFilter, 8));
            ValueFlow messagesFlow = liveChatLoader.repository.messages;
            DataFlow messagesCombined = FlowAdapters.toFlow(FlowOps.combine(new CombineBlock(5, null), loadedFlow, messagesFlow));
            Launchers.launch(dispatcher, new TrendLoadBlock(loadedFlow, headerCards, messagesCombined, liveChatLoader, null, 14),
                    controllerScope);
        }
        Launchers.launch(dispatcher, new ContinuationBlock(trendController, null, 47), controllerScope);
        ScopeRef scope43 = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ContinuationBlock(this, null, 43), scope43);
        ScopeRef scope35 = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ContinuationBlock(this, null, 35), scope35);
        ScopeRef headerScope = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ActionFactory3(headerReadyFlow, this, null, 32), headerScope);
        // The initial voting suggestion is tried only with no community, a non-location-tag
        // origin, no active filters, and an open voting in state ZERO for an eligible user.
        // isCardsRequested is raised first so updateSuggestionState treats a missing user choice
        // as FALSE. It is lowered again if no suggestion came out.
        int hasCommunity = 0;
        if (communityBadge != null) {
            hasCommunity = 1;
        }
        DisplayMode2 currentOrigin = searchOrigin;
        DisplayMode2 locationTag = DisplayMode2.LOCATION_TAG;
        int isLocationTag = 0;
        if (currentOrigin == locationTag) {
            isLocationTag = 1;
        }
        PowerSearchInfo currentInfo = powerSearchInfo;
        int hasFilters;
        if (currentInfo != null) {
            boolean emptyFilters = PowerSearchInfoSanitizer.isEmptySearch(currentInfo);
            hasFilters = 1;
            if (emptyFilters) {
                hasFilters = 0;
            }
        } else {
            hasFilters = 0;
        }
        CommunityVotingRepository currentVotingRepository = communityVotingRepository;
        CommunityVoting voting = currentVotingRepository.findVoting(query,
                (java.util.Map) currentVotingRepository.votings.getValue());
        if (hasCommunity == 0 && isLocationTag == 0 && hasFilters == 0 && voting != null) {
            CommunityVotingItem votingItem = voting.item;
            if (votingItem.isOpen && votingItem.state == zeroValue && CommunityVotingGate.isEligibleForVoting(userSession)) {
                String topicName = votingTopic = votingItem.topic;
                isCardsRequested = true;
                updateSuggestionState(this, null, topicName);
                if (((SerpUiState) uiState.getValue()).suggestion == null) {
                    isCardsRequested = false;
                }
            }
        }
        ScopeRef scope33 = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ActionFactory3(topFeed, this, null, 33), scope33);
        // A location-tag origin starts its block only when a location id was given.
        if (origin == locationTag && location != null) {
            ScopeRef locationScope = ViewModelScopes.of(this);
            Launchers.launch(dispatcher, new LocationTagBlock(this, null), locationScope);
        }
        // Community-update events pass through a filter built with this view model; refresh and
        // media events are collected directly. All three subscriptions live in the view model
        // scope.
        EventFlow communityEvents = EventFlows.of(bus, CommunityUpdatedEvent.class);
        EventFilter eventFilter = new EventFilter(2, this, communityEvents);
        EventHandlerBlock eventHandler = new EventHandlerBlock(this, null, 11);
        EventSubscription communitySubscription = new EventSubscription(eventHandler, eventFilter, 12);
        FlowLaunchers.launchIn(ViewModelScopes.of(this), communitySubscription);
        EventFlow refreshEventFlow = EventFlows.of(bus, FeedRefreshEvent.class);
        EventCollectBlock refreshHandler = new EventCollectBlock(this, null, 15);
        EventSubscription refreshSubscription = new EventSubscription(refreshHandler, refreshEventFlow, 12);
        FlowLaunchers.launchIn(ViewModelScopes.of(this), refreshSubscription);
        EventFlow mediaEvents = EventFlows.of(bus, MediaUpdatedEvent.class);
        EventCollectBlock mediaHandler = new EventCollectBlock(this, null, 16);
        EventSubscription mediaSubscription = new EventSubscription(mediaHandler, mediaEvents, 12);
        FlowLaunchers.launchIn(ViewModelScopes.of(this), mediaSubscription);
        ScopeRef scope36 = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ContinuationBlock(this, null, 36), scope36);
        ScopeRef scope37 = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ContinuationBlock(this, null, 37), scope37);
        ScopeRef scope38 = ViewModelScopes.of(this);
        Launchers.launch(dispatcher, new ContinuationBlock(this, null, 38), scope38);
        navigationChannel = ChannelFactory.create(zeroValue, null, -2);
        navigationEvents = ChannelFlows.asFlow(navigationChannel);
        toastChannel = ChannelFactory.create(zeroValue, null, -2);
        toastEvents = ChannelFlows.asFlow(toastChannel);
        scrollChannel = ChannelFactory.create(zeroValue, null, -2);
        scrollEvents = ChannelFlows.asFlow(scrollChannel);
        dialogChannel = ChannelFactory.create(zeroValue, null, -2);
        dialogEvents = ChannelFlows.asFlow(dialogChannel);
        shareChannel = ChannelFactory.create(zeroValue, null, -2);
        shareEvents = ChannelFlows.asFlow(shareChannel);
        refreshChannel = ChannelFactory.create(zeroValue, null, -2);
        refreshEvents = ChannelFlows.asFlow(refreshChannel);
        viewedKeys = new LinkedHashSet<>();
    }

    /**
     * Needs both a repository and a community id; otherwise it does nothing. Each call creates a
     * new token object, cancels the previous cards job, marks cards as loading in state, and
     * launches a load carrying the token, repository and id, keeping its job for later
     * cancellation.
     */
    public static final void startCommunityCards(SerpViewModel3 viewModel) {
        CommunityCardsRepository repository = viewModel.communityCardsRepository;
        if (repository != null) {
            String community = viewModel.communityId;
            if (community != null) {
                Object token = viewModel.pendingToken = new Object();
                CancellableTask cards = viewModel.cardsJob;
                if (cards != null) {
                    cards.cancel(null);
                }
                MutableValueFlow flow = viewModel.uiState;
                Object value;
                while (!flow.compareAndSet(value = flow.getValue(),
                        SerpUiState.copyWithCardsLoading(null, (SerpUiState) value, -513, true))) {}
                ScopeRef scope = ViewModelScopes.of(viewModel);
                CommunityCardsLoadBlock block = new CommunityCardsLoadBlock(token, repository, viewModel, community, null, 1);
                viewModel.cardsJob = Launchers.launchJob(DispatcherHolder.INSTANCE, block, scope);
            }
        }
    }

    /**
     * True only when the tab's prefetch state has a non-empty item list and is not flagged empty.
     * Calling it creates the tab's store if it does not exist yet.
     */
    @NeverInline
    public static final boolean hasCachedResults(ErrorSource tab, SerpViewModel3 viewModel) {
        SerpFeedState feedState = (SerpFeedState) getOrCreateStore(tab, viewModel).getPrefetchFlow().getValue();
        List items = feedState.items;
        return items != null && !items.isEmpty() && !feedState.isEmpty;
    }

    /**
     * Tears down in a fixed order: the observer, the live-chat manager, this view model's entry in
     * the cards registry (removed with the same retry loop), then every feed store.
     */
    @Override
    public final void onCleared() {
        ObserverRegistry.unregister(lifecycleObserver);
        liveChatManager.close();
        MutableValueFlow registryFlow = cardsRegistry.registeredFlow;
        Object value;
        while (!registryFlow.compareAndSet(value = registryFlow.getValue(), ((RegistryState) value).without(this))) {}
        Collection stores = feedStores.values();
        for (SerpFeedApi store : (Collection<SerpFeedApi>) stores) {
            store.clear();
        }
        // The tracker is marked closed before unsubscribing. The set is copied to a list before
        // iterating, and unsubscribe runs only when remove succeeds, so each subscription is
        // unsubscribed once even if another path removes it at the same time.
        LiveChatSubscriptionTracker tracker = liveChatUseCase.subscriptionTracker;
        tracker.closed.set(true);
        java.util.Set subscriptions = tracker.subscriptions;
        for (Object subscription : ListUtils4.toList(subscriptions)) {
            if (subscriptions.remove(subscription)) {
                tracker.unsubscribe.invoke(subscription);
            }
        }
    }

    /**
     * Logs the search session once per view model, except for origin ordinals 0, 15 and 25, which
     * skip it and leave isNewSession true. Unknown ordinals throw. It always goes on to
     * logSerpSessionInitiated, which applies its own once-only guard.
     */
    public final void maybeLogSearchSession() {
        if (isNewSession) {
            switch (searchOrigin.ordinal()) {
                case 0:
                case 15:
                case 25:
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 26:
                    {
                        SearchLogger logger = searchLogger;
                        String sessionId = searchType;
                        String moduleName = communityBadge != null ? "ig_text_search_serp_community_feed_top" : "ig_text_search_serp_top";
                        logger.logSearchSession(new LoggingModuleName(moduleName), sessionId);
                        isNewSession = false;
                        break;
                    }
                default:
                    throw new UnexpectedBranchException(0);
            }
        }
        logSerpSessionInitiated();
    }
}
