/*
 * Declares the rows of the typeahead list in display order: a top spacer, an optional inform
 * message, then a no-results row, the result items or an error row, then an optional loading
 * spinner, an optional end-of-content row and a bottom spacer. TypeaheadLazyList builds it from
 * its arguments and the two config flags, remembers it, and passes it to ContentContainer as the
 * function called with a Frame2. All inputs sit in final fields set at construction, so any
 * changed input needs a new instance.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * TypeaheadLazyList fills the fields as follows: $viewInsightsExposedHandler gets onRetry,
 * $viewInsightsRenderedHandler gets onLoadMore, $viewInsightsDestroyedHandler gets
 * bottomContentPadding, $viewInsightsProducer gets stateHolder, $state gets status, $data gets
 * searchModel, and $isLoadingMore and $isEndOfList get the two config flags.
 */
public final class TypeaheadListBuilder extends BaseLambda implements Function1 {
    public final SearchModel $data$inlined;
    public final boolean $highlighted$inlined;
    public final boolean $informShown$inlined;
    public final String $informFooter$inlined;
    public final String $informHeader$inlined;
    public final boolean $isEndOfList$inlined;
    public final boolean $isEndReached$inlined;
    public final boolean $isFirstPage$inlined;
    public final boolean $isLoadingMore$inlined;
    public final String $query$inlined;
    public final SubListableList $results$inlined;
    public final boolean $showSeparator$inlined;
    public final boolean $showSpinner$inlined;
    public final SearchStatus $state$inlined;
    public final ContentSlot $topContentPadding$inlined;
    public final Function1 $toolSelectionHandler$inlined;
    public final Function1 $typeaheadResultsClickedHandler$inlined;
    public final Function3 $view$inlined;
    public final Function0 $viewInsightsExposedHandler$inlined;
    public final MutableStateHolder3 $viewInsightsProducer$inlined;
    public final ContentSlot $sessionId$inlined;
    public final ContentSlot $resultRowPadding$inlined;
    public final ContentSlot $barcelonaInfoIdProvider$inlined;
    public final Function3 $veItemProducer$inlined;
    public final Function0 $viewInsightsRenderedHandler$inlined;
    public final ContentSlot $viewInsightsDestroyedHandler$inlined;
    public final Function1 $resultActionHandler$inlined;

    public TypeaheadListBuilder(MutableStateHolder3 viewInsightsProducer, SearchStatus state, SearchModel data, String query, String informHeader, String informFooter, Function0 viewInsightsExposedHandler, Function0 viewInsightsRenderedHandler, Function1 toolSelectionHandler, Function1 typeaheadResultsClickedHandler, Function1 resultActionHandler, ContentSlot topContentPadding, ContentSlot sessionId, ContentSlot resultRowPadding, ContentSlot barcelonaInfoIdProvider, ContentSlot viewInsightsDestroyedHandler, Function3 view, Function3 veItemProducer, SubListableList results, boolean informShown, boolean showSpinner, boolean isEndReached, boolean showSeparator, boolean highlighted, boolean isLoadingMore, boolean isFirstPage, boolean isEndOfList) {
        super(1);
        this.$data$inlined = data;
        this.$informShown$inlined = informShown;
        this.$query$inlined = query;
        this.$results$inlined = results;
        this.$state$inlined = state;
        this.$showSpinner$inlined = showSpinner;
        this.$isEndReached$inlined = isEndReached;
        this.$topContentPadding$inlined = topContentPadding;
        this.$toolSelectionHandler$inlined = toolSelectionHandler;
        this.$informHeader$inlined = informHeader;
        this.$informFooter$inlined = informFooter;
        this.$viewInsightsExposedHandler$inlined = viewInsightsExposedHandler;
        this.$view$inlined = view;
        this.$viewInsightsProducer$inlined = viewInsightsProducer;
        this.$sessionId$inlined = sessionId;
        this.$typeaheadResultsClickedHandler$inlined = typeaheadResultsClickedHandler;
        this.$showSeparator$inlined = showSeparator;
        this.$resultRowPadding$inlined = resultRowPadding;
        this.$barcelonaInfoIdProvider$inlined = barcelonaInfoIdProvider;
        this.$veItemProducer$inlined = veItemProducer;
        this.$resultActionHandler$inlined = resultActionHandler;
        this.$highlighted$inlined = highlighted;
        this.$isLoadingMore$inlined = isLoadingMore;
        this.$isFirstPage$inlined = isFirstPage;
        this.$isEndOfList$inlined = isEndOfList;
        this.$viewInsightsRenderedHandler$inlined = viewInsightsRenderedHandler;
        this.$viewInsightsDestroyedHandler$inlined = viewInsightsDestroyedHandler;
    }

    @Override
    public final Object invoke(Object o) {
        Frame2 frame = (Frame2) o;
        ArgChecks.checkIndex(frame, 0);
        ContentSlot topContentPadding = this.$topContentPadding$inlined;
        // The top spacer always comes first and is drawn by the topContentPadding slot; each
        // single item here passes the same string for all three of its key arguments.
        frame.item("top_spacer", "top_spacer", "top_spacer", ComposableLambdas.composableLambda(new IndexedContentLambda(topContentPadding, 31), -744674035, true));
        SearchModel data = this.$data$inlined;
        // The result rows show when there is no inform message or it is shown alongside them.
        boolean resultsShown;
        // When data is non-null, the inform message is added before any result rows. If
        // informShown is false, the labeled break skips the whole results section and leaves
        // resultsShown false, which also suppresses the end-of-content row.
        rows: {
            if (data != null) {
                Function1 toolSelectionHandler = this.$toolSelectionHandler$inlined;
                boolean informShown = this.$informShown$inlined;
                String query = this.$query$inlined;
                String informHeader = this.$informHeader$inlined;
                String informFooter = this.$informFooter$inlined;
                frame.item("search_inform_message", "search_inform_message", "search_inform_message",
                        ComposableLambdas.composableLambdaInstance(new InformMessageContent(data, query, informHeader, informFooter, toolSelectionHandler, informShown), 1940929606));
                resultsShown = false;
                if (!informShown) {
                    break rows;
                }
            }
            // Reached when data is null or informShown is true.
            resultsShown = true;
            String query = this.$query$inlined;
            ComposableBlock block;
            String key;
            // Only one results row is chosen. A non-blank query with no results while status is
            // LOADED gives the no-results row. A blank query, or any status other than ERROR,
            // lists the results. Only a non-blank query with status ERROR reaches the error row.
            // Example: query "ab" with status ERROR and empty results fails the first test (the
            // status is not LOADED) and the second, so the error row shows.
            if (!TextChecks.isBlank(query) && this.$results$inlined.isEmpty() && this.$state$inlined == SearchStatus.LOADED) {
                block = ComposableLambdas.composableLambdaInstance(new NoResultsContent(query), 1318055811);
                key = "no_results_found_row";
                frame.item(key, key, key, block);
            } else if (TextChecks.isBlank(query) || this.$state$inlined != SearchStatus.ERROR) {
                SubListableList results = this.$results$inlined;
                // Result items are emitted through frame.items with two ItemKeyLambda instances
                // and one TypeaheadResultsContent built from the handlers and slots.
                ItemKeyLambda keyLambda = new ItemKeyLambda(23);
                ItemKeyLambda typeLambda = new ItemKeyLambda(24);
                Function3 view = this.$view$inlined;
                MutableStateHolder3 viewInsightsProducer = this.$viewInsightsProducer$inlined;
                ContentSlot sessionId = this.$sessionId$inlined;
                Function1 typeaheadResultsClickedHandler = this.$typeaheadResultsClickedHandler$inlined;
                boolean showSeparator = this.$showSeparator$inlined;
                ContentSlot resultRowPadding = this.$resultRowPadding$inlined;
                ContentSlot barcelonaInfoIdProvider = this.$barcelonaInfoIdProvider$inlined;
                Function3 veItemProducer = this.$veItemProducer$inlined;
                Function1 resultActionHandler = this.$resultActionHandler$inlined;
                frame.items("typeahead_results", keyLambda, typeLambda,
                        ComposableLambdas.composableLambda(new TypeaheadResultsContent(viewInsightsProducer, query, typeaheadResultsClickedHandler, resultActionHandler, sessionId, resultRowPadding, barcelonaInfoIdProvider, view, veItemProducer, showSeparator),
                        2075816590, true), results);
            } else {
                Function0 viewInsightsExposedHandler = this.$viewInsightsExposedHandler$inlined;
                // The error row is drawn from $viewInsightsExposedHandler, which holds the onRetry
                // callback.
                block = ComposableLambdas.composableLambdaInstance(new IndexedContentLambda(viewInsightsExposedHandler, 32), 481082796);
                key = "typeahead_error_row";
                frame.item(key, key, key, block);
            }
        }
        // The spinner row depends only on showSpinner, so it can appear next to the inform message
        // even when the results section was skipped.
        if (this.$showSpinner$inlined) {
            boolean highlighted = this.$highlighted$inlined;
            boolean isLoadingMore = this.$isLoadingMore$inlined;
            frame.item("barcelona_search_typeahead_loading_spinner", "barcelona_search_typeahead_loading_spinner",
                    "barcelona_search_typeahead_loading_spinner", ComposableLambdas.composableLambda(new TypeaheadLoadingSpinner(highlighted, isLoadingMore), -803090081, true));
        }
        // The end-of-content row needs both a list that has not reached its end and a results
        // section that was emitted; it receives the load-more callback held in
        // $viewInsightsRenderedHandler.
        if (!this.$isEndReached$inlined && resultsShown) {
            boolean highlighted = this.$highlighted$inlined;
            boolean isFirstPage = this.$isFirstPage$inlined;
            boolean isEndOfList = this.$isEndOfList$inlined;
            boolean isLoadingMore = this.$isLoadingMore$inlined;
            Function0 viewInsightsRenderedHandler = this.$viewInsightsRenderedHandler$inlined;
            frame.item("barcelona_search_typeahead_end_of_content_row", "barcelona_search_typeahead_end_of_content_row",
                    "barcelona_search_typeahead_end_of_content_row",
                    ComposableLambdas.composableLambda(new EndOfContentRow(viewInsightsRenderedHandler, highlighted, isFirstPage, isEndOfList, isLoadingMore), 408278368, true));
        }
        ContentSlot viewInsightsDestroyedHandler = this.$viewInsightsDestroyedHandler$inlined;
        // The bottom spacer always closes the list and is drawn from the bottomContentPadding
        // slot.
        frame.item("bottom_spacer", "bottom_spacer", "bottom_spacer", ComposableLambdas.composableLambda(new IndexedContentLambda(viewInsightsDestroyedHandler, 30), 1740896260, true));
        return Unit.INSTANCE;
    }
}
