/*
 * Stores the arguments of a text field row so it can be rendered later. When invoked with a
 * composer and flags, it renders the row through ShippingReturnsUi.renderRow.
 */
package app.ui;

import kotlin.Unit;

public final class TextFieldContent2 extends LambdaBase implements BiCallable {
    public final long delayMs;
    public final boolean enabled;
    public final String placeholder;
    public final String text;
    public final int titleRes;
    public final int minLines;
    public final int maxLines;
    public final UiModifier modifier;

    public TextFieldContent2(UiModifier modifier, String placeholder, String text, int titleRes, int maxLines, int minLines, long delayMs, boolean enabled) {
        // Arity 2 matches invoke's composer and flags arguments.
        super(2);
        this.titleRes = titleRes;
        this.placeholder = placeholder;
        this.text = text;
        this.modifier = modifier;
        this.delayMs = delayMs;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = ComposerUtils.composerOf(obj, obj2);
        // maxLines is the value passed through updateChangedFlags; the other values go as stored.
        ShippingReturnsUi.renderRow(composer, this.modifier, this.placeholder, this.text, this.titleRes, ChangedFlags.updateChangedFlags(this.maxLines), this.minLines, this.delayMs, this.enabled);
        return Unit.INSTANCE;
    }
}
