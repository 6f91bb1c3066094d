/*
 * Builds the ordered rows of a search results page from feed states and inform modules, and keeps
 * the list of search entries that drives those pages. Each search is a SerpEntry in entriesFlow;
 * the last entry supplies the query, session id, rank token and depth that most methods read
 * through getLatestEntry. buildResultSections reconciles filter values and toggle selections on
 * result items, optionally inserts a pinned section, then adds resource, footer, header and
 * placeholder rows plus a top header. recordSearchEntry and bindPageAt start loads by changing
 * repository state, pushing entries and emitting page and loading events, while bindObservers
 * launches collectors over activeResults. Many branches depend on remote config flags read from
 * the user session.
 */
package app.ui;

import android.content.Context;
import android.location.Location;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.PinnedMediaContext;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.surface.constants.SerpEntryPointConstants;
import com.dalnera.search.surface.repository.SerpRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * View model for a search results page. Its public fields are read directly by the static helpers
 * below, which take the instance as a parameter instead of using this.
 */
public final class SerpViewModel2 extends SerpViewModel {
    public Context context;
    public Location location;
    public SerpDependency headerDependency;
    public SerpDependency gridDependency;
    public SerpDependency listDependency;
    public SerpDependency tabDependency;
    public SerpDependency filterDependency;
    public SerpDependency footerDependency;
    public SerpNavigator navigator;
    public SerpTracker primaryTracker;
    public SerpTracker secondaryTracker;
    public UserSession userSession;
    public ModuleLoader moduleLoader;
    public EntryCollector entryCollector;
    public ResultAdapter gridAdapter;
    public ResultAdapter listAdapter;
    public ScrollObserver scrollObserver;
    public SerpEntry startEntry;
    /**
     * Entry whose serpType decides, in isVisualDiscoveryActive, whether the visual discovery
     * config flag is consulted.
     */
    public SerpEntry originEntry;
    public TabController tabController;
    public KeywordController keywordController;
    public SerpRepository serpRepository;
    public ImpressionTracker impressionTracker;
    public ViewpointLogger viewpointLogger;
    public SearchLogger searchLogger;
    public PrefetchController prefetchController;
    public ResourceBuilder resourceBuilder;
    public EventDispatcher eventDispatcher;
    public MediaPreloader mediaPreloader;
    public FilterController filterController;
    public HeaderController headerController;
    public KeywordRowDefinition keywordRowDefinition;
    public HashtagRowDefinition hashtagRowDefinition;
    public PlaceRowDefinition placeRowDefinition;
    public AudioRowDefinition audioRowDefinition;
    public GridRowDefinition gridRowDefinition;
    public UserRowDefinition userRowDefinition;
    public MediaRowDefinition mediaRowDefinition;
    public ClipsRowDefinition clipsRowDefinition;
    public ShoppingRowDefinition shoppingRowDefinition;
    public HeaderRowDefinition headerRowDefinition;
    public FooterRowDefinition footerRowDefinition;
    public LoadingRowDefinition loadingRowDefinition;
    public EmptyStateRowDefinition emptyStateRowDefinition;
    public FilterRowDefinition filterRowDefinition;
    public PillRowDefinition pillRowDefinition;
    /**
     * Its pendingIds must be empty when onTearDown runs, or teardown throws.
     */
    public ReelSource reelRenderer;
    public TitleRowDefinition titleRowDefinition;
    public CarouselRowDefinition carouselRowDefinition;
    public ProductRowDefinition productRowDefinition;
    /**
     * Supplies the preferred query for the top header; fallbackQuery is used when this or its
     * query is null.
     */
    public PipelineSession topSerpState;
    public SectionRowDefinition sectionRowDefinition;
    public PageStateProvider pageStateProvider;
    public ArticleRowDefinition articleRowDefinition;
    public GuideRowDefinition guideRowDefinition;
    public String entryPoint;
    public String queryText;
    public String rankToken;
    public String moduleName;
    public String prefetchToken;
    public String clickType;
    public String sourceType;
    /**
     * Set by recordSearchEntry to the serp session id of the entry that was current just before a
     * new one is pushed.
     */
    public String pinnedQuery;
    public String topicId;
    public String sectionId;
    public String searchSessionId;
    /**
     * Compared against "top_serp" to choose header behaviour, the top header and the reload
     * shortcut.
     */
    public String serpTab;
    public String hashtagId;
    public String placeId;
    public String audioId;
    public String fallbackQuery;
    public String productId;
    public Set selectedFilterIds;
    public LazyRef lazyConfig;
    /**
     * Pair of query and CountBadgeStyle, reused by buildResultSections while isEnabled is true and
     * the query is unchanged.
     */
    public Pair2 cachedEntry;
    /**
     * When non-null, bindObservers also collects a combined flow of results, entries and selected
     * tab.
     */
    public Function1 onQueryChanged;
    /**
     * Invoked at the end of every bindPageAt that gets past its early return, so it must be set
     * before bindPageAt runs.
     */
    public Function1 onPageLoaded;
    public Function1 onResultClicked;
    public ViewportTracker viewportTracker;
    public EventFlow loadingEvents;
    public EventFlow pageEvents;
    public EventStream clickEvents;
    public EventStream scrollEvents;
    public EventStream filterEvents;
    public EventStream tabEvents;
    public EventStream headerEvents;
    public EventStream footerEvents;
    public EventStream refreshEvents;
    public EventStream errorEvents;
    public EventStream impressionEvents;
    public EventStream navigationEvents;
    public EventStream toastEvents;
    public ResultCache resultCache;
    public MutableStateHolder headerState;
    public MutableStateHolder tabState;
    /**
     * Holds a PendingFilter; when it is active, recordSearchEntry re-applies its filter id and
     * selection to the repository state for the new search.
     */
    public MutableStateHolder pendingFilterState;
    public MutableStateHolder selectionState;
    public MutableStateHolder scrollPositionState;
    public MutableStateHolder keyboardVisibleState;
    public MutableStateHolder toolbarState;
    /**
     * List of SerpEntry values; the last element is treated as the current search, and
     * recordSearchEntry replaces the list through a compare-and-set loop.
     */
    public MutableStateHolder entriesFlow;
    public SearchBarController searchBarController;
    public StateFlow2 headerFlow;
    public StateFlow2 tabsFlow;
    public StateFlow2 filtersFlow;
    public StateFlow2 selectedTabFlow;
    public StateFlow2 keywordsFlow;
    public StateFlow2 pillsFlow;
    /**
     * Shared results flow; when isPinned is true, getActiveResults reads the repository flow for
     * the current session instead.
     */
    public StateFlow2 activeResults;
    public StateFlow2 loadingFlow;
    public StateFlow2 refreshFlow;
    public StateFlow2 errorFlow;
    public StateFlow2 queryFlow;
    public StateFlow2 pinnedFlow;
    public StateFlow2 suggestionsFlow;
    public StateFlow2 footerFlow;
    public boolean isInitialized;
    public boolean isRefreshing;
    public boolean isKeyboardOpen;
    public boolean isTopSerp;
    public boolean hasLoggedImpression;
    /**
     * Switches buildResultSections, when placeholdersOnly is true, to rendering pending results,
     * and lets withoutPlaceholders strip pending results when the experiment is on.
     */
    public boolean isVisualMode;
    /**
     * Pinned pages read results from the repository per session, and several flag-gated paths
     * (header skip, reload, extra collector) are disabled for them.
     */
    public boolean isPinned;
    public boolean isVisualDiscovery;
    public boolean isEnabled;
    /**
     * Null until isExperimentEnabled first reads the flag; after that the stored value is returned
     * without reading config again.
     */
    public Boolean cachedExperiment;

    /**
     * Reads the last element of entriesFlow, which the rest of the class treats as the current
     * search.
     */
    public static final SerpEntry getLatestEntry(final SerpViewModel2 viewModel) {
        return (SerpEntry)ListUtils4.last((List)viewModel.entriesFlow.getValue());
    }
    
    /**
     * Decides which filter value a row keeps. A StaticFilterValue is kept as is; a
     * SelectableFilterValue is kept only when the selection has at least one option whose value is
     * non-null; null input or a selectable value without such an option gives null; any other
     * subtype throws. Example: a selectable value with a selection whose two options both have
     * null values returns null, so callers rebuild the row without a filter.
     */
    public static final FilterValue FilterSection(final FilterValue filterValue, final FilterSelection filterSelection) {
        if (filterValue instanceof StaticFilterValue) {
            return filterValue;
        }
        if (filterValue instanceof SelectableFilterValue) {
            if (filterSelection != null) {
                final List options = filterSelection.options;
                if (options != null && !options.isEmpty()) {
                    for (final FilterOption option : (List<FilterOption>)options) {
                        if (option.value != null) {
                            return filterValue;
                        }
                    }
                }
            }
        }
        else if (filterValue != null) {
            throw CollectionUtils4.noWhenBranchMatched();
        }
        return null;
    }
    
    /**
     * Produces the full row list for the page. feedStates holds one state per section,
     * informModules is matched to them by index, extraResults only gates the empty state,
     * selectedIds drives toggle rows, and placeholdersOnly skips the normal build in favour of
     * pending-result rows in visual mode. searchResultSection, when given, is a pinned section
     * that may be inserted into the first feed state's sections.
     */
    public static final List buildResultSections(final SearchResultSection searchResultSection, final SerpViewModel2 viewModel, final List feedStates, final List informModules, final List extraResults, final Set selectedIds, final boolean placeholdersOnly) {
        // With no feed states, a default state with empty result lists and PRIMARY load state
        // stands in, so later reads of searchContext, isHidden and loadState still have a value.
        SerpFeedState serpFeedState = (SerpFeedState)ListUtils4.firstOrNull(feedStates);
        if (serpFeedState == null) {
            final List emptyList = SharedEmptyList.INSTANCE;
            final Integer loadState = Constants2.PRIMARY;
            final SerpSegment segment = SerpSegment.INSTANCE;
            final SharedEmptySet emptySet = SharedEmptySet.INSTANCE;
            final LinkHistoryUiProvider linkHistory = new LinkHistoryUiProvider(null, null, "", "", null, emptySet, false, false, false);
            serpFeedState = new SerpFeedState(null, null, null, null, null, null, null, linkHistory, segment, null, loadState, null, null, null, null, null, null, null, null, null, null, emptyList, emptyList, emptyList, emptyList, 0, 0, 0, false, false, false, false, false, false, true, true, false, false, false, true, false);
        }
        // The mode derived here picks the empty-state rule and the header row; the header block
        // only accepts loading, paging, error and idle modes.
        final FeedStateMapper displayMode = FeedStateMapper.from(serpFeedState);
        // One lazy callback state is created per call and shared by every SearchCallback built in
        // the section loop.
        final LazyRef callbackState = LazyFactory.lazy(new LazyFactory2(viewModel, 51));
        // Collects rows across all sections in order; its current size is passed to builders as
        // the starting position for the next rows.
        final EntryList entries = new EntryList<>(10);
        // Only used in the hidden branch, where post-processed rows are written back from index 0.
        int position = 0;

        if (!placeholdersOnly) {
            final SearchContext searchContext = serpFeedState.searchContext;
            boolean hasModules = false;
            // A module counts only if it is not EmptyModule, so a list of only EmptyModule entries
            // behaves like no modules.
            for (final Object module : informModules) {
                if (!(module instanceof EmptyModule)) {
                    hasModules = true;
                    break;
                }
            }
            // The empty-state message replaces all sections only when there are no extra results,
            // the state is SECONDARY and complete, no real modules exist and the display mode is
            // idle. emptyStateShown is set on the first feed state object itself, not on a copy.
            if (extraResults.isEmpty() && serpFeedState.loadState == Constants2.SECONDARY && serpFeedState.isComplete && !hasModules && displayMode instanceof IdleMode) {
                serpFeedState.emptyStateShown = true;
                SerpOriginationContext originationContext;
                final int messageResId;
                final Object[] messageArgs;
                // Pinned-media searches get a message without arguments; otherwise the message is
                // formatted with the current entry's query.
                if (searchContext != null && (originationContext = searchContext.originationContext) != null && originationContext.hasPinnedMedia()) {
                    messageResId = 2131968598;
                    messageArgs = new Object[0];
                }
                else {
                    messageResId = 2131967045;
                    messageArgs = new Object[]{getLatestEntry(viewModel).query};
                }
                final StringResource message = new StringResource(messageResId, messageArgs);
                entries.add(new EmptyStateMessage(message).toSection(searchContext, 0));
            }
            else if (!serpFeedState.isHidden) {
                int sectionIndex = 0;
                for (final Object next : feedStates) {
                    final int nextIndex = sectionIndex + 1;
                    // The index only turns negative after overflowing past Integer.MAX_VALUE,
                    // which this guard turns into an exception.
                    if (sectionIndex < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final SerpFeedState sectionState = (SerpFeedState)next;
                    // Marks where this feed state's rows begin so post-processing later overwrites
                    // only this block.
                    final int startSize = entries.size();
                    final SearchContext sectionContext = sectionState.searchContext;
                    // A feed state without a matching module, for example the third state when two
                    // modules were given, gets EmptyModule and so no resource or footer rows.
                    InformModule module = (InformModule)ListUtils4.getOrNull(informModules, sectionIndex);
                    if (module == null) {
                        module = EmptyModule.INSTANCE;
                    }
                    // Resource modules add their rows before the section's results; footer modules
                    // add theirs after.
                    if (module instanceof ResourceModule) {
                        final List resources = ((ResourceModule)module).resources;
                        entries.addAll(viewModel.buildResourceItems(sectionContext, sectionState.rankToken, resources, entries.size()));
                    }
                    // Base position handed to the result builders, counted after any resource rows
                    // of this block.
                    final int resultsStart = entries.size();
                    final List results = sectionState.results;
                    List sections;
                    if (!results.isEmpty()) {
                        final SearchResultBuilder builder = SearchResultBuilder.INSTANCE;
                        final UserSession session = viewModel.userSession;
                        // All results are logged before placeholders are removed and the filter
                        // and transform runnables are applied.
                        builder.logResults(session, sectionContext, viewModel.searchLogger, results);
                        List items = SearchResultBuilder.applyTransform(SearchResultBuilder.applyFilter(viewModel.withoutPlaceholders(results), new SessionRunnable(viewModel, 36)), new SessionRunnable(viewModel, 37));
                        // Map from item id to FilterSelection, built from this feed state only
                        // when a product or query item first asks for it.
                        final LazyValue3 selectionsById = LazyFactory.lazyUnsynchronized(new LazyInit(1, sectionState, viewModel));
                        // Copy-on-write: the copy is made the first time an item changes, and
                        // after that every item, changed or not, is written at its index.
                        ArrayList updatedItems = null;
                        int itemIndex = 0;
                        for (final Object item : items) {
                            final int nextItemIndex = itemIndex + 1;
                            if (itemIndex < 0) {
                                ThrowHelper.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            final ListItem3 listItem = (ListItem3)item;
                            Object updated;
                            // Product rows get their filter value recomputed from the selection
                            // for their id; a result with missing or blank display text is
                            // dropped, and the row is rebuilt only when the value differs.
                            if (listItem instanceof ProductItem) {
                                final ProductItem productItem = (ProductItem)listItem;
                                updated = productItem;
                                final ProductData data = productItem.data;
                                final FilterValue filterValue = data.filterValue;
                                final Map selections = (Map)selectionsById.getValue();
                                final String id = data.id;
                                FilterValue newFilterValue = FilterSection(filterValue, (FilterSelection)selections.get(id));
                                String text;
                                // Drop filter values without visible text
                                if (newFilterValue == null || (text = newFilterValue.getDisplayText()) == null || StringHelpers.isBlank(text)) {
                                    newFilterValue = null;
                                }
                                if (!Preconditions.areEqual(newFilterValue, filterValue)) {
                                    final String title = data.title;
                                    final String subtitle = data.subtitle;
                                    Preconditions.checkNotNull(id);
                                    updated = ProductItem.create(newFilterValue, id, title, subtitle);
                                }
                            }
                            else if (listItem instanceof ToggleItem) {
                                final ToggleState state = ((ToggleItem)listItem).state;
                                final boolean contains = selectedIds.contains(state.id);
                                final String id = state.id;
                                final String label = state.label;
                                Preconditions.checkNotNull(id);
                                final ToggleState newState = new ToggleState();
                                newState.id = id;
                                newState.label = label;
                                newState.isSelected = contains;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                final ToggleItem toggleItem = new ToggleItem();
                                updated = toggleItem;
                                toggleItem.state = newState;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            else if (listItem instanceof QueryItem) {
                                final QueryItem queryItem = (QueryItem)listItem;
                                updated = queryItem;
                                final RequestKey requestKey = queryItem.requestKey;
                                final FilterValue filterValue = requestKey.filterValue;
                                final FilterValue newFilterValue = FilterSection(filterValue, (FilterSelection)((Map)selectionsById.getValue()).get(requestKey.id));
                                if (!Preconditions.areEqual(newFilterValue, filterValue)) {
                                    final String id = requestKey.id;
                                    final String title = requestKey.title;
                                    final String displayName = requestKey.displayName;
                                    final String subtitle = requestKey.subtitle;
                                    final String iconUrl = requestKey.iconUrl;
                                    final String category = requestKey.category;
                                    final boolean isEnabled = requestKey.isEnabled;
                                    final SortMode sortMode = requestKey.sortMode;
                                    final String sourceType = requestKey.sourceType;
                                    InteropUtils.checkAllNotNull(id, title, displayName);
                                    final RequestKey newKey = new RequestKey();
                                    newKey.id = id;
                                    newKey.title = title;
                                    newKey.displayName = displayName;
                                    newKey.subtitle = subtitle;
                                    newKey.iconUrl = iconUrl;
                                    newKey.category = category;
                                    newKey.isEnabled = isEnabled;
                                    newKey.sortMode = sortMode;
                                    newKey.filterValue = newFilterValue;
                                    newKey.sourceType = sourceType;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    final QueryItem newQueryItem = new QueryItem();
                                    updated = newQueryItem;
                                    newQueryItem.requestKey = newKey;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                            else {
                                updated = listItem;
                                // Article rows do not use the selection map: a selection is built
                                // from the article's own option as a one-element list, or null
                                // when the article has none.
                                if (listItem instanceof ArticleItem) {
                                    final ArticleItem articleItem = (ArticleItem)listItem;
                                    final ArticleData data = articleItem.data;
                                    final FilterValue filterValue = data.filterValue;
                                    final FilterOption option = data.option;
                                    FilterSelection selection;
                                    if (option != null) {
                                        final String id = data.id;
                                        final Integer kind = Constants2.TERTIARY;
                                        final List options = Collections.singletonList(option);
                                        final Integer origin = Constants2.PRIMARY;
                                        selection = new FilterSelection(kind, origin, id, options);
                                    }
                                    else {
                                        selection = null;
                                    }
                                    FilterValue newFilterValue = FilterSection(filterValue, selection);
                                    String text;
                                    if (newFilterValue == null || (text = newFilterValue.getDisplayText()) == null || StringHelpers.isBlank(text)) {
                                        newFilterValue = null;
                                    }
                                    if (!Preconditions.areEqual(newFilterValue, filterValue)) {
                                        final String id = data.id;
                                        final String title = data.title;
                                        final String subtitle = data.subtitle;
                                        final String url = data.url;
                                        final FilterOption dataOption = data.option;
                                        Preconditions.checkNotNull(id);
                                        Preconditions.checkParameterNotNull(title, 1);
                                        final ArticleData newData = new ArticleData();
                                        newData.id = id;
                                        newData.title = title;
                                        newData.subtitle = subtitle;
                                        newData.url = url;
                                        newData.option = dataOption;
                                        newData.filterValue = newFilterValue;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        final ArticleItem newArticleItem = new ArticleItem();
                                        updated = newArticleItem;
                                        newArticleItem.data = newData;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                }
                            }
                            // Unchanged rows leave the list untouched until the first change, so
                            // an all-unchanged pass keeps items as the same instance.
                            if (updated != listItem) {
                                if (updatedItems == null) {
                                    updatedItems = ObjectHelpers.toMutableList(items);
                                }
                                updatedItems.set(itemIndex, updated);
                            }
                            else if (updatedItems != null) {
                                updatedItems.set(itemIndex, updated);
                            }
                            itemIndex = nextItemIndex;
                        }
                        if (updatedItems != null) {
                            items = updatedItems;
                        }
                        final SerpFeedState updatedState;
                        // The state is copied only when items is a different list instance from
                        // the original results; filtering and transforming may also produce a new
                        // instance.
                        if (items == results) {
                            updatedState = sectionState;
                        }
                        else {
                            updatedState = SerpFeedState.copyWithResults(sectionState, items);
                        }
                        final SearchCallback callback = new SearchCallback(viewModel, callbackState);
                        // With this flag on, all results are built in one call using the updated
                        // state's context; otherwise each result is built on its own against a
                        // context made from the original section state.
                        if (CollectionUtils4.getBoolean(ConfigProvider.get(session, false), 36328018801614591L)) {
                            final ResourceBuilder resourceBuilder = viewModel.resourceBuilder;
                            final TabsState tabsState = ((SerpViewModel)viewModel).tabsState;
                            final KeyboardState keyboardState = ((SerpViewModel)viewModel).keyboardState;
                            final ScrollStateHolder scrollStateHolder = ((SerpViewModel)viewModel).scrollStateHolder;
                            sections = resourceBuilder.buildSections(ResultContextFactory.create(resourceBuilder.userSession, updatedState), updatedState.searchContext, callback, tabsState, scrollStateHolder, keyboardState, "server", updatedState.rankToken, null, updatedState.results, resultsStart, false);
                        }
                        else {
                            final ResultContext resultContext = ResultContextFactory.create(session, sectionState);
                            final List stateResults = updatedState.results;
                            final ArrayList built = CollectionUtils4.newArrayList();
                            sections = built;
                            int resultIndex = 0;
                            // Null sections are skipped but resultIndex still advances, so each
                            // section keeps its original result index.
                            for (final Object result : stateResults) {
                                final int nextResultIndex = resultIndex + 1;
                                if (resultIndex < 0) {
                                    ThrowHelper.throwIndexOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                final SourceInfo sourceInfo = new SourceInfo();
                                sourceInfo.source = "server";
                                sourceInfo.rankToken = updatedState.rankToken;
                                sourceInfo.resultType = "server_results";
                                final SearchContext resultSearchContext = updatedState.searchContext;
                                final TabsState tabsState = ((SerpViewModel)viewModel).tabsState;
                                final KeyboardState keyboardState = ((SerpViewModel)viewModel).keyboardState;
                                final SearchResultSection section = builder.buildSection(session, resultContext, resultSearchContext, sourceInfo, callback, tabsState, ((SerpViewModel)viewModel).scrollStateHolder, keyboardState, result, resultsStart, resultIndex);
                                if (section != null) {
                                    built.add(section);
                                }
                                resultIndex = nextResultIndex;
                            }
                        }
                    }
                    else {
                        sections = SharedEmptyList.INSTANCE;
                    }
                    // Insert the given section before the first section with a profile row, unless its first item is already shown
                    if (sectionIndex == 0 && searchResultSection != null) {
                        final List pinnedItems = searchResultSection.items;
                        final SectionItem firstItem = (SectionItem)ListUtils4.headOrNull(pinnedItems);
                        if (firstItem != null) {
                            final String itemId = firstItem.getId();
                            if (itemId != null) {
                                boolean alreadyPresent = false;
                                Label_present:
                                for (final SearchResultSection section : (List<SearchResultSection>)sections) {
                                    for (final Object sectionItem : section.items) {
                                        if (itemId.equals(((SectionItem)sectionItem).getId())) {
                                            alreadyPresent = true;
                                            break Label_present;
                                        }
                                    }
                                }
                                if (!alreadyPresent) {
                                    int insertIndex = 0;
                                    for (final SearchResultSection section : (List<SearchResultSection>)sections) {
                                        boolean hasProfileRow = false;
                                        for (final Object sectionItem : section.items) {
                                            if (sectionItem instanceof ProfileRow) {
                                                hasProfileRow = true;
                                                break;
                                            }
                                        }
                                        if (hasProfileRow) {
                                            if (insertIndex >= 0) {
                                                // The pinned section's first item is changed in
                                                // place: it gets a copy of this section's search
                                                // context with only the section name replaced, or
                                                // null when the section has no context.
                                                final SectionItem pinnedItem = (SectionItem)ListUtils4.first(pinnedItems);
                                                SearchContext pinnedContext;
                                                if (sectionContext != null) {
                                                    final String sectionName = StringTable.get(2488);
                                                    pinnedContext = new SearchContext(sectionContext.originationContext, sectionContext.searchSurface, sectionContext.entrySurface, sectionContext.queryText, sectionContext.rankToken, sectionContext.searchSessionId, sectionContext.entryPoint, sectionContext.serpSessionId, sectionContext.clickType, sectionContext.resultId, sectionContext.tabType, sectionContext.sectionType, sectionContext.moduleName, sectionContext.serpType, sectionContext.mediaId, sectionContext.keywordId, sectionContext.sourceId, sectionName, sectionContext.position, sectionContext.depth, sectionContext.isPinned);
                                                }
                                                else {
                                                    pinnedContext = null;
                                                }
                                                pinnedItem.searchContext = pinnedContext;
                                                final ArrayList withPinned = ObjectHelpers.toMutableList(sections);
                                                sections = withPinned;
                                                withPinned.add(insertIndex, searchResultSection);
                                            }
                                            break;
                                        }
                                        insertIndex++;
                                    }
                                }
                            }
                        }
                    }
                    // Footer rows follow the results and pinned section, so a block is ordered
                    // resources, results, footer.
                    entries.addAll(sections);
                    if (module instanceof FooterModule) {
                        final List resources = ((FooterModule)module).resources;
                        entries.addAll(viewModel.buildResourceItems(sectionContext, sectionState.rankToken, resources, entries.size()));
                    }
                    // View over this block's rows only; each processed row overwrites the row at
                    // the same offset from startSize.
                    final List sectionEntries = entries.subList(startSize, entries.size());
                    int offset = 0;
                    for (final Object processed : SectionPostProcessor.process(viewModel.userSession, sectionState, sectionEntries)) {
                        final int nextOffset = offset + 1;
                        if (offset < 0) {
                            ThrowHelper.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        entries.set(offset + startSize, processed);
                        offset = nextOffset;
                    }
                    sectionIndex = nextIndex;
                }
                // The badge supplies header text and colour. When isEnabled is true it is cached
                // per query: two calls with the same query reuse one CountBadgeStyle, and a new
                // query replaces the cached pair.
                CountBadgeStyle badgeStyle;
                if (viewModel.isEnabled) {
                    final String query = getLatestEntry(viewModel).query;
                    final Pair2 cachedEntry = viewModel.cachedEntry;
                    if (cachedEntry == null || !Preconditions.areEqual(cachedEntry.first, query) || (badgeStyle = (CountBadgeStyle)cachedEntry.second) == null) {
                        badgeStyle = new CountBadgeStyle(viewModel.context, query);
                        viewModel.cachedEntry = CollectionUtils4.pairOf(query, badgeStyle);
                    }
                }
                else {
                    badgeStyle = new CountBadgeStyle(viewModel.context, getLatestEntry(viewModel).query);
                }
                final AbstractCollection headerItems = CollectionUtils4.newArrayList();
                Label_header: {
                    // On the top_serp tab of an unpinned page with this flag on, loading and
                    // paging modes add no header row and no placeholders.
                    if ((displayMode instanceof LoadingMode || displayMode instanceof PagingMode) && "top_serp".equals(viewModel.serpTab) && !viewModel.isPinned && CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.userSession), 36322134701063909L)) {
                        break Label_header;
                    }
                    SectionDescriptor descriptor;
                    // Error mode uses the badge's primary text and colour; paging uses the
                    // secondary pair without the loading flag.
                    if (displayMode instanceof ErrorMode) {
                        descriptor = new SectionDescriptor(badgeStyle.primaryText, badgeStyle.primaryColor, false);
                    }
                    else if (displayMode instanceof LoadingMode) {
                        // Loading shows a secondary header with the loading flag when on top_serp
                        // or when results already exist; otherwise ten empty placeholders with
                        // random ids are shown instead of a header.
                        if ("top_serp".equals(viewModel.serpTab) || InteropHelpers.currentState(viewModel.activeResults).resultCount != 0) {
                            descriptor = new SectionDescriptor(badgeStyle.secondaryText, badgeStyle.secondaryColor, true);
                        }
                        else {
                            int placeholderIndex = 0;
                            // The do-while body runs exactly ten times, each placeholder getting
                            // its own random id.
                            do {
                                final String placeholderId = CollectionUtils4.randomId();
                                final PlaceholderSpec placeholderSpec = new PlaceholderSpec(null, placeholderId);
                                final EmptyPlaceholderItem emptyPlaceholderItem = new EmptyPlaceholderItem();
                                emptyPlaceholderItem.spec = placeholderSpec;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                headerItems.add(emptyPlaceholderItem);
                            } while (++placeholderIndex < 10);
                            descriptor = null;
                        }
                    }
                    else if (displayMode instanceof PagingMode) {
                        descriptor = new SectionDescriptor(badgeStyle.secondaryText, badgeStyle.secondaryColor, false);
                    }
                    else {
                        // Idle mode adds no header row; any mode other than the four handled here
                        // throws.
                        if (!(displayMode instanceof IdleMode)) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        descriptor = null;
                    }
                    if (descriptor != null) {
                        final SectionHeaderItem sectionHeaderItem = new SectionHeaderItem();
                        sectionHeaderItem.descriptor = descriptor;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        headerItems.add(sectionHeaderItem);
                    }
                }
                final AbstractCollection headerSections = CollectionUtils4.newArrayList();
                int headerIndex = 0;
                // Header items are built after all section rows, at positions starting from the
                // current row count; builders returning null add nothing.
                for (final Object headerItem : headerItems) {
                    final int nextHeaderIndex = headerIndex + 1;
                    if (headerIndex < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final SearchResultBuilder builder = SearchResultBuilder.INSTANCE;
                    final UserSession session = viewModel.userSession;
                    final int size = entries.size();
                    final ScrollStateHolder scrollStateHolder = ((SerpViewModel)viewModel).scrollStateHolder;
                    final SearchResultSection section = builder.buildSection(session, null, searchContext, new SourceInfo(), null, null, scrollStateHolder, null, headerItem, size, headerIndex);
                    if (section != null) {
                        headerSections.add(section);
                    }
                    headerIndex = nextHeaderIndex;
                }
                entries.addAll(headerSections);
            }
            else {
                // Hidden path: only the first module is used, its resource or footer rows are
                // built with the current rank token, and the whole list is post-processed from
                // index 0.
                InformModule module = (InformModule)ListUtils4.firstOrNull(informModules);
                if (module == null) {
                    module = EmptyModule.INSTANCE;
                }
                if (!(module instanceof ResourceModule)) {
                    if (module instanceof FooterModule) {
                        final List resources = ((FooterModule)module).resources;
                        entries.addAll(viewModel.buildResourceItems(searchContext, viewModel.getCurrentRankToken(), resources, entries.size()));
                    }
                }
                else {
                    final List resources = ((ResourceModule)module).resources;
                    entries.addAll(viewModel.buildResourceItems(searchContext, viewModel.getCurrentRankToken(), resources, entries.size()));
                }
                for (final Object processed : SectionPostProcessor.process(viewModel.userSession, serpFeedState, entries)) {
                    final int nextPosition = position + 1;
                    if (position < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    entries.set(position, processed);
                    position = nextPosition;
                }
            }
        }
        else if (viewModel.isVisualMode) {
            for (final SerpFeedState state : (List<SerpFeedState>)feedStates) {
                final List filtered = viewModel.withoutPlaceholders(state.results);
                final AbstractCollection pendingResults = CollectionUtils4.newArrayList();
                for (final Object result : filtered) {
                    if (result instanceof PendingResult) {
                        pendingResults.add(result);
                    }
                }
                final AbstractCollection built = CollectionUtils4.newArrayList();
                int resultIndex = 0;
                for (final Object result : pendingResults) {
                    final int nextResultIndex = resultIndex + 1;
                    if (resultIndex < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    final SearchResultBuilder builder = SearchResultBuilder.INSTANCE;
                    final UserSession session = viewModel.userSession;
                    final int size = entries.size();
                    final SourceInfo sourceInfo = new SourceInfo();
                    sourceInfo.source = "server";
                    sourceInfo.rankToken = state.rankToken;
                    sourceInfo.resultType = "server_results";
                    final SearchResultSection section = builder.buildSection(session, null, state.searchContext, sourceInfo, null, null, null, null, result, size, resultIndex);
                    if (section != null) {
                        built.add(section);
                    }
                    resultIndex = nextResultIndex;
                }
                entries.addAll(built);
            }
        }
        final EntryList finalEntries = ListFactory5.toEntryList(entries);
        TopSerpHeader header;
        // The top header appears only on the top_serp tab, for a state that is not hidden, and
        // only when no real inform module exists.
        if ("top_serp".equals(viewModel.serpTab) && !serpFeedState.isHidden) {
            boolean hasInformModules = false;
            for (final Object module : informModules) {
                if (!(module instanceof EmptyModule)) {
                    hasInformModules = true;
                    break;
                }
            }
            if (hasInformModules) {
                header = null;
            }
            else {
                final boolean isTopSerp = viewModel.isTopSerp;
                final PipelineSession topSerpState = viewModel.topSerpState;
                String headerQuery;
                // Header query comes from topSerpState when it has one, else from fallbackQuery.
                if (topSerpState == null || (headerQuery = topSerpState.query) == null) {
                    headerQuery = viewModel.fallbackQuery;
                }
                final String query = getLatestEntry(viewModel).query;
                final String displayQuery = getLatestEntry(viewModel).displayQuery;
                final boolean useDisplayQuery = viewModel.isTopSerp;
                final boolean isVisualDiscovery = viewModel.isVisualDiscovery;
                // The display query replaces the query only when isTopSerp is set and the display
                // query is non-null and either non-empty or in visual discovery. Example:
                // isTopSerp true, displayQuery "" and not visual discovery gives the plain query.
                header = HeaderAssembler.create(headerQuery, useDisplayQuery && displayQuery != null && (displayQuery.length() > 0 || isVisualDiscovery) ? displayQuery : query, new TopSerpCallback(viewModel, 19), new ValueHolderArgs(viewModel, 14), isTopSerp);
            }
        }
        else {
            header = null;
        }
        // A null header leaves the rows unchanged before the final pass with the session runnable.
        return SearchGridAds.apply(HeaderAssembler.prepend(header, finalEntries), new SessionRunnable(viewModel, 35));
    }
    
    /**
     * Turns inform module resources into sections starting at position n. An empty list returns
     * the shared empty list; with the flag on all resources are built in one call, otherwise one
     * by one with null results skipped but indices still counted.
     */
    private final List buildResourceItems(final SearchContext searchContext, final String rankToken, final List list, final int n) {
        if (list.isEmpty()) {
            return SharedEmptyList.INSTANCE;
        }
        final UserSession session = this.userSession;
        if (CollectionUtils4.getBoolean(CollectionUtils4.getConfigLogged(session, false), 36328018801614591L)) {
            return this.resourceBuilder.buildSections(null, searchContext, null, super.tabsState, super.scrollStateHolder, super.keyboardState, "inform_module_resource", rankToken, null, list, n, false);
        }
        final ArrayList list2 = CollectionUtils4.newArrayList();
        int index = 0;
        for (final Object next : list) {
            final int nextIndex = index + 1;
            if (index < 0) {
                ThrowHelper.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            final SearchResultBuilder builder = SearchResultBuilder.INSTANCE;
            final SourceInfo sourceInfo = new SourceInfo();
            sourceInfo.source = "inform_module_resource";
            sourceInfo.rankToken = rankToken;
            sourceInfo.resultType = "server_results";
            final SearchResultSection section = builder.buildSection(session, null, searchContext, sourceInfo, null, super.tabsState, super.scrollStateHolder, super.keyboardState, next, n, index);
            if (section != null) {
                list2.add(section);
            }
            index = nextIndex;
        }
        return list2;
    }
    
    /**
     * Returns the input list itself unless it holds a PendingResult and both visual mode and the
     * experiment are on; only then a new list without pending results is returned. A null element
     * fails the not-null check.
     */
    private final List withoutPlaceholders(final List list) {
        if (list.isEmpty()) {
            return list;
        }
        final Iterator iterator = list.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                return list;
            }
            next = iterator.next();
            Preconditions.checkNotNull(next);
        } while (!ModelHelpers.isTrue(BooleanBoxes.valueOf(next instanceof PendingResult ? 1 : 0)));
        // Reached only once the scan found a pending result; the flag checks come after the scan.
        if (!this.isVisualMode || !this.isExperimentEnabled()) {
            return list;
        }
        final ArrayList list2 = CollectionUtils4.newArrayList();
        for (final Object item : list) {
            Preconditions.checkNotNull(item);
            if (!ModelHelpers.isTrue(BooleanBoxes.valueOf(item instanceof PendingResult ? 1 : 0))) {
                list2.add(item);
            }
        }
        return list2;
    }
    
    /**
     * Pinned pages read the repository flow keyed by the current session id and tab; others read
     * the shared activeResults flow.
     */
    public static final StateFlow2 getActiveResults(final SerpViewModel2 viewModel) {
        if (viewModel.isPinned) {
            return viewModel.serpRepository.getResultsFlow(getLatestEntry(viewModel).serpSessionId, viewModel.serpTab);
        }
        return viewModel.activeResults;
    }
    
    /**
     * Starts a new search on top of the current one. The page key is captured before any change,
     * then the current session's results for this tab are cleared and its state updated, pending
     * filters are re-applied, a new entry is pushed, results collection and logging start, and the
     * fetch runs last. The repository state key is the session id and tab joined by ":".
     */
    public static final void recordSearchEntry(final PinnedMediaContext context, final EntryCollector entryCollector, final SerpViewModel2 viewModel, final ChallengeItem challengeItem, final String query, final String displayQuery, final String entryPoint, final String sourceModule, final String clickType, final String sourceId) {
        final String pageKey = viewModel.getCurrentPageKey();
        viewModel.pinnedQuery = getLatestEntry(viewModel).serpSessionId;
        final SerpRepository serpRepository = viewModel.serpRepository;
        final String serpTab = viewModel.serpTab;
        serpRepository.clearResults(getLatestEntry(viewModel).serpSessionId, serpTab);
        final int depth = getLatestEntry(viewModel).depth;
        final String sessionId = getLatestEntry(viewModel).serpSessionId;
        Preconditions.checkParameterNotNull(sessionId, 0);
        SerpRepository.updateState(serpRepository, sessionId, serpTab, new TaskAction(depth, 33), false);
        final String mutationSessionId = getLatestEntry(viewModel).serpSessionId;
        Preconditions.checkParameterNotNull(mutationSessionId, 0);
        SerpRepository.updateState(serpRepository, mutationSessionId, serpTab, new ShoppingMutation(serpRepository, 2), false);
        final UserSession userSession = viewModel.userSession;
        // The pending callback is applied only while this flag is off, and it receives the state
        // read just before the update.
        if (!CollectionUtils4.getBoolean(CollectionUtils4.getConfig(userSession), 36330161990101281L)) {
            final String pendingSessionId = getLatestEntry(viewModel).serpSessionId;
            Preconditions.checkNotNullValue(pendingSessionId);
            final SerpFeedState state = (SerpFeedState)SerpRepository.getStateFlow(serpRepository, StringUtils.concat(pendingSessionId, ":", serpTab)).getValue();
            SerpRepository.updateState(serpRepository, pendingSessionId, serpTab, new PendingCallback(state, serpRepository, 25), false);
        }
        final PendingFilter pendingFilter = (PendingFilter)viewModel.pendingFilterState.getValue();
        if (pendingFilter.isActive) {
            final String filterSessionId = getLatestEntry(viewModel).serpSessionId;
            final String filterId = pendingFilter.filterId;
            final boolean isSelected = pendingFilter.isSelected;
            Preconditions.checkParameterNotNull(filterSessionId, 0);
            Preconditions.checkNotNullResult(filterId);
            final Object state = SerpRepository.getStateFlow(serpRepository, StringUtils.concat(filterSessionId, ":", serpTab)).getValue();
            SerpRepository.updateState(serpRepository, filterSessionId, serpTab, new StateMutation(state, filterId, 6, isSelected), false);
        }
        final SerpEntry latest = getLatestEntry(viewModel);
        final String normalizedEntryPoint = SerpEntryPointConstants.normalize(entryPoint);
        final SerpOriginationContext originationContext = SerpOriginationContext.create(context, entryPoint, (challengeItem != null) ? challengeItem.getMediaId() : null);
        final String rankToken = getLatestEntry(viewModel).rankToken;
        final boolean sameQuery = CollectionUtils4.matchesEntry(latest, query);
        Preconditions.checkNotNullArgument(displayQuery);
        // The new entry sits one level deeper than the current one; a current depth of 2 gives 3.
        // It records the previous query, session id and search session id, and keeps the current
        // rank token and source.
        final int depthAfter = latest.depth + 1;
        final Boolean isSameQuery = sameQuery;
        final SerpEntry newEntry = new SerpEntry(originationContext, null, isSameQuery, query, null, latest.source, displayQuery, entryPoint, normalizedEntryPoint, sourceModule, clickType, sourceId, rankToken, latest.serpSessionId, latest.query, latest.searchSessionId, null, depthAfter);
        entryCollector.add(newEntry);
        final MutableStateHolder entriesFlow = viewModel.entriesFlow;
        Object value;
        // Retries until no other writer changed the list between the read and the swap, so
        // concurrent pushes are not lost.
        do {
            value = entriesFlow.getValue();
        } while (!entriesFlow.compareAndSet(value, ListUtils4.plus(newEntry, (Collection)value)));
        final StateFlow2 activeResults = viewModel.activeResults;
        final TransformingFlow2 transformed = new TransformingFlow2(activeResults, 9);
        ViewHelpers2.launchCollect(viewModel, new CoroutineTask6(viewModel, null, 24), transformed);
        SearchEventLogger.INSTANCE.logSerpEntry(newEntry.serpSessionId, null, viewModel.searchSessionId, getLatestEntry(viewModel).query, "TOP", entryPoint, clickType, 0, newEntry.depth, AccountInfo.of(userSession), UploadFeatureGate.get(userSession));
        viewModel.fetchResults(viewModel.context, challengeItem, isSameQuery, pageKey, null, false);
    }
    
    /**
     * Loads page n, or the last entry when n is negative. It returns early when the query and
     * pinned media id already match the chosen entry; otherwise it resets page events, signals
     * loading start on page 0, starts the section load and reports the load with its request id.
     */
    public static final void bindPageAt(final EntryCollector entryCollector, final SerpViewModel2 viewModel, final ChallengeItem challengeItem, final String query, final String displayQuery, final String entryPoint, final String sourceModule, final String clickType, final int n) {
        final int lookupIndex;
        if (n >= 0) {
            lookupIndex = n;
        }
        else {
            lookupIndex = viewModel.getEntryCount() - 1;
        }
        final String mediaId = StringUtils2.mediaIdOf(challengeItem);
        // The last entry is compared instead of lookupIndex when the looked-up entry has no pinned
        // media, no media id is given, and n is negative, at or past the last entry, or the flag
        // is off.
        if (viewModel.matchesQueryAt(query, (viewModel.getQueryAt(lookupIndex) == null && mediaId == null && (n < 0 || n >= viewModel.getEntryCount() - 1 || !CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.userSession), 36328018803973911L))) ? (viewModel.getEntryCount() - 1) : lookupIndex, mediaId)) {
            return;
        }
        int pageIndex;
        if (n >= 0) {
            pageIndex = n;
        }
        else {
            pageIndex = viewModel.getEntryCount() - 1;
            // With no entries, getEntryCount() - 1 is -1, so the page index is clamped to 0 and
            // the load counts as a first page.
            if (pageIndex < 0) {
                pageIndex = 0;
            }
        }
        viewModel.pageEvents.tryEmit(PageResetEvent.INSTANCE);
        if (pageIndex == 0) {
            viewModel.loadingEvents.tryEmit(LoadingStartedEvent.INSTANCE);
        }
        final String requestId = viewModel.startSectionLoad(entryCollector, challengeItem, query, displayQuery, entryPoint, sourceModule, clickType, pageIndex);
        final AdsState loadingEvents = viewModel.loadingEvents;
        PageLoadEvent pageLoadEvent;
        // First pages report whether a challenge item was given; later pages carry the page index
        // and the current page state.
        if (pageIndex == 0) {
            final boolean hasItem = challengeItem != null;
            final FirstPageLoad firstPageLoad = new FirstPageLoad();
            pageLoadEvent = firstPageLoad;
            firstPageLoad.hasItem = hasItem;
        }
        else {
            final PageState pageState = viewModel.pageStateProvider.currentPageState();
            final NextPageLoad nextPageLoad = new NextPageLoad();
            pageLoadEvent = nextPageLoad;
            nextPageLoad.pageIndex = pageIndex;
            nextPageLoad.pageState = pageState;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        loadingEvents.tryEmit(pageLoadEvent);
        final Function1 onPageLoaded = viewModel.onPageLoaded;
        Preconditions.checkNotNullValue(requestId);
        final PageLoadedEvent pageLoadedEvent = new PageLoadedEvent();
        pageLoadedEvent.query = query;
        pageLoadedEvent.requestId = requestId;
        // The original n is passed on, so a negative request stays negative here even though
        // pageIndex was resolved.
        pageLoadedEvent.index = n;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        onPageLoaded.invoke(pageLoadedEvent);
    }
    
    /**
     * Wires collectors to the results flow for the view model's lifetime: a mapped flow registered
     * on the dispatcher, unconditional collectors on results and refreshFlow, and flag-gated ones
     * for the combined query flow, unpinned pages and the feature flag.
     */
    public static final void bindObservers(final SerpViewModel2 viewModel) {
        final EventDispatcher eventDispatcher = viewModel.eventDispatcher;
        final StateFlow2 activeResults = viewModel.activeResults;
        eventDispatcher.register(new MapFlow(16, viewModel, activeResults));
        ViewHelpers2.launchCollect(viewModel, new SuspendWorkLambda(viewModel, null, 17), activeResults);
        if (viewModel.onQueryChanged != null) {
            final MutableStateHolder entriesFlow = viewModel.entriesFlow;
            final StateFlow2 selectedTabFlow = viewModel.selectedTabFlow;
            final CombinedFlow combined = FlowCombiner.combine(new SuspendCombiner(viewModel, null, 3), activeResults, entriesFlow, selectedTabFlow);
            ViewHelpers2.launchCollect(viewModel, new UnlockableTaskCoroutine(viewModel, null, 20), combined);
        }
        ViewHelpers2.launchCollect(viewModel, new CoroutineTask6(viewModel, null, 25), new TransformingFlow2(activeResults, 17));
        if (!viewModel.isPinned && CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.userSession), 36322134701063909L)) {
            ViewHelpers2.launchCollect(viewModel, new StateMachineContinuation2(viewModel, null, 47), new TransformingFlow2(activeResults, 18));
        }
        if (FeatureFlags.INSTANCE.isEnabled(viewModel.userSession)) {
            ViewHelpers2.launchCollect(viewModel, new UnlockableTaskCoroutine(viewModel, null, 21), activeResults);
        }
        ViewHelpers2.launchCollect(viewModel, new UnlockableTaskCoroutine(viewModel, null, 19), viewModel.refreshFlow);
    }
    
    /**
     * A state from another serp session always reloads. For the current session, or a state
     * without one, an error prevents reload; force reloads; PRIMARY or TERTIARY states reload when
     * no page has loaded yet or, for unpinned pages, when the flag is on.
     */
    public static final boolean shouldReload(final SerpFeedState serpFeedState, final SerpViewModel2 viewModel, final boolean force) {
        final SearchContext searchContext = serpFeedState.searchContext;
        String serpSessionId;
        if (searchContext != null) {
            serpSessionId = searchContext.serpSessionId;
        }
        else {
            serpSessionId = null;
        }
        if (serpSessionId == null || serpSessionId.equals(getLatestEntry(viewModel).serpSessionId)) {
            if (serpFeedState.error == null) {
                if (force) {
                    return true;
                }
                // loadState is compared by reference with the Constants2 instances, so it must
                // hold those exact objects for these branches to match.
                final Integer loadState = serpFeedState.loadState;
                if (loadState == Constants2.PRIMARY || loadState == Constants2.TERTIARY) {
                    if (serpFeedState.pageCount == 0) {
                        return true;
                    }
                    if (!viewModel.isPinned && CollectionUtils4.getBoolean(CollectionUtils4.getConfigLogged(viewModel.userSession, false), 36322134701063909L)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    /**
     * Returns true without the flag when visual discovery is on and the origin entry's serpType is
     * not "ig_visual_discovery_serp"; in every other case the config flag decides. Example: visual
     * discovery off gives null, which differs from PRIMARY, so the flag is read.
     */
    public static final boolean isVisualDiscoveryActive(final SerpViewModel2 viewModel) {
        final boolean isVisualDiscovery = viewModel.isVisualDiscovery;
        final String serpType = viewModel.originEntry.serpType;
        if ((!isVisualDiscovery ? null : ("ig_visual_discovery_serp".equals(serpType) ? Constants2.SECONDARY : Constants2.PRIMARY)) != Constants2.PRIMARY) {
            final UserSession userSession = viewModel.userSession;
            if (!CollectionUtils4.getBoolean(CollectionUtils4.getConfigLogged(userSession, false), 36320854795171913L)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * True only with more than one entry and the flag on; a single entry never counts as multiple
     * pages.
     */
    public static final boolean hasMultiplePages(final SerpViewModel2 viewModel) {
        return viewModel.getEntryCount() > 1 && CollectionUtils4.getBoolean(CollectionUtils4.getConfig(viewModel.userSession), 36328018803842837L);
    }
    
    @Override
    public final void onTearDown() {
        // Teardown throws while the reel renderer still has pending ids, and in that case the
        // dispatcher is not cleared.
        if (!this.reelRenderer.pendingIds.isEmpty()) {
            throw LayoutInflaterUtils.errorFor(328);
        }
        this.eventDispatcher.clear();
    }
    
    /**
     * Returns the pinned media id of the origination context of entry n, the last entry when n is
     * negative, or null when the entry or its context is missing.
     */
    public final String getQueryAt(int n) {
        if (n < 0) {
            n = this.getEntryCount() - 1;
        }
        final SerpEntry entry = (SerpEntry)ListUtils4.getOrNull((List)this.entriesFlow.getValue(), n);
        if (entry != null) {
            final SerpOriginationContext originationContext = entry.originationContext;
            if (originationContext != null) {
                return originationContext.pinnedMediaId;
            }
        }
        return null;
    }
    
    @NeverInline
    public final List getQueryList() {
        // Collects the serp session id of every entry, in list order, from one read of
        // entriesFlow.
        final Iterable iterable = (Iterable)this.entriesFlow.getValue();
        final ArrayList list = ListFactory5.newSizedList(iterable);
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(((SerpEntry)iterator.next()).serpSessionId);
        }
        return list;
    }
    
    public final boolean isExperimentEnabled() {
        final Boolean cachedExperiment = this.cachedExperiment;
        if (cachedExperiment != null) {
            return cachedExperiment;
        }
        // The flag is read with the logged scope once and cached, so later config changes do not
        // affect this instance.
        final ConfigReader config = CollectionUtils4.getConfig(this.userSession);
        final boolean enabled = ObjectHelpers.readFlag(ConfigScope.LOGGED, config, 36323972949297381L);
        this.cachedExperiment = enabled;
        return enabled;
    }
    
    /**
     * True when the entry at n has query s and its pinned media id equals mediaId, two nulls
     * counting as equal. An index outside the list gives null, which never equals s, so the result
     * is false.
     */
    public final boolean matchesQueryAt(final String s, final int n, final String mediaId) {
        Preconditions.checkParameterNotNull(s, 0);
        final Iterable iterable = (Iterable)this.entriesFlow.getValue();
        final ArrayList list = ListFactory5.newSizedList(iterable);
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(((SerpEntry)iterator.next()).query);
        }
        return s.equals(ListUtils4.getOrNull(list, n)) && Preconditions.areEqual(this.getQueryAt(n), mediaId);
    }

    /**
     * Only the superclass receives the session; none of the fields declared here are assigned, so
     * they keep default values until other code sets them.
     */
    public SerpViewModel2(UserSession session) {
        super(session);
    }
}
