/*
 * Packs about fifteen small callbacks into one Function1, picking the behaviour by the tag given
 * at construction and casting the shared target to whatever that branch works on. The branches
 * fall into five groups: typeahead text cleanup, search performance logging, reacting to a changed
 * search query, building PodcastTranscript values, and truncating text input. Query changes cancel
 * the running search jobs, then update a MutableStateFlow through compare-and-set retry loops so
 * no concurrent write is lost. Tags 4 and 10 do not return inside the switch; they choose a
 * repository and a key, then fall through to a shared tail that removes an entry from the recent
 * searches.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchRepository;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance serves one branch: the tag fixed in the constructor decides which cast of target
 * and which action invoke performs.
 */
public final class SearchEffectHandler extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch in invoke; values 0 to 14 have their own cases and any other value
     * takes the default branch.
     */
    public final int tag;
    /**
     * Untyped receiver for the chosen branch, such as a view model, controller, gallery item or
     * MutableState, cast in that branch to its type.
     */
    public final Object target;

    public SearchEffectHandler(Object obj, int i) {
        super(1);
        this.tag = i;
        this.target = obj;
    }

    /**
     * Most branches return their own result; only tags 4 and 10 break out of the switch, after
     * setting the three locals declared below, so those locals are read only by the tail.
     */
    @Override
    public final Object invoke(Object obj) {
        Identifiable identifiable;
        BcnSlideSearchRepository bcnSlideSearchRepository;
        String recentSearchesKey;
        switch (this.tag) {
            case 0: {
                TextFieldValue value = (TextFieldValue) obj;
                Preconditions.requireNonNull(value);
                // Reads the typeahead selection from the use case's current state; a null
                // selection means there is no pending range, and the value is returned unchanged.
                TextSelection textSelection = ((EditorTypeaheadState) ((EditorTypeaheadUseCase) this.target).stateFlow.getValue()).selection;
                if (textSelection != null) {
                    String text = value.annotatedText.text;
                    int length = text != null ? text.length() : 0;
                    int selectionLength = textSelection.getLength();
                    int start = textSelection.getStart();
                    // Extend the range back over a preceding trigger character
                    if (start > 0 && text.length() > start - 1 && text.codePointAt(start - 1) == MentionHashtagParser.HASHTAG_CHAR) {
                        start--;
                        selectionLength++;
                    }
                    // Example: start 4, length 2, and the hashtag character at index 3 gives start
                    // 3 and length 3, so end is 6; on a 5 character text end is clamped to 5.
                    int end = start + selectionLength;
                    if (end > length) {
                        end = length;
                    }
                    int selectionStart = ImageUrlFactory.getSelectionStart(value.selection);
                    // The range is replaced only when start is in bounds and the cursor lies
                    // inside start..end; otherwise control reaches the final return with the value
                    // untouched.
                    if (start >= 0 && start <= length && start <= selectionStart && selectionStart <= end) {
                        return MentionHashtagParser.replaceRange(text, "", selectionStart, start, end);
                    }
                }
                return value;
            }
            case 1: {
                Preconditions.requireNonNull(obj);
                // The logger holder may return null, so every logging branch checks it and
                // silently skips the log call.
                BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                if (logger != null) {
                    logger.onQueryLoading(((FilterState3) CollectionUtils4.unwrap(this.target)).query);
                }
                // Each logging branch ends with a call to signal using its own constant, which is
                // its return value.
                return ComposerHelpers.signal(678);
            }
            case 2: {
                Preconditions.requireNonNull(obj);
                ObservedState state = (ObservedState) this.target;
                // Loading with items already present logs a cached-content render end with the
                // item count; the later NotLoading check logs the final render under
                // "add_members". The two states differ, so at most one fires per call.
                if (ComposeUtils2.getFilterState(state).loadInfo.loadState == LoadState.Loading && !ComposeUtils2.getFilterState(state).items.isEmpty()) {
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onCachedContentRenderEnd(ComposeUtils2.getFilterState(state).items.size());
                    }
                }
                if (ComposeUtils2.getFilterState(state).loadInfo.loadState == LoadState.NotLoading) {
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onSearchRenderEnd("add_members", ComposeUtils2.getFilterState(state).items.size());
                    }
                }
                return ComposerHelpers.signal(679);
            }
            case 3: {
                TextFieldValue value = (TextFieldValue) obj;
                Preconditions.checkIndex(value, 0);
                InboxSearchViewModel inboxSearchViewModel = (InboxSearchViewModel) this.target;
                String query = value.annotatedText.text;
                Preconditions.checkIndex(query, 0);
                // All three search jobs are cancelled before anything else, so results from the
                // previous query cannot be written after the new one is set.
                Iterator it = SessionProvider5.listOf(new Job[]{inboxSearchViewModel.primarySearchJob, inboxSearchViewModel.suggestedSearchJob, inboxSearchViewModel.recentSearchJob}).iterator();
                while (it.hasNext()) {
                    ((Job) it.next()).cancel(null);
                }
                // Clearing the references leaves no stale job handles on the view model once a new
                // search starts or the query is cleared.
                inboxSearchViewModel.primarySearchJob = null;
                inboxSearchViewModel.suggestedSearchJob = null;
                inboxSearchViewModel.recentSearchJob = null;
                if (query.length() == 0) {
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onSearchCancel("cleared");
                    }
                    MutableStateFlow searchState = inboxSearchViewModel.searchState;
                    // Retry until the compare-and-set succeeds
                    while (true) {
                        Object current = searchState.getValue();
                        SearchUiState searchUiState = (SearchUiState) current;
                        EmptySectionList empty = EmptySectionList.EMPTY;
                        LoadState loadState = ((LoadInfo) inboxSearchViewModel.repository.loadInfoFlow.getValue()).loadState;
                        // For a cleared query, the first and third section states go back to
                        // Initial, while the middle one takes the repository's current load state.
                        SearchSectionState sectionState = new SearchSectionState(LoadState.Initial, loadState, LoadState.Initial);
                        // Keeps the query, query id, suggested results and paging flags, and swaps
                        // the four result lists for the shared empty list; a failed
                        // compare-and-set re-reads the state and retries.
                        if (searchState.compareAndSet(current, SearchUiState.create(sectionState, searchUiState.query, searchUiState.queryId, empty, empty, empty, empty, searchUiState.suggestedResults, searchUiState.hasNext, searchUiState.hasPrevious))) {
                            break;
                        }
                    }
                } else {
                    // A non-empty query starts a fresh search, with false as the third argument.
                    InboxSearchViewModel.startSearch(inboxSearchViewModel, query, false);
                }
                // Both paths then store the new query text in the state, so an empty query is
                // written as "". The loop retries until no other writer has changed the flow
                // between read and set.
                MutableStateFlow searchState = inboxSearchViewModel.searchState;
                while (true) {
                    Object current = searchState.getValue();
                    SearchUiState searchUiState = (SearchUiState) current;
                    if (searchState.compareAndSet(current, SearchUiState.create(searchUiState.sectionState, query, searchUiState.queryId, searchUiState.topResults, searchUiState.peopleResults, searchUiState.groupResults, searchUiState.recentResults, searchUiState.suggestedResults, searchUiState.hasNext, searchUiState.hasPrevious))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 4:
                // Prepares removal from the message-request recent searches of the view model's
                // repository; the actual work happens after the switch.
                identifiable = (Identifiable) obj;
                Preconditions.requireNonNull(identifiable);
                bcnSlideSearchRepository = ((InboxSearchViewModel) this.target).repository.searchRepository;
                recentSearchesKey = "MESSAGE_REQUESTS_RECENT_SEARCHES";
                break;
            case 5: {
                Preconditions.requireNonNull(obj);
                BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                if (logger != null) {
                    logger.onQueryLoading(((SearchUiState) CollectionUtils4.unwrap(this.target)).query);
                }
                return ComposerHelpers.signal(904);
            }
            case 6: {
                Preconditions.requireNonNull(obj);
                ObservedState state = (ObservedState) this.target;
                // Logs the "message_requests" render end with the top result count only when
                // hasItems is false for the observed state.
                if (!SearchSectionState.hasItems(state)) {
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onSearchRenderEnd("message_requests", ComposeUtils2.getSearchUiState(state).topResults.size());
                    }
                }
                return ComposerHelpers.signal(905);
            }
            case 7: {
                Preconditions.requireNonNull(obj);
                BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                if (logger != null) {
                    logger.onQueryLoading(((ChatSearchState) CollectionUtils4.unwrap(this.target)).query);
                }
                return ComposerHelpers.signal(910);
            }
            case 8: {
                Preconditions.requireNonNull(obj);
                ObservedState state = (ObservedState) this.target;
                // Same pattern as tag 2 but for chat search: cached-content end while loading with
                // items, final render end under "create_chat" once NotLoading.
                if (ChatSearchState.getState(state).loadState == LoadState.Loading && !ChatSearchState.isEmpty(state)) {
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onCachedContentRenderEnd(((ChatSearchState) state.getValue()).items.size());
                    }
                }
                if (ChatSearchState.getState(state).loadState == LoadState.NotLoading) {
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onSearchRenderEnd("create_chat", ((ChatSearchState) state.getValue()).items.size());
                    }
                }
                return ComposerHelpers.signal(911);
            }
            case 9: {
                TextFieldValue value = (TextFieldValue) obj;
                Preconditions.checkIndex(value, 0);
                // Mirrors tag 3 for the chat list controller, with the same cancel, reset or
                // start, then set query order.
                ChatListController chatListController = (ChatListController) this.target;
                String query = value.annotatedText.text;
                Preconditions.checkIndex(query, 0);
                Iterator it = SessionProvider5.listOf(new Job[]{chatListController.primarySearchJob, chatListController.suggestedSearchJob, chatListController.recentSearchJob}).iterator();
                while (it.hasNext()) {
                    ((Job) it.next()).cancel(null);
                }
                chatListController.primarySearchJob = null;
                chatListController.suggestedSearchJob = null;
                chatListController.recentSearchJob = null;
                if (query.length() == 0) {
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onSearchCancel("cleared");
                    }
                    MutableStateFlow searchState = chatListController.searchState;
                    while (true) {
                        Object current = searchState.getValue();
                        ChatSearchState chatSearchState = (ChatSearchState) current;
                        InboxSubscriptionHolder inboxSubscriptionHolder = chatListController.subscriptions;
                        SectionList sectionList = ((ValueKey) inboxSubscriptionHolder.styleFlow.getValue()).style;
                        LoadState loadState = ((LoadInfo) inboxSubscriptionHolder.loadInfoFlow.getValue()).loadState;
                        // On reset, the section list comes from the subscriptions' style flow and
                        // the middle section state from their load info, both read again on each
                        // retry.
                        if (searchState.compareAndSet(current, ChatSearchState.copy(chatSearchState, new SearchSectionState(LoadState.Initial, loadState, LoadState.Initial), sectionList))) {
                            break;
                        }
                    }
                } else {
                    ChatListController.startSearch(chatListController, query, false);
                }
                MutableStateFlow searchState = chatListController.searchState;
                while (true) {
                    Object current = searchState.getValue();
                    // withQuery produces the state carrying the new query; like tag 3 this runs
                    // for both empty and non-empty queries.
                    if (searchState.compareAndSet(current, ChatSearchState.withQuery((ChatSearchState) current, query))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 10:
                // Same removal flow as tag 4, but against the subscriptions' repository with the
                // inbox recent-searches key.
                identifiable = (Identifiable) obj;
                Preconditions.requireNonNull(identifiable);
                bcnSlideSearchRepository = ((ChatListController) this.target).subscriptions.repository;
                recentSearchesKey = "INBOX_RECENT_SEARCHES";
                break;
            case 11: {
                PodcastTranscript transcript = (PodcastTranscript) obj;
                Preconditions.checkIndex(transcript, 0);
                ContributorItem contributorItem = (ContributorItem) this.target;
                String username = contributorItem.username;
                String mention = StringUtils2.concat("@", username);
                // The cursor sits right after the mention: username "ana" gives text "@ana" and a
                // collapsed range at 4, hence length plus one for the "@".
                int cursor = username.length() + 1;
                TextFieldValue textFieldValue = new TextFieldValue(mention, TextRangeFactory.of(cursor, cursor));
                Integer num = Constants2.DEFAULT_INT;
                EmptySectionList empty = EmptySectionList.EMPTY;
                // Seeds a fresh typeahead state with the default integer, the shared empty list
                // and all flags false, alongside the contributor and the incoming transcript.
                return PodcastTranscript.create(textFieldValue, new EditorTypeaheadState(null, null, null, num, null, null, null, null, empty, false, false, false, false), contributorItem, null, transcript, null, null, null, 0.0f, 0.0f, 191, false, false);
            }
            case 12: {
                PodcastTranscript transcript = (PodcastTranscript) obj;
                Preconditions.checkIndex(transcript, 0);
                Medium medium = ((GalleryItem) this.target).medium;
                String path;
                float aspectRatio;
                // A null medium or an empty path both leave path null; only a null medium returns
                // early with aspect ratio 1, while an empty path still goes on to use the medium's
                // dimensions.
                if (medium == null || (path = medium.path).length() == 0) {
                    path = null;
                    if (medium == null) {
                        aspectRatio = 1.0f;
                        return PodcastTranscript.create(null, null, null, null, transcript, path, null, null, 0.0f, aspectRatio, 1999, false, false);
                    }
                }
                int rotation = medium.rotation;
                int width;
                int height;
                // Swap the dimensions for media rotated by a quarter turn
                if (rotation != 90 && rotation != 270) {
                    width = medium.width;
                    height = medium.height;
                } else {
                    width = medium.height;
                    height = medium.width;
                }
                // Example: 1080 by 1920 rotated 90 becomes 1920 by 1080, giving about 1.78; a zero
                // or negative dimension yields 1.0 and avoids dividing by zero.
                aspectRatio = width > 0 && height > 0 ? (float) width / height : 1.0f;
                return PodcastTranscript.create(null, null, null, null, transcript, path, null, null, 0.0f, aspectRatio, 1999, false, false);
            }
            case 13: {
                Preconditions.requireNonNull(obj);
                BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                if (logger != null) {
                    // Tags 13 and 14 log the target text field's current text as the loading query
                    // and differ only in the signal constant.
                    logger.onQueryLoading(((TextFieldValue) this.target).annotatedText.text);
                }
                return ComposerHelpers.signal(1205);
            }
            case 14: {
                Preconditions.requireNonNull(obj);
                BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                if (logger != null) {
                    logger.onQueryLoading(((TextFieldValue) this.target).annotatedText.text);
                }
                return ComposerHelpers.signal(1208);
            }
            default: {
                // Reached for any tag outside 0 to 14. It writes back to the state a copy whose
                // text is truncated with limit 64, keeping the original composition and selection.
                TextFieldValue value = (TextFieldValue) obj;
                Preconditions.requireNonNull(value);
                MutableState state = (MutableState) this.target;
                String truncated = StringTruncator.truncate(value.annotatedText.text, 64);
                long selection = value.selection;
                state.setValue(TextFieldValue.create(value.composition, truncated, selection));
                return Unit.INSTANCE;
            }
        }
        // Remove the item from the recent searches and delete it on the server side
        MutableStateFlow recentSearches = bcnSlideSearchRepository.recentSearches;
        while (true) {
            Object current = recentSearches.getValue();
            // The flow holds a collection that is not edited in place; it is copied into an
            // ArrayList so entries matching the identifiable's id can be removed.
            ArrayList list = ListUtils4.toArrayList((Collection) current);
            list.removeIf(new IdMatchPredicate(identifiable, 1));
            // An immutable copy is published; if another writer won the race, the loop re-reads
            // the list and repeats the removal on the fresh value.
            if (recentSearches.compareAndSet(current, ImmutableListFactory.copyOf(list))) {
                String itemId;
                // The id sent onward comes from a BrowseItem's inner item or from a
                // FeedItemRecord; for any other type, the local removal stands and nothing is
                // launched.
                if (identifiable instanceof BrowseItem) {
                    itemId = ((BrowseItem) identifiable).item.getItemId();
                } else {
                    if (!(identifiable instanceof FeedItemRecord)) {
                        break;
                    }
                    itemId = ((FeedItemRecord) identifiable).itemId;
                }
                // A null id also skips the launched task.
                if (itemId != null) {
                    // The repository is cast to BaseFeedJob to reach its coroutine scope, where a
                    // PresetLoadTask runs with the repository, id and recent-searches key.
                    CoroutineScopeHolder coroutineScopeHolder = ((BaseFeedJob) bcnSlideSearchRepository).scope;
                    CollectionUtils4.launch(new PresetLoadTask(bcnSlideSearchRepository, itemId, recentSearchesKey, null, 2), coroutineScopeHolder);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
