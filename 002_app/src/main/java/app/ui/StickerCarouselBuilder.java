/*
 * Adds a single sticker-grid entry to the carousel scope, passing the item list both to a
 * SwitchLambda11 built over it and as the items themselves. A ThreadStateContent receives every
 * other captured field.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StickerCarouselBuilder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final SubListableList items;
    public final StickerFooterConfig config;
    /**
     * Holds a Painter3 despite the name. It is passed only to the content.
     */
    public final Painter3 footerConfig;
    public final ChatSession2 stateHolder;
    public final Function1 actions;
    public final StickerActionSet onSelect;
    public final MarkdownThemeComposables secondSection;
    /**
     * Holds a String despite the name. It is passed to the content.
     */
    public final String firstSection;
    public final StickerSourceHolder stickerQuery;
    /**
     * Passed through unchanged as the content's last argument.
     */
    public final int index;
    public final SuspendFunction2 stickerSource;
    public final SuspendFunction2 columns;

    public StickerCarouselBuilder(Painter3 footerConfig, ChatSession2 stateHolder, MarkdownThemeComposables secondSection, StickerFooterConfig config, StickerActionSet onSelect, StickerSourceHolder stickerSourceHolder, String str, Function1 function1, SuspendFunction2 stickerSource, SuspendFunction2 columns, SubListableList subListableList, int i) {
        super(1);
        this.items = subListableList;
        this.config = config;
        this.footerConfig = footerConfig;
        this.stateHolder = stateHolder;
        this.actions = function1;
        this.onSelect = onSelect;
        this.secondSection = secondSection;
        this.firstSection = str;
        this.stickerQuery = stickerSourceHolder;
        this.index = i;
        this.stickerSource = stickerSource;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchHolder carouselScopeProvider = (SearchHolder) obj;
        // The scope must be non-null before any content is set.
        GdpGroup.requireNonNull(carouselScopeProvider);
        SubListableList items = this.items;
        // The key arguments are fixed singletons. Only the lambda and the items depend on this
        // list, so both always see the same items.
        carouselScopeProvider.setContent("carousel_sticker_grid", CarouselLayoutKey.INSTANCE, CarouselContentKey.INSTANCE, new SwitchLambda11(items, 77), ComposableLambdaFactory.composable(new ThreadStateContent(this.footerConfig, this.stateHolder, this.secondSection, this.config, this.onSelect, this.stickerQuery, this.firstSection, this.actions, this.stickerSource, this.columns, this.index), -1480443888), items);
        return Unit.INSTANCE;
    }
}
