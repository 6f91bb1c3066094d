/*
 * Dispatches share-sheet, member-search and tuning-list updates from one Function1, with the
 * branch fixed by caseIndex and the captured target cast to the view model, fragment or loader it
 * needs. Most branches update a StateCell with the same loop: read the value, compute an updated
 * copy, and call accept(expected, updated), repeating from a fresh read while accept returns
 * false. This lets a concurrent writer's change be recomputed instead of overwritten. Text and
 * viewability changes restyle share-message state, API results refill search items or set error
 * state, and scroll positions drive page loading. Case 9 creates an instance with caseIndex 11 as
 * its load-success callback, and that value runs the default branch, which publishes pending ids
 * as the current page. Every branch that completes returns Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.share.viewmodel.LinkShareSheetViewModel;
import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel;
import com.dalnera.barcelona.share.viewmodel.ShareSheetSearchUseCase;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.search.BcnFOASearchLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ShareSheetActionLambda extends LambdaBase implements Function1 {
    /**
     * Values 0 to 9 have their own case; any other value, such as the 11 used for page-load
     * callbacks, runs the default branch.
     */
    public final int caseIndex;
    public final Object target;

    public ShareSheetActionLambda(Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                QueryFieldValue textValue = (QueryFieldValue) input;
                ParamChecks.checkIndex(textValue, 0);
                GroupMembersModel target = (GroupMembersModel) this.target;
                String query = textValue.value.text;
                ParamChecks.checkIndex(query, 0);
                // Any earlier search job is cancelled and the field cleared before the new query
                // is handled, so a stale search cannot run alongside the new one.
                Cancellable7 searchJob = target.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                target.searchJob = null;
                // A non-empty query starts a search; an empty one logs a cancel reason of
                // "cleared" when a logger is set and restores the full member list with the
                // paginator's load info.
                if (query.length() > 0) {
                    GroupMembersModel.runSearch(target, query, false);
                } else {
                    BcnFOASearchLogger logger = SearchLoggerHolder.getLogger();
                    if (logger != null) {
                        logger.onSearchCancel("cleared");
                    }
                    StateCell stateFlow = target.stateFlow;
                    Object expected;
                    FilterState8 prev;
                    SubListableList members;
                    do {
                        expected = stateFlow.getValue();
                        prev = (FilterState8) expected;
                        // The member copy is taken inside the loop, so each retry works from the
                        // current list.
                        members = ImmutableListFactory.copyOf(target.members);
                    } while (!stateFlow.accept(expected, FilterState8.withLoadInfo(prev, (LoadInfo) target.paginator.loadInfoFlow.getValue(), members)));
                }
                StateCell stateFlow = target.stateFlow;
                Object expected;
                FilterState8 prev;
                FilterState8 modified;
                // This loop runs for empty and non-empty queries alike and records the query in
                // the state.
                do {
                    expected = stateFlow.getValue();
                    prev = (FilterState8) expected;
                    modified = FilterState8.copyWithQuery(prev, null, query, null, 0, 0x00FF_FFBF, false);
                } while (!stateFlow.accept(expected, modified));
                break;
            }
            case 1: {
                QueryFieldValue textValue = (QueryFieldValue) input;
                ParamChecks.checkIndex(textValue, 0);
                LinkShareSheetViewModel target = (LinkShareSheetViewModel) this.target;
                StateCell stateFlow = target.stateFlow;
                Object expected;
                ShareMessageBuilder prev;
                ShareMessageBuilder result;
                do {
                    expected = stateFlow.getValue();
                    prev = (ShareMessageBuilder) expected;
                    // Case 1 stores the edited text through withText, retrying like the other
                    // updates.
                    result = ShareMessageBuilder.withText(textValue, prev);
                } while (!stateFlow.accept(expected, result));
                break;
            }
            case 2: {
                ViewabilityPolicy viewability = (ViewabilityPolicy) input;
                ParamChecks.checkIndex(viewability, 0);
                LinkShareSheetViewModel target = (LinkShareSheetViewModel) this.target;
                StateCell stateFlow = target.stateFlow;
                Object expected;
                ShareMessageBuilder prev;
                ShareMessageBuilder result;
                do {
                    expected = stateFlow.getValue();
                    prev = (ShareMessageBuilder) expected;
                    result = ShareMessageBuilder.withPolicy(viewability, prev);
                } while (!stateFlow.accept(expected, result));
                break;
            }
            case 3: {
                ViewabilityPolicy viewability = (ViewabilityPolicy) input;
                ParamChecks.checkIndex(viewability, 0);
                LinkShareSheetViewModel target = (LinkShareSheetViewModel) this.target;
                StateCell stateFlow = target.stateFlow;
                Object expected;
                ShareMessageBuilder prev;
                ShareMessageBuilder result;
                do {
                    expected = stateFlow.getValue();
                    prev = (ShareMessageBuilder) expected;
                    // The flag is true only when the policy is neither fully visible nor visible;
                    // for example both false gives true, and either true gives false.
                    boolean flag = !viewability.isFullyVisible() && !viewability.isVisible();
                    result = ShareMessageBuilder.copy(
                            viewability,
                            null, null, null, null, null, null, prev,
                            null, null, null, null, null, null, null, null, null, null, null,
                            0xFFFE_FBFF, 2047,
                            false, false, false, false, flag, false, false, false,
                            false, false, false, false, false, false, false,
                            false, false, false, false, false, false, false);
                } while (!stateFlow.accept(expected, result));
                break;
            }
            case 4: {
                ViewabilityPolicy viewability = (ViewabilityPolicy) input;
                ParamChecks.checkIndex(viewability, 0);
                MessagingShareSheetViewModel target = (MessagingShareSheetViewModel) this.target;
                StateCell stateFlow = target.stateFlow;
                Object expected;
                ShareMessageBuilder prev;
                ShareMessageBuilder result;
                do {
                    expected = stateFlow.getValue();
                    prev = (ShareMessageBuilder) expected;
                    result = ShareMessageBuilder.withVisibility(viewability, prev);
                } while (!stateFlow.accept(expected, result));
                // The sheetOpen check reads the state after the first update; only a fully visible
                // policy with the sheet open triggers the second update, which drops the
                // selection.
                if (viewability.isFullyVisible() && ContinuationSink.readValue(target.stateFlow).sheetOpen) {
                    StateCell stateFlow2 = target.stateFlow;
                    Object expected2;
                    ShareMessageBuilder prev2;
                    ShareMessageBuilder result2;
                    do {
                        expected2 = stateFlow2.getValue();
                        prev2 = (ShareMessageBuilder) expected2;
                        result2 = ShareMessageBuilder.withoutSelection(prev2);
                    } while (!stateFlow2.accept(expected2, result2));
                }
                break;
            }
            case 5: {
                QueryFieldValue textValue = (QueryFieldValue) input;
                ParamChecks.checkIndex(textValue, 0);
                MessagingShareSheetViewModel target = (MessagingShareSheetViewModel) this.target;
                StateCell stateFlow = target.stateFlow;
                Object expected;
                ShareMessageBuilder prev;
                ShareMessageBuilder result;
                do {
                    expected = stateFlow.getValue();
                    prev = (ShareMessageBuilder) expected;
                    boolean enabled = false;
                    String text = textValue.value.text;
                    // Sending is enabled unless text is required and blank; for example
                    // requiresText true with "   " gives false, and requiresText false enables it
                    // even for empty text.
                    if (!target.requiresText || !StringUtils2.isBlank(text)) {
                        enabled = true;
                    }
                    result = ShareMessageBuilder.copyWithText(textValue, null, null, prev, null, 0xFFFF_E7FF, 2047, false, enabled);
                } while (!stateFlow.accept(expected, result));
                break;
            }
            case 6: {
                ViewabilityPolicy viewability = (ViewabilityPolicy) input;
                ParamChecks.checkIndex(viewability, 0);
                MessagingShareSheetViewModel target = (MessagingShareSheetViewModel) this.target;
                StateCell stateFlow = target.stateFlow;
                Object expected;
                ShareMessageBuilder prev;
                ShareMessageBuilder result;
                do {
                    expected = stateFlow.getValue();
                    prev = (ShareMessageBuilder) expected;
                    result = ShareMessageBuilder.withPolicy(viewability, prev);
                } while (!stateFlow.accept(expected, result));
                break;
            }
            case 7: {
                ApiResult result = (ApiResult) input;
                ParamChecks.checkIndex(result, 0);
                if (result instanceof ApiSuccess) {
                    LinkShareSheetViewModel target = (LinkShareSheetViewModel) this.target;
                    List rawItems = (List) ((ApiSuccess) result).data;
                    // allItems is replaced before any filtering, so the merge below uses the newly
                    // loaded data.
                    target.allItems = LinkShareSheetViewModel.buildItems(rawItems);
                    StateCell stateFlow = target.stateFlow;
                    String currentQuery = ShareMessageBuilder.currentQuery(stateFlow);
                    // With a blank query the results are left as they are; only an active query is
                    // re-filtered against the new items.
                    if (!StringUtils2.isBlank(currentQuery)) {
                        Object expected;
                        ShareMessageBuilder prev2;
                        ShareMessageBuilder modified;
                        do {
                            expected = stateFlow.getValue();
                            prev2 = (ShareMessageBuilder) expected;
                            // Items matching the query are joined with all items and passed
                            // through distinctItems before replacing the results.
                            modified = ShareMessageBuilder.withItems(prev2, ThreadItemUtils.distinctItems(
                                    ListUtils4.plus(ContinuationSink.filterItems(currentQuery, target.itemMatcher), target.allItems)));
                        } while (!stateFlow.accept(expected, modified));
                    }
                } else if (result instanceof ApiError2) {
                    LinkShareSheetViewModel target = (LinkShareSheetViewModel) this.target;
                    StateCell stateFlow = target.stateFlow;
                    Object expected;
                    ShareMessageBuilder prev;
                    ShareMessageBuilder modified;
                    do {
                        expected = stateFlow.getValue();
                        prev = (ShareMessageBuilder) expected;
                        String text = prev.text.value.text;
                        boolean error = false;
                        // The error flag can be set only when the text is blank, and then takes
                        // the view model's retryOnError value.
                        if (StringUtils2.isBlank(text)) {
                            error = target.retryOnError;
                        }
                        // The second argument is whether the results are empty when text is
                        // present, and otherwise the previous emptyState.
                        modified = ShareMessageBuilder.withErrorState(prev, error,
                                !StringUtils2.isBlank(text) ? prev.results.isEmpty() : prev.emptyState);
                    } while (!stateFlow.accept(expected, modified));
                } else {
                    // Any ApiResult other than success or ApiError2 throws.
                    throw CollectionUtils4.createUnexpected();
                }
                break;
            }
            case 8: {
                ApiResult result = (ApiResult) input;
                ParamChecks.checkIndex(result, 0);
                if (result instanceof ApiSuccess) {
                    ShareSheetViewModel target = (ShareSheetViewModel) this.target;
                    List rawItems = (List) ((ApiSuccess) result).data;
                    // Case 8 mirrors case 7 for the general share sheet: filtered targets go to
                    // the search use case, and results are merged with allTargets on viewState.
                    SubListableList filtered = ShareSheetViewModel.filterTargets(target, rawItems);
                    ShareSheetSearchUseCase searchUseCase = target.searchUseCase;
                    ParamChecks.checkIndex(filtered, 0);
                    searchUseCase.items = filtered;
                    StateCell stateFlow = target.viewState;
                    String currentQuery = ShareMessageBuilder.currentQuery(stateFlow);
                    if (!StringUtils2.isBlank(currentQuery)) {
                        Object expected;
                        ShareMessageBuilder prev2;
                        ShareMessageBuilder modified;
                        do {
                            expected = stateFlow.getValue();
                            prev2 = (ShareMessageBuilder) expected;
                            modified = ShareMessageBuilder.withItems(prev2, ThreadItemUtils.distinctItems(
                                    ListUtils4.plus(ContinuationSink.filterItems(currentQuery, target.allTargets), filtered)));
                        } while (!stateFlow.accept(expected, modified));
                    }
                } else if (result instanceof ApiError2) {
                    ShareSheetViewModel target = (ShareSheetViewModel) this.target;
                    StateCell stateFlow = target.viewState;
                    Object expected;
                    ShareMessageBuilder prev;
                    ShareMessageBuilder modified;
                    do {
                        expected = stateFlow.getValue();
                        prev = (ShareMessageBuilder) expected;
                        String text = prev.text.value.text;
                        boolean error = false;
                        if (StringUtils2.isBlank(text)) {
                            // Here the error flag comes from nullStateRequested rather than a
                            // retry setting.
                            error = target.nullStateRequested;
                        }
                        modified = ShareMessageBuilder.withErrorState(prev, error,
                                !StringUtils2.isBlank(text) ? prev.results.isEmpty() : prev.emptyState);
                    } while (!stateFlow.accept(expected, modified));
                } else {
                    throw CollectionUtils4.createUnexpected();
                }
                break;
            }
            case 9: {
                int position = CollectionUtils4.toInt(input);
                ReelsTuningFragment target = (ReelsTuningFragment) this.target;
                // Keeps the deepest scroll position reached; shallower positions leave it
                // unchanged.
                if (position > target.maxScrollPosition) {
                    target.maxScrollPosition = position;
                }
                TuningViewState viewState = (TuningViewState) target.viewModel.getValue();
                TuningListState listState = (TuningListState) viewState.stateFlow.getValue();
                ItemsPage page = listState.pageState.page;
                int total = 0;
                if (page != null) {
                    total = page.items.size();
                }
                // Items left after this position; for example 20 items at position 15 leave 4,
                // which triggers a load when prefetchThreshold is at least 4 and 20 is below
                // maxItems.
                int remaining = total - position - 1;
                // Load the next page once the scroll position gets close to the end
                if (remaining <= viewState.prefetchThreshold && total < viewState.maxItems) {
                    PageLoader loader = viewState.loader;
                    int offset = viewState.pageOffset;
                    Integer status = ((PageState) loader.pageFlow.getValue()).status;
                    Integer loading = Constants2.LOADING;
                    // A status that is already Constants2.LOADING skips the fetch; otherwise the
                    // status is set to loading before the request goes out.
                    if (status != loading) {
                        PageLoader.updateStatus(loader, loading);
                        String cursor = PendingItems.cursor;
                        Context context = loader.context;
                        UserSession session = loader.session;
                        // Success is handled by this class with caseIndex 11, so it runs the
                        // default branch; failure and cancel use StateUpdateTask with their own
                        // selectors.
                        ShareSheetActionLambda onSuccess = new ShareSheetActionLambda(loader, 11);
                        StateUpdateTask onFailure = new StateUpdateTask(loader, 21);
                        StateUpdateTask onCancel = new StateUpdateTask(loader, 22);
                        ParamChecks.requireNonNull(context);
                        ParamChecks.requireNonNullValue(session);
                        // With a cursor, the next offset is the pending count plus the page
                        // offset, so 30 pending ids at offset 10 ask from 40; without a cursor,
                        // the failure callback runs at once.
                        if (PendingItems.cursor != null) {
                            int nextOffset = PendingItems.pendingIds.size() + offset;
                            PendingItems.fetchPage(context, session, PendingItems.cursor, onFailure, onCancel, onSuccess, nextOffset);
                        } else {
                            onFailure.invoke();
                        }
                    }
                }
                break;
            }
            default: {
                // Publish the pending ids as the current page, keeping the load status
                PageLoader loader = (PageLoader) this.target;
                StateCell stateFlow = loader.pageFlow;
                Object expected;
                PageState prev;
                PageState modified;
                do {
                    expected = stateFlow.getValue();
                    prev = (PageState) expected;
                    // The pending ids are copied inside the loop, so a retry picks up ids added
                    // since the last attempt.
                    SubListableList pendingItems = ImmutableListFactory.copyOf(PendingItems.pendingIds);
                    ParamChecks.requireNonNull(pendingItems);
                    ItemsPage page = new ItemsPage();
                    page.items = pendingItems;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Integer status = prev.status;
                    modified = new PageState(page, status);
                } while (!stateFlow.accept(expected, modified));
                break;
            }
        }
        // Every branch breaks to here, so invoke returns Unit.INSTANCE unless a branch threw.
        return Unit.INSTANCE;
    }
}
