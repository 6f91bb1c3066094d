/*
 * Scrolls the list to a page index with an offset derived from a measured width. On the reverse
 * path only, it then finds the run of consecutive items that share the page's key and stores it as
 * the selection range. The forward path adds the right width to the page offset and calls A05; the
 * reverse path subtracts the left width and calls A04. Every completed run then resets the view
 * model's pager flag and rewrites the UI state through a compare-and-set loop.
 */
package com.dalnera.barcelona.permalink.ui;

import X.CollectionUtils3;
import X.Continuation;
import X.CoroutineSingletons;
import X.ErrorResultFactory;
import X.Function2;
import X.IntRange;
import X.ItemList;
import X.ItemModel;
import X.IteratorHelpers;
import X.LambdaHelpers;
import X.ListState;
import X.ListStates;
import X.MutableStateFlow;
import X.PermalinkConfig;
import X.PermalinkUiState;
import X.PermalinkViewModel;
import X.ResultUnwrapper;
import X.SuspendLambda;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class PermalinkScreenKt$PermalinkScreen$32$1 extends SuspendLambda implements Function2 {
    /**
     * 0 on the first run, 1 after the reverse scroll, 2 after the forward scroll; only label 1
     * resumes into the selection step.
     */
    public int label;
    public final PermalinkConfig $config;
    public final MutableState $leftWidth;
    public final LazyListState $listState;
    public final Integer $pageIndex;
    public final int $pageOffset;
    public final boolean $reverse;
    public final MutableState $rightWidth;
    public final MutableState $selectionRange;
    public final ListState $state;
    public final PermalinkViewModel $viewModel;

    public PermalinkScreenKt$PermalinkScreen$32$1(LazyListState lazyListState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ListState listState, PermalinkConfig permalinkConfig, PermalinkViewModel permalinkViewModel, Integer num, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        this.$reverse = z;
        this.$listState = lazyListState;
        this.$pageIndex = num;
        this.$pageOffset = i;
        this.$leftWidth = mutableState;
        this.$config = permalinkConfig;
        this.$rightWidth = mutableState2;
        this.$viewModel = permalinkViewModel;
        this.$state = listState;
        this.$selectionRange = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.$reverse;
        LazyListState lazyListState = this.$listState;
        Integer num = this.$pageIndex;
        int i2 = this.$pageOffset;
        MutableState mutableState = this.$leftWidth;
        PermalinkConfig permalinkConfig = this.$config;
        MutableState mutableState2 = this.$rightWidth;
        PermalinkViewModel permalinkViewModel = this.$viewModel;
        ListState listState = this.$state;
        MutableState mutableState3 = this.$selectionRange;
        return new PermalinkScreenKt$PermalinkScreen$32$1(lazyListState, mutableState, mutableState2, mutableState3, listState, permalinkConfig, permalinkViewModel, num, continuation, i2, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermalinkScreenKt$PermalinkScreen$32$1) LambdaHelpers.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        scrolled: {
            if (i != 0) {
                if (i != 1) {
                    ResultUnwrapper.throwOnFailure(obj);
                    break scrolled;
                }
                ResultUnwrapper.throwOnFailure(obj);
            } else {
                ResultUnwrapper.throwOnFailure(obj);
                boolean z = this.$reverse;
                LazyListState lazyListState = this.$listState;
                // pageIndex must be non-null here, because unboxing a null index throws before any
                // scroll.
                int pageIndex = this.$pageIndex.intValue();
                int pageOffset = this.$pageOffset;
                if (!z) {
                    // Only the lower 32 bits of the packed value are used.
                    int offset = pageOffset + (int) (0xffffffffL & ErrorResultFactory.packedValue(this.$rightWidth));
                    // Example: page offset 10 and width bits 40 give offset 50. The forward scroll
                    // then skips the selection step, both directly and when resumed at label 2.
                    this.label = 2;
                    if (lazyListState.A05(this, pageIndex, offset) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break scrolled;
                }
                // The reverse offset subtracts the left width instead, so 10 - 40 gives -30, and
                // the A04 call is used.
                int offset = pageOffset - (int) (0xffffffffL & ErrorResultFactory.packedValue(this.$leftWidth));
                this.label = 1;
                if (lazyListState.A04(this, pageIndex, offset) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // When the config is disabled, the selection range is left unchanged.
            if (this.$config.enabled) {
                MutableState selectionRange = this.$selectionRange;
                ListState listState = this.$state;
                ItemList items = PermalinkUiState.fromState(listState).sendParams;
                int start = this.$pageIndex.intValue();
                // The key comes from the current target URL; when that is null, it falls back to
                // the key of the item at the start index.
                String str = ListStates.currentValue(listState).target.url;
                IntRange intRange;
                found: {
                    if (str == null) {
                        ItemModel itemModel = (ItemModel) CollectionUtils3.getOrNull(items, start);
                        if (itemModel == null || (str = itemModel.getKey()) == null) {
                            // With no target URL and no item or key at the start index, the range
                            // is the single item start..start.
                            intRange = new IntRange(start, start);
                            break found;
                        }
                    }
                    int end = start;
                    while (true) {
                        int next = end + 1;
                        ItemModel itemModel2 = (ItemModel) CollectionUtils3.getOrNull(items, next);
                        // Extends end while the next item matches the key, by equal key or by the
                        // sameKey helper, and stops at the first item that fails to match or is
                        // null. For example, keys [a, b, b, b, c] with start 1 and key b give the
                        // range 1..3.
                        if (itemModel2 == null || !str.equals(itemModel2.getKey()) && !IteratorHelpers.sameKey(itemModel2, str)) {
                            break;
                        }
                        end = next;
                    }
                    intRange = new IntRange(start, end);
                }
                selectionRange.setValue(intRange);
            }
        }
        PermalinkViewModel permalinkViewModel = this.$viewModel;
        // Runs on every completed path, forward or reverse, and resets the pager flag to the none
        // result.
        permalinkViewModel.uiState.pagerState.flag.setValue(ErrorResultFactory.none());
        MutableStateFlow mutableStateFlow = permalinkViewModel.uiStateFlow;
        Object value;
        // Retries until the flow value was not replaced between the read and the swap, so a
        // concurrent update is never overwritten by a stale copy; the mask argument to copy is
        // passed as it stands.
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), PermalinkUiState.copy((PermalinkUiState) value, 15903))) {
        }
        return Unit.INSTANCE;
    }
}
