/*
 * Holds the arguments of one lazy-list composition and, when invoked with a composer, forwards
 * them to one of two LazyList composables. A non-zero kind calls composeLazyListWithOffset with a
 * ColumnMeasurePolicy and an Arrangement2. Zero calls composeLazyListWithIndex with an
 * Arrangement3 and a VerticalAlignment. Fields are stored untyped and cast back inside invoke.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListItemLambda implements BinaryFunction, BinaryInvoker {
    public final int kind;
    public final Object lazyScope;
    public final Object listState;
    public final Object scopeHandle;
    public final boolean reverseLayout;
    public final Object itemScope;
    public final Object itemContent;
    public final Object keyProvider;
    public final boolean enabled;
    public final Object coroutineScope;
    public final Object onResult;
    public final int itemCount;
    public final int spacing;

    /**
     * The parameter order differs from the field order. Each Object argument must already hold the
     * type that invoke casts it to for the given kind, or invoke throws ClassCastException.
     */
    public LazyListItemLambda(Object coroutineScope, Object keyProvider, Object itemScope, Object scopeHandle, Object listState, Object itemContent, Object lazyScope, Object onResult, int itemCount, int spacing, int kind, boolean reverseLayout, boolean enabled) {
        this.kind = kind;
        this.lazyScope = lazyScope;
        this.listState = listState;
        this.scopeHandle = scopeHandle;
        this.reverseLayout = reverseLayout;
        this.itemScope = itemScope;
        this.itemContent = itemContent;
        this.keyProvider = keyProvider;
        this.enabled = enabled;
        this.coroutineScope = coroutineScope;
        this.onResult = onResult;
        this.itemCount = itemCount;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.kind;
        Modifier2 modifier2 = (Modifier2) this.lazyScope;
        LazyListState lazyListState = (LazyListState) this.listState;
        CardPadding cardPadding = (CardPadding) this.scopeHandle;
        boolean reverse = this.reverseLayout;
        Object scope = this.itemScope;
        // itemScope and itemContent are cast to different types in each branch, so kind and those
        // two arguments must be chosen together.
        if (variant != 0) {
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) scope;
            Arrangement2 arrangement2 = (Arrangement2) this.itemContent;
            LazyKeyProvider lazyKeyProvider = (LazyKeyProvider) this.keyProvider;
            boolean isEnabled = this.enabled;
            // itemCount goes through DimensionUtils.spreadOddBits while spacing passes unchanged,
            // and the other branch does the same.
            LazyList.composeLazyListWithOffset((CoroutineScopeHolder2) this.coroutineScope, lazyKeyProvider, measurePolicy, cardPadding, lazyListState, (Composer) composer, arrangement2, modifier2, (Function1) this.onResult, DimensionUtils.spreadOddBits(this.itemCount), this.spacing, reverse, isEnabled);
        } else {
            Arrangement3 arrangement3 = (Arrangement3) scope;
            VerticalAlignment verticalAlignment = (VerticalAlignment) this.itemContent;
            LazyKeyProvider lazyKeyProvider2 = (LazyKeyProvider) this.keyProvider;
            boolean isEnabled = this.enabled;
            LazyList.composeLazyListWithIndex((CoroutineScopeHolder2) this.coroutineScope, lazyKeyProvider2, arrangement3, cardPadding, lazyListState, (Composer) composer, verticalAlignment, modifier2, (Function1) this.onResult, DimensionUtils.spreadOddBits(this.itemCount), this.spacing, reverse, isEnabled);
        }
        // Returns Unit.INSTANCE after either branch.
        return Unit.INSTANCE;
    }
}
