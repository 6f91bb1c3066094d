/*
 * Composable three-argument lambda that draws a compact list with the stored action pair's
 * callbacks. The list's padding comes from the stored fraction and the source's start and end
 * padding, and the lambda skips its group when the composer reports nothing to do.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MusicControlsLambda extends LambdaBase implements Function3 {
    public final ActionPair actionPair;
    public final Source3 source;
    public final float fraction;

    public MusicControlsLambda(Source3 source3, ActionPair actionPair, float f) {
        super(3);
        this.actionPair = actionPair;
        this.source = source3;
        this.fraction = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composerImpl = (UiComposer) obj2;
        int changedFlags = ComposeArgs.toInt(obj3);
        // The body runs only when shouldExecute accepts the changed flags read from the third
        // argument; otherwise skipToGroupEnd keeps the composer's slot position in step.
        if (ComposeArgs.shouldExecute(composerImpl, changedFlags, LambdaBase.hasChanges(changedFlags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1148647154);
            }
            ActionPair actionPair = this.actionPair;
            Function0 function0 = actionPair.action;
            Function1 function1 = actionPair.onChange;
            Source3 source3 = this.source;
            // The first argument is not used. The action and onChange callbacks go to render in
            // that order, on an empty modifier padded by fraction.
            TdsListCompact.render(composerImpl, PaddingModifiers.paddingFraction(Modifier3.EMPTY, this.fraction, source3.paddingStart, source3.paddingEnd), function0, function1, 0, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-786318662);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
