/*
 * Releases the pull controller and, when enabled, collects the list state's A09 flow with a
 * PullCollector. The collector receives the list state, the pull offset and visible states, the
 * controller, a new channel and the threshold. The controller is released again whenever
 * collection ends, whether it completes or throws. A disabled run therefore releases the
 * controller once and an enabled run twice.
 */
package com.dalnera.barcelona.feed.post.ui;

import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EventFlow;
import X.Function2;
import X.ListState;
import X.PullChannel;
import X.PullCollector;
import X.PullController;
import X.ResultUtils;
import X.SuspendLambda;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

public final class AmaCarouselEndPullKt$amaCarouselEndPull$1$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * Released at the start and again when collection stops.
     */
    public final PullController $pullMutex;
    public final boolean $enabled;
    public final LazyListState $listState;
    /**
     * Passed to the collector; this class does not read it.
     */
    public final float $threshold;
    public final ListState $pullOffsetState;
    public final ListState $pullVisibleState;

    public AmaCarouselEndPullKt$amaCarouselEndPull$1$1(LazyListState lazyListState, ListState listState,
            ListState listState2, PullController pullController, Continuation continuation, float f, boolean z) {
        super(2, continuation);
        this.$pullMutex = pullController;
        this.$enabled = z;
        this.$listState = lazyListState;
        this.$threshold = f;
        this.$pullOffsetState = listState;
        this.$pullVisibleState = listState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AmaCarouselEndPullKt$amaCarouselEndPull$1$1(this.$listState, this.$pullOffsetState,
                this.$pullVisibleState, this.$pullMutex, continuation, this.$threshold, this.$enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AmaCarouselEndPullKt$amaCarouselEndPull$1$1) CoroutineUtils.createCoroutine(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            finished: {
                Throwable error;
                // Any non-zero label is a resume after collect. Success goes to the final release,
                // and a failure is rethrown after the release.
                if (this.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(obj);
                        break finished;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    PullController pullController = this.$pullMutex;
                    pullController.release();
                    // Disabled: nothing is collected, and the controller was already released
                    // above.
                    if (!this.$enabled) {
                        return Unit.INSTANCE;
                    }
                    // A new channel for each run, handed only to the collector.
                    PullChannel pullChannel = CollectionHelper.createChannel();
                    try {
                        LazyListState lazyListState = this.$listState;
                        EventFlow flow = lazyListState.A09.asFlow();
                        float threshold = this.$threshold;
                        ListState pullOffsetState = this.$pullOffsetState;
                        ListState pullVisibleState = this.$pullVisibleState;
                        PullCollector collector = new PullCollector(lazyListState, pullOffsetState, pullVisibleState,
                                pullController, pullChannel, threshold);
                        // The label is set before collect, so a suspended collection resumes in
                        // the branch above.
                        this.label = 1;
                        if (flow.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // The release happens before the rethrow, so a failed collection does not leave
                // the controller held.
                this.$pullMutex.release();
                throw error;
            }
            this.$pullMutex.release();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any Throwable without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
