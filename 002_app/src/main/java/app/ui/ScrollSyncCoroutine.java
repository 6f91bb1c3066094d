/*
 * Implements a two-argument suspend lambda with two unrelated jobs, selected by kind. Kind 0 wraps
 * its feed, header and pager objects into callbacks and suspends in
 * MainFeedRefreshAnimationDeferralKt.deferRefreshAnimation. Kind 1 builds a thumbDrag handler for
 * the scroll indicator and suspends in ForEachGestureKt.A01 on packedLongHolder. create clones the
 * captured fields into a new instance, and invoke builds one via CoroutineHelpers and runs it with
 * Unit. invokeSuspend makes one suspending call, then returns Unit on resumption.
 */
package app.ui;

import androidx.compose.foundation.gestures.ForEachGestureKt;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.barcelona.feed.ui.MainFeedRefreshAnimationDeferralKt;
import com.dalnera.barcelona.feed.ui.MainFeedScreenKt$MainFeedScreen$83$1$3$10$11$1$1$1$scrollToTopJob$1$2;
import com.dalnera.basel.common.ui.scrollindicator.ScrollThumbState;
import com.dalnera.basel.common.ui.scrollindicator.VerticalScrollIndicatorKt$thumbDrag$1$1$1;

import kotlin.Unit;

public final class ScrollSyncCoroutine extends CoroutineLambda implements BinaryFunction {
    /**
     * 0 before the single suspending call and 1 after it. Any nonzero value on entry means that
     * call has finished, so invokeSuspend only checks the result for failure and returns Unit.
     */
    public int labelIndex;
    /**
     * Kind 0: the second FeedPagerState. Kind 1: the launch scope received by create, set to null
     * once it has been passed to thumbDrag.
     */
    public Object secondaryTarget;
    public final Object source;
    /**
     * 0 for the feed refresh path, 1 for the scroll thumb path; every cast of the Object fields
     * depends on it.
     */
    public final int kind;
    public final Object scope;
    public final Object primaryTarget;
    public final Object deferral;
    public final Object gestureTarget;
    public final Object headerState;
    public final float scrollOffset;
    public final float velocity;

    /**
     * Fields are shared between kinds, so here scope holds the FeedListState, deferral the
     * FeedDataSource and gestureTarget the StateHolder5. headerState holds the
     * ScrollAwayHeaderState and source the FeedListener. f and f2 become scrollOffset and
     * velocity.
     */
    public ScrollSyncCoroutine(FeedListState feedListState, StateHolder5 stateHolder5, ScrollAwayHeaderState scrollAwayHeaderState, FeedPagerState feedPagerState, FeedPagerState feedPagerState2, FeedDataSource feedDataSource, FeedListener feedListener, SuspendContinuation continuation, float f, float f2) {
        super(2, continuation);
        this.kind = 0;
        this.source = feedListener;
        this.scrollOffset = f;
        this.headerState = scrollAwayHeaderState;
        this.velocity = f2;
        this.scope = feedListState;
        this.deferral = feedDataSource;
        this.primaryTarget = feedPagerState;
        this.secondaryTarget = feedPagerState2;
        this.gestureTarget = stateHolder5;
    }

    /**
     * For kind 1, scope holds the PackedLongHolder, primaryTarget the ScrollThumbState,
     * headerState the IndicatorDirection, deferral the ActivityHolder and source the DataSource3.
     * secondaryTarget stays unset until create stores the scope in it.
     */
    public ScrollSyncCoroutine(DataSource3 dataSource3, ActivityHolder activityHolder, PackedLongHolder packedLongHolder, IndicatorDirection indicatorDirection, GestureTarget gestureTarget, ScrollThumbState scrollThumbState, SuspendContinuation continuation, float f, float f2) {
        super(2, continuation);
        this.kind = 1;
        this.scope = packedLongHolder;
        this.primaryTarget = scrollThumbState;
        this.headerState = indicatorDirection;
        this.deferral = activityHolder;
        this.gestureTarget = gestureTarget;
        this.scrollOffset = f;
        this.velocity = f2;
        this.source = dataSource3;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        if (this.kind != 0) {
            PackedLongHolder packedLongHolder = (PackedLongHolder) this.scope;
            ScrollThumbState scrollThumbState = (ScrollThumbState) this.primaryTarget;
            IndicatorDirection indicatorDirection = (IndicatorDirection) this.headerState;
            ActivityHolder activityHolder = (ActivityHolder) this.deferral;
            GestureTarget gestureTarget = (GestureTarget) this.gestureTarget;
            float f = this.scrollOffset;
            float f2 = this.velocity;
            DataSource3 dataSource3 = (DataSource3) this.source;
            ScrollSyncCoroutine scrollSyncCoroutine = new ScrollSyncCoroutine(dataSource3, activityHolder, packedLongHolder, indicatorDirection, gestureTarget, scrollThumbState, continuation, f, f2);
            scrollSyncCoroutine.secondaryTarget = obj;
            return scrollSyncCoroutine;
        }
        FeedListener feedListener = (FeedListener) this.source;
        float f3 = this.scrollOffset;
        ScrollAwayHeaderState scrollAwayHeaderState = (ScrollAwayHeaderState) this.headerState;
        float f4 = this.velocity;
        FeedListState feedListState = (FeedListState) this.scope;
        FeedDataSource feedDataSource = (FeedDataSource) this.deferral;
        FeedPagerState feedPagerState = (FeedPagerState) this.primaryTarget;
        FeedPagerState feedPagerState2 = (FeedPagerState) this.secondaryTarget;
        StateHolder5 stateHolder5 = (StateHolder5) this.gestureTarget;
        return new ScrollSyncCoroutine(feedListState, stateHolder5, scrollAwayHeaderState, feedPagerState, feedPagerState2, feedDataSource, feedListener, continuation, f3, f4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance from both arguments through CoroutineHelpers.createCoroutine and
        // starts it with Unit; the return value is Unit or the suspension marker.
        return ((ScrollSyncCoroutine) CoroutineHelpers.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended;
        Object result;
        if (this.kind != 0) {
            // Read before the label check because create stored the scope here. On resumption the
            // field is null, but the scope is only used on the first pass.
            LaunchScope launchScope = (LaunchScope) this.secondaryTarget;
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (this.labelIndex != 0) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
            PackedLongHolder packedLongHolder = (PackedLongHolder) this.scope;
            ScrollThumbState scrollThumbState = (ScrollThumbState) this.primaryTarget;
            IndicatorDirection indicatorDirection = (IndicatorDirection) this.headerState;
            ActivityHolder activityHolder = (ActivityHolder) this.deferral;
            GestureTarget gestureTarget = (GestureTarget) this.gestureTarget;
            float f = this.scrollOffset;
            float f2 = this.velocity;
            DataSource3 dataSource3 = (DataSource3) this.source;
            VerticalScrollIndicatorKt$thumbDrag$1$1$1 thumbDrag = new VerticalScrollIndicatorKt$thumbDrag$1$1$1(dataSource3, activityHolder, packedLongHolder, indicatorDirection, gestureTarget, scrollThumbState, null, launchScope, f, f2);
            // The scope now lives in thumbDrag, so the field is cleared before suspending, and
            // labelIndex becomes 1 so the resumed call returns Unit.
            this.secondaryTarget = null;
            this.labelIndex = 1;
            result = ForEachGestureKt.A01(packedLongHolder, this, thumbDrag);
        } else {
            suspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (this.labelIndex != 0) {
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
            // Kind 0 builds each argument for deferRefreshAnimation from the captured fields.
            // headerState and scrollOffset go to a ValueLambda with the feed listener, and
            // velocity goes to the scroll-to-top job with the list state. deferral, primaryTarget
            // and secondaryTarget each get their own SelectionCallback variant. The two pager
            // states join headerState in a ProductDetailsPriceAction, and gestureTarget is paired
            // with the listener in a Callback9.
            FeedListener feedListener = (FeedListener) this.source;
            float f3 = this.scrollOffset;
            Object obj3 = this.headerState;
            ValueLambda valueLambda = new ValueLambda(feedListener, obj3, f3, 3);
            float f4 = this.velocity;
            FeedListState feedListState = (FeedListState) this.scope;
            MainFeedScreenKt$MainFeedScreen$83$1$3$10$11$1$1$1$scrollToTopJob$1$2 scrollToTopJob = new MainFeedScreenKt$MainFeedScreen$83$1$3$10$11$1$1$1$scrollToTopJob$1$2(feedListState, feedListener, null, f4);
            Object obj4 = this.deferral;
            SelectionCallback selectionCallback = new SelectionCallback(obj4, null, 5);
            Object obj5 = this.primaryTarget;
            SelectionCallback selectionCallback2 = new SelectionCallback(obj5, null, 6);
            Object obj6 = this.secondaryTarget;
            SelectionCallback selectionCallback3 = new SelectionCallback(obj6, null, 7);
            ProductDetailsPriceAction productDetailsPriceAction = new ProductDetailsPriceAction(10, obj3, obj5, obj6);
            Object obj7 = this.gestureTarget;
            Callback9 callback9 = new Callback9(31, obj7, feedListener);
            this.labelIndex = 1;
            result = MainFeedRefreshAnimationDeferralKt.deferRefreshAnimation(this, valueLambda, productDetailsPriceAction, callback9, scrollToTopJob, selectionCallback, selectionCallback2, selectionCallback3);
        }
        // Both paths share this exit. A suspended call passes the marker up to the caller;
        // otherwise the call completed without suspending and its result is dropped in favour of
        // Unit.
        if (result == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
