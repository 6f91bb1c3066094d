/*
 * Supplies a shared SpanProvider that ignores its context and returns an immutable one-element
 * list holding a new PlainSpan.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class SpanProviderB implements SpanProvider {
    public static final SpanProviderB INSTANCE = new SpanProviderB();

    @Override
    public final List createSpans(SpanContext spanContext) {
        return Collections.singletonList(new PlainSpan());
    }
}
