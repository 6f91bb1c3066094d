/*
 * Content lambda that captures a BannerStateHolder and eleven more values for one live-chat option
 * row and draws it on invoke. Each call gets a Composer from its two arguments, passes every
 * stored value to LiveChatVisibilityComponents.LiveChatOptionRow and returns Unit. Nothing is
 * cached between calls, so every invocation renders from the values fixed at construction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenLambda extends LambdaBase implements SuspendFunction2 {
    public final String tag;
    public final BannerStateHolder model;
    public final String contentDescription;
    public final SubListableList state;
    public final long duration;
    public final ClickHandler5 items;
    public final int itemCount;
    public final Modifier3 modifier;
    public final String title;
    public final Function0 onAction;
    public final int padding;
    public final int spacing;

    public ScreenLambda(BannerStateHolder model, Modifier3 modifier, ClickHandler5 items, String tag, String contentDescription, String title, Function0 onAction, SubListableList state, int itemCount, int padding, int spacing, long duration) {
        // The 2 matches the two arguments invoke takes.
        super(2);
        this.tag = tag;
        this.model = model;
        this.contentDescription = contentDescription;
        this.state = state;
        this.duration = duration;
        this.items = items;
        this.itemCount = itemCount;
        this.modifier = modifier;
        this.title = title;
        this.onAction = onAction;
        this.padding = padding;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.getComposer(p1, p2);
        // model comes before the composer in this call. Only padding passes through
        // BitSpreader.spreadOddBits; spacing, duration and itemCount are forwarded unchanged.
        LiveChatVisibilityComponents.LiveChatOptionRow(model, composer, modifier, items, tag, contentDescription, title, onAction, state, itemCount, BitSpreader.spreadOddBits(padding), spacing, duration);
        return Unit.INSTANCE;
    }
}
