/*
 * Fills a Frame2 list scope with the rows of a page. In order, it adds an optional header, status
 * rows for header content and an error, the post rows taken from the current page state, an
 * optional loading shimmer, an end-of-content row once paging reports no more items, and a closing
 * spacer. Each row is gated by a constructor flag or by page state, and the calls run in this
 * fixed sequence on every invoke. The item list and the paging flag are read from pageState when
 * invoke runs, not when the builder is constructed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SectionRowsBuilder extends LambdaBase implements Function1 {
    public final HeaderModel headerModel;
    public final boolean showStatusRows;
    public final boolean showHeaderRow;
    public final boolean showErrorRow;
    public final boolean showLoading;
    public final Function3 headerContent;
    public final ItemListViewModel viewModel;
    public final StateHolder31 pageState;
    public final ActionBarConfigurable actionBarConfigurable;
    public final AmaCaptionHandler captionHandler;
    public final ActionHandler15 actionHandler;

    public SectionRowsBuilder(
            final StateHolder31 pageState,
            final AmaCaptionHandler captionHandler,
            final ActionHandler15 actionHandler,
            final ItemListViewModel viewModel,
            final ActionBarConfigurable actionBarConfigurable,
            final HeaderModel headerModel,
            final Function3 headerContent,
            final boolean showStatusRows,
            final boolean showHeaderRow,
            final boolean showErrorRow,
            final boolean showLoading) {
        super(1);
        this.headerModel = headerModel;
        this.showStatusRows = showStatusRows;
        this.showHeaderRow = showHeaderRow;
        this.showErrorRow = showErrorRow;
        this.showLoading = showLoading;
        this.headerContent = headerContent;
        this.viewModel = viewModel;
        this.pageState = pageState;
        this.actionBarConfigurable = actionBarConfigurable;
        this.captionHandler = captionHandler;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke(final Object o) {
        final Frame2 frame = ComposeUtils2.asCheckedValue(o);
        final HeaderModel header = this.headerModel;
        // The header row depends only on headerModel being non-null; showStatusRows has no effect
        // on it.
        if (header != null) {
            final ComposableContent content =
                    ComposableLambdaFactory.wrap(new ComposeLambdaWrapper3(header, 23), 1306358737);
            frame.addItem(
                    "saved-folder-shelf-header",
                    StringLookup.lookupString(271),
                    "saved-folder-shelf-header",
                    content);
        }
        final boolean statusRows = this.showStatusRows;
        // showStatusRows gates both status rows. With it false, neither the header-content row nor
        // the error row is added, whatever showHeaderRow and showErrorRow hold. With
        // showStatusRows true, showHeaderRow false and showErrorRow true, only the error row is
        // added.
        if (statusRows && this.showHeaderRow) {
            final Function3 function3 = this.headerContent;
            final ComposableContent content =
                    ComposableLambdaFactory.wrap(new ComposeLambdaWrapper(function3, 25), -312302200);
            // The looked-up string is used for all three string arguments, just as the other rows
            // repeat their literal string three times.
            final String lookupString = StringTable4.lookupString(52);
            frame.addItem(
                    lookupString,
                    lookupString,
                    lookupString,
                    content);
        }
        if (statusRows && this.showErrorRow) {
            final ItemListViewModel itemListViewModel = this.viewModel;
            frame.addItem(
                    "error_state",
                    "error_state",
                    "error_state",
                    ComposableLambdaFactory.wrap(new ComposeLambdaWrapper(itemListViewModel, 26), 1765143561));
        }
        final StateHolder31 state = this.pageState;
        // Items come from the page state's value at invoke time, so a state change is only seen by
        // a later invoke.
        final ItemList2 list = ((PageState3) state.getValue()).items;
        final RowContentType contentType = RowContentType.fromId(268);
        final ListPaginationSpec paginationSpec = ImageUrlFactory.specOf(211);
        frame.addItems(
                "post-rows",
                paginationSpec,
                contentType,
                ComposableLambdaFactory.wrap(
                        new ComposeContentLambda9(
                                21, this.captionHandler, this.actionHandler, this.actionBarConfigurable),
                        1220831470),
                list);
        if (this.showLoading) {
            frame.addItem(
                    "loading_shimmer",
                    "loading_shimmer",
                    "loading_shimmer",
                    ShimmerRow.A01);
        }
        // pageState is read again here rather than reusing the earlier snapshot. When
        // paging.hasMore is false the end-of-content row is added, independently of showLoading.
        if (!((PageState3) state.getValue()).paging.hasMore) {
            final ItemListViewModel itemListViewModel2 = this.viewModel;
            frame.addItem(
                    "end_of_content_row",
                    "end_of_content_row",
                    "end_of_content_row",
                    ComposableLambdaFactory.wrap(
                            new ComposeLambda18(25, state, itemListViewModel2), 1625067787));
        }
        // The spacer is added unconditionally and after every other row.
        frame.addItem("spacer", "spacer", "spacer", ShimmerRow.A02);
        return Unit.INSTANCE;
    }
}
