/*
 * Supplies a shared SpanProvider that ignores its context and returns an immutable one-element
 * list holding a new monospace TypefaceSpan.
 */
package app.ui;

import android.text.style.TypefaceSpan;

import java.util.Collections;
import java.util.List;

public final class MonospaceSpanProviderB implements SpanProvider {
    public static final MonospaceSpanProviderB INSTANCE = new MonospaceSpanProviderB();

    @Override
    public final List createSpans(SpanContext spanContext) {
        return Collections.singletonList(new TypefaceSpan("monospace"));
    }
}
