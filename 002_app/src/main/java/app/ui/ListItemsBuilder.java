/*
 * Fills a lazy grid or list scope with one block of rows built from the captured items list.
 * Invoking it with a SerpSectionBuilderSink calls addItems once. That call gets a ListItemProvider
 * over items, a count of items.size(), and a composable that wraps a ListItemLambda receiving
 * every captured value, so rendering depends only on what the constructor stored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemsBuilder extends LambdaBase implements Function1 {
    public final ItemList2 items;
    public final LayerMap listState;
    public final LibraryScope rowStyle;
    public final String sectionId;
    public final float padding;
    public final ContentRenderer handler;
    public final Function0 title;
    public final String theme;
    public final StateHolder5 scope;
    public final Function1 onEmpty;
    public final ImageRequest3 footer;
    public final StateKey config;
    public final float spacing;

    /**
     * Arguments arrive in a different order than the fields are declared: libraryScope goes to
     * rowStyle, f to padding and f2 to spacing. Swapping the two String or the two float arguments
     * would still compile but would mix up sectionId with theme or padding with spacing.
     */
    public ListItemsBuilder(LibraryScope libraryScope, StateHolder5 stateHolder5, LayerMap layerMap, ImageRequest3 imageRequest3, StateKey stateKey, String str, String str2, Function0 function0, Function1 function1, ContentRenderer contentRenderer, ItemList2 itemList2, float f, float f2) {
        super(1);
        this.items = itemList2;
        this.listState = layerMap;
        this.rowStyle = libraryScope;
        this.sectionId = str;
        this.padding = f;
        this.handler = contentRenderer;
        this.title = function0;
        this.theme = str2;
        this.scope = stateHolder5;
        this.onEmpty = function1;
        this.footer = imageRequest3;
        this.config = stateKey;
        this.spacing = f2;
    }

    @Override
    public final Object invoke(Object object) {
        // Any other argument type throws ClassCastException here, and a null argument fails
        // checkNotNull.
        SerpSectionBuilderSink lazyGridScope = (SerpSectionBuilderSink) object;
        ArgChecks.checkNotNull(lazyGridScope);
        ItemList2 items = this.items;
        LayerMap layerMap = this.listState;
        LibraryScope modifierContext = this.rowStyle;
        String sectionId = this.sectionId;
        float padding = this.padding;
        ContentRenderer renderer = this.handler;
        StateHolder5 callback = this.scope;
        Function1 composableFactory = this.onEmpty;
        ImageRequest3 haptic = this.footer;
        StateKey keyed = this.config;
        float direction = this.spacing;
        int size = items.size();
        // items is handed to ListItemLambda twice and the key argument is null; the entry count is
        // the list size read just above.
        lazyGridScope.addItems(null, new ListItemProvider(items, 34), ComposableLambdaFactory.create(new ListItemLambda(modifierContext, callback, layerMap, haptic, keyed, sectionId, this.theme, items, this.title, composableFactory, renderer, items, padding, direction), 2039820996), size);
        return Unit.INSTANCE;
    }
}
