/*
 * Runs as a suspend block with a page index and asks for more pages once that index nears the end
 * of pageList. The list, offset, flags and scrollAction are fixed at construction and copied by
 * create for each run. The body never suspends.
 */
package com.dalnera.barcelona.discoveryviewer.ui;

import X.CoroutineUtils;
import X.CollectionUtils;
import X.IteratorHelpers;
import X.Continuation;
import X.CoroutineScope2;
import X.ResultUnwrapper;
import X.SendParams;
import X.SuspendLambda;
import X.Function2;

import kotlin.Unit;

public final class DiscoveryViewerPagerKt$DiscoveryViewerPager$10$1$2 extends SuspendLambda implements Function2 {
    public int page;
    public final boolean canAutoScroll;
    public final boolean isAnimating;
    public final boolean isDragging;
    public final SendParams pageList;
    public final int pageOffset;
    public final CoroutineScope2 scrollAction;

    public DiscoveryViewerPagerKt$DiscoveryViewerPager$10$1$2(CoroutineScope2 scrollAction, Continuation continuation, SendParams pageList, int pageOffset, boolean canAutoScroll, boolean isDragging, boolean isAnimating) {
        super(2, continuation);
        this.pageList = pageList;
        this.canAutoScroll = canAutoScroll;
        this.isDragging = isDragging;
        this.isAnimating = isAnimating;
        this.pageOffset = pageOffset;
        this.scrollAction = scrollAction;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendParams pageList = this.pageList;
        boolean canAutoScroll = this.canAutoScroll;
        boolean isDragging = this.isDragging;
        boolean isAnimating = this.isAnimating;
        int pageOffset = this.pageOffset;
        CoroutineScope2 scrollAction = this.scrollAction;
        DiscoveryViewerPagerKt$DiscoveryViewerPager$10$1$2 lambda = new DiscoveryViewerPagerKt$DiscoveryViewerPager$10$1$2(scrollAction, continuation, pageList, pageOffset, canAutoScroll, isDragging, isAnimating);
        // The incoming value is read as an int and becomes the page this run checks.
        lambda.page = CoroutineUtils.getIntResult(value);
        return lambda;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DiscoveryViewerPagerKt$DiscoveryViewerPager$10$1$2) IteratorHelpers.invokeCast(receiver, completion, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int page = this.page;
        ResultUnwrapper.throwIfFailed(result);
        // Nothing happens for an empty list, when auto scrolling is off, or while the user drags
        // or an animation runs.
        if (!(this.pageList.isEmpty()) && this.canAutoScroll && !this.isDragging && !this.isAnimating) {
            int offset = this.pageOffset;
            // A negative pageOffset counts as 0. With 10 items (last index 9) and pageOffset 2,
            // pages 7 to 9 trigger; with pageOffset -3 only page 9 does.
            if (page >= (CollectionUtils.getLastIndex(this.pageList) - (offset < 0 ? 0 : offset))) {
                // scrollAction is handed to CollectionUtils.invokeScroll on every run that meets
                // the condition, so repeated pages near the end call it repeatedly.
                CollectionUtils.invokeScroll(this.scrollAction);
            }
        }
        return Unit.INSTANCE;
    }
}
