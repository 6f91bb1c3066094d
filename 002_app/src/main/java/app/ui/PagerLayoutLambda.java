/*
 * Captures the arguments of a pager composition and, when invoked with a composer, forwards them
 * to PagerLayoutBuilder. A non-zero kind routes to composeHorizontal, with itemContent read as an
 * Arrangement2. Zero routes to composeVertical, with itemContent read as a VerticalAlignment.
 * Every other argument reaches both methods the same way, so the two calls differ only in that
 * parameter and in the method chosen.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerLayoutLambda implements BinaryFunction, BinaryInvoker {
    /**
     * Non-zero selects composeHorizontal and zero selects composeVertical.
     */
    public final int kind;
    public final Object pagerState;
    public final Object lazyScope;
    public final Object scopeHandle;
    public final Object scrollSpec;
    public final int pageSpacing;
    public final float pageFraction;
    public final Object itemContent;
    public final Object keyProvider;
    public final boolean reverseLayout;
    public final boolean enabled;
    public final Object onResult;
    public final Object snapPolicy;
    public final Object flingPolicy;
    public final Object coroutineScope;
    public final Object animationSpec;
    public final int beyondBoundsPages;
    public final int contentPadding;
    public final int visiblePages;

    /**
     * Arguments arrive in a different order from the fields. Each Object must match the type that
     * invoke casts it to, including itemContent, whose type depends on kind; otherwise invoke
     * throws ClassCastException.
     */
    public PagerLayoutLambda(Object coroutineScope, Object keyProvider, Object flingPolicy, Object scopeHandle, Object scrollSpec, Object pagerState, Object itemContent, Object lazyScope, Object snapPolicy, Object onResult, Object animationSpec, float pageFraction, int pageSpacing, int beyondBoundsPages, int contentPadding, int visiblePages, int kind, boolean reverseLayout, boolean enabled) {
        this.kind = kind;
        this.pagerState = pagerState;
        this.lazyScope = lazyScope;
        this.scopeHandle = scopeHandle;
        this.scrollSpec = scrollSpec;
        this.pageSpacing = pageSpacing;
        this.pageFraction = pageFraction;
        this.itemContent = itemContent;
        this.keyProvider = keyProvider;
        this.reverseLayout = reverseLayout;
        this.enabled = enabled;
        this.onResult = onResult;
        this.snapPolicy = snapPolicy;
        this.flingPolicy = flingPolicy;
        this.coroutineScope = coroutineScope;
        this.animationSpec = animationSpec;
        this.beyondBoundsPages = beyondBoundsPages;
        this.contentPadding = contentPadding;
        this.visiblePages = visiblePages;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.kind;
        PagerState pagerState = (PagerState) this.pagerState;
        // In both branches, beyondBoundsPages goes through DimensionUtils.spreadOddBits and
        // contentPadding goes through DimensionUtils.spreadBits. pageFraction, pageSpacing and
        // visiblePages pass as stored.
        if (variant != 0) {
            PagerLayoutBuilder.composeHorizontal((CoroutineScopeHolder2) this.coroutineScope, (PagerKeyProvider) this.keyProvider, (PagerFlingPolicy) this.flingPolicy, (CardPadding) this.scopeHandle, (PagerScrollSpec) this.scrollSpec, pagerState, (Composer) composer, (Arrangement2) this.itemContent, (Modifier2) this.lazyScope, (PagerSnapPolicy) this.snapPolicy, (Function1) this.onResult, (ComposableFunction4) this.animationSpec, this.pageFraction, this.pageSpacing, DimensionUtils.spreadOddBits(this.beyondBoundsPages), DimensionUtils.spreadBits(this.contentPadding), this.visiblePages, this.reverseLayout, this.enabled);
        } else {
            PagerLayoutBuilder.composeVertical((CoroutineScopeHolder2) this.coroutineScope, (PagerKeyProvider) this.keyProvider, (PagerFlingPolicy) this.flingPolicy, (CardPadding) this.scopeHandle, (PagerScrollSpec) this.scrollSpec, pagerState, (Composer) composer, (VerticalAlignment) this.itemContent, (Modifier2) this.lazyScope, (PagerSnapPolicy) this.snapPolicy, (Function1) this.onResult, (ComposableFunction4) this.animationSpec, this.pageFraction, this.pageSpacing, DimensionUtils.spreadOddBits(this.beyondBoundsPages), DimensionUtils.spreadBits(this.contentPadding), this.visiblePages, this.reverseLayout, this.enabled);
        }
        // Returns Unit.INSTANCE whichever branch ran.
        return Unit.INSTANCE;
    }
}
