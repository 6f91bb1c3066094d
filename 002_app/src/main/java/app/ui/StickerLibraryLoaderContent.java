/*
 * Composable lambda that captures a loader screen's configuration, with its data sources, texts,
 * lifecycle and item callbacks, grid sizes and flags, and forwards it to
 * PostActionMenuComposables.PostActionMenu. The constructor only stores the arguments in fields.
 * invoke gets the composer from its two arguments and passes every field in a fixed order.
 * columns, rows and spacing go through DimensionUtils helpers, while padding and the two booleans
 * are passed unchanged. There is no skip check here, so each invocation makes the call.
 */
package app.ui;

import androidx.loader.app.LoaderManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * super(2) matches the two-argument invoke.
 */
public final class StickerLibraryLoaderContent extends LambdaBase implements Lambda2 {
    public final UiModifier modifier;
    public final LinkPreviewState dataSource;
    public final LibrarySource repository;
    public final ShoppingPriceSource pagingConfig;
    public final String title;
    public final String subtitle;
    public final String emptyText;
    public final String errorText;
    public final String query;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onResume;
    public final Function0 onCancel;
    public final Function0 onLoadFinished;
    public final Function1 onPageLoaded;
    public final Function1 onError;
    public final Function1 onEmpty;
    public final Function1 onRefresh;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function1 onScroll;
    public final Function1 onInsert;
    public final Function1 onUpdate;
    public final Function1 onClear;
    /**
     * Passed to the target unchanged, together with itemRenderer, so the forwarded call can
     * compose nested content.
     */
    public final Lambda2 parentContent;
    public final Function3 itemRenderer;
    public final ContentAnimation pagerState;
    public final boolean isPaged;
    public final boolean isRefreshing;
    /**
     * Stored from the constructor's second parameter and passed as the target's third argument,
     * directly after the modifier.
     */
    public final LoaderManager loaderManager;
    public final int columns;
    public final int rows;
    public final int spacing;
    public final int padding;

    public StickerLibraryLoaderContent(UiModifier modifier, LoaderManager loaderManager, LinkPreviewState dataSource, LibrarySource repository, ShoppingPriceSource pagingConfig, String title, String subtitle, String emptyText, String errorText, String query, Function0 onStart, Function0 onStop, Function0 onResume, Function0 onCancel, Function0 onLoadFinished, Function1 onPageLoaded, Function1 onError, Function1 onEmpty, Function1 onRefresh, Function1 onSelect, Function1 onRemove, Function1 onScroll, Function1 onInsert, Function1 onUpdate, Function1 onClear, Lambda2 parentContent, Function3 itemRenderer, ContentAnimation pagerState, int columns, int rows, int spacing, int padding, boolean isPaged, boolean isRefreshing) {
        super(2);
        this.modifier = modifier;
        this.loaderManager = loaderManager;
        this.dataSource = dataSource;
        this.repository = repository;
        this.pagingConfig = pagingConfig;
        this.title = title;
        this.subtitle = subtitle;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.query = query;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onResume = onResume;
        this.onCancel = onCancel;
        this.onLoadFinished = onLoadFinished;
        this.onPageLoaded = onPageLoaded;
        this.onError = onError;
        this.onEmpty = onEmpty;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onScroll = onScroll;
        this.onInsert = onInsert;
        this.onUpdate = onUpdate;
        this.onClear = onClear;
        this.parentContent = parentContent;
        this.itemRenderer = itemRenderer;
        this.pagerState = pagerState;
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
        this.padding = padding;
        this.isPaged = isPaged;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both arguments are passed to toComposer, which gives the composer used for the forwarded
        // call.
        UiComposer composer = RuntimeHelpers.toComposer(arg1, arg2);
        // columns goes through spreadOddBits and rows and spacing through spreadBits, but padding
        // is passed raw, so keep each value in its own slot when editing. Many of the Function0
        // and Function1 callbacks are adjacent, so a reorder would still compile but would wire
        // handlers to the wrong events.
        PostActionMenuComposables.PostActionMenu(composer, modifier, loaderManager, dataSource, repository,
                pagingConfig, title, subtitle, emptyText, errorText, query, onStart, onStop, onResume, onCancel,
                onLoadFinished, onPageLoaded, onError, onEmpty, onRefresh, onSelect, onRemove, onScroll, onInsert,
                onUpdate, onClear, parentContent, itemRenderer, pagerState, DimensionUtils.spreadOddBits(columns),
                DimensionUtils.spreadBits(rows), DimensionUtils.spreadBits(spacing), padding, isPaged, isRefreshing);
        // Always returns Unit; the forwarded call has no result that is used here.
        return Unit.INSTANCE;
    }
}
