/*
 * Resolves a string resource inside composition from the local context's resources, with trace
 * markers around it while tracing is active.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class StringResourcesKt {
    public static final String stringResource(Composer composer, int i) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(962048326);
        }
        // The composition local is read, but its value is not used; the string comes from the
        // context on the next line.
        CompositionLocalConsumer.read(AndroidCompositionLocals_androidKt.A00, (ComposerImpl) composer);
        String string = SessionProvider5.getLocalContext(composer).getResources().getString(i);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-2042820604);
        }
        return string;
    }
}
