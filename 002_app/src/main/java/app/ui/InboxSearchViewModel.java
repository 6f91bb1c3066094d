/*
 * Drives inbox search: startSearch puts the result sections into a loading state and launches the
 * search coroutines, while the other two methods turn the current search state into result updates
 * and null-state analytics. State is written through searchState and read back through
 * searchStateFlow, whose query, candidates and result lists feed both reporting methods. The three
 * job fields and searchRankToken are shared across calls, and each search overwrites the job
 * fields it launches. A feature gate decides whether the first and last sections load and whether
 * the two extra lookups start.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import X.ARP;
import X.C4S;
import X._2bt;

public final class InboxSearchViewModel extends ViewModelBase2 {
    public InboxNavigationHelper navigationHelper;
    public SearchResultsController resultsController;
    public AnalyticsLogger10 inboxThread;
    public UserSession userSession;
    /**
     * startSearch updates this holder in a retry loop; every read in this class goes through
     * searchStateFlow instead.
     */
    public ARP searchState;
    /**
     * Set only when the gate is on, so with it off they keep whatever an earlier search stored.
     */
    public Cancellable7 recentSearchJob;
    public Cancellable7 suggestedSearchJob;
    /**
     * Passed unchanged into result updates and null-state analytics; nothing in this class assigns
     * it.
     */
    public String searchRankToken;
    public StateFlow2 searchStateFlow;
    public Cancellable7 primarySearchJob;

    /**
     * Static entry that takes the view model explicitly. A query that normalizes to null or blank
     * returns with no logging, state change or jobs, and isRetry only changes the flow label sent
     * to the logger.
     */
    public static final void startSearch(InboxSearchViewModel instance, String rawQuery, boolean isRetry) {
        String trimmedSearch = HashUtil2.normalize(rawQuery);
        if (trimmedSearch != null && !StringUtils2.isBlank(trimmedSearch)) {
            BcnFOASearchLogger verificationResult = SearchLoggerHolder.getLogger();
            verificationResult.onStartFlow(isRetry ? "retry search" : "search initiated");
            verificationResult.annotateEntryPoint("message_requests");
            verificationResult.annotateSearchQueryString(trimmedSearch);
            ARP stateHolder = instance.searchState;
            // Put the sections into their loading state, retrying until the update wins
            while (true) {
                Object value;
                value = stateHolder.getValue();
                SearchUiState searchUiState = (SearchUiState) value;
                Alignment7 setter = Alignment7.defaultAlignment;
                InstagramFeatureGate verification = InstagramFeatureGate.instance;
                UserSession userSession = instance.userSession;
                // With the gate on, the first and last sections show Loading, otherwise Initial;
                // the middle section is Loading either way.
                LoadState7 loadingHelper = verification.isEnabled(userSession) ? LoadState7.Loading : LoadState7.Initial;
                SearchSectionState sectionState = new SearchSectionState(loadingHelper, LoadState7.Loading,
                        verification.isEnabled(userSession) ? LoadState7.Loading : LoadState7.Initial);
                // Keeps the query, rank token, suggested list, filters and paging flags from the
                // state just read, and sets three further fields to the default alignment.
                SearchUiState queryPlan = SearchUiState.create(sectionState, searchUiState.query,
                        searchUiState.rankToken, setter, setter, setter, searchUiState.suggested,
                        searchUiState.filters, searchUiState.hasMore, searchUiState.hasResults);
                // The loop exits only once accept returns true; a false result means a fresh read
                // and a rebuild on the next pass.
                if (stateHolder.accept(value, queryPlan)) {
                    break;
                }
            }
            // The active logger may be null here, so the cache count and the job count are only
            // annotated when one exists.
            verificationResult = SearchLoggerHolder.getActiveLogger();
            if (verificationResult != null) {
                verificationResult.annotateResultsFromCacheCount(
                        ((SearchUiState) instance.searchStateFlow.getValue()).candidates.size());
            }
            CoroutineScope3 scope = ScopeProvider2.getScope(instance);
            // The primary query gets both the normalized and the raw text; the two gated tasks
            // below get only the raw text.
            ActionLambda6 runQuery = new ActionLambda6(instance, trimmedSearch, rawQuery, null, 9);
            _2bt dispatcher = _2bt.defaultDispatcher;
            instance.primarySearchJob = CoroutineLauncher.launch(dispatcher, runQuery, scope);
            InstagramFeatureGate updateEvent = InstagramFeatureGate.instance;
            UserSession userSession = instance.userSession;
            // The gate is checked again here, and the suggested and recent jobs start only when it
            // is on.
            if (updateEvent.isEnabled(userSession)) {
                CoroutineScope3 computeScope = ScopeProvider2.getScope(instance);
                SuspendTask7 suggestionActivity = new SuspendTask7(instance, rawQuery, null, 21);
                instance.suggestedSearchJob = CoroutineLauncher.launch(dispatcher, suggestionActivity, computeScope);
                CoroutineScope3 portalBridges = ScopeProvider2.getScope(instance);
                SuspendTask7 resultsActivity = new SuspendTask7(instance, rawQuery, null, 22);
                instance.recentSearchJob = CoroutineLauncher.launch(dispatcher, resultsActivity, portalBridges);
            }
            verificationResult = SearchLoggerHolder.getActiveLogger();
            if (verificationResult != null) {
                // Reports the size of the list built from the three job fields, which can hold
                // handles left by an earlier search when the gate is off.
                verificationResult.annotateJobsCreated(SessionProvider5.listOf(new Cancellable7[]{
                        instance.primarySearchJob, instance.suggestedSearchJob, instance.recentSearchJob}).size());
            }
        }
    }

    /**
     * Sends the current result lists, the selected entry's position and the request types to the
     * results controller.
     */
    public final void updateSearchResults(ItemExtra2 inboxItemType, Badge2 selectedInboxRequestType,
                                    Boolean isSearchJobPrimary, Long suggestedAccountId, String message, boolean isNullState) {
        StateFlow2 currentUiState = this.searchStateFlow;
        SearchUiState uiState = (SearchUiState) currentUiState.getValue();
        SubListableList followingResults = uiState.candidates;
        // Builds pinned plus candidates, then recent plus that, then merges in suggested, so all
        // four lists of the current state feed one flat list.
        ArrayList threadedItems = ListUtils4.concatLists(
                ((SearchUiState) currentUiState.getValue()).pinned,
                followingResults);
        ArrayList inboxItems = ListUtils4.concatLists(
                ((SearchUiState) currentUiState.getValue()).recent,
                threadedItems);
        List inboxSuggestedAccounts = SessionProvider5.mergeLists(
                ((SearchUiState) currentUiState.getValue()).suggested,
                inboxItems);

        ArrayList inboxSearchResults = CollectionUtils4.newArrayList();
        Iterator it = inboxSuggestedAccounts.iterator();
        // Two passes split the flat list: non-media items feed the id and type lists, and media
        // records feed accounts.
        while (it.hasNext()) {
            Object item = it.next();
            if (!(item instanceof MediaRecord)) {
                inboxSearchResults.add(item);
            }
        }
        ArrayList suggestions = CollectionUtils4.newArrayList();
        for (Object item2 : inboxSuggestedAccounts) {
            if (item2 instanceof MediaRecord) {
                suggestions.add(item2);
            }
        }
        ArrayList accounts = ListFactory2.copyList(suggestions);
        Iterator mediaIterator = suggestions.iterator();
        // mapToMessageId must advance the iterator on each call, since the loop ends only when
        // hasNext is false; the same holds for the mapToId and addNext loops below.
        while (mediaIterator.hasNext()) {
            Identifiable.mapToMessageId(accounts, mediaIterator);
        }
        SearchResultsController controller = this.resultsController;
        int matchingIndex;
        // When the flag equals TRUE, the selection is looked up by message among the media ids;
        // otherwise it is looked up by suggestedAccountId among the ids of the other items.
        // indexOf gives -1 when the value is absent, and that -1 is passed on as is.
        if (CollectionUtils4.booleanEquals(isSearchJobPrimary, Boolean.TRUE)) {
            matchingIndex = accounts.indexOf(message);
        } else {
            ArrayList mediaIds = ListFactory2.copyList(inboxSearchResults);
            Iterator idsIterator = inboxSearchResults.iterator();
            while (idsIterator.hasNext()) {
                Identifiable.mapToId(mediaIds, idsIterator);
            }
            matchingIndex = mediaIds.indexOf(suggestedAccountId);
        }
        String searchQuery = ((SearchUiState) currentUiState.getValue()).query;
        String rankToken = this.searchRankToken;
        ArrayList properties = ListFactory2.copyList(inboxSearchResults);
        Iterator resultsIterator = inboxSearchResults.iterator();
        while (resultsIterator.hasNext()) {
            Identifiable.mapToId(properties, resultsIterator);
        }
        ArrayList serviceNovaMessages = ListFactory2.copyList(inboxSearchResults);
        Iterator novaIterator = inboxSearchResults.iterator();
        while (novaIterator.hasNext()) {
            ComposeUtils3.addNext(serviceNovaMessages, novaIterator);
        }
        SuggestionSource inboxSectionType = isNullState ? SuggestionSource.RECENT : SuggestionSource.SUGGESTED;
        InboxRequestType inboxRequestType;
        if (inboxItemType != null) {
            // Only ordinals 29 and 33 map to a request type; any other ordinal, or a null item
            // type, yields null.
            int ordinal = inboxItemType.ordinal();
            if (ordinal == 29) {
                inboxRequestType = InboxRequestType.MESSAGE_REQUEST;
            } else if (ordinal == 33) {
                inboxRequestType = InboxRequestType.HIDDEN_REQUEST;
            } else {
                inboxRequestType = null;
            }
        } else {
            inboxRequestType = null;
        }
        // properties and serviceNovaMessages both come from the non-media items, and accounts from
        // the media records; the last argument is always true.
        controller.updateResults(EntryPoint10.SEARCH, inboxSectionType, inboxRequestType,
                selectedInboxRequestType, isSearchJobPrimary, null, suggestedAccountId, searchQuery,
                rankToken, properties, serviceNovaMessages, accounts, matchingIndex,
                true);
    }

    /**
     * Logs a see-all action for the null-state results. SimpleItem entries are dropped, and the
     * rest is split into non-media items, which give ids and types, and media records, which give
     * message ids; the event is filled and sent only when sampling selects it.
     */
    public final void logSearchNullState(SubListableList inboxSearchResults) {
        C4S.requireNonNull(inboxSearchResults);
        ArrayList simpleSuggestedAccounts = CollectionUtils4.newArrayList();
        Iterator simpleIterator = inboxSearchResults.iterator();
        while (simpleIterator.hasNext()) {
            Object account = simpleIterator.next();
            if (!(account instanceof SimpleItem)) {
                simpleSuggestedAccounts.add(account);
            }
        }
        ArrayList inboxListHeaders = CollectionUtils4.newArrayList();
        Iterator mediaIterator = simpleSuggestedAccounts.iterator();
        while (mediaIterator.hasNext()) {
            Object account = mediaIterator.next();
            if (!(account instanceof MediaRecord)) {
                inboxListHeaders.add(account);
            }
        }
        UserSession userSession = this.userSession;
        AnalyticsLogger10 analyticsLogger = this.inboxThread;
        String previousExpression = ((SearchUiState) this.searchStateFlow.getValue()).query;
        // A new search session id is made on each call.
        String peopleTabViewModel = CollectionUtils4.newSearchSessionId();
        String processor = this.searchRankToken;
        SuggestionSource suggestionSource = SuggestionSource.SUGGESTED;
        ArrayList registered = ListFactory2.copyList(inboxListHeaders);
        Iterator registeredIterator = inboxListHeaders.iterator();
        while (registeredIterator.hasNext()) {
            Identifiable.mapToId(registered, registeredIterator);
        }
        ArrayList availableDisplayList = ListFactory2.copyList(inboxListHeaders);
        Iterator availableIterator = inboxListHeaders.iterator();
        while (availableIterator.hasNext()) {
            ComposeUtils3.addNext(availableDisplayList, availableIterator);
        }
        ArrayList inboxListMessages = CollectionUtils4.newArrayList();
        Iterator inboxListMessageIterator = simpleSuggestedAccounts.iterator();
        while (inboxListMessageIterator.hasNext()) {
            Object account = inboxListMessageIterator.next();
            if (account instanceof MediaRecord) {
                inboxListMessages.add(account);
            }
        }
        ArrayList messages = ListFactory2.copyList(inboxListMessages);
        Iterator messagesIterator = inboxListMessages.iterator();
        while (messagesIterator.hasNext()) {
            Identifiable.mapToMessageId(messages, messagesIterator);
        }
        // One HIDDEN_REQUEST is appended per input item, SimpleItem entries included, so this list
        // follows the unfiltered input count.
        ArrayList inboxSectionType = ListFactory2.copyList(inboxSearchResults);
        for (Object account : inboxSearchResults) {
            inboxSectionType.add(InboxRequestType.HIDDEN_REQUEST);
        }
        // The query is recorded whether or not the event below is sampled.
        StringResolver2.recordQuery(userSession, analyticsLogger, previousExpression);
        AnalyticsEvent8 inboxListEvent = UiHelpers.createAccountSearchAction(analyticsLogger, userSession);
        if (ObjectHelpers.isSampled(inboxListEvent)) {
            inboxListEvent.setModule("ig_text_feed_slide_inbox_requests_search_typeahead");
            inboxListEvent.setNavChain(ChangeTracker.currentNavChain());
            inboxListEvent.setAction(SearchActionType.SEE_ALL, "action");
            ParamWriter inboxListParams = ParamWriterFactory.create(previousExpression, peopleTabViewModel);
            inboxListParams.putString("search_rank_token", processor);
            inboxListParams.putList("results_id_list", registered);
            inboxListParams.putList("results_id_type_list", availableDisplayList);
            inboxListParams.putList("message_results_id_list", messages);
            // The section type is fixed to SUGGESTED here, and selected_inbox_type is always
            // logged as null.
            inboxListParams.putValue(suggestionSource, "search_nullstate_section_type");
            inboxListParams.putList("inbox_type_list", inboxSectionType);
            inboxListParams.putValue(null, "selected_inbox_type");
            inboxListEvent.setNestedParams(inboxListParams, "search_context");
            inboxListEvent.logEvent();
        }
    }

    public InboxSearchViewModel(Application application) {
        super(application);
    }
}
