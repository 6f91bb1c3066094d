/*
 * Stores the arguments of a labeled action view so it can be rendered later. When invoked with a
 * composer and flags, it renders the view through LabelView.renderLabel with the stored values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabeledActionContent extends LambdaBase implements BiCallable {
    public final String actionLabel;
    public final Function1 onAction;
    public final String subtitle;
    public final String title;
    public final int maxLines;
    public final UiModifier modifier;
    public final int iconRes;
    public final int paddingDp;

    public LabeledActionContent(UiModifier modifier, String title, String subtitle, String actionLabel, Function1 onAction, int iconRes, int paddingDp, int maxLines) {
        // Arity 2 matches invoke's composer and flags arguments.
        super(2);
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.modifier = modifier;
        this.paddingDp = paddingDp;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = ComposerUtils.composerOf(obj, obj2);
        // The value stored as paddingDp is passed through updateChangedFlags before the call; the
        // other values go as stored.
        LabelView.renderLabel(composer, this.modifier, this.title, this.subtitle, this.actionLabel, this.onAction, this.iconRes, ChangedFlags.updateChangedFlags(this.paddingDp), this.maxLines);
        return Unit.INSTANCE;
    }
}
