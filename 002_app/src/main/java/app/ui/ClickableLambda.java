/*
 * Captures a clickable element's modifier, interaction state, index, click and long-click
 * callbacks, weight, count and four flags, and replays them into ClickableComposer.compose each
 * time it is invoked. It is a two-argument function that turns its arguments into a composer and
 * always returns Unit.
 */
package app.ui;

import X._0VN;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableLambda extends LambdaBase implements kpk {
    public final boolean enabled;
    public final InteractionStateHolder interactionState;
    public final Function0 onClick;
    public final Modifier3 modifier;
    public final float weight;
    public final Integer index;
    public final boolean checked;
    public final boolean hovered;
    public final boolean focused;
    public final Function0 onLongClick;
    public final int count;

    public ClickableLambda(Modifier3 modifier, InteractionStateHolder interactionState, Integer index, Function0 onClick, Function0 onLongClick, float weight, int count, boolean enabled, boolean checked, boolean hovered, boolean focused) {
        // The arity of 2 matches invoke, whose two arguments are combined into a composer by
        // CollectionUtils4.composerOf before anything is drawn.
        super(2);
        this.enabled = enabled;
        this.interactionState = interactionState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.weight = weight;
        this.index = index;
        this.checked = checked;
        this.hovered = hovered;
        this.focused = focused;
        this.onLongClick = onLongClick;
        this.count = count;
    }

    public final Object invoke(Object p1, Object p2) {
        _0VN composer = CollectionUtils4.composerOf(p1, p2);
        boolean z = this.enabled;
        InteractionStateHolder interactionState = this.interactionState;
        Function0 function0 = this.onClick;
        Modifier3 modifier = this.modifier;
        float f = this.weight;
        Integer num = this.index;
        boolean z2 = this.checked;
        // Only count is changed on the way through, going through DimensionUtils.spreadOddBits
        // first; every other stored value is forwarded exactly as the constructor received it.
        ClickableComposer.compose(composer, modifier, interactionState, num, function0, this.onLongClick, f, DimensionUtils.spreadOddBits(this.count), z, z2, this.hovered, this.focused);
        return Unit.INSTANCE;
    }
}
