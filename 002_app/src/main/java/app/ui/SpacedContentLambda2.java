/*
 * Runs as a composable lambda. When the composer decides to execute, it provides a spacing value
 * and an enabled flag as composition locals, then hosts the wrapped content under them; otherwise
 * it skips the group. All three fields are fixed at construction.
 */
package app.ui;

import kotlin.Unit;

/** Composable lambda that provides spacing and enabled locals to its content. */
public final class SpacedContentLambda2 extends LambdaBase implements Function2 {

    public final float spacing;
    public final boolean isEnabled;
    public final Function2 content;

    public SpacedContentLambda2(Function2 content, float spacing, boolean isEnabled) {
        super(2);
        this.spacing = spacing;
        this.isEnabled = isEnabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = ((Number) changed).intValue();
        // The low bit of flags, and whether the two low bits equal 2, let the composer decide
        // whether this call may be skipped.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1741288738);
            }

            // Both locals are built before setContent so the hosted content reads these values.
            ProvidedValue[] provided = new ProvidedValue[2];
            provided[0] = BoolLocal.localSpacing.provides(new FloatCompare(spacing));
            provided[1] = BoolLocal.localIsEnabled.provides(isEnabled);

            ComposeContentHost.setContent(
                    composer,
                    ComposableLambdaFactory.composableLambda(
                            composer, new ContentFunction(content, 1), 1279254728),
                    provided, 48);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1501056677);
            }
        }
        return Unit.INSTANCE;
    }
}
