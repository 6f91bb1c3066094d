/*
 * Adjusts the list so a range of items fits between the top of the viewport and a bottom limit
 * kept clear of the insets and the navigation bar, then clears the scroll request state. It
 * searches the visible items for the ones at the range's start and end, computes a single pixel
 * delta from their positions, and hands it with the default animation spec to the scroll extension
 * call. Nothing scrolls when the start item is not visible, the end item is not visible, or the
 * delta is zero, but the request state is cleared on every path that returns normally.
 */
package com.dalnera.barcelona.permalink.ui;

import X.AnimationSpecs;
import X.Continuation;
import X.CoroutineSingletons;
import X.Function2;
import X.IndexRange;
import X.InsetsProvider;
import X.IntRange;
import X.LambdaHelpers;
import X.LayoutDensity;
import X.ListItemInfo;
import X.ListLayoutSnapshot;
import X.MeasuredListItem;
import X.ResultUnwrapper;
import X.SuspendLambda;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class PermalinkScreenKt$PermalinkScreen$33$1 extends SuspendLambda implements Function2 {
    public final InsetsProvider $bottomInsets;
    public final LazyListState $listState;
    public final int $navBarPx;
    public final LayoutDensity $scope;
    public final MutableState $scrollToKeyState;
    public final int $threshold;
    public final IntRange $range;
    public int label;

    public PermalinkScreenKt$PermalinkScreen$33$1(InsetsProvider insetsProvider, LazyListState lazyListState, MutableState mutableState, LayoutDensity layoutDensity, Continuation continuation, IntRange intRange, int i, int i2) {
        super(2, continuation);
        this.$listState = lazyListState;
        this.$threshold = i;
        this.$bottomInsets = insetsProvider;
        this.$scope = layoutDensity;
        this.$navBarPx = i2;
        this.$range = intRange;
        this.$scrollToKeyState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LazyListState lazyListState = this.$listState;
        int i = this.$threshold;
        InsetsProvider insetsProvider = this.$bottomInsets;
        LayoutDensity layoutDensity = this.$scope;
        int i2 = this.$navBarPx;
        IntRange intRange = this.$range;
        MutableState mutableState = this.$scrollToKeyState;
        return new PermalinkScreenKt$PermalinkScreen$33$1(insetsProvider, lazyListState, mutableState, layoutDensity, continuation, intRange, i, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermalinkScreenKt$PermalinkScreen$33$1) LambdaHelpers.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultUnwrapper.throwOnFailure(obj);
            LazyListState lazyListState = this.$listState;
            // Only items in the current layout snapshot can be matched, so an off-screen start
            // item ends the run without scrolling.
            ListLayoutSnapshot layoutInfo = (ListLayoutSnapshot) lazyListState.A03();
            List list = layoutInfo.visibleItems;
            IndexRange indexRange = this.$range;
            Iterator it = list.iterator();
            Object firstMatch;
            do {
                if (!it.hasNext()) {
                    firstMatch = null;
                    break;
                }
                firstMatch = it.next();
            } while (((MeasuredListItem) (ListItemInfo) firstMatch).index != indexRange.start);
            ListItemInfo firstItem = (ListItemInfo) firstMatch;
            if (firstItem != null) {
                Iterator it2 = list.iterator();
                Object lastMatch;
                do {
                    if (!it2.hasNext()) {
                        lastMatch = null;
                        break;
                    }
                    lastMatch = it2.next();
                } while (((MeasuredListItem) (ListItemInfo) lastMatch).index != indexRange.end);
                ListItemInfo lastItem = (ListItemInfo) lastMatch;
                int insetThreshold = this.$threshold - this.$bottomInsets.getBottomInset(this.$scope);
                // Negative values clamp to 0: threshold 100 with inset 150 gives 0, not -50.
                int clampedThreshold = insetThreshold < 0 ? 0 : insetThreshold;
                // Worked example: viewport 0..2000, threshold 300, inset 100 and nav bar 50 give
                // visibleBottom 2000 - 200 - 50 = 1750.
                int visibleBottom = layoutInfo.viewportEnd - clampedThreshold - this.$navBarPx;
                int topDelta = ((MeasuredListItem) firstItem).offset - layoutInfo.viewportStart;
                if (lastItem != null) {
                    MeasuredListItem measuredLast = (MeasuredListItem) lastItem;
                    // Takes the smaller of two distances: how far the last item's end passes
                    // visibleBottom, and how far the first item sits below the viewport start.
                    // With the last item at 1600 of size 400 and the first at 400, this is
                    // min(250, 400) = 250. It turns negative when the first item starts above the
                    // viewport.
                    int min = Math.min(measuredLast.offset + measuredLast.size - visibleBottom, topDelta);
                    if (min != 0) {
                        this.label = 1;
                        if (ScrollExtensionsKt.A00(AnimationSpecs.defaultSpec(), lazyListState, this, min) == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    }
                }
            }
        } else {
            ResultUnwrapper.throwOnFailure(obj);
        }
        // Also reached after resuming at label 1, so the request is consumed whether or not a
        // scroll happened.
        this.$scrollToKeyState.setValue(null);
        return Unit.INSTANCE;
    }
}
