/*
 * Restores a saved scroll anchor as a resumable coroutine. It stops at once unless an anchor
 * exists, the loading and busy flags are clear, there is no dismiss callback, scrolling is not
 * skipped, and the UI state is neither loading, refreshing nor in error. It then looks up the
 * anchor's index under a one-second timeout and waits on a snapshot flow of the list state until
 * the value passes that index. After that it rechecks busy, raises the loading and state flags,
 * and hands the index and the anchor offset to the list state's A05 call. The state flag is
 * lowered again whether that call finishes or throws.
 */
package com.dalnera.barcelona.permalink.ui;

import X.Continuation;
import X.CoroutineSingletons;
import X.FailureMarker;
import X.Flow;
import X.FlowBuilders;
import X.FlowCollect;
import X.Function2;
import X.ListState;
import X.PermalinkUiState;
import X.ResultUnwrapper;
import X.ScrollAnchor;
import X.SuspendLambda;
import X.TaggedLambda;
import X.TaggedSuspendLambda;
import X.TimeoutHelper;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermalinkScreenKt$PermalinkScreen$20$1 extends SuspendLambda implements Function2 {
    /**
     * I$0 and L$0 carry the resolved index and the anchor across suspension points; label 1
     * resumes after the timed lookup, 2 after the flow wait, and 3 after the scroll call.
     */
    public int I$0;
    public Object L$0;
    public int label;
    public final MutableState $busy;
    public final ListState $anchor;
    public final ListState $uiState;
    public final ListState $items;
    public final LazyListState $listState;
    public final MutableState $loading;
    public final Function1 $onDismiss;
    public final boolean $skipScroll;
    public final MutableState $state;

    public PermalinkScreenKt$PermalinkScreen$20$1(LazyListState lazyListState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ListState anchor, ListState uiState, ListState items, Continuation continuation, Function1 function1, boolean z) {
        super(2, continuation);
        this.$onDismiss = function1;
        this.$skipScroll = z;
        this.$listState = lazyListState;
        this.$anchor = anchor;
        this.$loading = mutableState;
        this.$busy = mutableState2;
        this.$uiState = uiState;
        this.$items = items;
        this.$state = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 function1 = this.$onDismiss;
        boolean z = this.$skipScroll;
        LazyListState lazyListState = this.$listState;
        ListState anchor = this.$anchor;
        MutableState mutableState = this.$loading;
        return new PermalinkScreenKt$PermalinkScreen$20$1(lazyListState, mutableState, this.$busy, this.$state, anchor, this.$uiState, this.$items, continuation, function1, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermalinkScreenKt$PermalinkScreen$20$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            done: {
                ScrollAnchor scrollAnchor;
                int index;
                Throwable error;
                waited: {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                // Label 3 path: the scroll call has already returned, so only a
                                // failure result remains to rethrow, and the state flag is cleared
                                // on either outcome.
                                try {
                                    ResultUnwrapper.throwOnFailure(obj);
                                    break done;
                                } catch (Throwable t) {
                                    error = t;
                                    this.$state.setValue(false);
                                    throw error;
                                }
                            }
                            // Label 2 path: the flow wait has finished, so the index and the
                            // anchor are reloaded from the saved fields and control skips straight
                            // to the busy recheck.
                            index = this.I$0;
                            scrollAnchor = (ScrollAnchor) this.L$0;
                            ResultUnwrapper.throwOnFailure(obj);
                            break waited;
                        }
                        scrollAnchor = (ScrollAnchor) this.L$0;
                        ResultUnwrapper.throwOnFailure(obj);
                    } else {
                        if (obj instanceof FailureMarker) {
                            ResultUnwrapper.throwOnFailure(obj);
                        }
                        scrollAnchor = (ScrollAnchor) this.$anchor.getValue();
                        // Any one of these conditions ends the coroutine without touching any
                        // flag.
                        if (scrollAnchor == null || (Boolean) this.$loading.getValue() || (Boolean) this.$busy.getValue()
                                || this.$onDismiss != null || this.$skipScroll) {
                            return Unit.INSTANCE;
                        }
                        ListState uiState = this.$uiState;
                        if (((PermalinkUiState) uiState.getValue()).loading || ((PermalinkUiState) uiState.getValue()).error != null
                                || ((PermalinkUiState) uiState.getValue()).refreshing) {
                            return Unit.INSTANCE;
                        }
                        ListState items = this.$items;
                        TaggedSuspendLambda indexLookup = new TaggedSuspendLambda(scrollAnchor, items, null, 18);
                        this.L$0 = scrollAnchor;
                        this.label = 1;
                        // The lookup runs with a 1000 ms limit; on timeout the result is null and
                        // the anchor's own index is used instead.
                        obj = TimeoutHelper.withTimeoutOrNull(this, indexLookup, 1000L);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                    Number number = (Number) obj;
                    if (number != null) {
                        index = number.intValue();
                    } else {
                        index = scrollAnchor.index;
                    }
                    LazyListState lazyListState = this.$listState;
                    // Builds an int-valued snapshot flow over the list state; the wait below
                    // finishes at the first emission the predicate finds greater than index, so
                    // with index 4 it waits through emissions 0 to 4.
                    Flow flow = FlowBuilders.snapshotFlow(new TaggedLambda(lazyListState, 34));
                    PermalinkScreenKt$PermalinkScreen$20$1$2 passedIndex = new PermalinkScreenKt$PermalinkScreen$20$1$2(index, null);
                    this.L$0 = scrollAnchor;
                    this.I$0 = index;
                    this.label = 2;
                    if (FlowCollect.awaitFirst(this, passedIndex, flow) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // Busy is checked again because it may have changed while the coroutine was
                // suspended in the lookup or the wait.
                if ((Boolean) this.$busy.getValue()) {
                    return Unit.INSTANCE;
                }
                MutableState mutableState = this.$loading;
                // Both flags are raised before scrolling; only the state flag is lowered again,
                // below and in the catch paths.
                Boolean scrolling = true;
                mutableState.setValue(scrolling);
                this.$state.setValue(scrolling);
                try {
                    LazyListState lazyListState = this.$listState;
                    int offset = scrollAnchor.offset;
                    // The anchor is not needed after the scroll, so L$0 is dropped before
                    // suspending while I$0 keeps the index.
                    this.L$0 = null;
                    this.I$0 = index;
                    this.label = 3;
                    if (lazyListState.A05(this, index, offset) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break done;
                } catch (Throwable t) {
                    error = t;
                }
                this.$state.setValue(false);
                throw error;
            }
            // Shared exit for a scroll that completed, either directly or after resuming at label
            // 3.
            this.$state.setValue(false);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
