/*
 * Receives the composer and an int change value; when CollectionUtils4.shouldSkip returns true it
 * resolves and draws the text, otherwise it calls composer.skipCurrentGroup so nothing new is
 * drawn.
 */
package app.ui;

import kotlin.Unit;

// Composable lambda that draws the text resolved for id in the theme's text color.
public final class TracedRenderAction extends LambdaBase implements SuspendFunction2 {
    public final int id;

    public TracedRenderAction(int i) {
        super(2);
        this.id = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = CollectionUtils4.toInt(p1);
        if (CollectionUtils4.shouldSkip(composer, changed, InlineHelpers.hasChanges(changed))) {
            // Start and end each check isTracingActive on their own, so both are skipped when
            // tracing is off.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(1914386286);
            }
            String text = StringResources3.resolve(composer, this.id);
            TextComposable.drawText(composer, ThemeProvider2.colors(composer).text, text);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(-454470099);
            }
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
