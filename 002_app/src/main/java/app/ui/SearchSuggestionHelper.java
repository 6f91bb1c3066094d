/*
 * Fills search suggestion lists for a typeahead screen from several keyword sources tied to the
 * helper's user session. addNullStateShoppingPivot inserts a single shopping pivot row. When a
 * shop id is set, it also logs a seed media entry, a sampled impression event and a capped signal.
 * Each instance add method pushes keywords into a SuggestionCollector, tagging every item with a
 * SuggestionSource that names its cache, source type and source.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.keyword.Keyword;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.List;

@Deprecated
public final class SearchSuggestionHelper {
    public String query;
    public Long shopId;
    public SearchRequestState searchRequest;
    public SearchResultsState searchResults;
    public DugProperty entryPoint;
    public AnalyticsLogger10 pivotSource;
    public LazyValue3 suggestionSource;
    public String shopLabel;
    public UserSession userSession;
    public ShopSessionContext shopSession;
    public List<TypeaheadResult> keywordList;
    public boolean isRecentEnabled;
    public boolean isOverfetchEnabled;
    public boolean isSearchEnabled;

    /**
     * Static, with the helper passed in explicitly; it reads only the helper's query, shopId,
     * userSession and shopSession.
     */
    public static final void addNullStateShoppingPivot(final SuggestionRowSink sink, final SearchSuggestionHelper helper, final String query) {
        // The helper's own query takes priority, and the argument is used only when the field is
        // null. The argument is still what is logged as cta_string in the impression event below.
        String str = helper.query;
        if (str == null) {
            str = query;
        }
        Keyword keyword = new Keyword(null, null, str, null, null, null, null, "contextual_nullstate", null, null, null, null, null, null, null, 0L, false, false);
        TypeaheadResult item = new TypeaheadResult(keyword);
        ButtonStyle3 btnStyle = ButtonStyle3.SECONDARY;
        HashMap<String, String> hashMap = ModelHelpers.newHashMap();
        final String rowSource = StringTable.get(828);
        SearchRowState rowState = new SearchRowState(btnStyle, null, null, null, "null_state_shopping_pivot", rowSource, null, "null_state_shopping_pivot", null, hashMap, null, 0, 0, 0, false, false, false, false, false, false, false);
        KeyedListHolder holder = ListHolders.forKey(item.keyword.searchKey);
        SuggestionRow row = new KeywordSuggestionRow(item, rowState, holder, null);
        SearchRowState shownState = row.state;
        // The row is stamped with the sink's current position before it is added at ORDINAL_ZERO,
        // and the same value is later logged as the impression position.
        shownState.position = sink.position;
        sink.addRow(Constants2.ORDINAL_ZERO, row, null);
        Number number = helper.shopId;
        // Without a shop id nothing is logged. Without a shopSession only the seed media entry is
        // logged.
        if (number != null) {
            long j = number.longValue();
            SeedMediaModel seedMediaModel = SeedMediaModel.getInstance(helper.userSession);
            String valueOf = String.valueOf(j);
            DisclaimerType ds = DisclaimerType.REELS_SEARCH_SHEET;
            seedMediaModel.logEntry(ds, null, valueOf, null, null, null, true, true);
            ShopSessionContext shopContext = helper.shopSession;
            if (shopContext != null) {
                long j2 = shownState.position;
                UserSession session = shopContext.userSession;
                ActionBarConfigurable module = shopContext.analyticsModule;
                String token = ScopedStringCache.getInstance(session).getOrCreate(valueOf);
                SurfaceInfo surface = ds.toSurface();
                NavigationEventBuilder event = ObjectHelpers.wrapEvent(EventLoggerFactory.getLogger(module, session).createEvent("instagram_shop_similar_entry_impression"), 577);
                // The impression fields are filled and logged only when the event is sampled; the
                // signal below does not depend on sampling.
                if (ObjectHelpers.isSampled(event)) {
                    AnalyticsHelpers.logEntryParams(surface, event, module, j, token);
                    event.addLong("position", Long.valueOf(j2));
                    event.addString("cta_string", query);
                    event.addString("serp_module_id", "");
                    event.addLong("video_timestamp_s", null);
                    event.addLong("num_detected_objects", null);
                    event.putDouble(null, "session_pill_rate");
                    event.addLong("truncated_cta_string_length", null);
                    event.addString("detected_object_impression_key", null);
                    event.addString("ranking_info_token", "");
                    event.addLong("entrypoint_dwell_start_to_impression_ms", null);
                    event.addString("product_eligibility", null);
                    event.log();
                }
                // Only positive shop ids reach the signal tracker, and only while its feature gate
                // is on.
                if (j > 0) {
                    SignalsSource signalsSource = SignalTrackerFactory.getInstance(session);
                    InteractionType3 interactionType3 = InteractionType3.SHOP_SIMILAR_ENTRY_IMPRESSION;
                    SessionSignals sessionSignals = (SessionSignals) signalsSource;
                    if (sessionSignals.featureGate.isEnabled()) {
                        SearchSpan span = sessionSignals.signalsProcessor.spanRegistry.find(interactionType3);
                        if (span != null) {
                            synchronized (span.lock) {
                                AbstractCollection recentMediaIds = span.recentIds;
                                // The span keeps at most 500 ids. Once it is full, new ids are
                                // skipped rather than evicting old ones.
                                if (recentMediaIds.size() < 500) {
                                    CollectionHelpers.addLong(recentMediaIds, j);
                                }
                            }
                        }
                        // onSignal is called even when no span is registered, in which case it
                        // receives null.
                        SearchEventLogger2.onSignal(span, interactionType3, null);
                    }
                }
            }
        }
    }

    /**
     * Adds at most one popular keyword matching the query and returns min(matches, 1), so 0 or 1.
     * The count does not depend on what sink.add returns.
     */
    public final int addPopularKeywords(SuggestionCollector sink, String query) {
        UserSession userSession = this.userSession;
        List<Keyword> backendKeywordList = ((PopularKeywordStore) CollectionUtils4.getOrCreateScoped(userSession, PopularKeywordStore.class, new ScopedStoreProvider(userSession, 7))).getKeywords();
        List<TypeaheadResult> keywordList = KeywordFilter.filter(query, backendKeywordList, false);
        if (!keywordList.isEmpty()) {
            List<TypeaheadResult> limitedList = ListUtils4.take(keywordList, 1);
            for (Object obj : limitedList) {
                SuggestionSource dataSource = new SuggestionSource();
                dataSource.cacheName = "popular_keyword_cache";
                dataSource.queryId = null;
                dataSource.sourceType = "POPULAR";
                dataSource.source = "popular";
                sink.add(dataSource, obj);
            }
        }
        return Math.min(keywordList.size(), 1);
    }

    /**
     * Returns null when the query has no cached entry, or when checkComplete is set, the entry is
     * complete and includeIncomplete is false. Returns false when the entry has no keywords.
     * Otherwise it adds every cached keyword with the entry's queryId and returns its complete
     * flag. Example: a complete entry with three keywords, checkComplete true and
     * includeIncomplete false, yields null and adds nothing.
     */
    public final Boolean addOverfetchedKeywords(SuggestionCollector sink, String query, boolean checkComplete, boolean includeIncomplete) {
        OverfetchedKeywords cached = OverfetchCache.getInstance(this.userSession).lookup(query);
        if (cached == null || (checkComplete && cached.complete && !includeIncomplete)) {
            return null;
        }
        List<Object> cachedKeywordList = cached.keywords;
        if (cachedKeywordList.isEmpty()) {
            return false;
        }
        String queryId = cached.queryId;
        for (Object obj : cachedKeywordList) {
            SuggestionSource dataSource = new SuggestionSource();
            dataSource.cacheName = "overfetched_keyword_cache";
            dataSource.queryId = queryId;
            dataSource.sourceType = "OVERFETCHED";
            dataSource.source = "overfetched";
            sink.add(dataSource, obj);
        }
        return cached.complete;
    }

    public final void addRecentKeywords(SuggestionCollector sink, String query, int limit) {
        List<TypeaheadResult> recentKeywords = KeywordStore.getInstance(this.userSession).getRecents();
        for (TypeaheadResult result : recentKeywords) {
            // Resets matchInfo on each recent result before KeywordFilter.filter runs on them.
            result.matchInfo = null;
        }
        List<KeywordEntry> filteredList = KeywordFilter.filter(query, recentKeywords, true);
        if (!filteredList.isEmpty()) {
            // Up to limit matching recents are added, each marked isRecent.
            List<KeywordEntry> list = ListUtils4.take(filteredList, limit);
            for (Object item : list) {
                SuggestionSource dataSource = new SuggestionSource();
                dataSource.cacheName = "recents_keyword_cache";
                dataSource.isRecent = true;
                dataSource.queryId = null;
                dataSource.sourceType = "RECENT";
                dataSource.source = "recent";
                // An item joins recentResults only if the sink accepted it and it is a
                // TypeaheadResult whose keyword has an id.
                if (sink.add(dataSource, item) && (item instanceof TypeaheadResult) && ((TypeaheadResult) item).keyword.keywordId != null) {
                    sink.recentResults.add(item);
                }
            }
        }
        filteredList.size();
    }
}
