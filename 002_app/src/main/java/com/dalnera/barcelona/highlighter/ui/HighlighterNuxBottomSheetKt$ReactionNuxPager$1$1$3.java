/*
 * Runs one cycle of a paged intro sheet for the page given by the page scope. It looks up that
 * page's entry in the page list and stops if there is none. Otherwise it runs an indicator
 * animation for the page's duration inside withContext, then scrolls to the next page under the
 * condition checked below. The label field records the suspension point: 0 is a fresh start, 1
 * resumes after the indicator animation, and 2 resumes after the scroll. pageIndex and duration
 * are stored before each suspension so they can be restored when the coroutine resumes.
 */
package com.dalnera.barcelona.highlighter.ui;

import X.Animatable;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.DeferredFactory;
import X.Function2;
import X.ImmutableListWrapper;
import X.IndicatorAnimation;
import X.NuxPage;
import X.OnPageSelected;
import X.OneProvider;
import X.PageScope;
import X.PagerScroller;
import X.RuntimeHelpers;
import X.SuspendLambda;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;

public final class HighlighterNuxBottomSheetKt$ReactionNuxPager$1$1$3 extends SuspendLambda implements Function2 {
    public final Animatable $indicatorAnimatable;
    public final OnPageSelected $onPageSelected;
    public final PagerScroller $pagerScroller;
    public final ImmutableListWrapper $pager;
    /**
     * Holds the page scope between create and the first call to invokeSuspend; it is cleared
     * before suspending.
     */
    public Object L$0;
    public int label;
    public int pageIndex;
    public long duration;

    public HighlighterNuxBottomSheetKt$ReactionNuxPager$1$1$3(Animatable animatable, OnPageSelected onPageSelected, PagerScroller pagerScroller, Continuation continuation, ImmutableListWrapper immutableListWrapper) {
        super(2, continuation);
        this.$pager = immutableListWrapper;
        this.$pagerScroller = pagerScroller;
        this.$indicatorAnimatable = animatable;
        this.$onPageSelected = onPageSelected;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HighlighterNuxBottomSheetKt$ReactionNuxPager$1$1$3 highlighterNuxBottomSheetKt$ReactionNuxPager$1$1$3 = new HighlighterNuxBottomSheetKt$ReactionNuxPager$1$1$3(this.$indicatorAnimatable, this.$onPageSelected, this.$pagerScroller, continuation, this.$pager);
        highlighterNuxBottomSheetKt$ReactionNuxPager$1$1$3.L$0 = obj;
        return highlighterNuxBottomSheetKt$ReactionNuxPager$1$1$3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HighlighterNuxBottomSheetKt$ReactionNuxPager$1$1$3) RuntimeHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PageScope pageScope = (PageScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        int page;
        long j;
        // Label 1 restores the saved page and duration and goes on to the scroll check. Label 2,
        // or any other non-zero label, means the scroll already ran, so only Unit is returned.
        if (i2 != 0) {
            if (i2 != 1) {
                DeferredFactory.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            j = this.duration;
            page = this.pageIndex;
            DeferredFactory.throwOnFailure(obj);
        } else {
            DeferredFactory.throwOnFailure(obj);
            // The page index comes from the scope and is used both for the lookup and for the
            // later comparison with the pager's state.
            page = RuntimeHelpers.toInt(pageScope.pageIndex);
            ImmutableListWrapper immutableListWrapper = this.$pager;
            NuxPage nuxPage = (NuxPage) OneProvider.getOrNull(immutableListWrapper, page);
            // A missing entry for this page ends the cycle with no animation and no scroll.
            if (nuxPage == null) {
                return Unit.INSTANCE;
            }
            j = nuxPage.duration;
            Animatable animatable = this.$indicatorAnimatable;
            OnPageSelected onPageSelected = this.$onPageSelected;
            // The indicator animation gets the animatable, the whole page list, the selection
            // callback, the page index and its duration.
            IndicatorAnimation indicatorAnimation = new IndicatorAnimation(animatable, immutableListWrapper, onPageSelected, null, page, 1, j);
            // The scope is dropped and the locals are saved because, once suspended, only fields
            // survive until resume.
            this.L$0 = null;
            this.pageIndex = page;
            this.duration = j;
            this.label = 1;
            if (CoroutineHelper.withContext(this, indicatorAnimation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        PagerScroller pagerScroller = this.$pagerScroller;
        PagerState state = pagerScroller.state;
        // Advance to the next page only if the user has not moved the pager meanwhile.
        if (!state.DXZ() && state.A09() == page) {
            // The modulo wraps the last page back to the first: with three pages, page 2 gives (2
            // + 1) % 3 = 0.
            int size = (page + 1) % this.$pager.size();
            this.L$0 = null;
            this.pageIndex = page;
            this.duration = j;
            // Label 2 makes a resume after the scroll return Unit at once.
            this.label = 2;
            if (PagerScroller.scrollToPage(pagerScroller, this, size) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
