/*
 * Builds share-sheet recipient suggestions for one user session by turning user and thread nodes
 * from a null-state query, an API call and a text search into UserCandidate and ThreadCandidate
 * lists. Fetched lists live in fields with an uptime stamp, so getFreshCandidates can reuse them
 * for six hours, and fetchNullStateThreads leaves a CacheEntry that prefetch then writes to the
 * disk cache. The methods taking a Resumable are suspending state machines: they save locals and a
 * label in the continuation, return COROUTINE_SUSPENDED when a nested call suspends, and continue
 * after that call on resume. Thread updates rewrite matching thread candidates in both held thread
 * lists.
 */
package com.dalnera.barcelona.share.data.messaging;

import X.BasicMessagingUser;
import X.BlockFlow;
import X.CacheEntry;
import X.CacheSerializer;
import X.CandidateIds;
import X.CandidateRule;
import X.CandidateStamper;
import X.CandidateUtils;
import X.Checks;
import X.CollectionErrors;
import X.CommonHelpers;
import X.CoreUtils;
import X.CoroutineMarkers;
import X.DataFlow;
import X.DefaultStrategy;
import X.DiskCacheResult;
import X.EligibilityContinuation;
import X.EligibilityFetcher;
import X.EligibilityInfo;
import X.EligibilityStatus;
import X.EmptyFrozenList;
import X.ErrorReporter;
import X.ExclusionRule;
import X.ExecutionContexts;
import X.FailureResult;
import X.FetchResult;
import X.FlowUtils;
import X.FrozenList;
import X.FrozenLists;
import X.GraphQLThreadType;
import X.ImageUrls;
import X.IndexErrors;
import X.LaunchStart;
import X.Launcher;
import X.ListAdders;
import X.ListLimits;
import X.ListUtils;
import X.MessageCandidatesResponse;
import X.MessagingUser;
import X.MessagingUsers;
import X.NoItemsList;
import X.NoItemsSet;
import X.NullStateContent;
import X.NullStateEntity;
import X.NullStateFlowBlock;
import X.NullStateItem;
import X.NullStateParser;
import X.NullStateResponse;
import X.NullStateResults;
import X.NullStateSection;
import X.NullUtils;
import X.NumberParsing;
import X.ParamsUtil;
import X.ParticipantList;
import X.PrefetchContinuation;
import X.PromotionContinuation;
import X.PromotionState;
import X.QueryConfig;
import X.QueryConfigs;
import X.QueryError;
import X.QueryExecutor;
import X.QueryFactory;
import X.QueryParams;
import X.RankingInfo;
import X.RepositoryContinuation;
import X.RepositoryJob;
import X.RepositoryLambda;
import X.RepositoryScope;
import X.Resumable;
import X.ResultUtils;
import X.ScopeLambda;
import X.ScopedProvider;
import X.ScopedRepository;
import X.SearchLoggers;
import X.SearchPage;
import X.SearchParser;
import X.SearchQueryParams;
import X.SearchResponse;
import X.SearchResultItem;
import X.SearchResultUtils;
import X.SearchResults;
import X.SessionHelper;
import X.SessionLambda;
import X.SessionScope;
import X.SessionScopes;
import X.SessionServices;
import X.ShareCandidate;
import X.ShareConfig;
import X.SharedUtils;
import X.SharesheetLoggers;
import X.StringUtils;
import X.SuccessResult;
import X.SuggestionsFlowBlock;
import X.ThreadCandidate;
import X.ThreadData;
import X.ThreadImageUpdate;
import X.ThreadListUpdate;
import X.ThreadParticipant;
import X.ThreadTimesUpdate;
import X.ThreadTitleUpdate;
import X.ThreadType;
import X.ThreadUpdate;
import X.TreeData;
import X.TreeModel;
import X.UserCandidate;
import X.UserMerger;
import X.UserNode;
import X.ViewerInfo;
import X.ViewerKey;

import android.os.SystemClock;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.share.api.MessageCandidatesSuggestionsApi;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;
import com.meta.foa.barcelona.performancelogging.sharesheet.BcnFOAMessagingSharesheetLogger;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * One repository exists per session through getInstance; its constructor builds the flows and
 * starts background jobs, and onUserSessionWillEnd shuts it down. The suspending methods write
 * network results into the mutable fields below, so readers such as getFreshCandidates see
 * whatever the last completed fetch left there.
 */
public final class MessageCandidatesSuggestionsRepository extends ScopedRepository {
    /**
     * Uptime in milliseconds of the last successful API fetch; it stays null until one succeeds,
     * and getFreshCandidates treats null as stale.
     */
    public Long lastApiFetchTime;
    /**
     * Uptime of the last successful null-state thread query. It is set even when the response held
     * no usable section and the stored list is null.
     */
    public Long lastSlideFetchTime;
    /**
     * Volatile so that a reset made by fetchNullStateThreads on one thread is seen by readers on
     * another; each successful thread fetch empties it.
     */
    public volatile Set excludedUserIds = NoItemsSet.INSTANCE;
    /**
     * Frozen items of the last successful API response. A later failed API call does not clear
     * them.
     */
    public FrozenList apiCandidates;
    /**
     * Null-state users and threads from the query, stamped with the flag true. While this is
     * non-null, loadFromDiskCache skips reading the disk.
     */
    public FrozenList threadCandidates;
    /**
     * Set to the same list as threadCandidates after each successful fetch; applyCandidateChange
     * then rewrites each of the two lists on its own.
     */
    public FrozenList displayedThreadCandidates;
    /**
     * Snapshot of the stamped thread list plus the wall-clock time it was taken; prefetch hands
     * both to the disk cache. Volatile so that the writing and the reading coroutines see the same
     * entry.
     */
    public volatile CacheEntry threadCacheEntry;
    /**
     * Disk store for the null-state list; its isDisabled flag is set when the session ends.
     */
    public final ShareSheetNullStateDiskCache diskCache;
    public final DataFlow suggestionsFlow;
    public final DataFlow nullStateFlow;
    public final UserSession userSession;
    public final SessionHelper userSessionHelper;

    /**
     * All final fields are assigned before the jobs at the end are launched, since those jobs are
     * handed this repository while the constructor is still running.
     */
    public MessageCandidatesSuggestionsRepository(UserSession session) {
        super(ScopedRepository.newContext(649434159, 3), "barcelona_message_suggestions_repository");
        SessionHelper sessionHelper = new SessionHelper(session);
        this.userSession = session;
        this.userSessionHelper = sessionHelper;
        SessionScope sessionScope = SessionScopes.get(session);
        SessionLambda sessionLambda = new SessionLambda(session, 15);
        ScopedProvider firstProvider = ScopedProvider.create(sessionScope, 619);
        ScopedProvider secondProvider = ScopedProvider.create(sessionScope, 620);
        ScopeLambda scopeLambda = new ScopeLambda(sessionScope, 62);
        CacheSerializer serializer = CacheSerializer.INSTANCE;
        // The cache gets a session lambda, two scoped providers, a scope lambda built from this
        // session's scope, and the shared serializer.
        this.diskCache = new ShareSheetNullStateDiskCache(sessionLambda, firstProvider, secondProvider, scopeLambda, serializer);
        SuggestionsFlowBlock suggestionsBlock = new SuggestionsFlowBlock(this, null, 44);
        // Both flow blocks are given this repository, so the flows depend on the fields set above.
        this.suggestionsFlow = new BlockFlow(suggestionsBlock);
        NullStateFlowBlock nullStateBlock = new NullStateFlowBlock(this, null);
        BlockFlow nullStateSource = new BlockFlow(nullStateBlock);
        // The null-state flow is moved onto the execution context obtained with the same arguments
        // that built the repository's own context in the super call.
        this.nullStateFlow = FlowUtils.runOn(ExecutionContexts.INSTANCE.get(649434159, 3), nullStateSource);
        RepositoryScope repositoryScope = super.scope;
        RepositoryJob job = new RepositoryJob(this, null, 52);
        LaunchStart start = LaunchStart.DEFAULT;
        // One job and three helper tasks start here with the default start mode on the repository
        // scope, once every field is in place.
        Launcher.launch(start, job, repositoryScope);
        CommonHelpers.launchTask(this, start, repositoryScope, 53);
        CommonHelpers.launchTask(this, start, repositoryScope, 54);
        CommonHelpers.launchTask(this, start, repositoryScope, 55);
    }

    /**
     * Converts a user node into a MessagingUser. When MessagingUsers.fromUser gives null, a
     * BasicMessagingUser is built straight from the node's fields, with the id passed in both id
     * positions, so this method never returns null.
     */
    private final MessagingUser toCandidate(UserNode user) {
        MessagingUser candidate = MessagingUsers.fromUser(user, this.userSession);
        if (candidate == null) {
            String id = user.innerData.getRequiredString(3355);
            String name = user.innerData.getString(3373707);
            String username = user.innerData.getString(-265713450);
            String extraValue = user.innerData.getString(1782139041);
            // A missing value becomes the empty string, so the constructor always receives a
            // non-null string here.
            String extra = extraValue == null ? "" : extraValue;
            candidate = new BasicMessagingUser(134217668, id, id, username, name, extra);
        }
        return candidate;
    }

    /**
     * Rejects a null session, then gets this repository through the session-scoped lookup keyed by
     * the session and this class, passing a RepositoryLambda to that lookup.
     */
    public static final MessageCandidatesSuggestionsRepository getInstance(UserSession userSession) {
        Checks.checkNotNull(userSession);
        return (MessageCandidatesSuggestionsRepository) CoreUtils.getSessionScopedInstance(userSession, MessageCandidatesSuggestionsRepository.class, new RepositoryLambda(userSession, 19));
    }

    /**
     * Builds a ThreadCandidate from a thread node, or returns null when the thread has no members
     * tree. Participants are converted with toCandidate, the viewer is split out, the rest are
     * capped at 40, and the thread's type, labels, title, image, member count and times are read
     * from its data. rankingInfo and isMessagingEligible pass through unchanged from the caller.
     */
    private final ThreadCandidate createThreadCandidate(RankingInfo rankingInfo, ThreadData thread, boolean isMessagingEligible) {
        ViewerInfo viewerInfo = (ViewerInfo) SessionServices.get(this.userSession, ViewerKey.INSTANCE);
        TreeModel members = thread.getMembers();
        Long lastReadTime = null;
        if (members != null) {
            GraphQLData participantsData = members.innerData.getTreeList(1994532979);
            ImmutableList participants = new ParticipantList(participantsData).toList();
            ArrayList users = CoreUtils.newArrayList();
            Iterator iterator = participants.iterator();
            while (iterator.hasNext()) {
                // Each participant is converted in turn, so users keeps the participant order.
                users.add(toCandidate(((ThreadParticipant) iterator.next()).getUser()));
            }
            // Splits the participants into the viewer and everybody else.
            ArrayList viewers = CoreUtils.newArrayList();
            ArrayList others = CoreUtils.newArrayList();
            for (Object user : users) {
                String userId = CandidateIds.getId(user);
                String viewerId = CandidateUtils.getViewerId(viewerInfo);
                Long viewerIdValue;
                String normalizedViewerId;
                // The viewer id is normalized by parsing it as a base-10 long and turning it back
                // into a string, so it compares in the same numeric form as participant ids. A
                // null or non-numeric viewer id gives null here. The same value is recomputed for
                // every participant.
                if (viewerId != null && (viewerIdValue = NumberParsing.toLongOrNull(viewerId, 10)) != null) {
                    normalizedViewerId = CoreValueStrings.longToString(viewerIdValue);
                } else {
                    normalizedViewerId = null;
                }
                // The flag is 1 when the participant's id equals the normalized viewer id and 0
                // otherwise; addPartitioned uses it to choose between the viewer list and the
                // others list.
                CandidateUtils.addPartitioned(user, viewers, others, Checks.areEqual(userId, normalizedViewerId) ? 1 : 0);
            }
            // Keeps at most the first 40 non-viewer participants. memberCount is read separately
            // from the thread data and is not affected by this cap.
            List limitedOthers = ListLimits.take(others, 40);
            ThreadType threadType = ThreadType.from((GraphQLThreadType) thread.innerData.getEnum(GraphQLThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1931046991));
            List labels = ListUtils.toList(thread.innerData.getStringList(692801115));
            boolean isCommunityGroup = CoreUtils.areEqual(threadType, ThreadType.TH_COMMUNITY_GROUP);
            String threadId = CandidateUtils.getThreadId(thread);
            String title = thread.innerData.getString(1930845088);
            TreeModel image = thread.getImage();
            String imageUri;
            SimpleImageUrl imageUrl;
            // An image URL is made only when the image tree holds a uri that is non-null and not
            // blank; otherwise the candidate gets no image.
            if (image != null && (imageUri = CoreValueStrings.getRequiredTree(image.innerData, 950629320).getString(116076)) != null && !StringUtils.isBlank(imageUri)) {
                imageUrl = ImageUrls.fromUri(imageUri);
            } else {
                imageUrl = null;
            }
            int memberCount = thread.innerData.getInt(-385563149);
            String lastActivityValue = thread.innerData.getString(-1101673595);
            // Activity and read times arrive as decimal strings; a missing or unparsable value
            // becomes null instead of failing.
            Long lastActivityTime = lastActivityValue != null ? NumberParsing.toLongOrNull(lastActivityValue, 10) : null;
            String lastReadValue = thread.innerData.getString(-1230343508);
            if (lastReadValue != null) {
                lastReadTime = NumberParsing.toLongOrNull(lastReadValue, 10);
            }
            // Null when the viewer is not among the participants.
            MessagingUser viewer = (MessagingUser) ListUtils.firstOrNull(viewers);
            boolean allAccountFlags;
            boolean noRelationshipFlags;
            // Community groups get neither flag; otherwise every participant must have the
            // account flag and no participant may have the relationship flag.
            computeFlags: {
                checkRelationship: {
                    notAllFlagged: {
                        // For a non-community thread the first scan stops at the first participant
                        // without the account flag, which gives false. Reaching the end gives
                        // true, and so does an empty list. Example: with three participants where
                        // the second lacks the flag, allAccountFlags is false and the relationship
                        // scan still runs.
                        if (!isCommunityGroup) {
                            allFlagged: {
                                if (!(participants instanceof Collection) || !participants.isEmpty()) {
                                    Iterator participantIterator = participants.iterator();
                                    do {
                                        if (!participantIterator.hasNext()) {
                                            break allFlagged;
                                        }
                                    } while (((ThreadParticipant) participantIterator.next()).getUser().innerData.getBoolean(-1705129950));
                                    break notAllFlagged;
                                }
                            }
                            allAccountFlags = true;
                            break checkRelationship;
                        }
                    }
                    allAccountFlags = false;
                    if (isCommunityGroup) {
                        noRelationshipFlags = false;
                        break computeFlags;
                    }
                }
                // The relationship scan stops at the first participant that has the flag, which
                // gives false. No flagged participant, or no participants at all, gives true. An
                // empty non-community thread therefore gets both flags true.
                noneFlagged: {
                    if (!(participants instanceof Collection) || !participants.isEmpty()) {
                        Iterator participantIterator = participants.iterator();
                        do {
                            if (!participantIterator.hasNext()) {
                                break noneFlagged;
                            }
                        } while (!((ThreadParticipant) participantIterator.next()).getUser().innerData.getBoolean(-1550357998));
                        noRelationshipFlags = false;
                        break computeFlags;
                    }
                }
                noRelationshipFlags = true;
            }
            // The capped others list, not the full users list, becomes the participant list, so
            // the viewer appears only in the viewer field.
            return new ThreadCandidate(rankingInfo, viewer, threadType, imageUrl, lastActivityTime, lastReadTime, threadId, title, limitedOthers, labels, memberCount, allAccountFlags, noRelationshipFlags, isMessagingEligible);
        }
        return null;
    }

    /**
     * Runs the candidates through two rules in order. The first is an exclusion rule holding
     * excludedIds with the default strategy; the second is the rule returned by
     * promotionSession.promote, which may suspend. Each rule changes the state only when its
     * appliesTo returns true, and the result is a frozen copy of the final state's candidates. The
     * repository argument is only stored in a new continuation.
     */
    public static final Object applyUpdates(MessageCandidatesSuggestionsRepository repository, RecentTargetPromotionSession promotionSession, Set excludedIds, Resumable continuation, FrozenList candidates) {
        List currentCandidates = candidates;
        PromotionContinuation state;
        int label;
        // A continuation of this method's own kind whose top label bit is set is being resumed:
        // the bit is cleared and the saved state is reused. Any other continuation is wrapped in a
        // fresh state.
        if (continuation instanceof PromotionContinuation && (state = (PromotionContinuation) continuation).$t == 7 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new PromotionContinuation(repository, continuation, 7, 42);
        }
        Object result = state.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        int index = 1;
        Object[] rules;
        Object[] target;
        // Label 1 means promote already ran, so the saved array, target and slot index are
        // restored and the result becomes the second rule. Any other non-zero label is an invalid
        // resume and throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoreUtils.resumeError();
            }
            index = state.savedIndex;
            target = (Object[]) state.savedTarget;
            rules = (Object[]) state.savedArray;
            currentCandidates = SharedUtils.restoreAfterResume(state.savedList, result);
        } else {
            ResultUtils.throwOnFailure(result);
            CandidateRule[] ruleArray = new CandidateRule[2];
            DefaultStrategy strategy = DefaultStrategy.INSTANCE;
            Checks.checkNotNull(excludedIds);
            ExclusionRule exclusionRule = new ExclusionRule();
            exclusionRule.excludedIds = excludedIds;
            exclusionRule.strategy = strategy;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ruleArray[0] = exclusionRule;
            rules = ruleArray;
            // Everything needed after promote is saved before the call, because a suspension
            // returns from this frame and resumption re-enters the method from the top.
            state.savedList = candidates;
            state.savedArray = rules;
            state.savedTarget = rules;
            state.savedIndex = 1;
            state.label = 1;
            result = promotionSession.promote(state);
            if (result == suspended) {
                return suspended;
            }
            target = rules;
        }
        // Slot 1 receives the promotion rule, so exclusion always runs before promotion.
        target[index] = result;
        Checks.checkArray(rules, 0);
        List ruleList;
        if (rules.length > 0) {
            ruleList = Arrays.asList(rules);
        } else {
            ruleList = NoItemsList.INSTANCE;
        }
        NoItemsList emptyList = NoItemsList.INSTANCE;
        // Rules start from the incoming candidates and an empty second list, and each rule
        // receives the state left by the one before it.
        PromotionState promotionState = new PromotionState(currentCandidates, emptyList, 0);
        Checks.checkNotNull(ruleList);
        for (CandidateRule rule : (List<CandidateRule>) ruleList) {
            if (rule.appliesTo(promotionState)) {
                promotionState = rule.apply(promotionState);
            }
        }
        return FrozenLists.copyOf(promotionState.candidates);
    }

    /**
     * Fetches eligibility for the users behind the candidates and returns a new frozen list in the
     * same order, rebuilding candidates that have an entry in the fetched map. Users come from
     * each UserCandidate and from each one-to-one ThreadCandidate whose participant list yields a
     * single user; group threads and other candidate kinds add nobody. threadIds limits which
     * one-to-one threads get rebuilt.
     */
    public static final Object refreshNullStateCandidates(MessageCandidatesSuggestionsRepository repository, Set threadIds, Resumable continuation, FrozenList candidates) {
        List currentCandidates = candidates;
        Set currentThreadIds = threadIds;
        EligibilityContinuation state;
        int label;
        if (continuation instanceof EligibilityContinuation && (state = (EligibilityContinuation) continuation).$t == 37 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new EligibilityContinuation(repository, continuation, 37, 42, 42, 42);
        }
        Object result = state.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // On resume, the thread ids and candidate list saved before the fetch are restored, and
        // the resumed result is the eligibility map.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoreUtils.resumeError();
            }
            currentThreadIds = (Set) state.savedSet;
            currentCandidates = SharedUtils.restoreAfterResume(state.savedList, result);
        } else {
            ArrayList users = CandidateUtils.newListAfterResume(result);
            Iterator iterator = candidates.iterator();
            while (iterator.hasNext()) {
                ShareCandidate candidate = SharedUtils.nextCandidate(iterator);
                MessagingUser user;
                if (candidate instanceof UserCandidate) {
                    user = ((UserCandidate) candidate).user;
                } else {
                    if (!(candidate instanceof ThreadCandidate)) {
                        continue;
                    }
                    ThreadCandidate threadCandidate = (ThreadCandidate) candidate;
                    if (threadCandidate.threadType != ThreadType.ONE_TO_ONE) {
                        continue;
                    }
                    // When singleOrNull yields null, the thread adds no user.
                    user = SharedUtils.singleOrNull(threadCandidate.participants);
                    if (user == null) {
                        continue;
                    }
                }
                ListAdders.addTo(user, users);
            }
            UserSession session = repository.userSession;
            EligibilityFetcher fetcher = new EligibilityFetcher(session);
            // The candidates and thread ids are saved with label 1 before the fetch, since both
            // are needed again after it returns.
            EligibilityContinuation.saveState(candidates, threadIds, state, 1);
            result = fetcher.fetch("SHARE_SHEET_NULLSTATE", users, state, false);
            if (result == suspended) {
                return suspended;
            }
        }
        Map eligibility = (Map) result;
        CandidateUtils.applyEligibility(currentCandidates, eligibility, currentThreadIds);
        AbstractCollection updated = CoreUtils.newArrayListSized(currentCandidates);
        Iterator iterator = currentCandidates.iterator();
        while (iterator.hasNext()) {
            ShareCandidate candidate = SharedUtils.nextCandidate(iterator);
            // The lookup uses each candidate's key; a candidate with no entry is added unchanged.
            EligibilityInfo info = (EligibilityInfo) eligibility.get(candidate.getKey());
            if (info != null) {
                EligibilityStatus status = info.status;
                EligibilityStatus unsetStatus = EligibilityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                int index = 0;
                // Only the unset status counts as eligible. Example:
                // MESSAGING_INELIGIBLE_SHOW_IGD_CTA gives isEligible false and, for a user,
                // showIgdCta true; any other set status gives false for both.
                boolean isEligible = CoreUtils.areEqual(status, unsetStatus);
                // Ranking comes from the fetched entry and replaces whatever ranking the candidate
                // had.
                RankingInfo rankingInfo = RankingInfo.from(info.rankingData);
                if (candidate instanceof UserCandidate) {
                    UserCandidate userCandidate = (UserCandidate) candidate;
                    MessagingUser user = userCandidate.user;
                    MessagingUser mergedUser = UserMerger.merge(info.userData, user);
                    boolean showIgdCta = CoreUtils.areEqual(status, EligibilityStatus.MESSAGING_INELIGIBLE_SHOW_IGD_CTA);
                    boolean accountFlag = userCandidate.accountFlag;
                    boolean relationshipFlag = userCandidate.relationshipFlag;
                    String socialContext = userCandidate.socialContext;
                    // Social context and both flags carry over; only ranking, user data and the
                    // two status-based values change.
                    candidate = new UserCandidate(rankingInfo, mergedUser, socialContext, isEligible, accountFlag, relationshipFlag, showIgdCta);
                } else if (candidate instanceof ThreadCandidate) {
                    ThreadCandidate threadCandidate = (ThreadCandidate) candidate;
                    ThreadType threadType = threadCandidate.threadType;
                    // Group threads, and one-to-one threads whose id is not in threadIds, keep
                    // their old candidate even when an entry exists.
                    if (threadType == ThreadType.ONE_TO_ONE) {
                        String threadId = threadCandidate.threadId;
                        if (currentThreadIds.contains(threadId)) {
                            List participants = threadCandidate.participants;
                            ArrayList mergedParticipants = CoreUtils.newArrayListSized(participants);
                            // Only the first participant gets the fetched user data.
                            for (Object participant : participants) {
                                int nextIndex = index + 1;
                                // The counter turns negative only after passing Integer.MAX_VALUE,
                                // which is reported as an index overflow.
                                if (index < 0) {
                                    CollectionErrors.throwIndexOverflow();
                                    throw IndexErrors.createAndThrow();
                                }
                                MessagingUser participantUser = (MessagingUser) participant;
                                if (index == 0) {
                                    participantUser = UserMerger.merge(info.userData, participantUser);
                                }
                                mergedParticipants.add(participantUser);
                                index = nextIndex;
                            }
                            String title = threadCandidate.title;
                            ImageUrl imageUrl = threadCandidate.imageUrl;
                            int memberCount = threadCandidate.memberCount;
                            Long lastActivityTime = threadCandidate.lastActivityTime;
                            Long lastReadTime = threadCandidate.lastReadTime;
                            MessagingUser viewer = threadCandidate.viewer;
                            boolean allAccountFlags = threadCandidate.allAccountFlags;
                            boolean noRelationshipFlags = threadCandidate.noRelationshipFlags;
                            List labels = threadCandidate.labels;
                            // Everything except ranking, the first participant and eligibility is
                            // copied from the old candidate.
                            candidate = new ThreadCandidate(rankingInfo, viewer, threadType, imageUrl, lastActivityTime, lastReadTime, threadId, title, mergedParticipants, labels, memberCount, allAccountFlags, noRelationshipFlags, isEligible);
                        }
                    }
                }
            }
            updated.add(candidate);
        }
        return FrozenLists.copyOf(updated);
    }

    /**
     * Calls the suggestions API for this session. On success it stores a frozen copy of the
     * response items in apiCandidates with the current uptime and returns that list. A failure is
     * logged and soft-reported and gives null, leaving the previous apiCandidates and fetch time
     * in place. Any result that is neither success nor failure throws.
     */
    public static final Object fetchNullStateSuggestions(MessageCandidatesSuggestionsRepository repository, Resumable continuation) {
        RepositoryContinuation state;
        int label;
        if (continuation instanceof RepositoryContinuation && (state = (RepositoryContinuation) continuation).$t == 37 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RepositoryContinuation(repository, continuation, 37);
        }
        Object result = state.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 1 is the only valid resume point; its result is checked for a failure before use.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoreUtils.resumeError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            BcnFOASearchLogger logger = SearchLoggers.get();
            if (logger != null) {
                // The search logger is optional, and each log call in this method is skipped when
                // none is present.
                logger.onQueryStart("SHARE_SHEET_NULLSTATE");
            }
            MessageCandidatesSuggestionsApi api = MessageCandidatesSuggestionsApi.INSTANCE;
            UserSession session = repository.userSession;
            // Label 1 is set before the call so that a suspended fetch resumes after it.
            state.label = 1;
            result = api.fetchSuggestions(session, state);
            if (result == suspended) {
                return suspended;
            }
        }
        FetchResult fetchResult = (FetchResult) result;
        if (fetchResult instanceof SuccessResult) {
            FrozenList candidates = FrozenLists.copyOf(((MessageCandidatesResponse) ((SuccessResult) fetchResult).value).getItems());
            BcnFOASearchLogger logger = SearchLoggers.get();
            if (logger != null) {
                logger.onQuerySuccess("SHARE_SHEET_NULLSTATE", candidates.size());
            }
            repository.apiCandidates = candidates;
            // Uptime rather than wall time, so getFreshCandidates measures age on a clock that
            // wall-clock changes cannot move.
            repository.lastApiFetchTime = SystemClock.uptimeMillis();
            return candidates;
        }
        if (!(fetchResult instanceof FailureResult)) {
            throw CoreUtils.noWhenBranchMatched();
        }
        BcnFOASearchLogger logger = SearchLoggers.get();
        if (logger != null) {
            logger.onQueryFail("SHARE_SHEET_NULLSTATE", ((FailureResult) fetchResult).error.toString());
        }
        ErrorReporter.softReport("MessageCandidatesSuggestionsRepository", "Failed to prefetch share sheet message candidate suggestions");
        return null;
    }

    /**
     * Runs the null-state GraphQL query and converts its first section into user and thread
     * candidates. On success it replaces threadCandidates and displayedThreadCandidates, resets
     * excludedUserIds, and records the uptime. When there are candidates it also records a
     * CacheEntry for the disk cache. The returned list is a second copy stamped with false.
     * Failures are soft-reported and logged, and only a SuccessResult's value is ever returned;
     * anything else gives null.
     */
    public static final Object fetchNullStateThreads(MessageCandidatesSuggestionsRepository repository, Resumable continuation) {
        RepositoryContinuation state;
        int label;
        if (continuation instanceof RepositoryContinuation && (state = (RepositoryContinuation) continuation).$t == 38 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RepositoryContinuation(repository, continuation, 38);
        }
        Object result = state.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoreUtils.resumeError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            BcnFOASearchLogger logger = SearchLoggers.get();
            if (logger != null) {
                logger.onQueryStart("SHARE_SHEET_NULLSTATE");
            }
            QueryParams params = CoreUtils.newQueryParams();
            QueryParams extraParams = CoreUtils.newQueryParams();
            params.require("should_fetch_user_social_context");
            params.require("use_micg_user");
            params.putString("surface_type", "SHARE_SHEET_NULLSTATE");
            ShareConfig config = ShareConfig.INSTANCE;
            UserSession session = repository.userSession;
            // The page size is 100 when the large null state is enabled for the session, otherwise
            // 20.
            params.putInt("count", config.useLargeNullState(session) ? 100 : 20);
            CoreValueStrings.putBooleanParam(params, "use_micg_user", config.useMicgUser(session));
            state.label = 1;
            QueryConfig queryConfig = QueryConfigs.getDefault();
            TreeMap paramMap = CoreUtils.toTreeMap(params);
            TreeMap extraParamMap = CoreUtils.toTreeMap(extraParams);
            NullStateParser parser = NullStateParser.INSTANCE;
            result = QueryExecutor.execute(QueryFactory.create(queryConfig, "BcnSlideSearchNullStateQuery", "get_slide_search_nullstate_results",
                    CoreUtils.newArrayList(), paramMap, extraParamMap, parser), session, state);
            if (result == suspended) {
                return suspended;
            }
        }
        FetchResult fetchResult = (FetchResult) result;
        boolean isSuccess = fetchResult instanceof SuccessResult;
        int emptyCount = 0;
        if (isSuccess) {
            NullStateResponse response = (NullStateResponse) CoreValueStrings.getSuccessValue(fetchResult);
            NullStateResults results;
            NullStateSection section;
            NullStateContent content;
            FrozenList candidates;
            FrozenList stampedCandidates;
            // Only the first section is used. A null response, results, section or content leaves
            // both lists null, but the fetch still counts as a success.
            if (response != null && (results = response.getResults()) != null && (section = (NullStateSection) ListUtils.firstOrNull(results.getSections())) != null
                    && (content = section.getContent()) != null) {
                AbstractCollection items = content.getItems();
                AbstractCollection collected = CoreUtils.newArrayList();
                // Items without an entity are skipped.
                for (NullStateItem item : (AbstractCollection<NullStateItem>) items) {
                    NullStateEntity entity = item.getEntity();
                    if (entity != null) {
                        UserNode user = entity.getUser();
                        ShareCandidate candidate;
                        addCandidate: {
                            // A user entity becomes a UserCandidate only when the converted user
                            // has both an id and a username; otherwise the entity is tried as a
                            // thread.
                            if (user != null) {
                                MessagingUser messagingUser = repository.toCandidate(user);
                                TreeData slideUser = entity.innerData.getTree(1207532796, "SlideUser");
                                // Social context comes from the entity's SlideUser tree and is
                                // null when that tree is absent.
                                String socialContext = slideUser != null ? slideUser.getString(97276650) : null;
                                String userId = messagingUser.getUserId();
                                String username = messagingUser.getUsername();
                                if (userId != null && username != null) {
                                    TreeModel userTree = entity.getUser();
                                    boolean accountFlag;
                                    // Both flags are read again from the entity's user node; a
                                    // missing node or a false value gives false.
                                    if (userTree != null) {
                                        boolean accountFlagValue = userTree.innerData.getBoolean(-1705129950);
                                        accountFlag = true;
                                        if (!accountFlagValue) {
                                            accountFlag = false;
                                        }
                                    } else {
                                        accountFlag = false;
                                    }
                                    TreeModel secondUserTree = entity.getUser();
                                    boolean relationshipFlag;
                                    if (secondUserTree != null) {
                                        boolean relationshipFlagValue = secondUserTree.innerData.getBoolean(-1550357998);
                                        relationshipFlag = true;
                                        if (!relationshipFlagValue) {
                                            relationshipFlag = false;
                                        }
                                    } else {
                                        relationshipFlag = false;
                                    }
                                    // Null-state users have no ranking, are marked eligible, and
                                    // have showIgdCta false.
                                    candidate = new UserCandidate(null, messagingUser, socialContext, true, accountFlag, relationshipFlag, false);
                                    break addCandidate;
                                }
                            }
                            // An item without a SlideThread tree is dropped. A thread without
                            // members is dropped too, because createThreadCandidate returns null
                            // for it.
                            GraphQLData threadData = entity.innerData.getTree(-714474010, "SlideThread");
                            if (threadData == null) {
                                continue;
                            }
                            // Threads from this query are also marked eligible and have no
                            // ranking.
                            candidate = repository.createThreadCandidate(null, new ThreadData(threadData, 0), true);
                            if (candidate == null) {
                                continue;
                            }
                        }
                        collected.add(candidate);
                    }
                }
                candidates = FrozenLists.copyOf(collected);
                if (candidates != null) {
                    // The copy kept in memory is stamped with the current wall-clock time and the
                    // flag true.
                    stampedCandidates = CandidateStamper.stamp(candidates, System.currentTimeMillis(), true);
                } else {
                    stampedCandidates = null;
                }
            } else {
                candidates = null;
                stampedCandidates = null;
            }
            // Exclusions are cleared on each successful fetch, so earlier exclusions do not apply
            // to the new list.
            repository.excludedUserIds = NoItemsSet.INSTANCE;
            repository.threadCandidates = stampedCandidates;
            repository.displayedThreadCandidates = stampedCandidates;
            // The fetch time is set even when the list is null; getFreshCandidates then still
            // returns null, because it rejects a null list.
            repository.lastSlideFetchTime = SystemClock.uptimeMillis();
            // The cache entry is replaced only when there are candidates, so a response without a
            // usable section leaves the previous entry.
            if (stampedCandidates != null) {
                long currentTimeMillis = System.currentTimeMillis();
                repository.threadCacheEntry = new CacheEntry(stampedCandidates, currentTimeMillis);
            }
            // The caller gets a separately stamped copy with the flag false; null candidates stay
            // null.
            fetchResult = CoreValueStrings.success(candidates != null ? CandidateStamper.stamp(candidates, System.currentTimeMillis(), false) : null);
        } else if (!(fetchResult instanceof FailureResult)) {
            throw CoreUtils.noWhenBranchMatched();
        }
        // Reached with a FailureResult only when the query failed, since the success path above
        // already turned fetchResult into a success.
        if (!(fetchResult instanceof SuccessResult)) {
            if (!(fetchResult instanceof FailureResult)) {
                throw CoreUtils.noWhenBranchMatched();
            }
            QueryError error = CoreValueStrings.getError(fetchResult);
            ErrorReporter.softReport("MessageCandidatesSuggestionsRepository", "Failed to prefetch share sheet threads message candidate suggestions");
            BcnFOASearchLogger logger = SearchLoggers.get();
            if (logger != null) {
                logger.onQueryFail("SHARE_SHEET_NULLSTATE", String.valueOf(error.getDetails()));
            }
            // The failure is swapped for whatever wrapResult(null) yields; the check below decides
            // whether anything is returned.
            fetchResult = SharedUtils.wrapResult(null);
        }
        if (fetchResult instanceof SuccessResult) {
            BcnFOASearchLogger logger = SearchLoggers.get();
            if (logger != null) {
                List fetched = (List) ((SuccessResult) fetchResult).value;
                // A null list is logged as zero results.
                logger.onQuerySuccess("SHARE_SHEET_NULLSTATE", fetched != null ? fetched.size() : emptyCount);
            }
            return ((SuccessResult) fetchResult).value;
        }
        return null;
    }

    /**
     * Reports whether the disk cache holds null-state suggestions. It returns false at once when
     * the session's mobile-config gate is off; otherwise it returns true when the cache read gives
     * a non-null value. The boolean is returned boxed, because this method returns Object.
     */
    public static final Object hasCachedSuggestions(MessageCandidatesSuggestionsRepository repository, Resumable continuation) {
        RepositoryContinuation state;
        int label;
        if (continuation instanceof RepositoryContinuation && (state = (RepositoryContinuation) continuation).$t == 39 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RepositoryContinuation(repository, continuation, 39);
        }
        Object result = state.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Starts true and is cleared only when the gate is off or the read comes back null.
        boolean hasCache = true;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoreUtils.resumeError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            if (!CoreUtils.getMobileConfigBoolean(CoreUtils.getMobileConfig(repository.userSession), 36319815422063385L)) {
                hasCache = false;
                return hasCache;
            }
            ShareSheetNullStateDiskCache cache = repository.diskCache;
            // Each cache read gets its own RepositoryLambda callback holding this repository.
            RepositoryLambda callback = new RepositoryLambda(repository, 20);
            state.label = 1;
            result = cache.read(state, callback);
            if (result == suspended) {
                return suspended;
            }
        }
        if (result == null) {
            hasCache = false;
        }
        return hasCache;
    }

    /**
     * Returns the candidates stored in the disk cache, or null. The disk is not read when
     * threadCandidates already holds a fetched list, and a null read result also gives null. A
     * successful read passes the entry's logging data to the sharesheet logger when one is
     * present.
     */
    public static final Object loadFromDiskCache(MessageCandidatesSuggestionsRepository repository, Resumable continuation) {
        RepositoryContinuation state;
        int label;
        if (continuation instanceof RepositoryContinuation && (state = (RepositoryContinuation) continuation).$t == 40 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RepositoryContinuation(repository, continuation, 40);
        }
        Object result = state.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoreUtils.resumeError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            if (repository.threadCandidates != null) {
                return null;
            }
            ShareSheetNullStateDiskCache cache = repository.diskCache;
            RepositoryLambda callback = new RepositoryLambda(repository, 21);
            state.label = 1;
            result = cache.read(state, callback);
            if (result == suspended) {
                return suspended;
            }
        }
        DiskCacheResult cacheResult = (DiskCacheResult) result;
        if (cacheResult != null) {
            BcnFOAMessagingSharesheetLogger logger = SharesheetLoggers.get();
            if (logger != null) {
                logger.resultsFromDiskCache(cacheResult.loggingData);
            }
            return cacheResult.candidates;
        }
        return null;
    }

    /**
     * Returns a freshly stamped copy of the API or thread candidates while they are under six
     * hours old by uptime. It returns null when there was no fetch, when the data has expired, or
     * when the list is null or empty. Example: data fetched at uptime 1,000,000 ms is still served
     * at 21,599,999 ms but not at 21,600,000 ms, because the elapsed 21,600,000 reaches the limit.
     */
    public static final FrozenList getFreshCandidates(MessageCandidatesSuggestionsRepository repository, boolean fromApi) {
        Long fetchTime;
        List candidates;
        if (fromApi) {
            fetchTime = repository.lastApiFetchTime;
            candidates = repository.apiCandidates;
        } else {
            fetchTime = repository.lastSlideFetchTime;
            candidates = repository.threadCandidates;
        }
        // Cached candidates are only used for six hours after they were fetched.
        if (fetchTime == null || SharedUtils.elapsedMillis(fetchTime, SystemClock.uptimeMillis()) >= 21600000L) {
            return null;
        }
        if (candidates == null || candidates.isEmpty()) {
            return null;
        }
        // The stored list itself is never returned; each call stamps a new copy with the current
        // wall-clock time and the flag false.
        return CandidateStamper.stamp(candidates, System.currentTimeMillis(), false);
    }

    /**
     * Returns a new frozen list in which every ThreadCandidate with the given threadId is rebuilt
     * with the update applied, keeping all other candidates and their order; a null list gives
     * null. An update of any other type leaves matching threads as they were.
     */
    public static final FrozenList replaceCandidate(ThreadUpdate update, String threadId, FrozenList candidates) {
        if (candidates != null) {
            AbstractCollection updated = CoreUtils.newArrayListSized(candidates);
            Iterator it = candidates.iterator();
            while (it.hasNext()) {
                ShareCandidate next = SharedUtils.nextCandidate(it);
                if (next instanceof ThreadCandidate) {
                    ThreadCandidate thread = (ThreadCandidate) next;
                    String candidateThreadId = thread.threadId;
                    if (candidateThreadId.equals(threadId)) {
                        if (update instanceof ThreadTitleUpdate) {
                            thread = new ThreadCandidate(thread.rankingInfo, thread.viewer, thread.threadType, thread.imageUrl, thread.lastActivityTime, thread.lastReadTime, candidateThreadId, ((ThreadTitleUpdate) update).title, thread.participants, thread.labels, thread.memberCount, thread.allAccountFlags, thread.noRelationshipFlags, thread.isMessagingEligible);
                        } else if (update instanceof ThreadImageUpdate) {
                            String imageUri = ((ThreadImageUpdate) update).imageUri;
                            // A null uri clears the image.
                            SimpleImageUrl imageUrl = imageUri != null ? ImageUrls.fromUri(imageUri) : null;
                            thread = new ThreadCandidate(thread.rankingInfo, thread.viewer, thread.threadType, imageUrl, thread.lastActivityTime, thread.lastReadTime, candidateThreadId, thread.title, thread.participants, thread.labels, thread.memberCount, thread.allAccountFlags, thread.noRelationshipFlags, thread.isMessagingEligible);
                        } else if (update instanceof ThreadTimesUpdate) {
                            ThreadTimesUpdate timesUpdate = (ThreadTimesUpdate) update;
                            String lastActivityValue = timesUpdate.lastActivityTime;
                            // Both times are replaced together; a missing or non-numeric value
                            // clears that time.
                            Long lastActivityTime = lastActivityValue != null ? NumberParsing.toLongOrNull(lastActivityValue, 10) : null;
                            String lastReadValue = timesUpdate.lastReadTime;
                            Long lastReadTime = lastReadValue != null ? NumberParsing.toLongOrNull(lastReadValue, 10) : null;
                            thread = new ThreadCandidate(thread.rankingInfo, thread.viewer, thread.threadType, thread.imageUrl, lastActivityTime, lastReadTime, candidateThreadId, thread.title, thread.participants, thread.labels, thread.memberCount, thread.allAccountFlags, thread.noRelationshipFlags, thread.isMessagingEligible);
                        } else if (update instanceof ThreadListUpdate) {
                            List labels = ((ThreadListUpdate) update).labels;
                            // A null label list keeps the thread's current labels instead of
                            // clearing them.
                            if (labels == null) {
                                labels = thread.labels;
                            }
                            thread = new ThreadCandidate(thread.rankingInfo, thread.viewer, thread.threadType, thread.imageUrl, thread.lastActivityTime, thread.lastReadTime, candidateThreadId, thread.title, thread.participants, labels, thread.memberCount, thread.allAccountFlags, thread.noRelationshipFlags, thread.isMessagingEligible);
                        }
                        next = thread;
                    }
                }
                updated.add(next);
            }
            return FrozenLists.copyOf(updated);
        }
        return null;
    }

    /**
     * Takes the thread id from one of the four update types and applies the update to both held
     * thread lists; any other update type is ignored. A held list that is null stays null.
     */
    public static final void applyCandidateChange(MessageCandidatesSuggestionsRepository repository, ThreadUpdate update) {
        String threadId;
        if (update instanceof ThreadTitleUpdate) {
            threadId = ((ThreadTitleUpdate) update).threadId;
        } else if (update instanceof ThreadImageUpdate) {
            threadId = ((ThreadImageUpdate) update).threadId;
        } else if (update instanceof ThreadTimesUpdate) {
            threadId = ((ThreadTimesUpdate) update).threadId;
        } else if (update instanceof ThreadListUpdate) {
            threadId = ((ThreadListUpdate) update).threadId;
        } else {
            return;
        }
        repository.threadCandidates = replaceCandidate(update, threadId, repository.threadCandidates);
        repository.displayedThreadCandidates = replaceCandidate(update, threadId, repository.displayedThreadCandidates);
    }

    /**
     * Runs the search query for the text and query id. It returns a success holding a SearchPage
     * with the candidates and a paging token, or a wrapped QueryError when the fetch does not
     * succeed. Items become candidates as in fetchNullStateThreads, except that ranking comes from
     * each item and eligibility from the item's status.
     */
    public final Object searchCandidates(String query, String queryId, Resumable continuation) {
        RepositoryContinuation state;
        int label;
        if (continuation instanceof RepositoryContinuation && (state = (RepositoryContinuation) continuation).$t == 41 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new RepositoryContinuation(this, continuation, 41);
        }
        // This method's resume value is read from queryResult rather than from result.
        Object result = state.queryResult;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoreUtils.resumeError();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            QueryParams params = ParamsUtil.newParamsAfterResume(result);
            QueryParams extraParams = CoreUtils.newQueryParams();
            params.require("use_micg_user");
            // The query text and query id go into the same params as the config flag.
            SearchQueryParams.putQuery(params, query, queryId);
            ShareConfig config = ShareConfig.INSTANCE;
            UserSession session = this.userSession;
            CoreValueStrings.putBooleanParam(params, "use_micg_user", config.useMicgUser(session));
            state.label = 1;
            QueryConfig queryConfig = QueryConfigs.getDefault();
            TreeMap paramMap = CoreUtils.toTreeMap(params);
            TreeMap extraParamMap = CoreUtils.toTreeMap(extraParams);
            SearchParser parser = SearchParser.INSTANCE;
            result = QueryExecutor.execute(QueryFactory.create(queryConfig, "BcnSlideSearchQueryStateQuery", "get_slide_search_results", CoreUtils.newArrayList(),
                    paramMap, extraParamMap, parser), session, state);
            if (result == suspended) {
                return suspended;
            }
        }
        FetchResult fetchResult = (FetchResult) result;
        if (fetchResult instanceof SuccessResult) {
            SearchResponse response = (SearchResponse) CoreValueStrings.getSuccessValue(fetchResult);
            AbstractCollection items;
            String token;
            readResponse: {
                SearchResults results;
                // items and token are both null when the response is null. With a response but no
                // results, items is null and the token check below also gives null.
                if (response != null && (results = response.getResults()) != null) {
                    items = results.getItems();
                } else {
                    items = null;
                    if (response == null) {
                        token = null;
                        break readResponse;
                    }
                }
                SearchResults tokenResults = response.getResults();
                if (tokenResults != null) {
                    token = CandidateUtils.getToken(tokenResults);
                } else {
                    token = null;
                }
            }
            FrozenList candidates;
            // Null items, or a null copy, give an empty list, so a successful page always carries
            // a non-null candidate list.
            if (items != null) {
                AbstractCollection collected = CoreUtils.newArrayList();
                for (SearchResultItem item : (AbstractCollection<SearchResultItem>) items) {
                    boolean isEligible = true;
                    if (item != null) {
                        UserNode user = item.getUser();
                        ShareCandidate candidate;
                        addCandidate: {
                            if (user != null) {
                                MessagingUser messagingUser = toCandidate(user);
                                String userId = messagingUser.getUserId();
                                String username = messagingUser.getUsername();
                                if (userId != null && username != null) {
                                    TreeData innerData = item.innerData;
                                    EligibilityStatus unsetStatus = EligibilityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    // A user counts as eligible only when its item's status reads
                                    // as null; showIgdCta is set from the same status field below.
                                    boolean hasNoStatus = NullUtils.isNull(innerData.getEnum(unsetStatus, 605955594));
                                    TreeModel userTree = item.getUser();
                                    boolean accountFlag;
                                    if (userTree != null) {
                                        boolean accountFlagValue = userTree.innerData.getBoolean(-1705129950);
                                        accountFlag = true;
                                        if (!accountFlagValue) {
                                            accountFlag = false;
                                        }
                                    } else {
                                        accountFlag = false;
                                    }
                                    TreeModel secondUserTree = item.getUser();
                                    boolean relationshipFlag;
                                    if (secondUserTree != null) {
                                        boolean relationshipFlagValue = secondUserTree.innerData.getBoolean(-1550357998);
                                        relationshipFlag = true;
                                        if (!relationshipFlagValue) {
                                            relationshipFlag = false;
                                        }
                                    } else {
                                        relationshipFlag = false;
                                    }
                                    boolean showIgdCta = CoreUtils.areEqual(item.innerData.getEnum(unsetStatus, 605955594),
                                            EligibilityStatus.MESSAGING_INELIGIBLE_SHOW_IGD_CTA);
                                    RankingInfo rankingInfo = RankingInfo.from(SearchResultUtils.getRankingData(item));
                                    candidate = new UserCandidate(rankingInfo, messagingUser, null, hasNoStatus, accountFlag, relationshipFlag, showIgdCta);
                                    break addCandidate;
                                }
                            }
                            GraphQLData threadData = item.innerData.getTree(-714474010, "SlideThread");
                            if (threadData == null) {
                                continue;
                            }
                            ThreadData thread = new ThreadData(threadData, 0);
                            // A thread item with any non-null status is marked ineligible; without
                            // one it stays eligible.
                            if (item.innerData.getEnum(EligibilityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 605955594) != null) {
                                isEligible = false;
                            }
                            candidate = createThreadCandidate(RankingInfo.from(SearchResultUtils.getRankingData(item)), thread, isEligible);
                            if (candidate == null) {
                                continue;
                            }
                        }
                        collected.add(candidate);
                    }
                }
                candidates = FrozenLists.copyOf(collected);
                if (candidates == null) {
                    candidates = EmptyFrozenList.INSTANCE;
                }
            } else {
                candidates = EmptyFrozenList.INSTANCE;
            }
            SearchPage page = new SearchPage();
            page.candidates = candidates;
            page.token = token;
            return CommonHelpers.toSuccess(page);
        }
        // Every non-success result is replaced by a newly created QueryError, so any detail of the
        // original failure is not passed on.
        return SharedUtils.wrapResult(QueryError.create());
    }

    /**
     * Fills the disk cache ahead of use. When hasCachedSuggestions reports cached data it does
     * nothing; otherwise it fetches the null-state threads and writes the cache entry that fetch
     * stored, with that entry's original save time. Returns Unit when done, or COROUTINE_SUSPENDED
     * while one of its steps is suspended.
     */
    public final Object prefetch(Resumable continuation) {
        PrefetchContinuation state;
        int label;
        if (continuation instanceof PrefetchContinuation && (state = (PrefetchContinuation) continuation).$t == 69 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = PrefetchContinuation.create(this, continuation, 69);
        }
        Object result = state.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        MessageCandidatesSuggestionsRepository repository;
        fetchThreads: {
            // Labels map to steps: 1 resumes after the cache check, 2 after the thread fetch with
            // the saved repository, and 3 after the disk write, which ends the method.
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        if (currentLabel != 3) {
                            throw CoreUtils.resumeError();
                        }
                        CoreUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    repository = (MessageCandidatesSuggestionsRepository) state.savedRepository;
                    CoreUtils.throwOnFailure(result);
                    break fetchThreads;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                state.label = 1;
                result = hasCachedSuggestions(this, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (CoreUtils.unboxBoolean(result)) {
                return Unit.INSTANCE;
            }
            // The repository is saved in the state so that the resume at label 2 can continue with
            // it.
            state.savedRepository = this;
            state.label = 2;
            result = fetchNullStateThreads(this, state);
            if (result == suspended) {
                return suspended;
            }
            repository = this;
        }
        // The saved reference is cleared and label 3 is set before the write, so a suspended write
        // resumes straight to the end.
        state.savedRepository = null;
        state.label = 3;
        CacheEntry cacheEntry = repository.threadCacheEntry;
        // Nothing is written when the fetch returned null; with candidates, the entry is the one
        // that fetch just stored.
        if (result != null && cacheEntry != null && repository.diskCache.write(cacheEntry.items, state, cacheEntry.savedAt) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Marks the disk cache disabled first and then closes the repository when the session is about
     * to end.
     */
    @Override
    public final void onUserSessionWillEnd(boolean isLoggingOut) {
        this.diskCache.isDisabled = true;
        close();
    }
}
