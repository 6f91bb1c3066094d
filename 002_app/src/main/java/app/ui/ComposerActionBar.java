/*
 * Renders one of three composer bottom-bar actions as a four-argument callable. invoke unpacks a
 * Boolean, a Composer and an int of change flags and hands them to renderBottomBar. There, the
 * Boolean picks the action row; otherwise isPrimary picks the primary or the secondary action.
 * Each choice wraps onAction in an ActionContent and passes actionLabel as the modifier.
 */
package app.ui;

import com.dalnera.barcelona.creation.ui.PostEditorBottomBarKt;

import kotlin.Unit;

public final class ComposerActionBar extends LambdaBase implements QuadFunction {
    public final UiModifier actionLabel;
    public final boolean isPrimary;
    public final QuadFunction onAction;

    public ComposerActionBar(UiModifier actionLabel, QuadFunction onAction, boolean isPrimary) {
        super(4);
        this.actionLabel = actionLabel;
        this.isPrimary = isPrimary;
        this.onAction = onAction;
    }

    /**
     * Bit 32 or 16 records whether z changed, set only when the caller left both bits clear.
     * Example: i = 128 with z unchanged gives 144, and 144 & 145 is 144, so false goes to
     * shouldExecute; a changed z gives 160 and true.
     */
    public final void renderBottomBar(Composer composer, int i, boolean z) {
        if ((i & 48) == 0) {
            i |= composer.changed(z) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1495490700);
            }
            if (z) {
                composer.startReplaceGroup(-449267935);
                UiModifier modifier = this.actionLabel;
                EmptyModifier companion = UiModifier.Companion;
                // Only the z branch adds a top-aligned modifier; the primary and secondary calls
                // get actionLabel alone.
                UiModifier alignModifier = SizeModifiers.verticalAlignModifier(AlignmentConstants.alignTop, companion, false);
                QuadFunction quadFunction = this.onAction;
                PostEditorBottomBarKt.actionRow(composer, modifier, alignModifier, ComposableLambdaFactory.composableLambda(composer, new ActionContent(quadFunction, 9), 1171689267), 432, 0);
            } else if (this.isPrimary) {
                composer.startReplaceGroup(-449260859);
                UiModifier modifier = this.actionLabel;
                QuadFunction quadFunction = this.onAction;
                PostEditorBottomBarKt.primaryAction(composer, modifier, ComposableLambdaFactory.composableLambda(composer, new ActionContent(quadFunction, 10), 2014509866), 48, 0);
            } else {
                composer.startReplaceGroup(-449258010);
                UiModifier modifier = this.actionLabel;
                QuadFunction quadFunction = this.onAction;
                PostEditorBottomBarKt.secondaryAction(composer, modifier, ComposableLambdaFactory.composableLambda(composer, new ActionContent(quadFunction, 11), 22994310), 48, 0);
            }
            // One end call closes whichever replace group the chosen branch opened; the cast
            // throws ClassCastException if composer is not a ComposerInstance.
            ComposerInstance.end((ComposerInstance) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(772758089);
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    /**
     * The first argument is ignored, and a null second argument throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean z = (Boolean) obj2;
        renderBottomBar((Composer) obj3, ((Number) obj4).intValue(), z);
        return Unit.INSTANCE;
    }
}
