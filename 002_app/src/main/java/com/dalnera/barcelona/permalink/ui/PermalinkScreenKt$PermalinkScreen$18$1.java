/*
 * Runs once as a coroutine. When the visibility flag is set, scrolling is not skipped and a target
 * index exists, it passes that index with a zero offset to the list state's A05 call, then writes
 * the skip flag into the visibility flag. The label field lets the body resume after that call
 * suspends, and both the first run and the resumed run end at the same final write.
 */
package com.dalnera.barcelona.permalink.ui;

import X.Continuation;
import X.CoroutineSingletons;
import X.Function2;
import X.FailureMarker;
import X.LazyListCompanion;
import X.ResultUnwrapper;
import X.SuspendLambda;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class PermalinkScreenKt$PermalinkScreen$18$1 extends SuspendLambda implements Function2 {
    /**
     * 0 before the first run; set to 1 just before the list call, so a suspended run resumes in
     * the throwOnFailure branch and goes straight to the final write.
     */
    public int label;
    public final LazyListState $listState;
    public final Integer $scrollIndex;
    public final boolean $skipScroll;
    public final MutableState $visible;

    public PermalinkScreenKt$PermalinkScreen$18$1(LazyListState lazyListState, MutableState mutableState, Integer num, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$skipScroll = z;
        this.$scrollIndex = num;
        this.$listState = lazyListState;
        this.$visible = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.$skipScroll;
        Integer num = this.$scrollIndex;
        LazyListState lazyListState = this.$listState;
        return new PermalinkScreenKt$PermalinkScreen$18$1(lazyListState, this.$visible, num, continuation, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PermalinkScreenKt$PermalinkScreen$18$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            if (obj instanceof FailureMarker) {
                ResultUnwrapper.throwOnFailure(obj);
            }
            MutableState mutableState = this.$visible;
            // Example: visible true, skip false and index 3 lead to the call with (3, 0); a null
            // index or a true skip flag goes straight to the final write.
            if (((Boolean) mutableState.getValue()).booleanValue() && !this.$skipScroll) {
                Integer num = this.$scrollIndex;
                if (num != null) {
                    LazyListState lazyListState = this.$listState;
                    int intValue = num.intValue();
                    this.label = 1;
                    LazyListCompanion companion = LazyListState.A0Q;
                    if (lazyListState.A05(this, intValue, 0) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
            }
        }
        // Reached on every path that completes, so visible ends equal to skipScroll: false after a
        // scroll, true when skipping.
        this.$visible.setValue(Boolean.valueOf(this.$skipScroll));
        return Unit.INSTANCE;
    }
}
