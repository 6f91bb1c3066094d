/*
 * Callbacks for a suggested-users unit. They expose a state flow, log impressions, taps, follows
 * and removals, follow users, drop users from the repository state and update the UI state's
 * follow status. Impressions are deduplicated through impressionStore.seenKeys, whose add returns
 * false for keys already present. When eventLogger is set, a null chainingProfileId (or, in every
 * handler but onStart, a null sourceUserId) throws an illegal-state error instead of skipping.
 * State writes use compare-and-set retry loops on AtomicStateFlow, so concurrent writers are not
 * lost.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersRepository;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

public final class SuggestedUsersPresenter implements CaptureCallbacks {

    public UserSession session;
    public SuggestedUsersRepository repository;
    public AtomicStateFlow stateFlow;
    public StateFlow2 suggestedUsersFlow;
    public CoroutineScopeHolder coroutineScope;
    public Integer maxCount;
    public String cursorToken;
    public String entryPoint;
    public ActionBarConfigurable dataSource;
    /**
     * Overwritten on every onError call, whether the result is true or false.
     */
    public boolean hasFollowingChanged;
    public String sourceSection;
    public String sourceModule;
    /**
     * Only Boolean.TRUE lets onError switch the UI state to FOLLOWING; null acts as false.
     */
    public Boolean isFollowingFlag;
    /**
     * The user whose follow status onStop refreshes and for whom onClose reports an action.
     */
    public String selectedUserId;
    public ImpressionStore impressionStore;
    public boolean isFromChaining;
    public SuggestedUsersLogger eventLogger;

    @Override
    public final Integer getRequestId() {
        return maxCount;
    }

    @Override
    public final String getTitle() {
        return cursorToken;
    }

    @Override
    public final StateFlow2 getState() {
        return suggestedUsersFlow;
    }

    @Override
    public final void onItemSelected(ContentScope user, int position) {
        String userId = user.userId;
        // The key is marked seen even when eventLogger is null, so a later impression of the same
        // user is never logged. The && keeps the add ahead of the logger check.
        if (impressionStore.seenKeys.add(
                StringUtils.concat("profile_suggested_user_", userId)) && eventLogger != null) {
            String rankingToken = user.rankingToken;
            SuggestedUsersLogger suggestedUsersLogger = eventLogger;
            String str = user.socialContext;
            // The item's own position is sent as a Long alongside the adapter position passed in.
            Long longValue =
                    user.position != null ? PlainTextSpanner.toLong(user.position) : null;
            String str2 = suggestedUsersLogger.chainingProfileId;
            if (str2 != null) {
                String str3 = suggestedUsersLogger.sourceUserId;
                if (str3 != null) {
                    suggestedUsersLogger.logSuggestionImpression(
                            null, longValue, userId, str2, str3, rankingToken, str, null, position);
                    return;
                }
                throw CollectionUtils4.newIllegalState("Required value was null.");
            }
            throw CollectionUtils4.newIllegalState("Required value was null.");
        }
    }

    @Override
    public final void onAttached(Context context, ContentScope item, int position) {
        UserSession session = this.session;
        // Nothing happens unless the user is in the session's cache. The cached account, not the
        // item, is what gets followed.
        UserCache userCache = UserCache.forSession(session);
        String str = item.userId;
        LinkedAccount account = userCache.getByKey(str);
        if (account != null) {
            FollowActionHelper followActionHelper = FollowActionHelper.instance;
            String followShowcaseModule = dataSource.getModuleName();
            EntryPoint5 entryPoint = EntryPoint5.DEFAULT;
            Integer num2 = position;
            String str3 = this.entryPoint;
            String str4 = this.sourceSection;
            String str5 = this.sourceModule;
            boolean bl = isFromChaining;
            // The follow uses the DEFAULT entry point and the adapter position, with the module
            // name from dataSource and this presenter's entry point, section, module and chaining
            // flag.
            followActionHelper.followUserWithSource(
                    context,
                    entryPoint,
                    null,
                    session,
                    null,
                    null,
                    account,
                    true,
                    num2,
                    followShowcaseModule,
                    str3,
                    str4,
                    str5,
                    bl);
            // The follow call is made before logging, so a throw for a missing logger id comes
            // after the follow has been requested.
            if (this.eventLogger != null) {
                String rankingToken = item.rankingToken;
                String socialContext = item.socialContext;
                Integer num4 = item.position;
                Long longValue = num4 != null ? PlainTextSpanner.toLong(num4) : null;
                SuggestedUsersLogger suggestedUsersLogger = eventLogger;
                String chainingProfileId = suggestedUsersLogger.chainingProfileId;
                if (chainingProfileId != null) {
                    String sourceUserId = suggestedUsersLogger.sourceUserId;
                    if (sourceUserId != null) {
                        suggestedUsersLogger.logSuggestionFollow(
                                null,
                                longValue,
                                str,
                                chainingProfileId,
                                sourceUserId,
                                rankingToken,
                                socialContext,
                                null,
                                position);
                    } else {
                        throw CollectionUtils4.newIllegalState("Required value was null.");
                    }
                } else {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                }
            }
        }
    }

    @Override
    public final void onItemRemoved(ContentScope item, int position) {
        SuggestedUsersRepository repository = this.repository;
        // The removed user's id, used both for rewriting the list and for the removal log.
        String str = item.userId;
        AtomicStateFlow mutableStateFlow = repository.usersState;
        Object value;
        SubListableList copyOf;
        Integer loadState;
        String message;
        String nextCursor;
        // Retry until the filtered list replaces the state without a concurrent change
        do {
            value = mutableStateFlow.getValue();
            FeedLoadState presenterRefConstructor = (FeedLoadState) value;
            List list = presenterRefConstructor.source;
            // Each element is passed, with its item type and the removed user's id, to
            // collectMatching, which decides what goes into the new list.
            ArrayList arrayList = CollectionUtils4.newArrayList();
            for (Object element : list) {
                ComposerHelpers.collectMatching(LayoutInflaterUtils.getItemType(element), element, str, arrayList);
            }
            copyOf = ImmutableListFactory.copyOf(arrayList);
            loadState = presenterRefConstructor.loadState;
            message = presenterRefConstructor.message;
            nextCursor = presenterRefConstructor.nextCursor;
            Preconditions.requireNonNull(copyOf);
        } while (!mutableStateFlow.accept(value, new FeedLoadState(loadState, message, nextCursor, copyOf)));
        // After the state write, a coroutine block for this item is launched in coroutineScope,
        // and PagingEvent(0) is posted to the session's event bus.
        CollectionUtils4.launchIn(new SuggestionCoroutineBlock(item, this, null, 29), coroutineScope);
        EventBus4.forSession(session).post(new PagingEvent(0));
        if (eventLogger != null) {
            String rankingToken = item.rankingToken;
            String str2 = item.socialContext;
            Integer num = item.position;
            Long longValue = num != null ? PlainTextSpanner.toLong(num) : null;
            SuggestedUsersLogger suggestedUsersLogger = eventLogger;
            String str3 = suggestedUsersLogger.chainingProfileId;
            if (str3 != null) {
                String str4 = suggestedUsersLogger.sourceUserId;
                if (str4 != null) {
                    suggestedUsersLogger.logRemoval(
                            null, longValue, str, str3, str4, rankingToken, str2, null, position);
                } else {
                    throw CollectionUtils4.newIllegalState("Required value was null.");
                }
            } else {
                throw CollectionUtils4.newIllegalState("Required value was null.");
            }
        }
    }

    @Override
    public final void onError(LinkedAccount item) {
        UserSession userSession = this.session;
        Integer num = ExperimentHelper.forSession(userSession).config.threshold;
        // z is true when the session's experiment threshold, passed through toIntOrZero, is at
        // most an int read from the user's mobile config.
        boolean z =
                HashUtils3.toIntOrZero(num)
                        <= CollectionUtils4.getMobileConfigInt(
                                CollectionUtils4.getUserConfig(userSession, false), 36595522248640829L);
        // followFlag is true only for Boolean.TRUE; null counts as false.
        boolean followFlag = Boolean.TRUE.equals(item.getFollowFlag());
        boolean isFollowing =
                CollectionUtils4.isEqual(
                        ViewHelpers2.resolveItemFromTarget(
                                FollowStatusRepository.getInstance(
                                        session),
                                item),
                        FollowStatus.FOLLOWSTATUSFOLLOWING);
        // Example: z true, followFlag true and a status other than FOLLOWING gives false. With
        // followFlag false, the follow status does not matter.
        hasFollowingChanged = z && (!followFlag || isFollowing);
        if (hasFollowingChanged && Boolean.TRUE.equals(isFollowingFlag)) {
            AtomicStateFlow mutableStateFlow = stateFlow;
            // Keeps users and isPaging and sets the status to FOLLOWING, retrying if the state
            // changed between the read and the write.
            while (true) {
                Object value = mutableStateFlow.getValue();
                SuggestedUsersUiState suggestedUsersUiState = (SuggestedUsersUiState) value;
                if (mutableStateFlow.accept(
                        value,
                        new SuggestedUsersUiState(
                                Constants2.FOLLOWING,
                                suggestedUsersUiState.users,
                                suggestedUsersUiState.isPaging))) {
                    break;
                }
            }
        }
    }

    @Override
    public final void onStart() {
        // Logs the unit impression at most once per impression store, sending chaining_profile_id
        // as a parsed long. Only chainingProfileId is required here, not sourceUserId.
        if (impressionStore.seenKeys.add("profile_suggested_users_unit") && eventLogger != null) {
            SuggestedUsersLogger suggestedUsersLogger = eventLogger;
            Ui2 marker = suggestedUsersLogger.eventFactory.newEvent("self_profile_chaining_unit_impression");
            ObjectHelpers.setModule(marker, suggestedUsersLogger.moduleSource.getModuleName());
            String str = suggestedUsersLogger.chainingProfileId;
            if (str != null) {
                marker.putLong("chaining_profile_id", NumberParser.parseLong(str));
                ViewHelpers2.putNavChain(marker);
                marker.send();
                return;
            }
            throw ViewUtils.newIllegalState();
        }
    }

    @Override
    public final void onItemAdded(ContentScope user, int position) {
        // Unlike onItemSelected, taps are not deduplicated: every call with a logger sends an
        // event.
        if (eventLogger != null) {
            String str = user.userId;
            String rankingToken = user.rankingToken;
            String str2 = user.socialContext;
            Integer num = user.position;
            Long longValue = num != null ? PlainTextSpanner.toLong(num) : null;
            SuggestedUsersLogger suggestedUsersLogger = eventLogger;
            String str3 = suggestedUsersLogger.chainingProfileId;
            if (str3 != null) {
                String str4 = suggestedUsersLogger.sourceUserId;
                if (str4 != null) {
                    Ui2 marker =
                            suggestedUsersLogger.eventFactory.newEvent("similar_username_tapped");
                    marker.putString("target_id", str);
                    SuggestedUsersLogger.addUserFields(marker, suggestedUsersLogger, str3, str4, position);
                    ViewHelpers2.putNavChain(marker);
                    marker.putLong(StringTable2.getString(65), longValue);
                    EmptyBase2 emptyBase2 = new EmptyFilterOption(0);
                    Long experimentId = LayoutInflaterUtils.getExperimentId();
                    // All three experiment fields carry the same id. Seed key and request
                    // signature are null, candidate sources are empty and the conversion score is
                    // 0.0.
                    emptyBase2.putLong("nebula_experiment_id", experimentId);
                    emptyBase2.putLong("nebula_retrieval_experiment_id", experimentId);
                    emptyBase2.putLong("nebula_ranking_experiment_id", experimentId);
                    emptyBase2.putString("nebula_seed_key", null);
                    emptyBase2.putList("nebula_candidate_sources", EmptyList2.EMPTY);
                    emptyBase2.putDouble(0.0, "nebula_conversion_score");
                    emptyBase2.putString("nebula_request_signature", null);
                    ViewHelpers2.putFollowRankingData(
                            marker, emptyBase2, null, rankingToken);
                    // social_context is left out entirely rather than sent as null.
                    if (str2 != null) {
                        marker.putString("social_context", str2);
                    }
                    marker.send();
                    return;
                }
                throw CollectionUtils4.newIllegalState("Required value was null.");
            }
            throw CollectionUtils4.newIllegalState("Required value was null.");
        }
    }

    @Override
    public final void onStop() {
        LinkedAccount account =
                UserCache.forSession(session).getByKey(selectedUserId);
        if (account != null) {
            boolean followStatus =
                    CollectionUtils4.isEqual(
                            ViewHelpers2.resolveItemFromTarget(
                                    FollowStatusRepository.getInstance(
                                            session),
                                    account),
                            FollowStatus.FOLLOWSTATUSFOLLOWING);
            AtomicStateFlow mutableStateFlow = stateFlow;
            while (true) {
                Object value = mutableStateFlow.getValue();
                SuggestedUsersUiState suggestedUsersUiState = (SuggestedUsersUiState) value;
                // The status becomes FOLLOWING or NONE from the repository's current follow
                // status, and users and isPaging are carried over.
                final Integer srcUserId =
                        followStatus ? Constants2.FOLLOWING : Constants2.NONE;
                final SubListableList followedUsersIds = suggestedUsersUiState.users;
                final boolean isLoading = suggestedUsersUiState.isPaging;
                if (mutableStateFlow.accept(
                        value,
                        new SuggestedUsersUiState(
                                srcUserId,
                                followedUsersIds,
                                isLoading))) {
                    break;
                }
            }
        }
    }

    @Override
    public final void onClose() {
        String str = selectedUserId;
        // Reports an action for the selected user to the repository; nothing is sent while
        // selectedUserId is null.
        if (str != null) {
            repository.reportAction(str, StringTable.getString(2578), null);
        }
    }
}
