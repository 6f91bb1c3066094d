/*
 * Runs one of ten coroutine bodies for search, loading and request call sites, chosen by the fixed
 * kind of each instance. invoke obtains an instance through CollectionUtils4.createContinuation
 * and starts its body with Unit. create copies owner, kind and the three strings onto a new
 * instance bound to a given completion. invokeSuspend is a state machine: label records which
 * suspending call was last started, so that a resumed call skips to the step after it. Most bodies
 * send a search or network request through the owner, then either write the outcome into the
 * owner's state cell with a retry loop, publish it, or return it directly.
 */
package app.ui;

import android.net.Uri;
import android.os.SystemClock;

import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchApi;
import com.dalnera.projects.domain.ExploreProjectsViewModel;
import com.dalnera.search.longform.SearchLongformMediaFetcher;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.ShoppingResponseEnvelopeJson;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

/**
 * Suspend lambda bodies shared by several search and request call sites; {@link #kind} selects the body.
 */
public final class SearchContinuation extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the running body. It is 0 on first entry and is set just before each
     * suspending call, so a later invokeSuspend continues after that call. Kinds 1 to 3 use 0, 1
     * and 2; the other kinds use 0 and 1.
     */
    public int label;
    /**
     * Fixed for the life of an instance and read by both create and invokeSuspend. Values 0 to 8
     * pick their own body; any other value runs the connector status body, and create turns it
     * into 9.
     */
    public final int kind;
    /**
     * Cast to a different type in each body: QuadFunction for 0, SearchSessionController for 1,
     * ChatListController for 2 and 3, CommentBoxController for 4 and 5, ExploreProjectsViewModel
     * for 6, HeroLoader for 7, HatchProductRepository for 8 and HatchConnectorRepository
     * otherwise. An owner of another type fails with ClassCastException at that cast.
     */
    public final Object owner;
    /**
     * The meaning of the three strings depends on kind. In kind 3, secondArg selects which result
     * section is updated; in kind 5, firstArg is compared with the active query; in kind 8 they
     * fill the product request fields.
     */
    public final String secondArg;
    public final String firstArg;
    public final String thirdArg;

    /**
     * Stores the strings in the order given. The 2 passed to super is the arity of the suspend
     * lambda, matching invoke's two parameters.
     */
    public SearchContinuation(Object owner, String firstArg, String secondArg, String thirdArg, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.owner = owner;
        this.thirdArg = thirdArg;
    }

    public SearchContinuation(CommentBoxController owner, String first, String second, String thirdArg, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
        // every kind but 4 passes the two strings in swapped order
        if (kind != 4) {
            this.secondArg = first;
            this.firstArg = second;
        } else {
            this.firstArg = first;
            this.secondArg = second;
        }
        this.thirdArg = thirdArg;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        switch (this.kind) {
            case 0:
                return new SearchContinuation(this.owner, this.firstArg, this.secondArg, this.thirdArg, completion, 0);
            case 1:
                return new SearchContinuation(this.owner, this.firstArg, this.secondArg, this.thirdArg, completion, 1);
            case 2:
                return new SearchContinuation(this.owner, this.firstArg, this.secondArg, this.thirdArg, completion, 2);
            case 3:
                return new SearchContinuation(this.owner, this.firstArg, this.secondArg, this.thirdArg, completion, 3);
            case 4:
                return new SearchContinuation((CommentBoxController) this.owner, this.firstArg, this.secondArg, this.thirdArg, completion, 4);
            case 5:
                return new SearchContinuation((CommentBoxController) this.owner, this.secondArg, this.firstArg, this.thirdArg, completion, 5);
            case 6:
                return new SearchContinuation(this.owner, this.firstArg, this.secondArg, this.thirdArg, completion, 6);
            case 7:
                return new SearchContinuation(this.owner, this.firstArg, this.secondArg, this.thirdArg, completion, 7);
            case 8:
                return new SearchContinuation(this.owner, this.firstArg, this.secondArg, this.thirdArg, completion, 8);
            default:
                return new SearchContinuation(this.owner, this.firstArg, this.secondArg, this.thirdArg, completion, 9);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The two parameters reach createContinuation in reversed order. The returned continuation
        // is cast back to this class and run with Unit as its first result, so the caller receives
        // either the body's value or the suspended marker.
        return ((SearchContinuation) CollectionUtils4.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object apiResult;
        // Compared by identity after each suspending call. Returning it hands control back; the
        // caller later calls invokeSuspend again with the outcome, and label decides where to
        // continue.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object response;
        switch (this.kind) {
            case 0:
                if (label == 0) {
                    // On first entry a failed result is rethrown here, before any work is done.
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    // Passes secondArg, firstArg and thirdArg in that order, with this as the
                    // continuation. The function's value is not used, and the body ends with Unit.
                    response = ((QuadFunction) this.owner).invoke(this.secondArg, this.firstArg, this.thirdArg, this);

                    if (response == coroutine_suspended) {
                        return coroutine_suspended;
                    }

                } else {

                    // Reached when the function above suspended; only a failure carried in the
                    // resumed result has any effect.
                    ResultUtils.throwOnFailure(result);
                }
                break;
            case 1: {

                // The labelled block covers the delay and the request. Label 0 delays, label 1
                // resumes after the delay and falls through to the search, and any higher label
                // resumes after the search and leaves the block with result as the response.
                fetch:
                {
                    switch (label) {
                        case 0:
                            ResultUtils.throwOnFailure(result);
                            label = 1;
                            // If the delay suspends, the next entry has label 1 and goes straight
                            // to the search.
                            if (DelayHelper.delay(this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            break;
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            ResultUtils.throwOnFailure(result);
                            apiResult = result;
                            break fetch;
                    }
                    label = 2;
                    // Label is already 2 when this call starts, so a suspended search resumes in
                    // the default branch with its response.
                    apiResult = BcnSlideSearchApi.INSTANCE.search(((SearchSessionController) this.owner).session, this.firstArg, this.secondArg, null, this);
                    if (apiResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ApiResult result2 = (ApiResult) apiResult;
                if (result2 instanceof ApiSuccess) {
                    SearchSessionController outer = (SearchSessionController) this.owner;
                    SubListableList existingChats = IteratorUtils.getState(outer.executorRef).existingChats;
                    ApiSuccess success = (ApiSuccess) result2;
                    ValueKey value = (ValueKey) success.value;
                    // Keeps the response chats that are not in the controller's existingChats,
                    // then drops repeated ids, so a chat appears at most once in the result.
                    AbstractCollection newChats = ListUtils4.listDifference(value.style, existingChats);
                    HashSet allIds = ObjectHelpers.newHashSet();
                    ArrayList list = CollectionUtils4.newArrayList();
                    // de-duplicate by id
                    for (Object o : newChats) {
                        ComposeHelpers.addToBothCollections(((Identifiable) o).getId(), o, allIds, list);
                    }
                    SubListableList dedupedNewChats = ImmutableListFactory.copyOf(list);
                    // displayLabel is set before logSearch, which is passed the new value.
                    outer.displayLabel = value.label;
                    outer.eventLogger.logSearch(EntryPoint10.INBOX_SEARCH, SuggestionSource.SUGGESTED, this.thirdArg, outer.displayLabel, dedupedNewChats);
                    StateCell arp = outer.stateFlow;
                    // accept is given the value just read. Whenever it returns false, the loop
                    // reads again and rebuilds from the newer state, so concurrent changes are not
                    // overwritten with a stale copy.
                    while (true) {
                        ChatSearchState s = (ChatSearchState) arp.getValue();
                        // The first section slot becomes NotLoading and the other two are reset to
                        // Initial.
                        if (arp.accept(s, ChatSearchState.withResults(s, new SearchSectionState(LoadState7.NotLoading, LoadState7.Initial, LoadState7.Initial), dedupedNewChats))) {
                            break;
                        }
                    }
                } else if (result2 instanceof ApiError2) {
                    // On an error, the first slot becomes Error and the other two are set to
                    // Initial.
                    SearchSessionController s2 = (SearchSessionController) this.owner;
                    StateCell arp2 = s2.stateFlow;
                    while (true) {
                        ChatSearchState s3 = (ChatSearchState) arp2.getValue();
                        if (arp2.accept(s3, ChatSearchState.withDigState(s3, new SearchSectionState(LoadState7.Error, LoadState7.Initial, LoadState7.Initial)))) {
                            break;
                        }
                    }
                } else {
                    // Only ApiSuccess and ApiError2 are handled; any other result type is an
                    // IllegalStateException.
                    throw CollectionUtils4.newIllegalStateException();
                }
                break;
            }
            case 2: {

                fetch:
                {
                    switch (label) {
                        case 0:
                            ResultUtils.throwOnFailure(result);
                            label = 1;
                            if (DelayHelper.delay(this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            break;
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            ResultUtils.throwOnFailure(result);
                            apiResult = result;
                            break fetch;
                    }
                    // Same delay-then-request flow as kind 1, but it calls searchPage against the
                    // chat list repository's endpoint.
                    InboxSubscriptionHolder holder = ((ChatListController) this.owner).repository;
                    label = 2;
                    apiResult = BcnSlideSearchApi.INSTANCE.searchPage(holder.endpoint, this.firstArg, this.secondArg, null, this, 3);
                    if (apiResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ApiResult result2 = (ApiResult) apiResult;
                if (result2 instanceof ApiSuccess) {
                    ApiSuccess success = (ApiSuccess) result2;
                    ChatListController outer = (ChatListController) this.owner;
                    ValueKey value = (ValueKey) success.value;
                    outer.displayLabel = value.label;
                    outer.eventLogger.logSearch(EntryPoint10.CHAT_SEARCH, SuggestionSource.SUGGESTED, this.thirdArg, outer.displayLabel, value.style);
                    InboxSubscriptionHolder repository = outer.repository;
                    StateFlow2 ref = outer.stateRef;
                    // Inverts the response flag. The inverted value goes both to filterNewChats
                    // and into the stored state.
                    boolean enabled = !value.enabled;
                    // New chats are filtered against the current inboxChats. merged combines
                    // inboxChats, those new chats and pendingChats, and display adds the new chats
                    // that are absent from inboxChats.
                    SubListableList deduplicatedNewChats = ImmutableListFactory.copyOf(repository.filterNewChats(IteratorUtils.getState(ref).inboxChats, value.style, enabled));
                    SubListableList merged = ImmutableListFactory.copyOf(repository.mergeChatLists(IteratorUtils.getState(ref).inboxChats, deduplicatedNewChats, IteratorUtils.getState(ref).pendingChats));
                    SubListableList display = MergeHelpers.mergeLists(merged, ListUtils4.listDifference(deduplicatedNewChats, IteratorUtils.getState(ref).inboxChats));
                    StateCell arp = outer.stateFlow;
                    while (true) {
                        ChatSearchState s = (ChatSearchState) arp.getValue();
                        // Only the third section slot changes, to NotLoading; the first two keep
                        // their current values.
                        ChatSearchState updated = ChatSearchState.copy(s, null, null, new SearchSectionState(s.sectionState.existingChats, s.sectionState.inbox, LoadState7.NotLoading), null, null, value.tag, display, null, deduplicatedNewChats, merged, null, null, 15237, enabled, false);
                        if (arp.accept(s, updated)) {
                            break;
                        }
                    }
                } else if (result2 instanceof ApiError2) {
                    StateCell arp = ((ChatListController) this.owner).stateFlow;
                    // On an error, tryRefresh is retried until it returns true; the loop has no
                    // body of its own.
                    while (!ChatSearchState.tryRefresh(arp)) {
                    }
                } else {
                    throw CollectionUtils4.newIllegalStateException();
                }
                break;
            }
            case 3: {

                fetch:
                {
                    switch (label) {
                        case 0:
                            ResultUtils.throwOnFailure(result);
                            label = 1;
                            if (DelayHelper.delay(this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            break;
                        case 1:
                            ResultUtils.throwOnFailure(result);
                            break;
                        default:
                            ResultUtils.throwOnFailure(result);
                            apiResult = result;
                            break fetch;
                    }
                    InboxSubscriptionHolder holder = ((ChatListController) this.owner).repository;
                    label = 2;
                    apiResult = BcnSlideSearchApi.INSTANCE.search(holder.endpoint, this.firstArg, this.secondArg, null, this);
                    if (apiResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ApiResult result2 = (ApiResult) apiResult;
                if (result2 instanceof ApiSuccess) {
                    ApiSuccess s = (ApiSuccess) result2;
                    ChatListController outer = (ChatListController) this.owner;
                    ValueKey result3 = (ValueKey) s.value;
                    outer.displayLabel = result3.label;
                    outer.eventLogger.logSearch(EntryPoint10.CHAT_SEARCH, SuggestionSource.SUGGESTED, this.thirdArg, outer.displayLabel, result3.style);
                    StateFlow2 ref = outer.stateRef;
                    SubListableList inbox = IteratorUtils.getState(ref).inboxChats;
                    SubListableList allChats = IteratorUtils.getState(ref).allChats;
                    SubListableList combinedChats = IteratorUtils.getState(ref).pendingChats;
                    // secondArg picks which lists are rebuilt. For any other value, inbox,
                    // allChats and combinedChats stay as read from the current state, and only
                    // display is recomputed from them.
                    if ("INBOX_SEARCH_QUERY_STATE".equals(this.secondArg)) {
                        // For the inbox query, combinedChats becomes the merge of inbox, allChats
                        // and the inbox combined with the response chats.
                        List mergedCombined = InboxSubscriptionHolder.combineLists(inbox, result3.style);
                        List copied = outer.repository.mergeChatLists(inbox, allChats, mergedCombined);
                        combinedChats = ImmutableListFactory.copyOf(copied);
                    } else if ("INBOX_SEARCH_EXISTING_CHATS_QUERY_STATE".equals(this.secondArg)) {
                        // For the existing-chats query, the new chats not in inbox are
                        // deduplicated and then replace inbox. The filtered list replaces
                        // allChats, and the merged list replaces combinedChats.
                        AbstractCollection newChatsDiff = ListUtils4.listDifference(result3.style, inbox);
                        HashSet seenIds = ObjectHelpers.newHashSet();
                        ArrayList deduplicatedNewChatsList = CollectionUtils4.newArrayList();
                        // de-duplicate by id
                        for (Object o : newChatsDiff) {
                            ComposeHelpers.addToBothCollections(((Identifiable) o).getId(), o, seenIds, deduplicatedNewChatsList);
                        }
                        SubListableList localDeduplicatedNewChats = ImmutableListFactory.copyOf(deduplicatedNewChatsList);
                        InboxSubscriptionHolder repository = outer.repository;
                        SubListableList filtered = ImmutableListFactory.copyOf(repository.filterNewChats(localDeduplicatedNewChats, allChats, false));
                        // combinedChats still holds the state's pendingChats here, because it is
                        // reassigned only three lines below.
                        List merged = InboxSubscriptionHolder.combineLists(localDeduplicatedNewChats, combinedChats);
                        List mergedChats = repository.mergeChatLists(localDeduplicatedNewChats, filtered, merged);
                        inbox = localDeduplicatedNewChats;
                        allChats = filtered;
                        combinedChats = ImmutableListFactory.copyOf(mergedChats);
                    }
                    // Uses the possibly reassigned lists, so display adds allChats entries that
                    // are missing from the chosen inbox list.
                    SubListableList display = MergeHelpers.mergeLists(combinedChats, ListUtils4.listDifference(allChats, inbox));
                    StateCell arp2 = outer.stateFlow;
                    while (true) {
                        ChatSearchState s2 = (ChatSearchState) arp2.getValue();
                        SearchSectionState nextState = s2.sectionState;
                        // Tests the same secondArg: the inbox query sets the first slot to
                        // NotLoading, the existing-chats query sets the second slot, and any other
                        // value keeps sectionState as it is.
                        if ("INBOX_SEARCH_QUERY_STATE".equals(this.secondArg)) {
                            nextState = new SearchSectionState(LoadState7.NotLoading, nextState.inbox, nextState.messages);
                        } else if ("INBOX_SEARCH_EXISTING_CHATS_QUERY_STATE".equals(this.secondArg)) {
                            nextState = new SearchSectionState(nextState.existingChats, LoadState7.NotLoading, nextState.messages);
                        }
                        ChatSearchState updated = ChatSearchState.copy(s2, null, null, nextState, null, null, null, display, inbox, allChats, combinedChats, null, null, 15281, false, false);
                        if (arp2.accept(s2, updated)) {
                            break;
                        }
                    }
                } else if (result2 instanceof ApiError2) {
                    StateCell arp3 = ((ChatListController) this.owner).stateFlow;
                    while (true) {
                        ChatSearchState s3 = (ChatSearchState) arp3.getValue();
                        SearchSectionState erred = s3.sectionState;
                        // On an error, the slot chosen by secondArg becomes Error and the
                        // remaining slots are kept.
                        if ("INBOX_SEARCH_QUERY_STATE".equals(this.secondArg)) {
                            erred = new SearchSectionState(LoadState7.Error, erred.inbox, erred.messages);
                        } else if ("INBOX_SEARCH_EXISTING_CHATS_QUERY_STATE".equals(this.secondArg)) {
                            erred = new SearchSectionState(erred.existingChats, LoadState7.Error, erred.messages);
                        }
                        if (arp3.accept(s3, ChatSearchState.withDigState(s3, erred))) {
                            break;
                        }
                    }
                } else {
                    throw CollectionUtils4.newIllegalStateException();
                }
                break;
            }
            case 4: {

                // There is no delay here; the search is the only suspension point, so label is
                // either 0 or 1.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    InboxSubscriptionHolder holder = ((CommentBoxController) this.owner).repository;
                    BcnSlideSearchApi searchApi = BcnSlideSearchApi.INSTANCE;
                    label = 1;
                    apiResult = searchApi.searchPage(holder.endpoint, this.firstArg, this.secondArg, null, this, 3);

                    if (apiResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }

                } else {
                    ResultUtils.throwOnFailure(result);
                    apiResult = result;
                }
                ApiResult apiResult5 = (ApiResult) apiResult;
                if (apiResult5 instanceof ApiSuccess) {
                    ApiSuccess success = (ApiSuccess) apiResult5;
                    CommentBoxController cb = (CommentBoxController) this.owner;
                    ValueKey value = (ValueKey) success.value;
                    cb.displayLabel = value.label;
                    cb.eventLogger.logSearch(EntryPoint10.CHAT_SEARCH, SuggestionSource.SUGGESTED, this.thirdArg, cb.displayLabel, value.style);
                    InboxSubscriptionHolder cbHolder = cb.repository;
                    StateFlow2 ref2 = cb.stateRef;
                    // As in kind 2, the inverted response flag is used both to filter the new
                    // chats and to update the state.
                    boolean enabled = !value.enabled;
                    SubListableList subListableList = ImmutableListFactory.copyOf(cbHolder.filterNewChats(IteratorUtils.getState(ref2).inboxChats, value.style, enabled));
                    StateCell ret = cb.stateFlow;
                    while (true) {
                        ChatSearchState s7 = (ChatSearchState) ret.getValue();
                        // withChats receives the response tag, the filtered chats and the inverted
                        // flag.
                        if (ret.accept(s7, ChatSearchState.withChats(s7, value.tag, subListableList, enabled))) {
                            break;
                        }
                    }
                } else if (apiResult5 instanceof ApiError2) {
                    StateCell em = ((CommentBoxController) this.owner).stateFlow;
                    while (!ChatSearchState.tryRefresh(em)) {
                    }
                } else {

                    throw CollectionUtils4.newIllegalStateException();
                }
                break;
            }
            case 5: {

                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    InboxSubscriptionHolder sh2 = ((CommentBoxController) this.owner).repository;
                    this.label = 1;
                    // The swapped fields put the query text in secondArg, which goes first here.
                    // firstArg is passed as the extra argument, with a fixed message-search query
                    // state.
                    apiResult = BcnSlideSearchApi.INSTANCE.searchPage(sh2.endpoint, this.secondArg, "INBOX_SEARCH_MESSAGE_SEARCH_QUERY_STATE", this.firstArg, this, 20);
                    if (apiResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    apiResult = result;
                }
                ApiResult apiResult6 = (ApiResult) apiResult;
                if (apiResult6 instanceof ApiSuccess) {
                    ApiSuccess success = (ApiSuccess) apiResult6;
                    CommentBoxController cb = (CommentBoxController) this.owner;
                    ValueKey value = (ValueKey) success.value;
                    cb.displayLabel = value.label;
                    cb.eventLogger.logSearch(EntryPoint10.CHAT_SEARCH, SuggestionSource.SUGGESTED, this.thirdArg, cb.displayLabel, value.style);
                    StateCell em6 = cb.stateFlow;
                    while (true) {
                        ChatSearchState current = (ChatSearchState) em6.getValue();
                        ChatSearchState s9 = current;
                        StateFlow2 ref3 = cb.stateRef;
                        // only apply results that still match the active query
                        if (StringUtils.areEqual(IteratorUtils.getState(ref3).activeQuery, this.firstArg)) {
                            // Merges the response chats with the current allChats before storing
                            // them.
                            SubListableList subListableList2 = MergeHelpers.mergeLists(value.style, IteratorUtils.getState(ref3).allChats);
                            s9 = ChatSearchState.withChats(s9, value.tag, subListableList2, !value.enabled);
                        }
                        if (em6.accept(current, s9)) {
                            break;
                        }
                    }
                } else if (apiResult6 instanceof ApiError2) {
                    StateCell em7 = ((CommentBoxController) this.owner).stateFlow;
                    while (!ChatSearchState.tryRefresh(em7)) {
                    }
                } else {
                    throw CollectionUtils4.newIllegalStateException();
                }
                break;
            }
            case 6:

                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ExploreProjectsViewModel vm = (ExploreProjectsViewModel) this.owner;
                    // Calls the owner's pages function with firstArg to get the loader for that
                    // key.
                    PageLoader loader = (PageLoader) vm.pages.invoke(this.firstArg);
                    label = 1;
                    // The load result is not used. Whether the call completes at once or suspends,
                    // the body ends with Unit.
                    apiResult = loader.load(this.firstArg, this.secondArg, this.thirdArg, this, new DebugLambda(27));
                    if (apiResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break;
                }
                ResultUtils.throwOnFailure(result);
                break;
            case 7: {

                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    SearchLongformMediaFetcher fetcher = SearchLongformMediaFetcher.INSTANCE;
                    HeroLoader loadMore = (HeroLoader) this.owner;
                    // Requests one page, boxed as an Integer.
                    Integer pageCount = ObjectHelpers.boxInt(1);
                    label = 1;
                    apiResult = fetcher.fetch(loadMore.session, pageCount, this.thirdArg, this.firstArg, this.secondArg, null, this, 2);
                    if (apiResult == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    apiResult = result;
                }
                ApiResult apiResult7 = (ApiResult) apiResult;
                if (apiResult7 instanceof ApiSuccess) {
                    // On success, a copy of the feed items is published to the owner's flow.
                    LongformFeed feed = (LongformFeed) ((ApiSuccess) apiResult7).value;
                    ((HeroLoader) this.owner).flow.publish(ListUtils4.copyList(feed.items));
                } else if (apiResult7 instanceof ApiError2) {
                    ApiError2 apiError = (ApiError2) apiResult7;
                    // On failure, the error is logged and lastAttemptAtMs is set from
                    // elapsedRealtime. That clock counts from boot and is not changed by
                    // wall-clock adjustments.
                    Logger9.error("SearchLongformHeroLoader", "Long-form hero request failed", (Throwable) apiError.value);
                    ((HeroLoader) this.owner).lastAttemptAtMs = IteratorUtils.boxLong(SystemClock.elapsedRealtime());
                } else {
                    throw CollectionUtils4.newIllegalStateException();
                }
                break;
            }
            case 8: {

                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    HatchNoiseNetworkClient noiseClient = ((HatchProductRepository) this.owner).networkHolder.client;
                    ApiPaths.checkPath("api/shopping");
                    String v5Local = this.firstArg;
                    String v6Local = this.secondArg;
                    String v7Local = this.thirdArg;
                    // Request data holds a fixed type, firstArg as product_id, and secondArg under
                    // a key read from StringTable. Brand is included only when trimmedOrNull
                    // returns a value for thirdArg.
                    AnalyticsParams expr = IteratorUtils.newCollector();
                    expr.put("type", "browser_product_details");
                    expr.put("product_id", v5Local);
                    String existing = v6Local;
                    expr.put(StringTable.getString(112), existing);
                    String trimmed = PdpPresentations.trimmedOrNull(v7Local);
                    if (trimmed != null) {
                        expr.put("brand", trimmed);
                    }
                    AnalyticsParams data = expr.build();
                    NetworkRequest2 networkRequest = new NetworkRequest2(null, null, "api/shopping", null, data, null, null, 8186, 0L, 0L, 0L, false, false, false);
                    this.label = 1;
                    // The request runs through the owner's network client; label 1 resumes with
                    // the raw response.
                    apiResult = noiseClient.execute(networkRequest, this);
                    if (apiResult == coroutine_suspended) {

                        return coroutine_suspended;
                    }

                } else {
                    ResultUtils.throwOnFailure(result);
                    apiResult = result;
                }

                NetworkResponse response2 = (NetworkResponse) apiResult;
                // consume is called on the response before its body is parsed as JSON.
                response2.consume();
                JsonSerializer2 serializer = CacheKeyHolder.cacheLoader;
                JsonObject json = UiHelpers.getJsonObject(response2, serializer);
                // getBoolean is given the key, the object and true. Only when it yields false does
                // this body return null instead of a payload.
                if (!JsonFieldUtils.getBoolean("ok", json, true)) {
                    return null;
                }
                // Decodes the nested result object when present, and otherwise decodes the whole
                // response as the envelope.
                JsonObject resultObj = JsonFieldUtils.getObject("result", json);
                if (resultObj == null) {
                    resultObj = json;
                }
                ShoppingResponseEnvelopeJson envelopeJson = (ShoppingResponseEnvelopeJson) serializer.decode(ShoppingResponseEnvelopeSerializer.INSTANCE, resultObj);
                // Unlike kinds 0 to 7, this body returns its value directly instead of Unit.
                return envelopeJson.payload;
            }
            default:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // A blank connector or scope returns MISSING without making a request.
                    if (StringUtils2.isBlank(this.firstArg)) {
                        return ConnectorStatus.MISSING;
                    }

                    if (StringUtils2.isBlank(this.secondArg)) {
                        return ConnectorStatus.MISSING;
                    }

                    try {
                        HatchConnectorRepository repo = (HatchConnectorRepository) this.owner;
                        // Uri.encode percent-encodes reserved characters, so each value stays
                        // within one path segment: a scope "a/b" becomes "a%2Fb".
                        String encodedConnector = Uri.encode(this.firstArg);
                        String encodedScope = Uri.encode(this.secondArg);
                        String path = Strings.concat("connectors/", encodedConnector, "/scopes/", encodedScope, "/status");
                        // The JSON body is sent only when thirdArg trims to a non-null account id;
                        // otherwise body is null.
                        String accountId = HatchConnectorUtils.trimToNull(this.thirdArg);
                        JsonObject body;
                        if (accountId != null) {
                            body = JsonBuilders.buildJsonObject("account_id", accountId, IteratorUtils.newJsonMap());
                        } else {
                            body = null;
                        }
                        this.label = 1;
                        apiResult = HatchConnectorRepository.request(HttpMethod.POST, repo, path, EmptyMapHolder.INSTANCE, this, body, false, false);
                        if (apiResult == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (CancellationException ce) {
                        // Cancellation is rethrown rather than turned into a status, so cancelling
                        // the coroutine still ends it.
                        throw ce;
                    } catch (ApiException err) {
                        // Only a 404 maps to MISSING. Any other status, a null status, or a
                        // non-API exception maps to UNRESOLVED.
                        if (err.statusCode != null && err.statusCode.intValue() == 404) {
                            return ConnectorStatus.MISSING;
                        }
                        return ConnectorStatus.UNRESOLVED;
                    } catch (Exception ex) {
                        return ConnectorStatus.UNRESOLVED;
                    }
                } else {
                    try {
                        // A request that failed after suspending rethrows here and is mapped by
                        // the same rules as a failure before suspension.
                        ResultUtils.throwOnFailure(result);
                    } catch (CancellationException ce) {
                        throw ce;
                    } catch (ApiException err) {
                        if (err.statusCode != null && err.statusCode.intValue() == 404) {
                            return ConnectorStatus.MISSING;
                        }
                        return ConnectorStatus.UNRESOLVED;
                    } catch (Exception ex) {
                        return ConnectorStatus.UNRESOLVED;
                    }
                    apiResult = result;
                }
                try {
                    JsonObject statusResponse = (JsonObject) apiResult;
                    // Only an exact "granted" status gives GRANTED; any other or missing status
                    // gives MISSING. A response that is not a JsonObject fails the cast and is
                    // caught as UNRESOLVED.
                    if ("granted".equals(HatchConnectorUtils.getPrimitiveString("status", statusResponse))) {
                        return ConnectorStatus.GRANTED;
                    }
                    return ConnectorStatus.MISSING;
                } catch (CancellationException ce) {
                    throw ce;
                } catch (ApiException err) {
                    if (err.statusCode != null && err.statusCode.intValue() == 404) {
                        return ConnectorStatus.MISSING;
                    }
                    return ConnectorStatus.UNRESOLVED;
                } catch (Exception ex) {
                    return ConnectorStatus.UNRESOLVED;
                }
        }

        // Kinds 0 to 7 finish here; kind 8 and the connector body return from inside their cases.
        return Unit.INSTANCE;
    }
}
