/*
 * Builds a SerpFeedUseCase for a search results tab from the search view model's current fields.
 * The tab fixed at construction selects one of two recipes for the SerpFeedRepository. One recipe
 * passes tab-specific values such as search type, topic list and query id; the other leaves those
 * null. Both then share the same steps to attach a tracking callback, analytics, the entry point
 * and side-effect state. apply lets the factory serve as a java.util.function.Function from
 * ErrorSource to use case.
 */
package app.ui;

import com.dalnera.barcelona.search.filters.model.PowerSearchInfo;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.function.Function;

public final class SerpRepositoryFactory implements Function {
    /**
     * Its ordinal chooses the repository recipe in buildFeedState.
     */
    public final ErrorSource tab;
    /**
     * Supplies every search input; its fields are read at each build, not at construction.
     */
    public final SerpViewModel3 params;

    public SerpRepositoryFactory(ErrorSource tab, SerpViewModel3 params) {
        super();
        this.tab = tab;
        this.params = params;
    }

    public final SerpFeedUseCase buildFeedState(ErrorSource tab) {
        Preconditions.checkIndex(tab, 0);
        ErrorSource tab_copy = this.tab;
        int ordinal = tab_copy.ordinal();
        String suggestionSource = null;
        SerpViewModel3 searchVm;
        UserSession userSession;
        CoroutineScope3 serpScope;
        String searchType;
        String serpSessionId;
        DisplayMode2 searchOrigin;
        String query;
        boolean isFiltered;
        SerpFeedRepository repository;
        int callbackKind;
        // Ordinals 0 and 2 take the tab-aware branch below, ordinal 1 takes this one, and any
        // other ordinal throws IllegalStateError.
        if (ordinal != 0 && ordinal != 2) {
            if (ordinal != 1) {
                throw new IllegalStateError(0);
            }
            searchVm = this.params;
            userSession = searchVm.userSession;
            serpScope = ScopeProvider2.scopeOf(searchVm);
            SearchLogger searchLogger = searchVm.searchLogger;
            searchType = searchVm.mediaSourceSurface;
            serpSessionId = searchVm.serpSessionId;
            String sortOption = searchVm.sortOption;
            searchOrigin = searchVm.searchOrigin;
            query = searchVm.query;
            TypeaheadSuggestion suggestion = searchVm.typeaheadSuggestion;
            String suggestionValue;
            if (suggestion != null) {
                suggestionValue = suggestion.value;
                suggestionSource = suggestion.source;
            } else {
                suggestionValue = null;
            }
            isFiltered = searchVm.showFilterChips;
            SearchInfoBlock searchInfoBlock = searchVm.searchInfoBlock;
            String trendId = searchVm.trendId;
            PowerSearchInfo powerSearchInfo = searchVm.powerSearchInfo;
            SearchVmCallback onLoaded = new SearchVmCallback(searchVm, 18);
            // This recipe passes null for tab search type, typeahead source, topic id, query id
            // and topic list.
            repository = new SerpFeedRepository(searchLogger, powerSearchInfo, searchInfoBlock, searchOrigin,
                    userSession, null, null, query, trendId, null, searchType, serpSessionId, sortOption, null,
                    suggestionValue, suggestionSource, null, onLoaded, 53740560, false, true, false, isFiltered,
                    false, false);
            // Selects the kind of tracker callback built after the branches; the tab-aware branch
            // uses 7.
            callbackKind = 8;
        } else {
            searchVm = this.params;
            userSession = searchVm.userSession;
            serpScope = ScopeProvider2.scopeOf(searchVm);
            SearchLogger searchLogger = searchVm.searchLogger;
            searchType = searchVm.mediaSourceSurface;
            serpSessionId = searchVm.serpSessionId;
            String sortOption = searchVm.sortOption;
            // skipTabs and enableCommunities copy view model flags, except for TAGGED_ONLY, where
            // both are false. enableCommunities takes its value from disableCommunities.
            boolean skipTabs = searchVm.skipTabs && tab_copy != ErrorSource.TAGGED_ONLY;
            boolean taggedOnly = tab_copy == ErrorSource.TAGGED_ONLY;
            String tabSearchType;
            // TAGGED_ONLY sends no search type to the repository.
            if (taggedOnly) {
                tabSearchType = null;
            } else {
                tabSearchType = searchVm.searchType;
            }
            boolean enableCommunities = searchVm.disableCommunities && !taggedOnly;
            searchOrigin = searchVm.searchOrigin;
            query = searchVm.query;
            TypeaheadSuggestion suggestion = searchVm.typeaheadSuggestion;
            String suggestionValue;
            String sourceOfSuggestion;
            if (suggestion != null) {
                suggestionValue = suggestion.value;
                sourceOfSuggestion = suggestion.source;
            } else {
                suggestionValue = null;
                sourceOfSuggestion = null;
            }
            boolean enableNullStateSuggestions = false;
            // Null-state suggestions are enabled only for TOP, and only when the suggestion has a
            // non-blank source and the null-state config holds suggestions.
            if (tab_copy == ErrorSource.TOP && suggestion != null) {
                String source = suggestion.source;
                if (source != null && !StringUtils2.isBlank(source) && searchVm.nullStateConfig.suggestions != null) {
                    enableNullStateSuggestions = true;
                }
            }
            isFiltered = searchVm.showFilterChips;
            SearchInfoBlock searchInfoBlock = searchVm.searchInfoBlock;
            String trendId = searchVm.trendId;
            String topicId = searchVm.topicId;
            // Only TOP passes the view model's topic list; other tabs get EmptyItems.INSTANCE.
            List topicList = tab_copy == ErrorSource.TOP ? searchVm.topicList : EmptyItems.INSTANCE;
            String typeaheadSource = searchVm.typeaheadSource;
            // suggestionSource is assigned only in the other branch and is still null here, so
            // TAGGED_ONLY passes a null query id.
            String queryId = !taggedOnly ? searchVm.queryId : suggestionSource;
            PowerSearchInfo powerSearchInfo = searchVm.powerSearchInfo;
            SearchCallback onLoaded = new SearchCallback(tab_copy, searchVm, 6);
            repository = new SerpFeedRepository(searchLogger, powerSearchInfo, searchInfoBlock, searchOrigin,
                    userSession, tabSearchType, typeaheadSource, query, trendId, topicId, searchType, serpSessionId,
                    sortOption, queryId, suggestionValue, sourceOfSuggestion, topicList, onLoaded, 3145728, skipTabs,
                    false, enableCommunities, isFiltered, taggedOnly, enableNullStateSuggestions);
            callbackKind = 7;
        }

        // Built after either branch with the same tab and view model; only callbackKind differs.
        SearchCallback tracker = new SearchCallback(tab_copy, searchVm, callbackKind);
        ActionBarConfigurable entryPoint = searchVm.entryPoint;
        SerpAnalytics serpAnalytics = searchVm.serpAnalytics;
        SideEffectStateFlow sideEffectState = searchVm.sideEffectState;
        // The use case gets the same origin, session, search type, session id, query and filter
        // flag that the repository got.
        return new SerpFeedUseCase(tab_copy, searchOrigin, repository, serpAnalytics, userSession, entryPoint,
                searchType, serpSessionId, query, tracker, serpScope, sideEffectState, isFiltered);
    }

    @Override  // java.util.function.Function
    public final Object apply(Object value) {
        return this.buildFeedState(((ErrorSource)value));
    }
}
