/*
 * Holds a fixed set of rendering inputs and replays them as one composable call. The constructor
 * stores twelve values, and each invoke with a composer object and change flags turns those into a
 * ComposeContext via ComposerUtils.prepare, hands the stored values to ComposeRenderer.render, and
 * returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

public final class ComposeSlotLambda extends LambdaBase implements TwoArgFunction {
    public final TimestampResolver contentSpec;
    public final String title;
    public final StateHolder5 colorScheme;
    public final DurationHolder context;
    public final LayoutSpec layoutParams;
    public final StateHolder7 stateHolder;
    public final String subtitle;
    public final float startPadding;
    public final Modifier2 modifier;
    public final float endPadding;
    public final int alignment;
    public final int maxLines;

    public ComposeSlotLambda(DurationHolder context, StateHolder7 stateHolder, TimestampResolver contentSpec, LayoutSpec layoutParams, StateHolder5 colorScheme, Modifier2 modifier, String title, String subtitle, float startPadding, float endPadding, int alignment, int maxLines) {
        // Arity 2 matches invoke, which takes the composer object and the change flags.
        super(2);
        this.contentSpec = contentSpec;
        this.title = title;
        this.colorScheme = colorScheme;
        this.context = context;
        this.layoutParams = layoutParams;
        this.stateHolder = stateHolder;
        this.subtitle = subtitle;
        this.startPadding = startPadding;
        this.modifier = modifier;
        this.endPadding = endPadding;
        this.alignment = alignment;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        ComposeContext composer = ComposerUtils.prepare(composerObj, flagsObj);
        TimestampResolver contentSpec = this.contentSpec;
        String title = this.title;
        StateHolder5 colorScheme = this.colorScheme;
        DurationHolder context = this.context;
        LayoutSpec layoutParams = this.layoutParams;
        StateHolder7 stateHolder = this.stateHolder;
        String subtitle = this.subtitle;
        float startPadding = this.startPadding;
        // Only alignment is altered before forwarding, by DimensionUtils.spreadOddBits; the rest
        // go through as stored, but in the renderer's parameter order rather than the
        // constructor's, so a new field must be placed by position in both.
        ComposeRenderer.render(context, stateHolder, contentSpec, layoutParams, composer, colorScheme, this.modifier, title, subtitle, startPadding, this.endPadding, DimensionUtils.spreadOddBits(this.alignment), this.maxLines);
        return Unit.INSTANCE;
    }
}
