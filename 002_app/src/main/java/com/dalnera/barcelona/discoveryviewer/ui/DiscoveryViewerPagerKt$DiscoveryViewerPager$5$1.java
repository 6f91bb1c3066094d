/*
 * Runs as a suspend block that moves the pager to the page of currentId when that id is not yet
 * the selected one. It first waits on flows (for non-carousel pagers, one built from the pager)
 * until a PageSelectAction flow yields the page index. It then updates the title from the item
 * matching targetId, sets flagState and records currentId in selectedId. Non-carousel pagers jump
 * with scrollToPage, while carousel pagers wait on one more flow and then animate by a computed
 * distance. label and targetPage carry progress across suspensions.
 */
package com.dalnera.barcelona.discoveryviewer.ui;

import X.AnimationSpecs2;
import X.CoroutineUtils;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineScope2;
import X.Flow;
import X.FlowBuilders;
import X.FlowCollect;
import X.PagerLayoutInfo;
import X.PagerScrollLambda;
import X.PagerWrapper;
import X.PageItem;
import X.PageLoadAction;
import X.PageSelectAction;
import X.Preconditions;
import X.ResultUnwrapper;
import X.ScrollToIdAction;
import X.ScrollToPageAction;
import X.SuspendLambda;
import X.Function2;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class DiscoveryViewerPagerKt$DiscoveryViewerPager$5$1 extends SuspendLambda implements Function2 {
    /**
     * Page index found for currentId, saved so the carousel branch can use it after resuming at
     * label 3.
     */
    public int targetPage;
    /**
     * Resume points: 1 and 2 after the two waits, 3 after the carousel wait, 4 and 5 after the
     * final scrolls, which end the run.
     */
    public int label;
    public final String currentId;
    public final MutableState flagState;
    public final boolean isCarousel;
    public final CoroutineScope2 pageItems;
    public final CoroutineScope2 pageItemsSource;
    public final PagerWrapper pager;
    public final MutableState selectedId;
    public final String targetId;
    public final MutableState titleState;

    public DiscoveryViewerPagerKt$DiscoveryViewerPager$5$1(MutableState selectedId, MutableState titleState, MutableState flagState, CoroutineScope2 pageItems, CoroutineScope2 pageItemsSource, PagerWrapper pager, String currentId, String targetId, Continuation continuation, boolean isCarousel) {
        super(2, continuation);
        this.currentId = currentId;
        this.isCarousel = isCarousel;
        this.pager = pager;
        this.selectedId = selectedId;
        this.pageItems = pageItems;
        this.targetId = targetId;
        this.titleState = titleState;
        this.flagState = flagState;
        this.pageItemsSource = pageItemsSource;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String currentId = this.currentId;
        boolean isCarousel = this.isCarousel;
        PagerWrapper pager = this.pager;
        MutableState selectedId = this.selectedId;
        CoroutineScope2 pageItems = this.pageItems;
        String targetId = this.targetId;
        MutableState titleState = this.titleState;
        MutableState flagState = this.flagState;
        CoroutineScope2 pageItemsSource = this.pageItemsSource;
        return new DiscoveryViewerPagerKt$DiscoveryViewerPager$5$1(selectedId, titleState, flagState, pageItems, pageItemsSource, pager, currentId, targetId, continuation, isCarousel);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DiscoveryViewerPagerKt$DiscoveryViewerPager$5$1) CoroutineUtils.castReceiver(completion, receiver, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = this.label;
        int page;
        // Resuming at 3 goes straight to the animated scroll with the saved page.
        if (resumeLabel == 3) {
            page = this.targetPage;
            ResultUnwrapper.throwIfFailed(result);
        } else {
            if (resumeLabel == 0) {
                ResultUnwrapper.throwIfFailed(result);
                // If this id is already selected, the pager stays where it is; selectedId is set
                // to currentId below, so a second run for the same id stops here.
                if (Preconditions.areEqual(this.selectedId.getValue(), this.currentId)) {
                    return Unit.INSTANCE;
                }
                if (!this.isCarousel) {
                    // Non-carousel pagers first wait until this flow built from the pager has been
                    // collected with ScrollToPageAction.
                    Flow flow = FlowBuilders.createFlow(new PageLoadAction(this.pager, 28));
                    ScrollToPageAction scrollToPageAction = new ScrollToPageAction(11, null);
                    this.label = 1;
                    if (FlowCollect.collect(this, scrollToPageAction, flow) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            } else if (resumeLabel == 1 || resumeLabel == 2) {
                ResultUnwrapper.throwIfFailed(result);
            } else {
                ResultUnwrapper.throwIfFailed(result);
                return Unit.INSTANCE;
            }
            // Resuming at 2 already holds the page in result; otherwise the PageSelectAction flow
            // for currentId is collected and its result is read as the page index.
            if (resumeLabel != 2) {
                Flow flow = FlowBuilders.createFlow(new PageSelectAction(this.pageItems, this.currentId, 15));
                ScrollToIdAction scrollToIdAction = new ScrollToIdAction(0, null);
                this.label = 2;
                result = FlowCollect.collect(this, scrollToIdAction, flow);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            page = CoroutineUtils.getIntResult(result);
            Object item;
            // Linear search for the first item whose id equals targetId, not currentId; no match
            // leaves item null and the title unchanged.
            Iterator iterator = ((List) this.pageItems.getValue()).iterator();
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (!Preconditions.areEqual(((PageItem) item).getId(), this.targetId));
            PageItem pageItem = (PageItem) item;
            if (pageItem != null) {
                String title = pageItem.getTitle();
                if (title != null) {
                    // A null title also leaves titleState as it was.
                    this.titleState.En0(title);
                }
            }
            // flagState and selectedId are set before scrolling, so they change even if the scroll
            // is later cancelled.
            CoroutineUtils.setBooleanState(this.flagState, true);
            this.selectedId.En0(this.currentId);
            if (!this.isCarousel) {
                // Non-carousel pagers jump without animation; resuming at 5 ends the run.
                this.targetPage = page;
                this.label = 5;
                if (this.pager.scrollToPage(page, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Carousel pagers first wait on a flow built from the pager and pageItemsSource; page
            // goes into targetPage because the local does not survive the suspension.
            Flow flow = FlowBuilders.createFlow(new PagerScrollLambda(13, this.pager, this.pageItemsSource));
            ScrollToPageAction scrollToPageAction = new ScrollToPageAction(12, null);
            this.targetPage = page;
            this.label = 3;
            if (FlowCollect.collect(this, scrollToPageAction, flow) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        PagerState pagerState = this.pager.pagerState;
        // One page step is page size plus spacing; with size 300 and spacing 16 it is 316.
        int pageExtent = ((PagerLayoutInfo) pagerState.A0C()).pageSize + ((PagerLayoutInfo) pagerState.A0C()).pageSpacing;
        // The value from pagerState.A06(page) scales that step; a value of 2 with the 316 step
        // gives a distance of 632.
        float scrollDistance = pagerState.A06(page) * pageExtent;
        this.targetPage = page;
        this.label = 4;
        // Animates by that distance with the default animation spec; resuming at 4 falls through
        // to the final return.
        if (ScrollExtensionsKt.A00(AnimationSpecs2.defaultSpec(), pagerState, this, scrollDistance) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
