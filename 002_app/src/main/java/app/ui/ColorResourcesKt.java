/*
 * Resolves a colour resource inside composition, using the Resources read from a composition local
 * and the local context's theme, and returns it as a long through shiftToHighBits.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ColorResourcesKt {
    public static final long colorResource(Composer composer, int i) {
        // Trace start and end run only while tracing is active, so they cost nothing otherwise.
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(615015746);
        }
        Context context = SessionProvider5.getLocalContext(composer);
        long jShiftToHighBits = IteratorUtils.shiftToHighBits(((Resources) CompositionLocalConsumer.read(AndroidCompositionLocals_androidKt.A04, (ComposerImpl) composer)).getColor(i, context.getTheme()));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-299158786);
        }
        return jShiftToHighBits;
    }
}
