/*
 * Compose content lambda for the search screen. It captures a fixed set of callbacks, slots,
 * lists, strings and flags at construction. On each invocation it forwards them, together with the
 * composer and the incoming ThreadsUiState, to RefactoredFooter.SearchScreenContent. invoke works
 * out change bits from its fourth argument and lets the composer decide whether anything relevant
 * changed. It then either renders between optional trace markers or skips to the end of its group.
 * Every captured field is final, so new values need a new instance rather than mutation.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.search.common.analytics.SearchContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that renders the search screen content.
 */
public final class SearchScreenContent2 extends LambdaBase implements ComposableFunction4 {

    /**
     * Each field is read only once, in invoke's single forwarding call.
     */
    public final StableList leadingItems;
    public final Function1 onItemClick;
    public final Function1 onFilterChange;
    public final Function1 onQueryChange;
    public final Function1 onClear;
    public final Function1 onSubmit;
    public final boolean flagA;
    public final boolean flagB;
    public final ComposableSlot headerContent;
    public final StableList middleItems;
    public final Integer count;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;
    public final Function1 onRetry;
    public final Function0 onBack;
    public final HeaderInfo headerInfo;
    public final Function0 onDismiss;
    public final Function0 onCancel;
    public final Function1 onSelect;
    public final StableList bottomItems;
    public final StableList extraItems;
    public final SearchState searchState;
    public final boolean showHeader;
    public final long timestamp;
    public final String query;
    public final Function0 onSearch;
    public final LazyListState listState;
    public final String title;
    public final boolean showFooter;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final ComposableSlot bodyContent;
    public final Function0 onRefresh;
    public final String subtitle;
    public final Function1 onTabChange;
    public final Function1 onScroll;
    public final ComposableSlot footerContent;
    public final StableList trailingItems;
    public final Function1 onItemLongClick;
    public final ComposableSlot emptyContent;
    public final Function1 onAction;
    public final SearchContext searchContext;
    public final SerpState serpState;
    public final ComposableFunction4 itemContent;
    public final boolean isError;

    /**
     * Parameters are grouped by type and stored unchanged without null checks, in an order unlike
     * the field list, so edits must go by name, not position.
     */
    public SearchScreenContent2(
            LazyListState listState, SearchState searchState, HeaderInfo headerInfo,
            SerpState serpState, SearchContext searchContext,
            Integer count, String query, String title, String subtitle,
            Function0 onBack, Function0 onDismiss, Function0 onCancel,
            Function0 onSearch, Function0 onRefresh,
            Function1 onItemClick, Function1 onFilterChange, Function1 onQueryChange,
            Function1 onClear, Function1 onSubmit, Function1 onRetry, Function1 onSelect,
            Function1 onTabChange, Function1 onScroll, Function1 onItemLongClick, Function1 onAction,
            ComposableSlot headerContent, ComposableSlot bodyContent, ComposableSlot footerContent,
            ComposableSlot emptyContent, ComposableFunction4 itemContent,
            StableList leadingItems, StableList middleItems, StableList bottomItems, StableList extraItems,
            StableList trailingItems,
            long timestamp, boolean flagA, boolean flagB, boolean flagC, boolean flagD,
            boolean flagE, boolean showHeader, boolean showFooter, boolean isLoading, boolean isEmpty,
            boolean isError) {
        this.leadingItems = leadingItems;
        this.onItemClick = onItemClick;
        this.onFilterChange = onFilterChange;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.flagA = flagA;
        this.flagB = flagB;
        this.headerContent = headerContent;
        this.middleItems = middleItems;
        this.count = count;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.headerInfo = headerInfo;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.bottomItems = bottomItems;
        this.extraItems = extraItems;
        this.searchState = searchState;
        this.showHeader = showHeader;
        this.timestamp = timestamp;
        this.query = query;
        this.onSearch = onSearch;
        this.listState = listState;
        this.title = title;
        this.showFooter = showFooter;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.bodyContent = bodyContent;
        this.onRefresh = onRefresh;
        this.subtitle = subtitle;
        this.onTabChange = onTabChange;
        this.onScroll = onScroll;
        this.footerContent = footerContent;
        this.trailingItems = trailingItems;
        this.onItemLongClick = onItemLongClick;
        this.emptyContent = emptyContent;
        this.onAction = onAction;
        this.searchContext = searchContext;
        this.serpState = serpState;
        this.itemContent = itemContent;
        this.isError = isError;
        super(4);
    }

    @Override
    public final Object invoke(Object matrix, Object uiState, Object composer, Object rawFlags) {
        // The first argument is never cast; it only feeds the pair-change test below.
        ThreadsUiState hydrated = (ThreadsUiState) uiState;
        UiComposer composer2 = (UiComposer) composer;
        // changedBitsOf unpacks the caller's change flags from the fourth argument.
        int bits = ComposeSupport.changedBitsOf(rawFlags);

        // stateChanged is 1 or 0 and reaches the renderer three times as an int and once as the
        // final boolean.
        int stateChanged = ComposeSupport.isPairChanged(matrix, hydrated) ? 1 : 0;
        // Only when the caller left the state's bits (0x30) clear are they computed from the
        // composer and merged in.
        if ((bits & 0x30) == 0) {
            bits |= ComposerHelpers.changedBitForEnumOrdinalWide(composer2, hydrated);
        }

        // When this is false nothing is rendered; the else branch calls skipToGroupEnd so the
        // composer's position stays consistent.
        if (ComposeSupport.shouldRecompose(composer2, bits, ComposerHelpers.isChangedBitsDifferentC(bits))) {
            // Each trace marker is guarded separately by isTracingActive.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-1049142849);
            }

            // (bits >> 3) & 0xE moves the state's bits down three places: 0x30 becomes 6, 0x10
            // becomes 2, and bit 0x8, which would land on 1, is masked off.
            RefactoredFooter.SearchScreenContent(
                    listState, composer2, searchState, headerInfo, serpState, hydrated,
                    searchContext, count, query, title, subtitle,
                    onBack, onDismiss, onCancel, onSearch, onRefresh,
                    onItemClick, onFilterChange, onQueryChange, onClear, onSubmit,
                    onRetry, onSelect, onTabChange, onScroll, onItemLongClick, onAction,
                    headerContent, bodyContent, footerContent, emptyContent, itemContent,
                    leadingItems, middleItems, bottomItems, extraItems, trailingItems,
                    (bits >> 3) & 0xE, stateChanged, stateChanged, stateChanged, 12582912,
                    timestamp, flagA, flagB, flagC, flagD, flagE,
                    showHeader, showFooter, isLoading, isEmpty, isError, stateChanged != 0);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1642488006);
            }
        } else {
            composer2.skipToGroupEnd();
        }

        // Returning Unit satisfies the Kotlin function contract; the rendering happens through the
        // composer, not through the return value.
        return Unit.INSTANCE;
    }
}
