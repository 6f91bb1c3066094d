/*
 * Captures a content lambda and two booleans. When invoked as a composable body with a Composer
 * and a changed-flags value, it passes them to ComposeSpinner.renderSpinner with both int
 * arguments set to 0, bracketed by optional tracing.
 */
package app.ui;

import kotlin.Unit;

// Renders the spinner composable with the captured content and flags unless the group is skipped.
public final class FlaggedContentLambda extends LambdaBase implements Function2 {

    public final boolean enabled;
    public final boolean highlighted;
    public final Function2 content;

    public FlaggedContentLambda(Function2 content, boolean enabled, boolean highlighted) {
        super(2);
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ComposerUtils.toIntValue(obj2);
        // When the skip helper returns false, the composer jumps to the group end and nothing is
        // rendered; either way Unit is returned.
        if (!ComposerUtils.shouldSkipLayout(composer, intValue, ComposeFlags.packFlags(intValue))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-787130832);
        }
        ComposeSpinner.renderSpinner(composer, this.content, 0, 0, this.enabled, this.highlighted);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-1921997089);
        }
        return Unit.INSTANCE;
    }
}
