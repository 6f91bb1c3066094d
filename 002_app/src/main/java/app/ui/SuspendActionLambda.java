/*
 * Bundles fifteen suspendable actions, picked by caseIndex: unmuting a profile, showing a banner
 * while a counter is raised, emitting a reactor load, publishing a community, several first-page
 * and next-page searches that write into state holders, updating a community emoji, recording
 * idea-card engagement, reporting an idea card, and sending formatted pasted text. create copies
 * the receiver and both strings into a fresh instance for a new completion, invoke builds one and
 * starts it, and invokeSuspend runs the chosen action as a state machine whose resume point is
 * kept in stateLabel. Every StateFlowHolder write is a loop that reads the current value, computes
 * a new one from it and retries until accept takes it. Failures from awaited calls become error
 * states, events or result values, or are rethrown unchanged through rethrowUnchecked.
 */
package app.ui;

import android.net.Uri;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchApi;
import com.dalnera.barcelona.topics.discovery.emoji.data.CommunityEmojiRepository;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.ideas.data.IdeaCardReportRequestJson;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource$recordIdeaEngagement$2;
import com.meta.hatch.ui.ideas.data.IdeaCardsHttpKt;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Each instance holds one receiver and two strings; caseIndex fixes which action runs and what
 * target is cast to, and stateLabel records where a suspended run resumes. stateLabel is only ever
 * set to 1, 2 or 3 and never back to 0, so each instance runs its action once, and create supplies
 * a new instance for each new completion.
 */
public final class SuspendActionLambda extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point inside the chosen action: 0 means not started, and each awaited call sets the
     * next label before it is made, so that a later invokeSuspend continues after that await
     * instead of repeating it.
     */
    public int stateLabel;
    /**
     * Selects a branch in both create and invokeSuspend; 0 to 13 have their own case and any other
     * value runs the default branch, which create rebuilds with index 14.
     */
    public final int caseIndex;
    /**
     * Receiver of the chosen action, cast on each use to the type that branch needs, e.g.
     * MutedProfilesViewModel for 0, ItemHolder12 for 1, IdeaCardsDataSource for 13; a mismatched
     * pairing fails with ClassCastException at the first cast.
     */
    public final Object target;
    /**
     * First text argument, read differently per case: the text of the unmute success event in case
     * 0, the search query in cases 4 and 9, the report reason in case 13, the format pattern in
     * the default branch.
     */
    public final String targetText;
    /**
     * Second text argument, e.g. the profile key unmuted and cleared from pendingUnmutes in case
     * 0, the page cursor checked against stored state in cases 6 and 8, the idea id placed in the
     * report path in case 13.
     */
    public final String sourceText;

    /**
     * For index 7 the first string becomes sourceText; for any other index it becomes targetText.
     * create passes the strings in the order that undoes this: case 7 passes (sourceText,
     * targetText) and case 8 passes (targetText, sourceText), so each copy ends up with the same
     * field values as the instance it came from.
     */
    public SuspendActionLambda(ToggleController toggle, String s1, String s2, CoroutineContinuation completion, int i) {
        super(2, completion);
        caseIndex = i;
        target = toggle;
        if (i != 7) {
            targetText = s1;
            sourceText = s2;
        } else {
            sourceText = s1;
            targetText = s2;
        }
    }

    /**
     * Chosen for every index whose receiver has static type Object; the strings go into sourceText
     * and targetText in the order given, with no swap.
     */
    public SuspendActionLambda(Object o, String s1, String s2, CoroutineContinuation completion, int i) {
        super(2, completion);
        caseIndex = i;
        target = o;
        sourceText = s1;
        targetText = s2;
    }

    /**
     * Same swap rule as the ToggleController constructor, keyed to index 5: for 5 the first string
     * becomes sourceText, for 6 it becomes targetText, and create orders the arguments so both
     * fields come back unchanged.
     */
    public SuspendActionLambda(LiveChatCommunityHolder holder, String s1, String s2, CoroutineContinuation completion, int i) {
        super(2, completion);
        caseIndex = i;
        target = holder;
        if (i != 5) {
            targetText = s1;
            sourceText = s2;
        } else {
            sourceText = s1;
            targetText = s2;
        }
    }

    /**
     * Builds a new instance for a new completion with the same caseIndex, target and strings;
     * value is ignored. The casts in cases 5 to 8 select the swapping constructors. Example for
     * case 6 with targetText "t" and sourceText "s": it calls the holder constructor with ("t",
     * "s"), and since 6 is not 5 the first string is stored back as targetText. The copy starts
     * with stateLabel 0.
     */
    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        switch (caseIndex) {
            case 0:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 0);
            case 1:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 1);
            case 2:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 2);
            case 3:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 3);
            case 4:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 4);
            case 5:
                return new SuspendActionLambda((LiveChatCommunityHolder) target, sourceText, targetText, completion, 5);
            case 6:
                return new SuspendActionLambda((LiveChatCommunityHolder) target, targetText, sourceText, completion, 6);
            case 7:
                return new SuspendActionLambda((ToggleController) target, sourceText, targetText, completion, 7);
            case 8:
                return new SuspendActionLambda((ToggleController) target, targetText, sourceText, completion, 8);
            case 9:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 9);
            case 10:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 10);
            case 11:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 11);
            case 12:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 12);
            case 13:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 13);
            default:
                return new SuspendActionLambda(target, sourceText, targetText, completion, 14);
        }
    }

    /**
     * Gets an instance from createLambda using value and completion, then starts it at once with
     * Unit, so the caller gets either the action's result or the suspension marker.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SuspendActionLambda) CollectionUtils4.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs one step of the chosen action. Each branch checks the value it was resumed with, sets
     * stateLabel before an awaited call, and returns COROUTINE_SUSPENDED when that call does; the
     * next call then arrives with the awaited value in result. Every branch ends in Unit except
     * case 13, which returns a ReportResult.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (caseIndex) {
                case 0: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    // Three resume points: 0 starts the unmute, 1 arrives with its boolean
                    // outcome, and any other label (2, after the success event went out) only
                    // checks the result and finishes.
                    int label = stateLabel;
                    if (label != 0 && label != 1) {
                        ResultChecks.throwOnFailure(result);
                        break;
                    }
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result);
                    }
                    Object outcome = result;
                    boolean unmuted;
                    try {
                        // A failure resumed at label 1 is thrown inside this try, so it gets the
                        // same cleanup as a failure thrown directly by unmuteProfile.
                        if (label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            MutedProfilesViewModel viewModel = (MutedProfilesViewModel) target;
                            stateLabel = 1;
                            // Returns either the suspension marker or the boxed outcome, which
                            // unboxBoolean turns into unmuted on this call or on resume.
                            outcome = viewModel.repository.client.unmuteProfile(sourceText, this);
                            if (outcome == suspended) {
                                return suspended;
                            }
                        }
                        unmuted = CollectionUtils4.unboxBoolean(outcome);
                    } catch (CancellationException e) {
                        // Each exit from the unmute attempt, whether it succeeds, fails or is
                        // cancelled, removes sourceText from pendingUnmutes, so the key cannot
                        // stay pending after the attempt ends.
                        Unit unit = Unit.INSTANCE;
                        StateFlowHolder pending = ((MutedProfilesViewModel) target).pendingUnmutes;
                        Object value;
                        // withoutKey is recomputed from the value read on each attempt, so the
                        // removal is always applied to the latest map.
                        while (!pending.accept(value = pending.getValue(), ((Config2) value).withoutKey(sourceText))) {
                        }
                        return unit;
                    } catch (Exception e) {
                        try {
                            Logger9.logError("CloseThreadsMutedProfilesViewModel", "Close Threads unmute failed", e);
                        } finally {
                            StateFlowHolder pending = ((MutedProfilesViewModel) target).pendingUnmutes;
                            Object value;
                            while (!pending.accept(value = pending.getValue(), ((Config2) value).withoutKey(sourceText))) {
                            }
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable t) {
                        StateFlowHolder pending = ((MutedProfilesViewModel) target).pendingUnmutes;
                        Object value;
                        while (!pending.accept(value = pending.getValue(), ((Config2) value).withoutKey(sourceText))) {
                        }
                        throw t;
                    }
                    // Reached only once unmuted holds a value; the key is cleared before any event
                    // is sent, so the profile is no longer pending by the time the success event
                    // appears.
                    MutedProfilesViewModel viewModel = (MutedProfilesViewModel) target;
                    StateFlowHolder pending = viewModel.pendingUnmutes;
                    Object value;
                    while (!pending.accept(value = pending.getValue(), ((Config2) value).withoutKey(sourceText))) {
                    }
                    // A false outcome clears the key but sends nothing. Example: unmuteProfile
                    // returns true for sourceText "p1", so "p1" leaves pendingUnmutes and an
                    // UnmuteSuccessEvent carrying targetText is sent with stateLabel 2.
                    if (unmuted) {
                        UiEventSink uiEvents = viewModel.uiEvents;
                        UnmuteSuccessEvent event = new UnmuteSuccessEvent();
                        event.text = targetText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        stateLabel = 2;
                        if (uiEvents.send(event, this) == suspended) {
                            return suspended;
                        }
                    }
                    break;
                }
                case 1: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    // Resumed after the banner call: a failure still undoes the increment before
                    // it is rethrown.
                    if (stateLabel != 0) {
                        try {
                            ResultChecks.throwOnFailure(result);
                        } catch (Throwable t) {
                            ItemHolder12 holder = (ItemHolder12) target;
                            holder.counter.setCount(holder.counter.getCount() - 1);
                            throw t;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ItemHolder12 holder = (ItemHolder12) target;
                        // The counter is raised before the banner is shown and lowered exactly
                        // once on each exit: by the catch below if the call throws at once, by the
                        // catch above if it resumes with a failure, or after the switch step when
                        // it completes. Example: a count of 0 reads 1 while the banner is pending
                        // and 0 again afterwards.
                        holder.counter.setCount(holder.counter.getCount() + 1);
                        try {
                            Integer kind = IntConstants.SECOND;
                            stateLabel = 1;
                            // The same kind constant fills two argument slots, and both texts go
                            // in with the fixed window name.
                            if (holder.banner.showDefault(null, kind, kind, targetText, null, sourceText, "magic_word_recs_window", this) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            ItemHolder12 failedHolder = (ItemHolder12) target;
                            failedHolder.counter.setCount(failedHolder.counter.getCount() - 1);
                            throw t;
                        }
                    }
                    ItemHolder12 holder = (ItemHolder12) target;
                    holder.counter.setCount(holder.counter.getCount() - 1);
                    break;
                }
                case 2: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    // Only the first step does work: it hands a block built from the receiver and
                    // both texts to the emitter under "loadReactors"; the resumed step only checks
                    // the result.
                    if (stateLabel == 0) {
                        ResultChecks.throwOnFailure(result);
                        ComposerState12 state = (ComposerState12) target;
                        HatchFlowContinuation block = new HatchFlowContinuation(state, targetText, sourceText, null);
                        stateLabel = 1;
                        if (state.emitter.emit("loadReactors", this, block) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    ResultChecks.throwOnFailure(result);
                    break;
                }
                case 3: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    if (stateLabel != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ThreadViewModel viewModel = (ThreadViewModel) target;
                        TopicCommunityUseCase useCase = viewModel.topicUseCase;
                        EmptyList2 empty = EmptyList2.EMPTY;
                        // The badge carries only the two texts plus null, empty-list, zero and
                        // false values, and is published under the module name from
                        // moduleNameProvider.
                        CommunityBadge2 badge = new CommunityBadge2(null, null, null, null, targetText, sourceText, null, null, null, null, null, null,
                                empty, empty, empty, empty, empty, 0, 0, 0, false, false, false, false, false, false, false);
                        String moduleName = viewModel.moduleNameProvider.getModuleName();
                        stateLabel = 1;
                        if (useCase.publishCommunity(badge, moduleName, this) == suspended) {
                            return suspended;
                        }
                    }
                    // After the publish completes, the thread state gets two withFlags updates in
                    // a row, each retried until accepted; a failed publish throws before either
                    // update runs.
                    ThreadViewModel viewModel = (ThreadViewModel) target;
                    StateFlowHolder state = viewModel.state;
                    Object value;
                    while (!state.accept(value = state.getValue(), ThreadState3.withFlags((ThreadState3) value, -12289))) {
                    }
                    StateFlowHolder state2 = viewModel.state;
                    Object value2;
                    while (!state2.accept(value2 = state2.getValue(), ThreadState3.withFlags((ThreadState3) value2, -2049))) {
                    }
                    break;
                }
                case 4: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    int label = stateLabel;
                    // Three steps: label 0 waits in DelayHelper.delay, label 1 runs the search,
                    // label 2 receives its result. If the delay returns without suspending,
                    // control falls straight through to the search in the same call.
                    if (label == 0 || label == 1) {
                        ResultChecks.throwOnFailure(result);
                        if (label == 0) {
                            stateLabel = 1;
                            if (DelayHelper.delay(this) == suspended) {
                                return suspended;
                            }
                        }
                        BcnSlideSearchApi api = BcnSlideSearchApi.INSTANCE;
                        String query = targetText;
                        UserSession session = ((CreateGroupChatViewModel) target).session;
                        stateLabel = 2;
                        // The search outcome is stored back into result, so the code after the if
                        // handles the same value whether the search suspended or returned at once.
                        result = api.search(session, query, "GROUP_CHAT_CREATION_QUERY_STATE", null, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                    }
                    // Only ApiSuccess and ApiError2 are handled; any other ApiResult throws the
                    // exception built by newIllegalState.
                    ApiResult apiResult = (ApiResult) result;
                    if (apiResult instanceof ApiSuccess) {
                        CreateGroupChatViewModel viewModel = (CreateGroupChatViewModel) target;
                        ItemList members = CreateGroupChatViewModel.getState(viewModel).members;
                        ValueKey success = (ValueKey) ((ApiSuccess) apiResult).value;
                        // Search results come first and the current members follow, so in every
                        // list built from merged the new results precede existing members.
                        AbstractCollection merged = ListUtils4.concat(success.label, members);
                        HashSet seenIds = BundleUtils2.newHashSet();
                        AbstractCollection distinctItems = CollectionUtils4.newCollection();
                        for (Object item : merged) {
                            // Each item is passed with its id, the seenIds set and distinctItems;
                            // later steps read only distinctItems.
                            ComposerFlags.addToBothCollections(((Identifiable) item).getId(), item, seenIds, distinctItems);
                        }
                        // Items for which matchesPredicate returns true against filter are
                        // dropped; visibleItems keeps the rest in merged order.
                        Function1 filter = viewModel.filter;
                        AbstractCollection visibleItems = CollectionUtils4.newCollection();
                        for (Object item : distinctItems) {
                            if (!HashUtils3.matchesPredicate(item, filter)) {
                                visibleItems.add(item);
                            }
                        }
                        ItemList items = ImmutableListFactory.create(visibleItems);
                        // success.style is saved on the view model as searchQuery and also logged
                        // together with sourceText and the visible items.
                        String searchQuery = viewModel.searchQuery = success.style;
                        viewModel.searchLogger.logSearch(EntryPoint10.GROUP_CHAT_CREATION, SuggestionSource.SUGGESTED, sourceText, searchQuery, items);
                        StateFlowHolder stateFlow = viewModel.stateFlow;
                        Object value;
                        ListState current;
                        // The new state marks loading as NotLoading and takes the visible items;
                        // the copy is rebuilt from the latest value on every retry.
                        do {
                            value = stateFlow.getValue();
                            current = (ListState) value;
                        } while (!stateFlow.accept(value, ListState.copyWith(current,
                                new LoadInfo(LoadState7.NotLoading, LoadState7.Initial, 0, true, false, false), items, 4077)));
                        break;
                    }
                    if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.newIllegalState();
                    }
                    // On ApiError2 the load info becomes Error and null is passed in place of
                    // items, with a different copyWith mask than the success path.
                    StateFlowHolder stateFlow = ((CreateGroupChatViewModel) target).stateFlow;
                    Object value;
                    ListState current;
                    do {
                        value = stateFlow.getValue();
                        current = (ListState) value;
                    } while (!stateFlow.accept(value, ListState.copyWith(current,
                            new LoadInfo(LoadState7.Error, LoadState7.Initial, 0, true, false, false), null, 4079)));
                    break;
                }
                case 5: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    if (stateLabel != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        LiveChatCommunityHolder holder = (LiveChatCommunityHolder) target;
                        // First page: the page size comes from the feature gate for the session,
                        // and the cursor argument is null.
                        int pageSize = InstagramFeatureGate.getPageSize(holder.session);
                        stateLabel = 1;
                        result = BcnSlideSearchApi.INSTANCE.searchPaged(holder.navigationHelper.apiContext, sourceText, targetText, null, this, pageSize);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    ApiResult apiResult = (ApiResult) result;
                    if (apiResult instanceof ApiSuccess) {
                        LiveChatCommunityHolder holder = (LiveChatCommunityHolder) target;
                        ValueKey success = (ValueKey) ((ApiSuccess) apiResult).value;
                        StateFlowHolder state = holder.state;
                        Object value;
                        SearchUiState current;
                        ItemList recentItems;
                        do {
                            value = state.getValue();
                            current = (SearchUiState) value;
                            UserSession session = holder.session;
                            List items = success.label;
                            // A non-empty result list gets one SimpleItem footer built from a
                            // string resource; an empty list is stored as is. Example: two results
                            // become three entries, zero results stay zero.
                            if (!items.isEmpty()) {
                                String footerText = ContextUtils.getString(AccountInfo.forSession(session).getResources(), 2131969870);
                                items = ListUtils4.concat(items, Collections.singletonList(new SimpleItem(footerText, false, true)));
                            }
                            recentItems = ImmutableListFactory.create(items);
                        } while (!state.accept(value, SearchUiState.copy(current.sectionState, current.queryText, success.tag, current.resultItems,
                                current.filterItems, current.suggestedItems, recentItems, current.pendingItems, current.hasMore, !success.enabled)));
                        break;
                    }
                    if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.newIllegalState();
                    }
                    // On error only the section changes: loadState and other are kept and the last
                    // section slot becomes Error; the item lists stay as they were.
                    StateFlowHolder state = ((LiveChatCommunityHolder) target).state;
                    Object value;
                    SearchUiState current;
                    SearchSectionState section;
                    do {
                        value = state.getValue();
                        current = (SearchUiState) value;
                        section = current.sectionState;
                    } while (!state.accept(value, SearchSectionState.copyWithState(current, section.loadState, section.other, LoadState7.Error)));
                    break;
                }
                case 6: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    if (stateLabel != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        LiveChatCommunityHolder holder = (LiveChatCommunityHolder) target;
                        stateLabel = 1;
                        // Next page: the query is targetText, the cursor argument is sourceText,
                        // and the page size is fixed at 20.
                        result = BcnSlideSearchApi.INSTANCE.searchPaged(holder.navigationHelper.apiContext, targetText,
                                "HIDDEN_MESSAGE_REQUEST_CONTENT_SEARCH_QUERY_STATE", sourceText, this, 20);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    ApiResult apiResult = (ApiResult) result;
                    if (apiResult instanceof ApiSuccess) {
                        LiveChatCommunityHolder holder = (LiveChatCommunityHolder) target;
                        ValueKey success = (ValueKey) ((ApiSuccess) apiResult).value;
                        StateFlowHolder state = holder.state;
                        Object value;
                        SearchUiState current;
                        do {
                            value = state.getValue();
                            current = (SearchUiState) value;
                            // The page is merged only while the search term in stateRef still
                            // equals the cursor this request used; otherwise current is accepted
                            // unchanged, so a page that arrives after the query has moved on
                            // leaves the lists as they are. The earlier items come from stateRef,
                            // while the copy is based on the value read from state.
                            if (Checks.areEqual(((SearchUiState) holder.stateRef.getValue()).searchTerm, sourceText)) {
                                ItemList previousItems = ((SearchUiState) holder.stateRef.getValue()).recentItems;
                                ItemList mergedItems = SessionProvider5.mergeLists(success.label, previousItems);
                                current = SearchUiState.copy(current.sectionState, current.queryText, success.tag, current.resultItems,
                                        current.filterItems, current.suggestedItems, mergedItems, current.pendingItems, current.hasMore, !success.enabled);
                            }
                        } while (!state.accept(value, current));
                        break;
                    }
                    if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.newIllegalState();
                    }
                    StateFlowHolder state = ((LiveChatCommunityHolder) target).state;
                    Object value;
                    SearchUiState current;
                    SearchSectionState section;
                    do {
                        value = state.getValue();
                        current = (SearchUiState) value;
                        section = current.sectionState;
                    } while (!state.accept(value, SearchSectionState.copyWithState(current, section.loadState, section.other, LoadState7.Error)));
                    break;
                }
                case 7: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    if (stateLabel != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ToggleController toggle = (ToggleController) target;
                        // First page for the chat search, with a gated page size and no cursor; on
                        // success the tag, the raw result list and the negated enabled flag go
                        // into the state, with no footer.
                        int pageSize = InstagramFeatureGate.getPageSize(toggle.session);
                        stateLabel = 1;
                        result = BcnSlideSearchApi.INSTANCE.searchPaged(toggle.provider.apiContext, sourceText, targetText, null, this, pageSize);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    ApiResult apiResult = (ApiResult) result;
                    if (apiResult instanceof ApiSuccess) {
                        ToggleController toggle = (ToggleController) target;
                        ValueKey success = (ValueKey) ((ApiSuccess) apiResult).value;
                        StateFlowHolder state = toggle.state;
                        Object value;
                        ChatSearchState current;
                        do {
                            value = state.getValue();
                            current = (ChatSearchState) value;
                        } while (!state.accept(value, ChatSearchState.copy(current, success.tag, success.label, !success.enabled)));
                        break;
                    }
                    if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.newIllegalState();
                    }
                    StateFlowHolder state = ((ToggleController) target).state;
                    // On error, tryUpdate is retried until it reports success; what it writes is
                    // decided inside ChatSearchState.
                    while (!ChatSearchState.tryUpdate(state)) {
                    }
                    break;
                }
                case 8: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    if (stateLabel != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ToggleController toggle = (ToggleController) target;
                        stateLabel = 1;
                        // Next chat-search page with cursor sourceText and a fixed page size of
                        // 20.
                        result = BcnSlideSearchApi.INSTANCE.searchPaged(toggle.provider.apiContext, targetText,
                                "MESSAGE_REQUEST_CONTENT_SEARCH_QUERY_STATE", sourceText, this, 20);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    ApiResult apiResult = (ApiResult) result;
                    if (apiResult instanceof ApiSuccess) {
                        ToggleController toggle = (ToggleController) target;
                        ValueKey success = (ValueKey) ((ApiSuccess) apiResult).value;
                        StateFlowHolder state = toggle.state;
                        Object value;
                        ChatSearchState current;
                        do {
                            value = state.getValue();
                            current = (ChatSearchState) value;
                            // Results are merged into the existing members only while the query
                            // text in stateRef equals the cursor sourceText; otherwise the
                            // unchanged state is accepted.
                            if (Checks.areEqual(CommonUtils.getState(toggle.stateRef).queryText, sourceText)) {
                                ItemList previousMembers = CommonUtils.getState(toggle.stateRef).members;
                                ItemList mergedMembers = SessionProvider5.mergeLists(success.label, previousMembers);
                                current = ChatSearchState.copy(current, success.tag, mergedMembers, !success.enabled);
                            }
                        } while (!state.accept(value, current));
                        break;
                    }
                    if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.newIllegalState();
                    }
                    StateFlowHolder state = ((ToggleController) target).state;
                    while (!ChatSearchState.tryUpdate(state)) {
                    }
                    break;
                }
                case 9: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    // Same three steps as case 4: delay, then search, then handle the result at
                    // label 2.
                    int label = stateLabel;
                    if (label == 0 || label == 1) {
                        ResultChecks.throwOnFailure(result);
                        if (label == 0) {
                            stateLabel = 1;
                            if (DelayHelper.delay(this) == suspended) {
                                return suspended;
                            }
                        }
                        BcnSlideSearchApi api = BcnSlideSearchApi.INSTANCE;
                        String query = targetText;
                        UserSession session = ((InboxSearchViewModel) target).userSession;
                        stateLabel = 2;
                        result = api.search(session, query, "MESSAGE_REQUEST_SEARCH_QUERY_STATE", null, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                    }
                    ApiResult apiResult = (ApiResult) result;
                    if (apiResult instanceof ApiSuccess) {
                        ValueKey success = (ValueKey) ((ApiSuccess) apiResult).value;
                        ItemList rawItems = success.label;
                        // items is an immutable copy of the raw list; the logger gets rawItems,
                        // while the state gets items or lists split from it.
                        ItemList items = ImmutableListFactory.create(rawItems);
                        InboxSearchViewModel viewModel = (InboxSearchViewModel) target;
                        String searchSessionId = viewModel.searchSessionId = success.style;
                        viewModel.searchLogger.logSearch(EntryPoint10.MESSAGE_REQUEST_SEARCH, SuggestionSource.SUGGESTED, sourceText, searchSessionId, rawItems);
                        InstagramFeatureGate featureGate = InstagramFeatureGate.INSTANCE;
                        UserSession session = viewModel.userSession;
                        // Pending and spam requests are split into their own sections only when all gates are on.
                        if (InstagramFeatureGate.isEnabled(session) && featureGate.isSubsectionEnabled(session)
                                && CollectionUtils4.getBooleanFlag(MobileConfigProvider.get(session, false), 36323234207122615L)) {
                            // Two passes over items: the first keeps BrowseItem entries whose
                            // status is PENDING, the second those whose status is SPAM. Items of
                            // other types or statuses end up in neither list, so they are not
                            // shown in this branch.
                            AbstractCollection pendingCollection = CollectionUtils4.newCollection();
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                Identifiable identifiable = (Identifiable) item;
                                if (identifiable instanceof BrowseItem && ((BrowseItem) identifiable).status == ItemExtra2.PENDING) {
                                    pendingCollection.add(item);
                                }
                            }
                            ItemList pendingRequests = ImmutableListFactory.create(pendingCollection);
                            AbstractCollection spamCollection = CollectionUtils4.newCollection();
                            Iterator spamIterator = items.iterator();
                            while (spamIterator.hasNext()) {
                                Object item = spamIterator.next();
                                Identifiable identifiable = (Identifiable) item;
                                if (identifiable instanceof BrowseItem && ((BrowseItem) identifiable).status == ItemExtra2.SPAM) {
                                    spamCollection.add(item);
                                }
                            }
                            ItemList spamRequests = ImmutableListFactory.create(spamCollection);
                            // The spam list also replaces the repository's spamRequests value; the
                            // new value does not depend on the old one, so the loop only repeats
                            // until accept succeeds.
                            StateFlowHolder spamFlow = viewModel.repository.spamRequests;
                            while (!spamFlow.accept(spamFlow.getValue(), spamRequests)) {
                            }
                            // Pending requests take the result slot, spam requests take the
                            // suggested slot, and the section's middle state becomes NotLoading
                            // while its other two parts are kept.
                            StateFlowHolder searchState = viewModel.searchState;
                            Object value;
                            SearchUiState current;
                            SearchSectionState section;
                            do {
                                value = searchState.getValue();
                                current = (SearchUiState) value;
                                SearchSectionState previousSection = current.sectionState;
                                section = new SearchSectionState(previousSection.loadState, LoadState7.NotLoading, previousSection.pageState);
                            } while (!searchState.accept(value, SearchUiState.copy(section, current.queryText, current.searchTerm, pendingRequests,
                                    current.filterItems, spamRequests, current.recentItems, current.pendingItems, current.hasMore, current.hasNext)));
                            break;
                        }
                        // With any gate off, every item goes into the result slot unsplit and the
                        // suggested slot keeps its current value.
                        StateFlowHolder searchState = viewModel.searchState;
                        Object value;
                        SearchUiState current;
                        SearchSectionState section;
                        do {
                            value = searchState.getValue();
                            current = (SearchUiState) value;
                            SearchSectionState previousSection = current.sectionState;
                            section = new SearchSectionState(previousSection.loadState, LoadState7.NotLoading, previousSection.pageState);
                        } while (!searchState.accept(value, SearchUiState.copy(section, current.queryText, current.searchTerm, items,
                                current.filterItems, current.suggestedItems, current.recentItems, current.pendingItems, current.hasMore, current.hasNext)));
                        break;
                    }
                    if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.newIllegalState();
                    }
                    // Unlike cases 5 and 6, an error here sets the section's middle slot to Error,
                    // keeping loadState and pageState.
                    StateFlowHolder searchState = ((InboxSearchViewModel) target).searchState;
                    Object value;
                    SearchUiState current;
                    SearchSectionState section;
                    do {
                        value = searchState.getValue();
                        current = (SearchUiState) value;
                        section = current.sectionState;
                    } while (!searchState.accept(value, SearchSectionState.copyWithState(current, section.loadState, LoadState7.Error, section.pageState)));
                    break;
                }
                case 10: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    if (stateLabel != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        EmojiEditorState state = (EmojiEditorState) target;
                        CommunityEmojiRepository repository = state.repository;
                        stateLabel = 1;
                        // updateEmoji yields the stored emoji string or null; null is treated as
                        // failure in both the analytics and the state update below.
                        result = repository.updateEmoji(state.communityId, sourceText, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    String updatedEmoji = (String) result;
                    EmojiEditorState state = (EmojiEditorState) target;
                    String emoji = sourceText;
                    String previousEmoji = targetText;
                    // Derived analytics values: mode is PICK when a previous emoji exists and ADD
                    // otherwise, and has_changed compares the new emoji with the previous one.
                    // Example: previous null and new "x" give ADD with has_changed true; previous
                    // "x" and new "x" give PICK with has_changed false.
                    boolean hasEmoji = updatedEmoji != null;
                    UserSession session = state.session;
                    ModuleInfo moduleInfo = state.moduleInfo;
                    Long threadId = HashUtils3.toLongValue(NumberParser.parseLong(state.threadKey));
                    PickerMode mode = previousEmoji != null ? PickerMode.PICK : PickerMode.ADD;
                    Boolean changedFlag = !Checks.areEqual(emoji, previousEmoji);
                    Boolean emojiFlag = hasEmoji;
                    // inExperiment is computed before the sampling check, so the success state
                    // update below has it whether or not the event is logged.
                    boolean inExperiment = CollectionUtils4.isInExperiment(session, moduleInfo);
                    AnalyticsEvent8 analyticsEvent = BundleUtils2.createEntry(AnalyticsFactory2.create(moduleInfo, session).newEvent("threads_community_emoji_update"), 738);
                    // Extras are filled and the event logged only when isSampled allows; the state
                    // update and UI event below run either way.
                    if (BundleUtils2.isSampled(analyticsEvent)) {
                        ViewHelpers2.logModuleName(analyticsEvent, moduleInfo);
                        analyticsEvent.setLongExtra(StringTable2.getString(85), threadId);
                        analyticsEvent.setEnumExtra(EmojiSurface.COMMUNITY_EMOJI_PICKER, "surface");
                        analyticsEvent.setEnumExtra(mode, StringTable.lookup(1004));
                        analyticsEvent.setStringExtra("emoji", emoji);
                        analyticsEvent.setStringExtra("prev_emoji", previousEmoji);
                        analyticsEvent.setExtra(StringTable2.getString(26), null);
                        analyticsEvent.setExtra("has_changed", changedFlag);
                        analyticsEvent.setExtra(StringTable3.lookupString(151), emojiFlag);
                        analyticsEvent.logEvent();
                    }
                    StateFlowHolder pickerState = state.state;
                    UiEventBus eventBus;
                    CallbackInterface event;
                    // Success keeps the picker fields, puts inExperiment in the last constructor
                    // slot, and prepares an EmojiUpdateEvent with the stored emoji, thread key and
                    // community id.
                    if (updatedEmoji != null) {
                        Object value;
                        EmojiPickerState current;
                        do {
                            value = pickerState.getValue();
                            current = (EmojiPickerState) value;
                        } while (!pickerState.accept(value, new EmojiPickerState(current.page, current.count, current.emoji, current.previousEmoji,
                                current.query, current.bundle, current.isUpdated, inExperiment)));
                        eventBus = state.eventBus;
                        EmojiUpdateEvent updateEvent = new EmojiUpdateEvent();
                        event = updateEvent;
                        updateEvent.emoji = updatedEmoji;
                        updateEvent.threadKey = state.threadKey;
                        updateEvent.communityId = state.communityId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        Object value;
                        EmojiPickerState current;
                        do {
                            value = pickerState.getValue();
                            current = (EmojiPickerState) value;
                        } while (!pickerState.accept(value, new EmojiPickerState(current.page, current.count, current.emoji, current.previousEmoji,
                                current.query, current.bundle, false, current.isLoading)));
                        eventBus = state.eventBus;
                        event = new FeedbackFailureEvent(0);
                    }
                    // The event goes out without awaiting, and only after the picker state has
                    // been updated.
                    eventBus.emit(event);
                    break;
                }
                case 11: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    if (stateLabel == 0) {
                        ResultChecks.throwOnFailure(result);
                        // Records a tap engagement: the idea id comes from targetText, the card
                        // type from sourceText, and extraData holds card_type and source
                        // "android_tap".
                        IdeaCardsDataSource dataSource = ((IdeaCardNavigator) target).dataSource;
                        String ideaId = targetText;
                        Integer type = IntConstants.SECOND;
                        String cardType = sourceText;
                        KeyValuePair sourcePair = CollectionUtils4.pairOf("source", BooleanBoxing.wrapString("android_tap"));
                        java.util.Map extras = MapFactory.mapOfTwo("card_type", BooleanBoxing.wrapString(cardType), sourcePair);
                        JsonObject extraData = new JsonObject(extras);
                        stateLabel = 1;
                        // The engagement call runs on the data source's dispatcher; when it does
                        // not suspend, the case finishes in the same call with Unit.
                        if (ComposeHelpers2.suspendUnitIfPending(suspended, this, dataSource.dispatcher,
                                new IdeaCardsDataSource$recordIdeaEngagement$2(dataSource, null, type, ideaId,
                                        "explore_feed", null, null, null, null, extraData)) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    ResultChecks.throwOnFailure(result);
                    break;
                }
                case 12: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    if (stateLabel == 0) {
                        ResultChecks.throwOnFailure(result);
                        // Same as case 11 except for the FIRST type constant and the source
                        // "android_viewport".
                        IdeaCardsDataSource dataSource = ((IdeaCardNavigator) target).dataSource;
                        String ideaId = targetText;
                        Integer type = IntConstants.FIRST;
                        String cardType = sourceText;
                        KeyValuePair sourcePair = CollectionUtils4.pairOf("source", BooleanBoxing.wrapString("android_viewport"));
                        java.util.Map extras = MapFactory.mapOfTwo("card_type", BooleanBoxing.wrapString(cardType), sourcePair);
                        JsonObject extraData = new JsonObject(extras);
                        stateLabel = 1;
                        if (ComposeHelpers2.suspendUnitIfPending(suspended, this, dataSource.dispatcher,
                                new IdeaCardsDataSource$recordIdeaEngagement$2(dataSource, null, type, ideaId,
                                        "explore_feed", null, null, null, null, extraData)) == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    ResultChecks.throwOnFailure(result);
                    break;
                }
                case 13: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    String errorMessage = null;
                    Object response;
                    if (stateLabel != 0) {
                        response = SessionProvider5.getSessionValue(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        String text = ComposeFactory.normalize(targetText);
                        // The reason is the normalized targetText, or null when the normalized
                        // text has length zero, so an empty reason is sent as null rather than as
                        // an empty string.
                        String reason = text.length() <= 0 ? null : text;
                        IdeaCardReportRequestJson request = new IdeaCardReportRequestJson(0);
                        request.reason = reason;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        HatchNoiseNetworkClient httpClient = ((IdeaCardsDataSource) target).httpClient;
                        // The path is api/idea-cards/, then the URL-encoded idea id from
                        // sourceText, then report; Uri.encode escapes characters such as / in the
                        // id so they cannot add path segments.
                        String path = ComposerModifierHelpers.replaceAndValidate("api/idea-cards/", Uri.encode(sourceText),
                                StringHelpers.join("/", "report"));
                        RequestMethod method = RequestMethod.POST;
                        JsonElement body = CacheKeyHolder.cacheLoader.toJsonElement(request, JsonConfig.DEFAULT);
                        stateLabel = 1;
                        response = IdeaCardsHttpKt.postJson(httpClient, method, path, EmptyMapHolder.EMPTY, this, body, 60000L, false,
                                true, true, false);
                        if (response == suspended) {
                            return suspended;
                        }
                    }
                    // A null failure means the post succeeded: the idea is marked reported, a
                    // coroutine is launched in the data source's scope, and REPORTED is returned.
                    Throwable failure = Result4.getFailure(response);
                    if (failure == null) {
                        IdeaCardsDataSource dataSource = (IdeaCardsDataSource) target;
                        dataSource.markReported(sourceText);
                        HatchSuspendLambda.launchCoroutine(dataSource, dataSource.scope, 36);
                        return ReportResult.REPORTED;
                    }
                    // Only an HttpError supplies an error message.
                    HttpError httpError;
                    if (failure instanceof HttpError) {
                        httpError = (HttpError) failure;
                        errorMessage = httpError.message;
                    } else {
                        httpError = null;
                    }
                    // The result is NOT_REPORTABLE when the message is "idea_not_reportable" or
                    // the status is 404, and FAILED otherwise. Example: an HttpError with status
                    // 404 gives NOT_REPORTABLE; any other throwable leaves httpError and
                    // errorMessage null and gives FAILED.
                    if (!"idea_not_reportable".equals(errorMessage) && (httpError == null || httpError.status != 404)) {
                        return ReportResult.FAILED;
                    }
                    return ReportResult.NOT_REPORTABLE;
                }
                default: {
                    CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
                    int label = stateLabel;
                    // Four resume points: 0 starts, 1 follows the send, 2 follows the added event,
                    // and 3 follows the failure toast; label 3 and any unknown label only check
                    // the result and end with Unit.
                    if (label != 0 && label != 1 && label != 2) {
                        ResultChecks.throwOnFailure(result);
                        break;
                    }
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result);
                        // Runs only on label 0: before anything is sent, the UI state keeps its
                        // text and its flag is set to true.
                        HatchPastedTextViewModel viewModel = (HatchPastedTextViewModel) target;
                        StateFlowHolder uiState = viewModel.uiState;
                        Object value;
                        WidgetUiState current;
                        do {
                            value = uiState.getValue();
                            current = (WidgetUiState) value;
                        } while (!WidgetUiState.tryUpdate(current, value, current.text, uiState, true));
                    }
                    Object emitResult;
                    try {
                        // Label 2 ends here with Unit, once the added event has been emitted.
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        // A failed send resumed at label 1 throws inside the try and so takes the
                        // logging and toast path below.
                        if (label == 1) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            // targetText is the format pattern and sourceText its one argument:
                            // pattern "Note: %s" with text "milk" gives "Note: milk". A malformed
                            // pattern throws an IllegalFormatException, which is an Exception and
                            // so takes the toast path.
                            String message = String.format(targetText, Arrays.copyOf(new Object[]{sourceText}, 1));
                            SuspendFunction2 sendFn = ((HatchPastedTextViewModel) target).sendFn;
                            stateLabel = 1;
                            if (sendFn.invoke(message, this) == suspended) {
                                return suspended;
                            }
                        }
                        // After a send, the text is cleared and the flag reset to false before
                        // MemoryAddedEvent is emitted with stateLabel 2.
                        HatchPastedTextViewModel viewModel = (HatchPastedTextViewModel) target;
                        StateFlowHolder uiState = viewModel.uiState;
                        Object value;
                        do {
                            value = uiState.getValue();
                        } while (!WidgetUiState.tryUpdate((WidgetUiState) value, value, "", uiState, false));
                        SourceEmitter emitter = viewModel.emitter;
                        MemoryAddedEvent addedEvent = MemoryAddedEvent.INSTANCE;
                        stateLabel = 2;
                        emitResult = emitter.emit(addedEvent, this);
                    } catch (CancellationException e) {
                        // Cancellation is rethrown as is, so it is neither logged nor turned into
                        // a toast.
                        throw e;
                    } catch (Exception e) {
                        // Any other exception is logged, the flag reset to false with the text
                        // kept, and a toast event with a string resource emitted with stateLabel
                        // 3.
                        Logger9.logException("HatchImportMemoryToHatchVM", e, "addMemory: sendChatMessage failed");
                        HatchPastedTextViewModel viewModel = (HatchPastedTextViewModel) target;
                        StateFlowHolder uiState = viewModel.uiState;
                        Object value;
                        WidgetUiState current;
                        do {
                            value = uiState.getValue();
                            current = (WidgetUiState) value;
                        } while (!WidgetUiState.tryUpdate(current, value, current.text, uiState, false));
                        SourceEmitter emitter = viewModel.emitter;
                        ShowToastEvent toastEvent = new ShowToastEvent();
                        toastEvent.messageRes = 2131969247;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        stateLabel = 3;
                        emitResult = emitter.emit(toastEvent, this);
                    }
                    // Both emit paths share this check; whichever emit suspends, the next call
                    // resumes at label 2 or label 3.
                    if (emitResult == suspended) {
                        return suspended;
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Throws its argument as the inferred type T, which lets a checked Throwable escape a method
     * that does not declare it. It never returns; the RuntimeException return type only lets
     * callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
