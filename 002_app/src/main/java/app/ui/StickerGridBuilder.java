/*
 * Adds one grid item per entry in the list to a grid scope. Each item uses key, span and
 * content-type functions that all capture the same list, plus a ShoppingResultItemContent built
 * from the grid state, the actions, the cart callbacks and six strings. If a footer is given, one
 * more item is appended. This is done by building a GridItemDescriptor by hand, adding it to the
 * GridScopeHolder's content, and setting hasContent.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StickerGridBuilder extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * The one list shared by every per-item function and by the item count.
     */
    public final List list;
    /**
     * Optional. When null, the grid holds only the list items.
     */
    public final SuspendFunction2 footer;
    public final ProductIndexMap actions;
    public final CartAnalytics callbacks;
    public final String title;
    public final String subtitle;
    public final String headerTag;
    public final String footerTag;
    public final String emptyLabel;
    public final String loadingLabel;
    public final LazyGridState gridState;

    public StickerGridBuilder(LazyGridState gridState, ProductIndexMap actions, String str, String str2, String str3, String str4, String str5, String str6, List list, SuspendFunction2 footer, CartAnalytics callbacks) {
        super(1);
        this.list = list;
        this.footer = footer;
        this.actions = actions;
        this.callbacks = callbacks;
        this.title = str;
        this.subtitle = str2;
        this.headerTag = str3;
        this.footerTag = str4;
        this.emptyLabel = str5;
        this.loadingLabel = str6;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke(Object obj) {
        GridBuilderScope gridBuilderScope = (GridBuilderScope) obj;
        GdpGroup.requireNonNull(gridBuilderScope);
        final List list = this.list;
        final SwitchFunction5 keyFunction = new SwitchFunction5(67);
        Constant contentTypeFunction = new Constant(87);
        final ListPaginationSpec paginationSpec = ImageUrlFactory.createPaginationSpec(375);
        final ProductIndexMap bo = this.actions;
        final CartAnalytics cartAnalytics = this.callbacks;
        final String str = this.title;
        final String str2 = this.subtitle;
        final String str3 = this.headerTag;
        final String str4 = this.footerTag;
        final String str5 = this.emptyLabel;
        final String str6 = this.loadingLabel;
        final LazyGridState lazyGridState = this.gridState;
        // The count is list.size(), and each lookup function closes over the same list. Changing
        // the list between building and use would put them out of step.
        gridBuilderScope.addGridItems(new SwitchFunction2(14, list, keyFunction), new ItemRenderer(0, paginationSpec, list), new ItemLookupFunction(2, contentTypeFunction, list), ComposableLambdaFactory.composableTracked(new ShoppingResultItemContent(lazyGridState, bo, str, str2, str3, str4, str5, str6, list, cartAnalytics), -1117249557, true), list.size());
        SuspendFunction2 footer = this.footer;
        if (footer != null) {
            CarouselActionFunction footerAction = new CarouselActionFunction(55);
            BadgeContent BadgeContent1 = ComposableLambdaFactory.composableTracked(new ComposeLambdaWrapper3(footer, 53), 516045497, true);
            // This cast assumes the scope passed in is a GridScopeHolder. Any other
            // GridBuilderScope throws a ClassCastException here.
            GridScopeHolder gridScopeHolder = (GridScopeHolder) gridBuilderScope;
            GridItemsContent itemsContent = gridScopeHolder.content;
            SpanProvider firstSpan = new SpanProvider(1);
            ActionInvoker4 typeProvider = new ActionInvoker4(footerAction, 0);
            SpanProvider secondSpan = new SpanProvider(2);
            // The footer composable is wrapped a second time before it goes into the descriptor.
            BadgeContent BadgeContent2 = ComposableLambdaFactory.composableTracked(new ComposeRowLambda(BadgeContent1, 2), -291643851, true);
            GridItemDescriptor descriptor = new GridItemDescriptor();
            descriptor.spanFirst = firstSpan;
            descriptor.typeProvider = typeProvider;
            descriptor.spanSecond = secondSpan;
            // All four descriptor fields are assigned before the fence below, so they are set
            // before the add.
            descriptor.itemContent = BadgeContent2;
            // Store fence so the descriptor's fields are published before it is added
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Appends exactly one footer item after the list items added above.
            itemsContent.addItems(1, descriptor);
            // Set only on the footer path, after the item has been added.
            gridScopeHolder.hasContent = true;
        }
        return Unit.INSTANCE;
    }
}
