/*
 * Supplies a shared SpanProvider that ignores its context and returns an immutable one-element
 * list holding a new PlainSpan.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class SpanProviderA implements SpanProvider {
    public static final SpanProviderA INSTANCE = new SpanProviderA();

    @Override
    public final List createSpans(SpanContext spanContext) {
        return Collections.singletonList(new PlainSpan());
    }
}
