/*
 * Stores the arguments of a progress view so it can be rendered later. When invoked with a
 * composer and flags, it renders the view through ProgressView.renderProgress.
 */
package app.ui;

import kotlin.Unit;

public final class ProgressContent extends LambdaBase implements BiCallable {
    public final String label;
    public final boolean isLoading;
    public final UiModifier modifier;
    public final float progress;
    public final int color;
    public final int sizeDp;
    public final int strokeDp;
    public final long durationMs;

    public ProgressContent(UiModifier modifier, String label, float progress, int color, int sizeDp, int strokeDp, long durationMs, boolean isLoading) {
        // Arity 2 matches invoke's composer and flags arguments.
        super(2);
        this.label = label;
        this.isLoading = isLoading;
        this.modifier = modifier;
        this.progress = progress;
        this.color = color;
        this.durationMs = durationMs;
        this.sizeDp = sizeDp;
        this.strokeDp = strokeDp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = ComposerUtils.composerOf(obj, obj2);
        // sizeDp is the value passed through updateChangedFlags; the rest go as stored, in the
        // order renderProgress takes them.
        ProgressView.renderProgress(composer, this.modifier, this.label, this.progress, this.color, ChangedFlags.updateChangedFlags(this.sizeDp), this.strokeDp, this.durationMs, this.isLoading);
        return Unit.INSTANCE;
    }
}
