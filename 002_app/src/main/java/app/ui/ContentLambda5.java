/*
 * Holds a modifier, change handler, nested content, padding, spacing and six flags, and on each
 * two-argument invoke resolves a composer and forwards all of them to ContentComposer.compose,
 * returning Unit. The constructor takes some values under other names: handler is kept as
 * onChange, and enabled and selected are kept as enabledFlag and selectedFlag.
 */
package app.ui;

import X._0VN;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambda5 extends LambdaBase implements kpk {
    public final Modifier3 modifier;
    public final boolean expanded;
    public final boolean animated;
    public final boolean clipped;
    public final boolean visible;
    public final boolean enabledFlag;
    public final boolean selectedFlag;
    /**
     * Typed as kpk, the same interface this class implements, so another instance of this class
     * can be supplied as the nested content.
     */
    public final kpk content;
    public final Function0 onChange;
    public final int padding;
    public final int spacing;

    public ContentLambda5(Modifier3 modifier, Function0 handler, kpk content, int padding, int spacing, boolean expanded, boolean animated, boolean clipped, boolean visible, boolean enabled, boolean selected) {
        super(2);
        this.modifier = modifier;
        this.expanded = expanded;
        this.animated = animated;
        this.clipped = clipped;
        this.visible = visible;
        this.enabledFlag = enabled;
        this.selectedFlag = selected;
        this.content = content;
        this.onChange = handler;
        this.padding = padding;
        this.spacing = spacing;
    }

    public final Object invoke(Object p1, Object p2) {
        _0VN composer = CollectionUtils4.composerOf(p1, p2);
        Modifier3 modifier = this.modifier;
        boolean expanded = this.expanded;
        boolean animated = this.animated;
        boolean clipped = this.clipped;
        boolean visible = this.visible;
        boolean enabled = this.enabledFlag;
        boolean selected = this.selectedFlag;
        kpk content = this.content;
        // Only padding goes through DimensionUtils.spreadOddBits while spacing is passed as given,
        // and the argument order here differs from the constructor's, so both must be checked when
        // adding a parameter.
        ContentComposer.compose(composer, modifier, this.onChange, content, DimensionUtils.spreadOddBits(this.padding), this.spacing, expanded, animated, clipped, visible, enabled, selected);
        return Unit.INSTANCE;
    }
}
