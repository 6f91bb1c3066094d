/*
 * Supplies a shared SpanProvider that ignores its context and returns an immutable one-element
 * list holding a new StrikethroughTextSpan(0).
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class StrikethroughSpanProviderB implements SpanProvider {
    public static final StrikethroughSpanProviderB INSTANCE = new StrikethroughSpanProviderB();

    @Override
    public final List createSpans(SpanContext spanContext) {
        return Collections.singletonList(new StrikethroughTextSpan(0));
    }
}
