/*
 * Builds the zero-query list of search rows and records submitted queries. buildSections groups
 * incoming entries by section type and reads the view state's flows and the suggestions service's
 * status fields. From these it decides which sections appear (recents, contextual, dogfooding,
 * suggested users, and a combined shopping pivot/CDD/suggestions block) and how many recents to
 * show. It appends rows in that fixed order, with a header row before each section, then stamps
 * every search row with its position and section indices before wrapping the list in a
 * SearchResult. recordSearch normalizes a query, optionally saves it to history, and emits a
 * SearchEvent; release closes the held resources.
 */
package app.ui;

import com.dalnera.model.keyword.Keyword;
import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;
import com.dalnera.search.typeahead.data.TypeaheadRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import redex.$StoreFenceHelper;

/**
 * Builds search results in the null state (zero-query) mode.
 * Assembles recents, suggested users, contextual, CDD and null state
 * suggestions into header sections.
 */
public final class NullStateResultsBuilder
    extends BaseSearchViewModel {

  public Params host;
  public SearchViewState viewState;
  /**
   * release closes every element, so this list must hold only ClosableResource instances.
   */
  public List closeables;
  public ContentSlot recentsSlot;
  public ContentSlot suggestedSlot;
  public ContentSlot nullStateSlot;
  public SearchListener listener;
  public EventSink eventSink;
  public SearchDataProvider dataProvider;
  public SearchAnalytics analytics;
  public SearchConfig config;
  public SearchResult result;
  public PagerState recentsPager;
  public PagerState suggestionsPager;
  /**
   * recordSearch sends its SearchEvent through this emitter.
   */
  public SourceEmitter eventBus;
  /**
   * recordSearch checks that this is non-null before building an event.
   */
  public String sessionId;
  public SourceEmitter secondaryEventBus;
  public SearchLogger logger;

  /**
   * Items are SearchEntry objects, and prefetch is passed unchanged to every row factory call. The
   * state's config and viewState must be set, and the repository flow must hold a
   * TypeaheadRepository.
   */
  public static final SearchResult buildSections(Params host, NullStateResultsBuilder state, List items,
      boolean prefetch) {
    SearchConfig config = state.config;
    SearchViewState vs = state.viewState;
    // The scan stops at the first RECENTS entry; the flag only tells the recents source whether
    // recents already arrived as entries.
    boolean hasRecentsSection = false;
    if (!items.isEmpty()) {
      Iterator iterator = items.iterator();
      while (iterator.hasNext()) {
        if (EntryIterators.nextEntry(iterator).section == SectionType.RECENTS) {
          hasRecentsSection = true;
          break;
        }
      }
    }
    RecentsSource recentsSource = vs.recentsSource;
    RecentsItemModel recentsModel;
    if (recentsSource != null) {
      recentsModel = recentsSource.build(hasRecentsSection);
    } else {
      recentsModel = null;
    }
    vs.loadingFlow.getValue();
    if (((SessionConfigHolder) vs.sessionFlow.getValue()).isEnabled) {
      vs.sessionFlow.getValue();
    }
    boolean hasSections = ((NullStateSnapshot) vs.stateFlow.getValue()).hasSections;
    String suggestedUsersTitle = ((NullStateSnapshot) vs.stateFlow.getValue()).suggestedUsersTitle;
    NullStateSnapshot snapshot = (NullStateSnapshot) vs.stateFlow.getValue();
    int recentsLimit;
    // A snapshot limit applies only when the snapshot has sections and items; -1 means no limit,
    // because the cap step below treats any value of zero or less as unlimited.
    if (snapshot.hasSections && !snapshot.items().isEmpty()) {
      recentsLimit = snapshot.recentsLimit;
    } else {
      recentsLimit = -1;
    }
    boolean nullStateEnabled = vs.settings.hasNullState;
    NullStateSuggestionsService service =
        ((TypeaheadRepository) state.viewState.repositoryFlow.getValue()).suggestionsService;
    Integer suggestionsStatus;
    // Each status field is read while holding the service's monitor, in a separate block per
    // field.
    synchronized (service) {
      suggestionsStatus = service.suggestionsStatus;
    }
    Integer cddStatus;
    synchronized (service) {
      cddStatus = service.cddStatus;
    }
    Integer cddSecondaryStatus;
    synchronized (service) {
      cddSecondaryStatus = service.cddSecondaryStatus;
    }
    boolean hasCddCursor;
    synchronized (service) {
      hasCddCursor = CommonUtils.hasText(service.cddCursor);
    }
    boolean hasCddContent;
    synchronized (service) {
      // CDD content counts as present when either CDD response is non-null; otherwise only when
      // cddItems is non-null and non-empty.
      if (service.cddResponse == null && service.cddSecondaryResponse == null) {
        List cddItems = service.cddItems;
        hasCddContent = cddItems != null && !cddItems.isEmpty();
      } else {
        hasCddContent = true;
      }
    }
    ArrayList rows = SectionLists.create(config, 1);
    SearchScope scope = SearchScope.DEFAULT;
    // A LinkedHashMap keeps sections in first-seen order and entries within each section in input
    // order.
    LinkedHashMap entriesBySection = CommonUtils.newLinkedHashMap();
    for (Object item : items) {
      ListOps.addTo(MapOps.getOrPutList(((SearchEntry) item).section, entriesBySection), item);
    }
    if (recentsModel != null) {
      rows.add(recentsModel);
    }
    List recentsEntries = SectionLookup.getOrEmpty(SectionType.RECENTS, entriesBySection);
    List suggestedUsersEntries = SectionLookup.getOrEmpty(SectionType.SUGGESTED_USERS, entriesBySection);
    List contextualEntries = SectionLookup.getOrEmpty(SectionType.CONTEXTUAL_NULLSTATE, entriesBySection);
    ArrayList shoppingPivotEntries = CommonUtils.newArrayList();
    Iterator contextualIterator = contextualEntries.iterator();
    String shoppingPivotKey;
    while (true) {
      boolean hasNext = contextualIterator.hasNext();
      // The pivot key is assigned before the break, so it is set even when there are no contextual
      // entries; the later pivot checks depend on that.
      shoppingPivotKey = StringTable.get(828);
      if (!hasNext) {
        break;
      }
      Object entry = contextualIterator.next();
      // Pivot entries are collected before the contextual list may be emptied, so they survive
      // even when the contextual section is hidden.
      KeyFilters.addIfKeyMatches(((SearchEntry) entry).key, entry, shoppingPivotKey, shoppingPivotEntries);
    }
    List nullStateSuggestions = SectionLookup.getOrEmpty(SectionType.NULLSTATE_SUGGESTIONS, entriesBySection);
    ArrayList cddEntries = CommonUtils.newArrayList();
    // Only null-state suggestions keyed NULL_STATE_CDD feed the CDD rows.
    for (Object entry : nullStateSuggestions) {
      KeyFilters.addIfKeyMatches(((SearchEntry) entry).key, entry, "NULL_STATE_CDD", cddEntries);
    }
    ArrayList unkeyedEntries = CommonUtils.newArrayList();
    // Suggestions with a null key become the plain suggestion rows.
    for (Object entry : nullStateSuggestions) {
      if (((SearchEntry) entry).key == null) {
        unkeyedEntries.add(entry);
      }
    }
    // A missing title is treated as empty, which keeps the suggested users section hidden.
    if (suggestedUsersTitle == null) {
      suggestedUsersTitle = "";
    }
    boolean showSuggestedUsers = hasSections && !suggestedUsersEntries.isEmpty() && suggestedUsersTitle.length() > 0;
    // Plain suggestions appear only when enabled, with no recents model and no suggested users
    // section.
    boolean showSuggestions = config.showNullStateSuggestions && recentsModel == null && !showSuggestedUsers;
    boolean showCdd = config.showCdd;
    // Forcing a disabled section's status to HIDDEN keeps it from counting as loading below.
    if (!showSuggestions) {
      suggestionsStatus = Constants.HIDDEN;
    }
    if (!showCdd) {
      cddStatus = Constants.HIDDEN;
      cddSecondaryStatus = cddStatus;
    }
    Integer loading = Constants.VISIBLE;
    // The block is loading when any of the three statuses is the VISIBLE constant.
    boolean isLoading = suggestionsStatus == loading || cddStatus == loading || cddSecondaryStatus == loading;
    boolean suggestionsActive = showSuggestions && suggestionsStatus != Constants.HIDDEN;
    boolean cddActive;
    // CDD is active when it has a cursor or content; without either, it is active unless both
    // statuses are HIDDEN.
    if (showCdd) {
      if (!hasCddCursor && !hasCddContent) {
        Integer hidden = Constants.HIDDEN;
        cddActive = cddStatus != hidden || cddSecondaryStatus != hidden;
      } else {
        cddActive = true;
      }
    } else {
      cddActive = false;
    }
    // Recents get capped while other null state sections are shown
    boolean limitRecents = suggestionsActive || cddActive;
    // Contextual rows are dropped when null state is off, contextual is not shown, or
    // hideContextual is set.
    if (!nullStateEnabled || !config.showContextual || config.hideContextual) {
      contextualEntries = Empties.LIST;
    }
    // This is true only when a visible contextual entry carries the pivot key; those rows are then
    // already emitted here, so the combined block skips the separate pivot rows.
    boolean hasShoppingPivot = false;
    if (!contextualEntries.isEmpty()) {
      Iterator iterator = contextualEntries.iterator();
      while (iterator.hasNext()) {
        if (shoppingPivotKey.equals(EntryIterators.nextEntry(iterator).key)) {
          hasShoppingPivot = true;
          break;
        }
      }
    }
    if (!contextualEntries.isEmpty()) {
      addHeader(HeaderFactory.createHeader(config.headerStyle, true), rows);
      AbstractCollection contextualRows = CommonUtils.newArrayList();
      Iterator iterator = contextualEntries.iterator();
      while (iterator.hasNext()) {
        SearchEntry entry = EntryIterators.nextEntry(iterator);
        String key = entry.key;
        String source;
        // The source tag follows the key; a null key gets source "undefined" but row key
        // "SUGGESTED".
        if ("NULL_STATE_CDD".equals(key)) {
          source = "null_state_cdd";
        } else if (shoppingPivotKey.equals(key)) {
          source = "null_state_shopping_pivot";
        } else {
          source = "undefined";
        }
        if (key == null) {
          key = "SUGGESTED";
        }
        SearchRow row = RowFactory.createSimpleRow(scope, entry, "", source, key, source, prefetch);
        if (row != null) {
          contextualRows.add(row);
        }
      }
      rows.addAll(contextualRows);
    }
    // Recents collapse behind a show-more row only when they are being limited and the config
    // enables showing more.
    boolean collapseRecents = limitRecents && config.showMoreRecents;
    int maxRecents = config.maxRecents;
    // The collapsed count defaults to 3 and is replaced by maxRecents when that is positive.
    int collapsedCount = 3;
    if (maxRecents > 0) {
      collapsedCount = maxRecents;
    }
    if (!recentsEntries.isEmpty()) {
      addHeader(HeaderFactory.createShowMoreHeader(!collapseRecents), rows);
      // Example: limited and collapsing with maxRecents 0 gives a cap of 3; with a snapshot limit
      // of 5 the count is min(3, 5) = 3, so 8 recents show 3 plus a show-more row. When not
      // limited and the snapshot limit is -1, every recent is shown.
      int recentsCap;
      if (limitRecents) {
        if (collapseRecents) {
          recentsCap = collapsedCount;
        } else {
          recentsCap = config.maxRecents;
          if (recentsCap <= 0) {
            recentsCap = Integer.MAX_VALUE;
          }
        }
      } else {
        recentsCap = Integer.MAX_VALUE;
      }
      int count = Math.min(recentsCap, recentsLimit > 0 ? recentsLimit : Integer.MAX_VALUE);
      List shownRecents = recentsEntries;
      if (recentsEntries.size() > count) {
        shownRecents = ListHelpers.takeFirst(shownRecents, count);
      }
      // The grouped form puts all shown recents into one RecentsRowModel and never adds a
      // show-more row.
      if (config.useRecentsSection) {
        ArrayList recentMedia = ListFactory.newArrayListSized(shownRecents);
        Iterator iterator = shownRecents.iterator();
        while (iterator.hasNext()) {
          recentMedia.add(EntryIterators.nextEntry(iterator).media);
        }
        // The contextual entry count is passed to the section; it is zero when contextual rows
        // were dropped above.
        RecentsSection section = RecentsSection.create("", recentMedia, contextualEntries.size());
        RowStyle style = RowStyle.SECONDARY;
        HashMap extras = MapFactory.newHashMap();
        SearchRowState rowState = new SearchRowState(style, null, null, "", "null_state_recent", "RECENT", "", "recent",
            null, extras, null, 0, 0, 0, true, false, false, false, false, false, false);
        RecentsRowModel recentsRow = new RecentsRowModel(rowState, section.key);
        recentsRow.section = section;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        rows.add(recentsRow);
      } else {
        AbstractCollection recentRows = CommonUtils.newArrayList();
        Iterator iterator = shownRecents.iterator();
        while (iterator.hasNext()) {
          SearchRow recentRow = RowFactory.createRow(scope, EntryIterators.nextEntry(iterator), "", "null_state_recent",
              "RECENT", "", "recent", null, null, 0, true, false, false, true, prefetch);
          if (recentRow != null) {
            recentRows.add(recentRow);
          }
        }
        rows.addAll(recentRows);
        // The show-more row is added only when more recents exist than the collapsed count.
        if (collapseRecents && recentsEntries.size() > collapsedCount) {
          ShowMoreRow showMore = new ShowMoreRow("show_more_recents");
          showMore.maxItems = 30L;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          rows.add(showMore);
        }
      }
    }
    List dogfoodingEntries = SectionLookup.getOrEmpty(SectionType.SEARCH_GRID_ADS_DOGFOODING_SUGGESTIONS,
        entriesBySection);
    if (!dogfoodingEntries.isEmpty()) {
      // This header title is a literal string, not a resolved resource.
      HeaderTitle title = new HeaderTitle("Search Grid Ads dogfooding");
      Integer headerStyle = Constants.PRIMARY;
      addHeader(new HeaderParams(title, null, headerStyle, null, null, null, null, null, null, true, false), rows);
      AbstractCollection dogfoodingRows = CommonUtils.newArrayList();
      for (SearchEntry entry : (List<SearchEntry>) dogfoodingEntries) {
        SearchRow row = RowFactory.createRow(scope, entry, "", "null_state_suggestions", "SUGGESTED", null,
            StringResolver.resolve("SUGGESTED"), null, null, 0, false, true, false, false, prefetch);
        if (row != null) {
          dogfoodingRows.add(row);
        }
      }
      rows.addAll(dogfoodingRows);
    }
    if (showSuggestedUsers) {
      boolean showFooter = config.showSuggestedUsersHeader;
      HeaderTitle title = new HeaderTitle(suggestedUsersTitle);
      // The header takes the SECONDARY action only when no spacer footer follows the section.
      Integer headerAction = !showFooter ? Constants.SECONDARY : null;
      Integer headerStyle = Constants.TERTIARY;
      addHeader(new HeaderParams(title, headerAction, headerStyle, null, null, null, null, null, null, true, false),
          rows);
      // The index counts every suggested-user entry, including those whose row factory returns
      // null, so the indices passed to rows can skip numbers.
      int index = 0;
      for (Object item : suggestedUsersEntries) {
        int nextIndex = index + 1;
        // The index goes negative only after integer wraparound, and that case is turned into an
        // exception.
        if (index < 0) {
          Errors.throwIndexOverflow();
          throw ThrowHelper.createAndThrow();
        }
        SearchEntry entry = (SearchEntry) item;
        SearchEntity entity = entry.entity;
        UserEntity userEntity;
        // Entries whose entity is not a UserEntity still produce rows, with null users and a null
        // subtitle.
        if (entity instanceof UserEntity) {
          userEntity = (UserEntity) entity;
        } else {
          userEntity = null;
        }
        // Lowercasing with Locale.ROOT keeps the section name "suggested_users" the same on every
        // device locale.
        Locale locale = Locale.ROOT;
        Checks.checkNotNullLocale(locale);
        String sectionName = "SUGGESTED_USERS".toLowerCase(locale);
        List users;
        String subtitle;
        if (userEntity != null) {
          users = userEntity.users;
          subtitle = userEntity.subtitle;
        } else {
          users = null;
          subtitle = null;
        }
        SearchRow usersRow = RowFactory.createRow(scope, entry, "", "null_state_suggested_users", "SUGGESTED_USERS",
            null, sectionName, subtitle, users, index, false, false, true, true, prefetch);
        if (usersRow != null) {
          rows.add(usersRow);
        }
        index = nextIndex;
      }
      if (showFooter) {
        rows.add(new SpacerRow());
      }
    }
    // The combined block appears when suggestions are shown and loading or have unkeyed entries,
    // when CDD is shown and loading or has entries, or whenever any pivot entries exist,
    // regardless of the section flags.
    if (showSuggestions && (suggestionsStatus == loading || !unkeyedEntries.isEmpty())
        || (showCdd && (cddStatus == loading || cddSecondaryStatus == loading || !cddEntries.isEmpty())
            || !shoppingPivotEntries.isEmpty())) {
      // The header receives !isLoading, so its state differs while placeholders are shown.
      addHeader(HeaderFactory.createHeader(config.headerStyle, !isLoading), rows);
      if (isLoading) {
        // Placeholder rows while suggestions are loading
        int placeholder = 0;
        do {
          String key = CommonUtils.randomKey();
          rows.add(new NullStateRow(null, key));
        } while (++placeholder < 10);
      } else {
        if (!hasShoppingPivot) {
          AbstractCollection pivotRows = CommonUtils.newArrayList();
          Iterator iterator = shoppingPivotEntries.iterator();
          while (iterator.hasNext()) {
            SearchRow row = RowFactory.createSimpleRow(scope, EntryIterators.nextEntry(iterator), "",
                "null_state_shopping_pivot", shoppingPivotKey, "null_state_shopping_pivot", prefetch);
            if (row != null) {
              pivotRows.add(row);
            }
          }
          rows.addAll(pivotRows);
        }
        if (showCdd) {
          AbstractCollection cddRows = CommonUtils.newArrayList();
          Iterator iterator = cddEntries.iterator();
          while (iterator.hasNext()) {
            SearchRow row = RowFactory.createRow(scope, EntryIterators.nextEntry(iterator), "", "null_state_cdd",
                "NULL_STATE_CDD", null, "null_state_cdd", null, null, 0, false, true, false, false, prefetch);
            if (row != null) {
              cddRows.add(row);
            }
          }
          rows.addAll(cddRows);
        }
        if (showSuggestions) {
          // The keyword from the first unkeyed entry, when its media is a TypeaheadResult, is
          // shared by every suggestion row.
          SearchEntry first = (SearchEntry) ListHelpers.firstOrNull(unkeyedEntries);
          SearchMedia media;
          if (first != null) {
            media = first.media;
          } else {
            media = null;
          }
          String suggestionKeyword = null;
          if (media instanceof TypeaheadResult) {
            suggestionKeyword = ((TypeaheadResult) media).keyword;
          }
          AbstractCollection suggestionRows = CommonUtils.newArrayList();
          Iterator iterator = unkeyedEntries.iterator();
          while (iterator.hasNext()) {
            SearchRow row = RowFactory.createRow(scope, (SearchEntry) iterator.next(), "", "null_state_suggestions",
                "SUGGESTED", suggestionKeyword, StringResolver.resolve("SUGGESTED"), null, null, 0, false, true, false,
                false, prefetch);
            if (row != null) {
              suggestionRows.add(row);
            }
          }
          rows.addAll(suggestionRows);
        }
      }
    }
    // This is true once any search row has a thumbnail; it disables the header merging in the
    // numbering pass below.
    boolean hasThumbnails = false;
    if (!rows.isEmpty()) {
      Iterator iterator = rows.iterator();
      while (iterator.hasNext()) {
        SearchItemModel item = EntryIterators.nextItem(iterator);
        if (item instanceof SearchRow && ((SearchRow) item).rowState.thumbnail != null) {
          hasThumbnails = true;
          break;
        }
      }
    }
    // Assign list position, position within section and section index to each row
    Iterator iterator = rows.iterator();
    // Position counts every item, headers included, so search rows receive their absolute index in
    // the list.
    int position = 0;
    int indexInSection = 0;
    int sectionIndex = 0;
    boolean seenPrimaryHeader = false;
    while (iterator.hasNext()) {
      Object item = iterator.next();
      int nextPosition = position + 1;
      if (position < 0) {
        Errors.throwIndexOverflow();
        throw ThrowHelper.createAndThrow();
      }
      SearchItemModel model = (SearchItemModel) item;
      if (model instanceof HeaderRow) {
        Integer style = ((HeaderRow) model).params.style;
        // Each header starts a new section, except a HIDDEN-style header after a PRIMARY one when
        // no row has thumbnails. Example: [PRIMARY header, row, HIDDEN header, row] gives both
        // rows sectionIndex 1, with indexInSection 0 and 1 and positions 1 and 3.
        if (style != Constants.HIDDEN || !seenPrimaryHeader || hasThumbnails) {
          sectionIndex++;
          indexInSection = 0;
        }
        if (style == Constants.PRIMARY) {
          seenPrimaryHeader = true;
        }
      } else if (model instanceof SearchRow) {
        SearchRowState rowState = ((SearchRow) model).rowState;
        rowState.position = position;
        rowState.indexInSection = indexInSection;
        rowState.sectionIndex = sectionIndex;
        indexInSection++;
      } else if (!(model instanceof SpacerRow) && !(model instanceof ShowMoreRow)) {
        indexInSection++;
      }
      position = nextPosition;
    }
    boolean isFinal = config.isFinal;
    return new SearchResult(host, rows, isFinal, false, true, false);
  }

  /**
   * Each header gets its own newly created SectionMarker.
   */
  public static void addHeader(HeaderParams headerParams, AbstractCollection outputItems) {
    SectionMarker sectionMarker = SectionMarker.create();
    outputItems.add(new HeaderRow(headerParams, sectionMarker));
  }

  /**
   * Records a search query in the keyword history and emits a search event.
   *
   * @param builder     The builder holding the view state and event bus
   * @param query       The search query string to record
   * @param skipHistory If true, the query is not added to the keyword history
   */
  public static final void recordSearch(NullStateResultsBuilder builder, String query, boolean skipHistory) {
    // A null normalization becomes the empty string, and that same string is used for history and
    // the event.
    String normalized = QueryNormalizer.normalize(query);
    if (normalized == null) {
      normalized = "";
    }
    // When history is kept, the query is recorded as a recent search and then saved as a Keyword
    // whose only set text is the normalized query.
    if (!skipHistory) {
      SearchViewState viewState = builder.viewState;
      RecentSearchRecorder.INSTANCE.record(viewState.context, null, normalized, 8, true);
      ((KeywordStore) viewState.keywordStoreFlow.getValue())
          .save(new Keyword(null, null, normalized, null, null, null, null, null, null, null, null, null, null, null,
              null, 0L, false, false));
    }
    SourceEmitter sourceEmitter = builder.eventBus;
    String sessionId = builder.sessionId;
    String entryPoint = StringTable.get(568);
    Checks.checkNotNull(sessionId);
    SearchEvent event = new SearchEvent();
    event.query = normalized;
    event.entryPoint = entryPoint;
    event.sessionId = sessionId;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    sourceEmitter.isAccepted(event);
  }

  @Override
  public final void release() {
    // Resources close in order: each registered closeable, then the repository from the view
    // state, then the base class.
    for (ClosableResource resource : (List<ClosableResource>) closeables) {
      resource.close();
    }
    ((ClosableRepository) viewState.repositoryFlow.getValue()).close();
    super.release();
  }
}
