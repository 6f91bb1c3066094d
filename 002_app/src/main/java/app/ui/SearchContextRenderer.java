/*
 * Captures the arguments of one search results rendering call, including a SearchContext, a query
 * string, many callbacks and several two-argument content slots, and replays them on every invoke.
 * invoke converts its two arguments into a composer and passes it first to
 * SerpActionHelper.render, followed by the stored values in constructor order. The ints page,
 * pageSize, retryCount and rankIndex pass through BitSpreader; maxResults, offset and all other
 * values go through as stored. All fields are final, so the inputs never change between
 * invocations.
 */
package app.ui;

import com.dalnera.search.common.analytics.SearchContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Its only observable effect is the render call made from invoke; invoke itself always returns
 * Unit.INSTANCE.
 */
public final class SearchContextRenderer extends LambdaBase implements SuspendFunction2 {
    public final ThreadHeader theme;
    public final SerpResults surface;
    public final KeyType session;
    public final boolean isRecent;
    public final Function0 onTap;
    public final boolean isPinned;
    public final boolean isOffline;
    public final SerpMeta queryState;
    public final SearchContext searchContext;
    public final SubListableList loadState;
    public final String query;
    public final BitmapSource tab;
    public final CoroutineScopeHost filter;
    /**
     * The content slots are SuspendFunction2 values, the same interface this class implements, so
     * an object of this kind fits their type.
     */
    public final SuspendFunction2 leadingItem;
    public final SuspendFunction2 trailingItem;
    public final Function3 render;
    public final SuspendFunction2 header;
    public final SuspendFunction2 footer;
    public final SuspendFunction2 divider;
    public final Function1 onQuery;
    public final Function1 onSelect;
    public final Function1 onClear;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final SuspendFunction2 overlayContent;
    public final SuspendFunction2 bottomContent;
    public final Function0 onStart;
    public final Function1 onScroll;
    public final Function1 onEnd;
    public final CommunityController store;
    public final ActionHandler15 cache;
    public final boolean isFirstLaunch;
    public final boolean isCompact;
    /**
     * page, pageSize, retryCount and rankIndex are stored as given; the BitSpreader step runs on
     * them only in invoke.
     */
    public final int page;
    public final int pageSize;
    public final int retryCount;
    public final int rankIndex;
    /**
     * maxResults and offset reach the callee without any conversion.
     */
    public final int maxResults;
    public final int offset;
    
    /**
     * Parameters run objects, the query string, callbacks, content slots, the render function,
     * loadState, ints, then booleans. invoke repeats that order exactly, so a new parameter must
     * go in the matching spot in both places; many share a type, so a swap still compiles.
     */
    public SearchContextRenderer(final BitmapSource tab, final KeyType session, final ActionHandler15 cache, final CommunityController store, final ThreadHeader theme, final SerpMeta queryState, final SerpResults surface, final CoroutineScopeHost filter, final SearchContext searchContext, final String query, final Function0 onTap, final Function0 onRefresh, final Function0 onRetry, final Function0 onStart, final Function1 onQuery, final Function1 onSelect, final Function1 onClear, final Function1 onScroll, final Function1 onEnd, final SuspendFunction2 leadingItem, final SuspendFunction2 trailingItem, final SuspendFunction2 header, final SuspendFunction2 footer, final SuspendFunction2 divider, final SuspendFunction2 overlayContent, final SuspendFunction2 bottomContent, final Function3 render, final SubListableList loadState, final int page, final int pageSize, final int retryCount, final int rankIndex, final int maxResults, final int offset, final boolean isRecent, final boolean isPinned, final boolean isOffline, final boolean isFirstLaunch, final boolean isCompact) {
        this.theme = theme;
        this.surface = surface;
        this.session = session;
        this.isRecent = isRecent;
        this.onTap = onTap;
        this.isPinned = isPinned;
        this.isOffline = isOffline;
        this.queryState = queryState;
        this.searchContext = searchContext;
        this.loadState = loadState;
        this.query = query;
        this.tab = tab;
        this.filter = filter;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onStart = onStart;
        this.onQuery = onQuery;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onScroll = onScroll;
        this.onEnd = onEnd;
        this.leadingItem = leadingItem;
        this.trailingItem = trailingItem;
        this.header = header;
        this.footer = footer;
        this.divider = divider;
        this.overlayContent = overlayContent;
        this.bottomContent = bottomContent;
        this.render = render;
        this.store = store;
        this.cache = cache;
        this.isFirstLaunch = isFirstLaunch;
        this.isCompact = isCompact;
        this.page = page;
        this.pageSize = pageSize;
        this.retryCount = retryCount;
        this.rankIndex = rankIndex;
        this.maxResults = maxResults;
        this.offset = offset;
        // 2 goes to the base class, the number of arguments invoke takes.
        super(2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The composer comes from the two raw call arguments; everything else comes from fields.
        final Composer composer = CollectionUtils4.toComposer(o, o2);
        // Every non-int field is copied into a local here; the six ints are read from the fields
        // inside the call.
        final ThreadHeader theme = this.theme;
        final SerpResults surface = this.surface;
        final KeyType session = this.session;
        final boolean isRecent = this.isRecent;
        final Function0 onTap = this.onTap;
        final boolean isPinned = this.isPinned;
        final boolean isOffline = this.isOffline;
        final SerpMeta queryState = this.queryState;
        final SearchContext searchContext = this.searchContext;
        final SubListableList loadState = this.loadState;
        final String query = this.query;
        final BitmapSource tab = this.tab;
        final CoroutineScopeHost filter = this.filter;
        final SuspendFunction2 leadingItem = this.leadingItem;
        final SuspendFunction2 trailingItem = this.trailingItem;
        final Function3 render = this.render;
        final SuspendFunction2 header = this.header;
        final SuspendFunction2 footer = this.footer;
        final SuspendFunction2 divider = this.divider;
        final Function1 onQuery = this.onQuery;
        final Function1 onSelect = this.onSelect;
        final Function1 onClear = this.onClear;
        final Function0 onRefresh = this.onRefresh;
        final Function0 onRetry = this.onRetry;
        final SuspendFunction2 overlayContent = this.overlayContent;
        final SuspendFunction2 bottomContent = this.bottomContent;
        final Function0 onStart = this.onStart;
        final Function1 onScroll = this.onScroll;
        final Function1 onEnd = this.onEnd;
        final CommunityController store = this.store;
        final ActionHandler15 cache = this.cache;
        final boolean isFirstLaunch = this.isFirstLaunch;
        final boolean isCompact = this.isCompact;
        // The composer goes first, then the stored values in constructor order. For example, page
        // takes spreadOddBits while pageSize, retryCount and rankIndex each take spreadBits;
        // maxResults and offset follow raw, then the five booleans from isRecent to isCompact.
        SerpActionHelper.render(composer, tab, session, cache, store, theme, queryState, surface, filter, searchContext, query, onTap, onRefresh, onRetry, onStart, onQuery, onSelect, onClear, onScroll, onEnd, leadingItem, trailingItem, header, footer, divider, overlayContent, bottomContent, render, loadState, BitSpreader.spreadOddBits(this.page), BitSpreader.spreadBits(this.pageSize), BitSpreader.spreadBits(this.retryCount), BitSpreader.spreadBits(this.rankIndex), this.maxResults, this.offset, isRecent, isPinned, isOffline, isFirstLaunch, isCompact);
        return Unit.INSTANCE;
    }
}
